// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.recipebook;

public interface IRecipeShownListener
{
	void func_192043_J_();

	RecipeBookGui func_194310_f();
}
