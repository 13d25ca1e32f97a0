// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial
{
	LEATHER,
	GOLD,
	TURTLE;
}
