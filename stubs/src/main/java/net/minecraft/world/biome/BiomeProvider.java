// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class BiomeProvider
{
	/**
	 * Always null here, unlike Minecraft's biome lookup.
	 */
	public Biome func_180631_a(BlockPos pos) { return null; }

	public boolean func_76940_a(int x, int z, int radius, java.util.List<Biome> allowed)
	{
		for (int i = x - radius; i <= x + radius; i += 4)
		{
			for (int j = z - radius; j <= z + radius; j += 4)
			{
				if (!allowed.contains(this.func_180631_a(new BlockPos(i, 0, j))))
				{
					return false;
				}
			}
		}
		return true;
	}
}
