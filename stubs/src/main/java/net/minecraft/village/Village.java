// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.village;

import net.minecraft.util.math.BlockPos;

public class Village
{
	private BlockPos center = BlockPos.field_177992_a;
	private int villageRadius;

	public BlockPos func_180608_a() { return this.center; }
	public int func_75568_b() { return this.villageRadius; }
	public boolean func_179866_a(BlockPos pos) { double dx = pos.func_177958_n() - this.center.func_177958_n(), dy = pos.func_177956_o() - this.center.func_177956_o(), dz = pos.func_177952_p() - this.center.func_177952_p(); return dx * dx + dy * dy + dz * dz < (double) (this.villageRadius * this.villageRadius); }
}
