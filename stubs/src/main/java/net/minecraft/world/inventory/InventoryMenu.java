// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

public class InventoryMenu
{
	public static final net.minecraft.resources.ResourceLocation f_39692_ = new net.minecraft.resources.ResourceLocation("textures/atlas/blocks.png");
}
