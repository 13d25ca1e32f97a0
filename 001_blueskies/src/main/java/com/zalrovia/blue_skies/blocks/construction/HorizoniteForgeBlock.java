/*
 * Furnace-style block backed by HorizoniteForgeTileEntity, which func_196283_a_ creates.
 * Interaction opens the tile as a menu and adds to a statistic. When the block is replaced by a
 * different block, the tile's items are dropped, its stored recipe experience is granted and the
 * tile is removed. On the client, a lit forge plays a sound at random and emits particles just
 * outside its front face.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.registries.SkiesStats;
import com.zalrovia.blue_skies.tile_entity.HorizoniteForgeTileEntity;

import java.util.Random;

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

public class HorizoniteForgeBlock extends AbstractFurnaceBlock
{
	public HorizoniteForgeBlock(Properties properties)
	{
		super(properties);
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader world)
	{
		return new HorizoniteForgeTileEntity();
	}

	@Override
	protected void func_220089_a(World world, BlockPos pos, PlayerEntity player)
	{
		TileEntity tile = world.func_175625_s(pos);
		// The menu opens only when the tile at pos really is a forge tile, so the cast to
		// INamedContainerProvider below holds.
		if (tile instanceof HorizoniteForgeTileEntity)
		{
			player.func_213829_a((INamedContainerProvider) tile);
			player.func_195066_a(SkiesStats.INTERACT_WITH_HORIZONITE_FORGE);
		}

	}

	@Override
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
	{
		// State-only changes on the same block, such as toggling a property, skip all of this and
		// keep the tile and its contents.
		if (state.func_177230_c() != newState.func_177230_c())
		{
			TileEntity tile = world.func_175625_s(pos);
			if (tile instanceof HorizoniteForgeTileEntity)
			{
				// Items drop first, then the experience is granted at a point built from pos, and
				// then neighbors around pos are notified.
				InventoryHelper.func_180175_a(world, pos, (HorizoniteForgeTileEntity) tile);
				((HorizoniteForgeTileEntity) tile).grantStoredRecipeExperience(world, Vector3d.func_237489_a_(pos));
				world.func_175666_e(pos, this);
			}
			// Super is not called, so the tile is removed here. This happens when the new block
			// differs or the new state has no tile.
			if (state.hasTileEntity() && (!state.func_203425_a(newState.func_177230_c()) || !newState.hasTileEntity()))
			{
				world.func_175713_t(pos);
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand)
	{
		// Nothing is shown unless the boolean property field_220091_b is true.
		if (state.func_177229_b(field_220091_b))
		{
			double x = (double) pos.func_177958_n() + 0.5D;
			double y = pos.func_177956_o();
			double z = (double) pos.func_177952_p() + 0.5D;
			// Each call has about a 10% chance to play the sound at the bottom center of the
			// block.
			if (rand.nextDouble() < 0.1D)
			{
				world.func_184134_a(x, y, z, SoundEvents.field_219619_am, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
			}

			Direction direction = state.func_177229_b(field_220090_a);
			Direction.Axis axis = direction.func_176740_k();
			// Gives a sideways spread in the range -0.3 to 0.3 along the axis the front face does
			// not span.
			double particleOffset = rand.nextDouble() * 0.6D - 0.3D;
			// On the facing axis the particle is pushed 0.52 out along the direction's step, just
			// past the face. Facing east gives x + 0.52, with z spread at random.
			double xOffset = axis == Direction.Axis.X ? (double) direction.func_82601_c() * 0.52D : particleOffset;
			// The height is random from the block's bottom up to 9/16 of a block.
			double yOffset = rand.nextDouble() * 9.0D / 16.0D;
			double zOffset = axis == Direction.Axis.Z ? (double) direction.func_82599_e() * 0.52D : particleOffset;
			world.func_195594_a(ParticleTypes.field_197601_L, x + xOffset, y + yOffset, z + zOffset, 0.0D, 0.0D, 0.0D);
		}
	}

}
