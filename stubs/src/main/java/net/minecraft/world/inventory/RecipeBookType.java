// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

public enum RecipeBookType
{
	CRAFTING, FURNACE, BLAST_FURNACE, SMOKER;
}
