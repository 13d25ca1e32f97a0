/*
 * A furnace-style block backed by SnowcapOvenTileEntity. Opening it shows that tile's container
 * and counts a statistic. Replacing it with a different block drops the inventory, calls a tile
 * method with the block centre, and removes the tile. While the state's boolean is set, the client
 * adds sound and particles at the front face.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesStats;
import com.zalrovia.blue_skies.tile_entity.SnowcapOvenTileEntity;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SnowcapOvenBlock extends AbstractFurnaceBlock
{

	public SnowcapOvenBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader world)
	{
		return new SnowcapOvenTileEntity();
	}

	@Override
	protected void func_220089_a(World world, BlockPos pos, PlayerEntity player)
	{
		TileEntity tile = world.func_175625_s(pos);
		// If the tile is missing or of another type, nothing happens: no screen opens and no
		// statistic is counted.
		if (tile instanceof SnowcapOvenTileEntity)
		{
			player.func_213829_a((INamedContainerProvider) tile);
			player.func_195066_a(SkiesStats.INTERACT_WITH_SNOWCAP_OVEN);
		}
	}

	@Override
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
	{
		// Only a change to a different block empties the oven. A change within this block's own
		// states keeps the tile and its contents.
		if (state.func_177230_c() != newState.func_177230_c())
		{
			TileEntity tile = world.func_175625_s(pos);
			if (tile instanceof SnowcapOvenTileEntity)
			{
				InventoryHelper.func_180175_a(world, pos, (SnowcapOvenTileEntity) tile);
				((SnowcapOvenTileEntity) tile).func_235640_a_(world, Vector3d.func_237489_a_(pos));
				// Reached only when the tile was an oven, after its items have been dropped.
				world.func_175666_e(pos, this);
			}

			// The tile is removed when it cannot stay: the new block differs or has no tile
			// entity. Given the outer check, the block-differs test normally holds already.
			if (state.hasTileEntity() && (!state.func_203425_a(newState.func_177230_c()) || !newState.hasTileEntity()))
			{
				world.func_175713_t(pos);
			}

		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand)
	{
		// Effects run only while the parent's boolean state property is set.
		if (state.func_177229_b(field_220091_b))
		{
			double x = (double) pos.func_177958_n() + 0.5D;
			double y = (double) pos.func_177956_o();
			double z = (double) pos.func_177952_p() + 0.5D;

			// About one call in ten plays the sound, at the bottom centre of the block.
			if (rand.nextDouble() < 0.1D)
				world.func_184134_a(x, y, z, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 1.0F, 1.0F, false);

			// Place particles just outside the front face of the oven
			Direction direction = state.func_177229_b(field_220090_a);
			Direction.Axis axis = direction.func_176740_k();
			// The sideways offset lies in [-0.3, 0.3). The facing axis instead gets ±0.52, just
			// past the half-block face; for example, an oven facing +X gives x + 0.52.
			double particleOffset = rand.nextDouble() * 0.6D - 0.3D;
			double xOffset = axis == Direction.Axis.X ? (double) direction.func_82601_c() * 0.52D : particleOffset;
			// The height lies between 0 and 7/16 of a block above the base.
			double yOffset = rand.nextDouble() * 7.0D / 16.0D;
			double zOffset = axis == Direction.Axis.Z ? (double) direction.func_82599_e() * 0.52D : particleOffset;

			// About 40% of calls add a vanilla particle at the flame spot. The blue flame always
			// appears, and another vanilla particle always spawns at the centre, 1.1 above the
			// base, just over the top face.
			if (rand.nextDouble() < 0.4)
				world.func_195594_a(ParticleTypes.field_197601_L, x + xOffset, y + yOffset, z + zOffset, 0.0D, 0.0D, 0.0D);

			world.func_195594_a(SkiesParticles.BLUE_FLAME, x + xOffset, y + yOffset, z + zOffset, 0.0D, 0.0D, 0.0D);
			world.func_195594_a(ParticleTypes.field_197601_L, x, y + 1.1D, z, 0.0D, 0.0D, 0.0D);
		}
	}
}
