// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import net.minecraft.util.math.BlockPos;

public class TeleportationRepositioner
{
	/**
	 * A found portal: its corner and its size.
	 */
	public static class Result
	{
		public final BlockPos field_243679_a;
		public final int field_243680_b;
		public final int field_243681_c;

		public Result(BlockPos minCorner, int axis1Width, int axis2Width)
		{
			this.field_243679_a = minCorner;
			this.field_243680_b = axis1Width;
			this.field_243681_c = axis2Width;
		}
	}
}
