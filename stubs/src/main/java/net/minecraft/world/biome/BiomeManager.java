// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.provider.BiomeProvider;

// Finds the biome at a block from the biome provider's quarter-resolution grid.
public class BiomeManager
{
	private final BiomeProvider provider;

	public BiomeManager(BiomeProvider provider)
	{
		this.provider = provider;
	}

	public BiomeManager func_226835_a_(BiomeProvider provider)
	{
		return new BiomeManager(provider);
	}

	public Biome func_226836_a_(BlockPos pos)
	{
		return this.provider == null ? null : this.provider.func_225526_b_(pos.func_177958_n() >> 2, pos.func_177956_o() >> 2, pos.func_177952_p() >> 2);
	}

	public Biome func_235198_a_(double x, double y, double z)
	{
		return this.func_226836_a_(new BlockPos(net.minecraft.util.math.MathHelper.func_76128_c(x), net.minecraft.util.math.MathHelper.func_76128_c(y), net.minecraft.util.math.MathHelper.func_76128_c(z)));
	}
}
