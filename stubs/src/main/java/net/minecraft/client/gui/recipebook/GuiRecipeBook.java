// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.recipebook;

import net.minecraft.inventory.Slot;

public class GuiRecipeBook extends RecipeBookGui
{
	private boolean visible;

	public void func_194303_a(int width, int height, net.minecraft.client.Minecraft mc, boolean wide, net.minecraft.inventory.InventoryCrafting craftingSlots) {}
	public void func_193014_a(boolean wide, net.minecraft.inventory.InventoryCrafting craftingSlots) {}
	/**
	 * Always centres; Minecraft shifts the screen right by the book when it shows and width
	 * allows.
	 */
	public int func_193011_a(boolean p_193011_1_, int width, int xSize) { return (width - xSize) / 2; }
	public void func_191866_a() { this.visible = !this.visible; }
	public boolean func_191878_b() { return this.visible; }
	/**
	 * Draws nothing, unlike Minecraft.
	 */
	public void func_191861_a(int mouseX, int mouseY, float partialTicks) {}
	public void func_191864_a(int left, int top, boolean p_191864_3_, float partialTicks) {}
	public void func_191876_c(int p_191876_1_, int p_191876_2_, int p_191876_3_, int p_191876_4_) {}
	public boolean func_191862_a(int mouseX, int mouseY, int mouseButton) { return false; }
	public boolean func_191859_a(char typedChar, int keycode) { return false; }
	public void func_191874_a(Slot slotIn) {}
	public void func_193948_e() {}
	public void func_193957_d() {}
	public void func_191871_c() {}
	public boolean func_195604_a(double mouseX, double mouseY, int left, int top, int xSize, int ySize, int button) { return false; }
	public boolean func_193955_c(int p_193955_1_, int p_193955_2_, int p_193955_3_, int p_193955_4_, int p_193955_5_, int p_193955_6_) { return false; }
}
