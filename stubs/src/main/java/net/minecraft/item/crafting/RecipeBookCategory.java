// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

public enum RecipeBookCategory
{
	CRAFTING, FURNACE, BLAST_FURNACE, SMOKER;
}
