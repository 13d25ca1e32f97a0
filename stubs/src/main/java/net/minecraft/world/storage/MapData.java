// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.storage;

public class MapData
{
	public static void func_191094_a(net.minecraft.item.ItemStack map, net.minecraft.util.math.BlockPos target, String decorationName, MapDecoration.Type type) {}
}
