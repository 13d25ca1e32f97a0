// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.village;

import net.minecraft.util.math.BlockPos;

public class Village
{
	private BlockPos center = BlockPos.field_177992_a;
	private int villageRadius;

	public BlockPos func_180608_a() { return this.center; }
	public int func_75568_b() { return this.villageRadius; }
}
