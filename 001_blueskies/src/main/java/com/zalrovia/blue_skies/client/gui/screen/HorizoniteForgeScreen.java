/*
 * Hosts the horizonite forge container beside a HorizoniteForgeRecipeGui and routes most input and
 * draw calls through that recipe book first. Setup checks whether the screen is narrower than 379
 * pixels, initialises the book with that flag and lets the book choose field_147003_i; a button
 * repeats this layout when pressed. Each frame draws either the panel with the book over it, when
 * the screen is narrow and func_191878_b is true, or the book, then the container, then the book's
 * overlays. The panel shows an energy gauge and a progress arrow, both scaled by the container.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.container.HorizoniteForgeContainer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.recipebook.AbstractRecipeBookGui;
import net.minecraft.client.gui.recipebook.IRecipeShownListener;
import net.minecraft.client.gui.recipebook.RecipeBookGui;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.RecipeBookContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class HorizoniteForgeScreen extends ContainerScreen<HorizoniteForgeContainer> implements IRecipeShownListener
{
	private static final ResourceLocation BUTTON_TEXTURE = new ResourceLocation("textures/gui/recipe_button.png");
	private static final ResourceLocation GUI_TEXTURE = BlueSkies.locate("textures/gui/horizonite_forge.png");
	public final AbstractRecipeBookGui recipeGui = new HorizoniteForgeRecipeGui();
	private boolean widthTooNarrowIn;

	public HorizoniteForgeScreen(HorizoniteForgeContainer screenContainer, PlayerInventory inv, ITextComponent title)
	{
		super(screenContainer, inv, title);
	}

	@Override
	public void func_231160_c_()
	{
		super.func_231160_c_();
		// The narrow flag feeds the book's setup, the panel's left position, and the later draw
		// and click routing.
		this.widthTooNarrowIn = this.field_230708_k_ < 379;
		this.recipeGui.func_201520_a(this.field_230708_k_, this.field_230709_l_, this.field_230706_i_, this.widthTooNarrowIn, (RecipeBookContainer<?>) this.field_147002_h);
		// The book computes field_147003_i from the narrow flag, the screen width and the panel
		// width, so the panel's left edge follows the book's layout.
		this.field_147003_i = this.recipeGui.func_193011_a(this.widthTooNarrowIn, this.field_230708_k_, this.field_146999_f);
		this.func_230480_a_(new ImageButton(this.field_147003_i + 20, this.field_230709_l_ / 2 - 59, 20, 18, 0, 0, 19, BUTTON_TEXTURE, (button) ->
		{
			// On press, the book's func_201518_a and func_191866_a run. The left position is then
			// recomputed and the button moved to stay 20 pixels right of the new edge.
			this.recipeGui.func_201518_a(this.widthTooNarrowIn);
			this.recipeGui.func_191866_a();
			this.field_147003_i = this.recipeGui.func_193011_a(this.widthTooNarrowIn, this.field_230708_k_, this.field_146999_f);
			((ImageButton) button).func_191746_c(this.field_147003_i + 20, this.field_230709_l_ / 2 - 59);
		}));
		// Centres the title using half the panel width left after the title text. A 176-wide panel
		// and a 60-pixel title give 58.
		this.field_238742_p_ = (this.field_146999_f - this.field_230712_o_.func_238414_a_(this.field_230704_d_)) / 2;
	}

	@Override
	public void func_231023_e_()
	{
		super.func_231023_e_();
		// The book gets its own per-tick update after the screen's update.
		this.recipeGui.func_193957_d();
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		this.func_230446_a_(matrixStack);
		// In this case the superclass pass is skipped, and the book is drawn over the bare panel
		// background.
		if (this.recipeGui.func_191878_b() && this.widthTooNarrowIn)
		{
			this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
			this.recipeGui.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		}
		else
		{
			this.recipeGui.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
			super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
			// The book's overlay pass runs last, anchored at the panel origin.
			this.recipeGui.func_230477_a_(matrixStack, this.getGuiLeft(), this.getGuiTop(), true, partialTicks);
		}

		this.func_230459_a_(matrixStack, mouseX, mouseY);
		this.recipeGui.func_238924_c_(matrixStack, this.getGuiLeft(), this.getGuiTop(), mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
	{
		this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE);
		int left = this.getGuiLeft();
		int top = this.getGuiTop();
		this.func_238474_b_(matrixStack, left, top, 0, 0, this.getXSize(), this.getYSize());
		int energy = this.field_147002_h.getEnergyLeftScaled();
		// energyStart is the number of empty pixels from the top of a 32-pixel gauge. An energy
		// value of 20 gives 12, so drawing starts 12 pixels lower on both the screen and the
		// texture.
		int energyStart = (energy - 32) * -1;
		this.func_238474_b_(matrixStack, left + 56, top + 38 + energyStart, 176, 31 + energyStart, 16, energy);
		int progression = this.field_147002_h.getCookProgressionScaled();
		// The width is progression plus one, so a progression of zero still draws a one-pixel
		// column.
		this.func_238474_b_(matrixStack, left + 79, top + 34, 176, 14, progression + 1, 16);
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		if (this.recipeGui.func_231044_a_(mouseX, mouseY, button))
		{
			return true;
		}
		else
		{
			// When the screen is narrow and func_191878_b is true, clicks the book declined still
			// return true without reaching the superclass.
			return this.widthTooNarrowIn && this.recipeGui.func_191878_b() ? true : super.func_231044_a_(mouseX, mouseY, button);
		}
	}

	@Override
	protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type)
	{
		super.func_184098_a(slotIn, slotId, mouseButton, type);
		// After the normal slot handling, the book is given the clicked slot.
		this.recipeGui.func_191874_a(slotIn);
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		// If the book handles the key, true is returned without calling the superclass.
		return this.recipeGui.func_231046_a_(keyCode, scanCode, modifiers) ? true : super.func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	protected boolean func_195361_a(double mouseX, double mouseY, int guiLeftIn, int guiTopIn, int mouseButton)
	{
		boolean flag = mouseX < (double) guiLeftIn || mouseY < (double) guiTopIn || mouseX >= (double) (guiLeftIn + this.getXSize()) || mouseY >= (double) (guiTopIn + this.getYSize());
		// A click counts as outside only when it lies beyond the panel rectangle and the book's
		// func_195604_a also returns true.
		return this.recipeGui.func_195604_a(mouseX, mouseY, this.getGuiLeft(), this.getGuiTop(), this.getXSize(), this.getYSize(), mouseButton) && flag;
	}

	@Override
	public boolean func_231042_a_(char codePoint, int modifiers)
	{
		// Typed characters go to the book first and reach the superclass only if the book declines
		// them.
		return this.recipeGui.func_231042_a_(codePoint, modifiers) ? true : super.func_231042_a_(codePoint, modifiers);
	}

	@Override
	public void func_192043_J_()
	{
		this.recipeGui.func_193948_e();
	}

	@Override
	public RecipeBookGui func_194310_f()
	{
		return this.recipeGui;
	}

	@Override
	public void func_231175_as__()
	{
		// The book's func_191871_c runs before the superclass call.
		this.recipeGui.func_191871_c();
		super.func_231175_as__();
	}
}
