/*
 * Renders the food prep container as a panel texture centred on the screen, plus one extra sprite
 * that is drawn only while container slot 5 is empty. The full draw pass puts the backdrop first,
 * then the superclass pass, then hover handling. The constructor only clears field_230711_n_ after
 * the superclass setup.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.container.FoodPrepContainer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

@SuppressWarnings("deprecation")
public class FoodPrepScreen extends ContainerScreen<FoodPrepContainer>
{
    private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/gui/food_prep_table.png");
    
    public FoodPrepScreen(FoodPrepContainer container, PlayerInventory playerInventory, ITextComponent title)
    {
        super(container, playerInventory, title);
        this.field_230711_n_ = false;
    }
    
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }
    
    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
    {
        this.field_230706_i_.func_110434_K().func_110577_a(TEXTURE);
        // Both coordinates are half the leftover screen space. For example, a 400-wide screen with
        // a 176-wide panel gives 112.
        int posX = (this.field_230708_k_ - this.field_146999_f) / 2;
        int posY = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238474_b_(matrixStack, posX, posY, 0, 0, this.field_146999_f, this.field_147000_g);

        // When func_75216_d on slot 5 returns false, the 13 by 15 sprite at texture column 176,
        // row 0 is drawn 82 pixels right and 36 pixels down inside the panel.
        if (!this.field_147002_h.func_75139_a(5).func_75216_d())
        {
        	func_238474_b_(matrixStack, posX + 82, posY + 36, 176, 0, 13, 15);
        }
    }
}
