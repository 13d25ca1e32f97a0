// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenTallGrass extends WorldGenerator
{
	public WorldGenTallGrass(BlockTallGrass.EnumType type) {}
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) { return false; }
}
