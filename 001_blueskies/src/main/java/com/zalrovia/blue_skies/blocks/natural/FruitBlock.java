/*
 * A fruit block that hangs beneath one leaves block, given by a supplier, and turns into the
 * default state of Blocks.f_50016_ once it can no longer stay. isOvercrowded counts fruits of the
 * same block in a cube around a position. Pick-block gives the item with this block's registry
 * key.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class FruitBlock extends Block
{
	private static final VoxelShape SHAPE = Block.m_49796_(4.0D, 7.0D, 4.0D, 12.0D, 16.0D, 12.0D);
	/**
	 * This is a supplier, so the leaves block is only fetched when getLeaves is called, not at
	 * construction.
	 */
	private Supplier<LeavesBlock> leaves;

	public FruitBlock(Supplier<LeavesBlock> leaves)
	{
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60910_().m_60978_(0.0F).m_60918_(SoundType.f_56736_).m_222979_(OffsetType.XZ));

		this.leaves = leaves;
	}

	public LeavesBlock getLeaves()
	{
		return this.leaves.get();
	}

	public boolean isOvercrowded(ServerLevel level, BlockPos pos)
	{
		// A range of 7 scans a 15 by 15 by 15 cube, 3375 positions, including pos itself.
		int range = 7;
		int fruitsNear = 0;

		for (int x = -range; x <= range; ++x)
		{
			for (int z = -range; z <= range; ++z)
			{
				for (int y = -range; y <= range; ++y)
				{
					// The match is by this exact block instance, so fruits of other FruitBlock
					// instances are not counted.
					if (level.m_8055_(pos.m_7918_(x, y, z)).m_60734_() == FruitBlock.this)
					{
						fruitsNear++;
					}
				}
			}
		}

		// More than two means three or more. If pos itself holds this fruit it counts, so two
		// neighbours plus itself already returns true.
		return fruitsNear > 2;
	}

	/**
	 * The same count, for the 1.16 leaves that hold this fruit.
	 */
	public boolean isOvercrowded(net.minecraft.world.server.ServerWorld level, net.minecraft.util.math.BlockPos pos)
	{
		int range = 7;
		int fruitsNear = 0;

		for (int x = -range; x <= range; ++x)
			for (int z = -range; z <= range; ++z)
				for (int y = -range; y <= range; ++y)
					if (level.func_180495_p(pos.func_177982_a(x, y, z)).func_177230_c() == FruitBlock.this)
						fruitsNear++;

		return fruitsNear > 2;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context)
	{
		Vec3 vec3d = state.m_60824_(worldIn, pos);
		// Moves the shape by the same offset vector as the state, set up by the XZ offset type in
		// the constructor.
		return SHAPE.m_83216_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_);
	}

	@Override
	public PushReaction getPistonPushReaction(BlockState state)
	{
		return PushReaction.DESTROY;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter worldIn, BlockPos pos)
	{
		return true;
	}

	@Override
	public BlockState m_7417_(BlockState stateIn, Direction facing, BlockState facingState, LevelAccessor worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		// After any neighbour change, the fruit is replaced by the default state of
		// Blocks.f_50016_ once m_60710_ fails.
		return !stateIn.m_60710_(worldIn, currentPos) ? Blocks.f_50016_.m_49966_() : stateIn;
	}

	@Override
	public boolean m_7898_(BlockState stateIn, LevelReader worldIn, BlockPos pos)
	{
		// The block directly above must be the exact block returned by getLeaves.
		return worldIn.m_8055_(pos.m_7494_()).m_60734_() == (net.minecraft.block.Block) this.getLeaves();
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player)
	{
		Item item = ForgeRegistries.ITEMS.getValue(ForgeRegistries.BLOCKS.getKey(this));
		// Uses the item registered under this block's own key, and gives crescent_fruit when the
		// registry returns null.
		return new ItemStack(item != null ? item : SkiesItems.crescent_fruit);
	}
}
