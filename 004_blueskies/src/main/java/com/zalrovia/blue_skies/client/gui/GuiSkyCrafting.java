/*
 * Crafting-table screen over a ContainerWorkbench that embeds a GuiRecipeBook. func_73866_w_
 * decides whether the screen is too narrow (under 379 wide), sets up the book and lets it choose
 * the panel's left edge; the button with id 10 toggles the book and recomputes that edge. Drawing,
 * clicks, key presses and hit tests go through the book first. While the book is shown on a narrow
 * screen, the container's slots take no clicks. Closing the screen calls the book's func_191871_c
 * before the superclass.
 */
package com.zalrovia.blue_skies.client.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiButtonImage;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.recipebook.GuiRecipeBook;
import net.minecraft.client.gui.recipebook.IRecipeShownListener;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiSkyCrafting extends GuiContainer implements IRecipeShownListener {
	private static final ResourceLocation CRAFTING_TABLE_GUI_TEXTURES = new ResourceLocation(
			"textures/gui/container/crafting_table.png");
	private GuiButtonImage recipeButton;
	private final GuiRecipeBook recipeBookGui = new GuiRecipeBook();
	private boolean widthTooNarrow;

	public GuiSkyCrafting(InventoryPlayer playerInv, World worldIn) {
		// Delegates with BlockPos.field_177992_a as the position.
		this(playerInv, worldIn, BlockPos.field_177992_a);
	}

	public GuiSkyCrafting(InventoryPlayer playerInv, World worldIn, BlockPos blockPosition) {
		super(new ContainerWorkbench(playerInv, worldIn, blockPosition));
	}

	public void func_73866_w_() {
		super.func_73866_w_();
		this.widthTooNarrow = this.field_146294_l < 379;
		this.recipeBookGui.func_194303_a(this.field_146294_l, this.field_146295_m, this.field_146297_k,
				this.widthTooNarrow, ((ContainerWorkbench) this.field_147002_h).field_75162_e);
		// The left edge comes from the book, so it shifts with the book's layout. The recipe
		// button is placed relative to that edge.
		this.field_147003_i = this.recipeBookGui.func_193011_a(this.widthTooNarrow, this.field_146294_l, this.field_146999_f);
		this.recipeButton = new GuiButtonImage(10, this.field_147003_i + 5, this.field_146295_m / 2 - 49, 20, 18, 0, 168,
				19, CRAFTING_TABLE_GUI_TEXTURES);
		this.field_146292_n.add(this.recipeButton);
	}

	public void func_73876_c() {
		super.func_73876_c();
		this.recipeBookGui.func_193957_d();
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();

		// With the book shown on a narrow screen, only the background and the book are drawn, and
		// the superclass draw is skipped.
		if ((this.recipeBookGui.func_191878_b()) && (this.widthTooNarrow)) {
			func_146976_a(partialTicks, mouseX, mouseY);
			this.recipeBookGui.func_191861_a(mouseX, mouseY, partialTicks);
		} else {
			this.recipeBookGui.func_191861_a(mouseX, mouseY, partialTicks);
			super.func_73863_a(mouseX, mouseY, partialTicks);
			// Otherwise the book is drawn both before and after the superclass. The second call is
			// placed at the panel's corner with true passed.
			this.recipeBookGui.func_191864_a(this.field_147003_i, this.field_147009_r, true, partialTicks);
		}

		func_191948_b(mouseX, mouseY);
		this.recipeBookGui.func_191876_c(this.field_147003_i, this.field_147009_r, mouseX, mouseY);
	}

	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.crafting", new Object[0]), 28, 6, 4210752);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 2,
				4210752);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(CRAFTING_TABLE_GUI_TEXTURES);
		int i = this.field_147003_i;
		// The vertical position is recomputed from the screen height here rather than read from
		// field_147009_r. A height of 240 with field_147000_g of 166 gives j = 37.
		int j = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	protected boolean func_146978_c(int rectX, int rectY, int rectWidth, int rectHeight, int pointX, int pointY) {
		// Returns false whenever the book is shown on a narrow screen, so no slot area tests as
		// hit beneath it.
		return ((!this.widthTooNarrow) || (!this.recipeBookGui.func_191878_b()))
				&& (super.func_146978_c(rectX, rectY, rectWidth, rectHeight, pointX, pointY));
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// The book gets the click first. The click is dropped if the book used it or if the book
		// covers a narrow screen.
		if ((this.recipeBookGui.func_191862_a(mouseX, mouseY, mouseButton))
				|| ((this.widthTooNarrow) && (this.recipeBookGui.func_191878_b())))
			return;
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	protected boolean func_193983_c(int pointX, int pointY, int left, int top) {
		// flag is true when the point lies outside the panel rectangle. For example, with left 100
		// and width 176, pointX 276 is outside because 276 >= 100 + 176. The result also needs the
		// book's func_193955_c to agree.
		boolean flag = (pointX < left) || (pointY < top) || (pointX >= left + this.field_146999_f)
				|| (pointY >= top + this.field_147000_g);
		return (this.recipeBookGui.func_193955_c(pointX, pointY, this.field_147003_i, this.field_147009_r,
				this.field_146999_f, this.field_147000_g)) && (flag);
	}

	protected void func_146284_a(GuiButton button) throws IOException {
		// After the book toggles, the left edge and the recipe button position are recomputed so
		// both follow the book's new state.
		if (button.field_146127_k == 10) {
			this.recipeBookGui.func_193014_a(this.widthTooNarrow, ((ContainerWorkbench) this.field_147002_h).field_75162_e);
			this.recipeBookGui.func_191866_a();
			this.field_147003_i = this.recipeBookGui.func_193011_a(this.widthTooNarrow, this.field_146294_l, this.field_146999_f);
			this.recipeButton.func_191746_c(this.field_147003_i + 5, this.field_146295_m / 2 - 49);
		}
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// The superclass sees the key only when the book's func_191859_a returns false.
		if (!this.recipeBookGui.func_191859_a(typedChar, keyCode))
			super.func_73869_a(typedChar, keyCode);
	}

	protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {
		super.func_184098_a(slotIn, slotId, mouseButton, type);
		// The book is told about each slot click after the container has handled it.
		this.recipeBookGui.func_191874_a(slotIn);
	}

	public void func_192043_J_() {
		this.recipeBookGui.func_193948_e();
	}

	public void func_146281_b() {
		this.recipeBookGui.func_191871_c();
		super.func_146281_b();
	}

	public GuiRecipeBook func_194310_f() {
		return this.recipeBookGui;
	}
}
