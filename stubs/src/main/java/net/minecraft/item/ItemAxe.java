// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class ItemAxe extends ItemTool
{
	protected ItemAxe(Item.ToolMaterial material) { super(0.0F, 0.0F, material); }
	protected ItemAxe(Item.ToolMaterial material, float damage, float speed) { super(damage, speed, material); }
}
