// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.stats;

public class RecipeBook
{
	private boolean isGuiOpen;

	public boolean func_192812_b() { return this.isGuiOpen; }
}
