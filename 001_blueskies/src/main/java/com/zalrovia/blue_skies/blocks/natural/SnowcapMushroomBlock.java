/*
 * Builds a two-block mushroom whose lower and upper halves share one position-based offset, always
 * taken from the upper half's position, so the two shape methods shift stem and cap together. The
 * placement check accepts a lower half on the parent's ground or on a tagged block below, and
 * accepts an upper half only on top of this block's lower half. func_225542_b_ calls freezeBlocks,
 * which swaps one nearby block for a state from the SNOWCAP_MUSHROOM_FREEZING data. The IGrowable
 * checks always pass, and func_225535_a_ has a 75% chance to build the SNOWCAP_MUSHROOM feature
 * from the lower half.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.registries.SkiesFeatures;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SnowcapMushroomBlock extends DoublePlantBlock implements IGrowable
{
	/**
	 * Coordinates are in sixteenths of a block: a 4-wide column from 6 to 10 on x and z, running
	 * the full height.
	 */
	private static final VoxelShape STEM_BOUNDS = Block.func_208617_a(6.0, 0.0, 6.0, 10.0, 16.0, 10.0);
	private static final VoxelShape CAP_COLLISION = Block.func_208617_a(0.0, 12.0, 0.0, 16.0, 13.0, 16.0);
	/**
	 * The upper half's shape joins the one-pixel cap slab at height 12–13 with the part of the
	 * stem below it, from 0 to 12.
	 */
	private static final VoxelShape CAP_BOUNDS = VoxelShapes.func_197872_a(CAP_COLLISION, Block.func_208617_a(6.0, 0.0, 6.0, 10.0, 12.0, 10.0));

	public SnowcapMushroomBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		VoxelShape voxelShape = state.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER ? CAP_BOUNDS : STEM_BOUNDS;
		Vector3d vec3d;

		// The lower half reads the offset of the block above. Without this, each half would use
		// the offset for its own position, and the stem would be misaligned with the cap.
		if (state.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER)
			vec3d = world.func_180495_p(pos.func_177984_a()).func_191059_e(world, pos.func_177984_a());
		else
			vec3d = state.func_191059_e(world, pos);

		return voxelShape.func_197751_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c);
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		// Only the cap slab of the upper half gets a real shape here. The lower half uses
		// func_197880_a() instead.
		VoxelShape voxelShape = state.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER ? CAP_COLLISION : VoxelShapes.func_197880_a();
		Vector3d vec3d;

		if (state.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER)
			vec3d = world.func_180495_p(pos.func_177984_a()).func_191059_e(world, pos.func_177984_a());
		else
			vec3d = state.func_191059_e(world, pos);

		return voxelShape.func_197751_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		// A lower half is also valid on a block in BlockTags.field_242171_aD, even where the
		// parent's check fails.
		if (state.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER)
			return super.func_196260_a(state, world, pos) || world.func_180495_p(pos.func_177977_b()).func_235714_a_(BlockTags.field_242171_aD);
		else
		{
			BlockState lowerState = world.func_180495_p(pos.func_177977_b());

			// When the state passed in belongs to another block, the parent's rule applies.
			// Otherwise the block below must be this block's LOWER half.
			if (state.func_177230_c() != this)
				return super.func_196260_a(state, world, pos);
			else
				return lowerState.func_177230_c() == this && lowerState.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER;
		}
	}

	@Override
	public boolean func_149653_t(BlockState state)
	{
		// Only the lower half reports true, so each mushroom runs func_225542_b_ once rather than
		// twice.
		return state.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER;
	}

	@Override
	public OffsetType func_176218_Q()
	{
		return OffsetType.XYZ;
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand)
	{
		if (!world.field_72995_K)
		{
			freezeBlocks(world, pos, rand);
		}
	}

	// Turns a random nearby block into its frozen counterpart, if one is defined
	public static void freezeBlocks(World world, BlockPos pos, Random rand)
	{
		// x and z each move by -1, 0 or +1, and y by 0 or -1. For example, rolls of 0, 1 and 2
		// give (x-1, y-1, z+1). The target is always at or one level below the mushroom.
		BlockPos randPos = new BlockPos(pos.func_177958_n() + rand.nextInt(3) - 1, pos.func_177956_o() - rand.nextInt(2), pos.func_177952_p() + rand.nextInt(3) - 1);
		BlockState stateAtPos = world.func_180495_p(randPos);
		// A block listed as a key can still map to no state, so getState's null result is checked
		// before the block is replaced.
		if (BlueSkiesData.SNOWCAP_MUSHROOM_FREEZING.getData().containsKey(stateAtPos.func_177230_c()))
		{
			BlockState frozenState = BlueSkiesData.SNOWCAP_MUSHROOM_FREEZING.getState(stateAtPos, rand);

			if (frozenState != null)
			{
				world.func_175656_a(randPos, frozenState);

				// freezeBlocks accepts any World, so particles are only sent when the world really
				// is a ServerWorld. They spawn at the frozen block's centre.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, randPos.func_177958_n() + 0.5, randPos.func_177956_o() + 0.5, randPos.func_177952_p() + 0.5, 8, 0.3, 0.3, 0.3, 0.03);
			}
		}
	}

	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext useContext)
	{
		return false;
	}

	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient)
	{
		return true;
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state)
	{
		return true;
	}

	@Override
	public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state)
	{
		if (rand.nextFloat() < 0.75F)
		{
			// The feature's origin is always the lower half. An upper half passes the position
			// below itself.
			SkiesFeatures.SNOWCAP_MUSHROOM.func_241855_a(world, world.func_72863_F().func_201711_g(), rand, state.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER ? pos : pos.func_177977_b(), SkiesTrees.DUMMY_CONFIG);
		}
	}
}
