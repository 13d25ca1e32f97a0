// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IBlockAccess
{
	/**
	 * Null here; the game answers air, never null.
	 */
	default IBlockState func_180495_p(BlockPos pos) { return null; }
	default TileEntity func_175625_s(BlockPos pos) { return null; }
	default boolean func_175623_d(BlockPos pos) { return this.func_180495_p(pos) == null; }
	default Biome func_180494_b(BlockPos pos) { return null; }
}
