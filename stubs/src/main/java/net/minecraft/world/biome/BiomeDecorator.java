// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BiomeDecorator
{
	public boolean field_185425_a;
	public BlockPos field_180294_c;

	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos)
	{
		if (this.field_185425_a)
		{
			throw new RuntimeException("Already decorating");
		}
		this.field_180294_c = pos;
		this.func_150513_a(biome, worldIn, random);
		this.field_185425_a = false;
	}

	/**
	 * Places nothing here; Minecraft places ores, trees and plants.
	 */
	protected void func_150513_a(Biome biomeIn, World worldIn, Random random) {}
}
