/*
 * Draws a fixed inventory tab button with no slide animation, placed by client config so that tabs
 * form either a row or a column. The constructor reads the config's X and Y offsets and its
 * vertical setting once, so config changes affect only tabs built afterwards. Each frame,
 * func_230430_a_ applies the recipe and creative repositioning before Button draws through
 * func_230431_b_. Disabled tabs use the idle image and ignore presses.
 */
package com.zalrovia.blue_skies.client.gui.screen.widgets;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

public class SimpleInventoryTabButton extends Button
{
    private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/gui/inventory_tabs_simple.png");
    private final int textureIndex;
    private final int heightIndex;
    private final boolean enabled;
    private final Screen parentGui;
    private final SoundEvent openSound;
    /**
     * Compared each frame so the 77-pixel shift happens once per change.
     */
    private boolean isRecipeOpen = false;

    public SimpleInventoryTabButton(int textureIndex, Screen parentGui, boolean enabled, int heightIndex, Button.IPressable onPress)
    {
        this(textureIndex, parentGui, enabled, heightIndex, onPress, SoundEvents.field_187909_gi);
    }

    public SimpleInventoryTabButton(int textureIndex, Screen parentGui, boolean enabled, int heightIndex, Button.IPressable onPress, SoundEvent openSound)
    {
        // Only one axis advances per index: vertical tabs step 22 pixels down and horizontal ones
        // step 25 right, so heightIndex 2 adds 44 to y or 50 to x. The config Y value is
        // subtracted, so larger values move tabs up.
        super(parentGui.field_230708_k_ / 2 + BlueSkiesConfig.CLIENT.getInventoryTabX() + (BlueSkiesConfig.CLIENT.areInventoryTabsVertical() ? 0 : heightIndex) * 25, parentGui.field_230709_l_ / 2 - BlueSkiesConfig.CLIENT.getInventoryTabY() + (BlueSkiesConfig.CLIENT.areInventoryTabsVertical() ? heightIndex : 0) * 22, 25, 22, new StringTextComponent(""), onPress);

        this.textureIndex = textureIndex;
        this.heightIndex = heightIndex;
        this.enabled = enabled;
        this.parentGui = parentGui;
        this.openSound = openSound;
    }

    @Override
    public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
    {
        if (this.field_230694_p_)
        {
            boolean wasRecipeOpen = this.isRecipeOpen;
            // Only the exact InventoryScreen class counts, not its subclasses.
            this.isRecipeOpen = this.parentGui.getClass() == InventoryScreen.class && ((InventoryScreen) this.parentGui).func_194310_f().func_191878_b();
            if (wasRecipeOpen != this.isRecipeOpen)
            {
                // Shifts by 77 in the direction of the change, relative to the current position.
                this.field_230690_l_ = this.isRecipeOpen ? this.field_230690_l_ + 77 : this.field_230690_l_ - 77;
            }

            if (this.parentGui instanceof CreativeScreen)
            {
                // Creative screens show the tab only while func_147056_g() returns 11.
                this.field_230694_p_ = ((CreativeScreen) this.parentGui).func_147056_g() == 11;
                // Creative placement ignores the config offsets and vertical setting: the column
                // is 97 or 98 past center by width parity, and rows step down 22 from half the
                // height minus 65.
                this.field_230690_l_ = this.parentGui.field_230708_k_ / 2 + (this.parentGui.field_230708_k_ % 2 == 0 ? 97 : 98);
                this.field_230691_m_ = this.parentGui.field_230709_l_ / 2 - 65 + this.heightIndex * 22;
            }
        }
        else if (this.parentGui instanceof CreativeScreen)
        {
            // Rechecks a hidden tab on a creative screen each frame so it can reappear.
            this.field_230694_p_ = ((CreativeScreen) this.parentGui).func_147056_g() == 11;
        }

        super.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE);

        int texStartY = 22 * this.textureIndex;
        // A hovered, enabled tab uses the 25-pixel image at u 0; an idle or disabled tab uses the
        // one at u 25, in the 22-pixel row chosen by textureIndex.
        func_238463_a_(matrix, this.field_230690_l_, this.field_230691_m_, this.func_230449_g_() && enabled ? 0 : 25, texStartY, 25, 22, 128, 128);
    }

    @Override
    public void func_230930_b_()
    {
        // Presses on a disabled tab never reach the handler.
        if (this.enabled)
            this.field_230697_t_.onPress(this);
    }

    @Override
    public boolean func_231049_c__(boolean forward)
    {
        // Disabled tabs return false before Button's own handling runs.
        if (!this.enabled)
            return false;

        return super.func_231049_c__(forward);
    }

    @Override
    public void func_230988_a_(SoundHandler soundHandler)
    {
        // Plays openSound, which defaults to SoundEvents.field_187909_gi, instead of Button's own
        // sound.
        soundHandler.func_147682_a(SimpleSound.func_184371_a(openSound, 1.0F));
    }
}
