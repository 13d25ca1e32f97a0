/*
 * Drives the summoning table screen: two buttons ask the server to switch the tome's mode. Every
 * tick the buttons are re-evaluated from the container's first two slots. A press sends a
 * ChangeTomePacket carrying the container's field_75152_c and the chosen flag. Drawing is plain: a
 * centred background texture plus the standard container render.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.container.SummoningTableContainer;
import com.zalrovia.blue_skies.items.tools.weapons.SummoningTomeItem;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.c_to_s.ChangeTomePacket;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SummoningTableScreen extends ContainerScreen<SummoningTableContainer>
{
	private final static ResourceLocation SUMMONING_TABLE_GUI_TEXTURE = BlueSkies.locate("textures/gui/summoning_table.png");
	private Button sphereButton, golemButton;

	public SummoningTableScreen(SummoningTableContainer container, PlayerInventory playerInventory, ITextComponent textComponent)
	{
		super(container, playerInventory, textComponent);
	}

	@Override
	protected void func_231160_c_()
	{
		super.func_231160_c_();
		// Both buttons are placed relative to the centre, 25 pixels apart vertically.
		this.sphereButton = this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 25, this.field_230709_l_ / 2 - 60, 100, 20, new TranslationTextComponent("gui.blue_skies.block.summoning_table.fluctuant_sphere"), (button) ->
		{
			this.onTomeButtonPressed(button, false);
		}));
		this.golemButton = this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 25, this.field_230709_l_ / 2 - 35, 100, 20, new TranslationTextComponent("gui.blue_skies.block.summoning_table.artificial_golem"), (button) ->
		{
			this.onTomeButtonPressed(button, true);
		}));
		this.sphereButton.field_230694_p_ = true;
		this.golemButton.field_230694_p_ = true;
		// Both start with field_230693_o_ cleared; the first tick recomputes them from the slots.
		this.sphereButton.field_230693_o_ = false;
		this.golemButton.field_230693_o_ = false;
	}

	@Override
	public void func_231023_e_()
	{
		super.func_231023_e_();
		ItemStack bookStack = this.field_147002_h.func_75139_a(0).func_75211_c();
		ItemStack soulStack = this.field_147002_h.func_75139_a(1).func_75211_c();
		// Slot 0 must hold a SummoningTomeItem and slot 1 must not be empty. When both slots are
		// filled, exactly one button is set: this one when canSummonGolems is true, the golem
		// button otherwise.
		this.sphereButton.field_230693_o_ = !bookStack.func_190926_b() && !soulStack.func_190926_b() && bookStack.func_77973_b() instanceof SummoningTomeItem && SummoningTomeItem.canSummonGolems(bookStack);
		// Since the sphere button sends false and this one sends true, each button is offered only
		// when its flag differs from the tome's current canSummonGolems value.
		this.golemButton.field_230693_o_ = !bookStack.func_190926_b() && !soulStack.func_190926_b() && bookStack.func_77973_b() instanceof SummoningTomeItem && !SummoningTomeItem.canSummonGolems(bookStack);
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		// Adds nothing beyond the superclass behaviour.
		return super.func_231044_a_(mouseX, mouseY, button);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
	{
		RenderHelper.func_227783_c_();
		this.field_230706_i_.func_110434_K().func_110577_a(SUMMONING_TABLE_GUI_TEXTURE);
		// Centring offsets computed the same way as in the other container screens, as half of
		// each leftover dimension.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238474_b_(matrixStack, k, l, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int x, int y, float partialTicks)
	{
		// The partialTicks argument is replaced with the value read from field_230706_i_ before
		// anything is drawn.
		partialTicks = this.field_230706_i_.func_184121_ak();
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, x, y, partialTicks);
		this.func_230459_a_(matrixStack, x, y);
	}

	public void onTomeButtonPressed(Button button, boolean enablingGolems)
	{
		// The button argument is unused; only the flag and the container's field_75152_c are sent.
		PacketHandler.sendToServer(new ChangeTomePacket(this.field_147002_h.field_75152_c, enablingGolems));
	}
}
