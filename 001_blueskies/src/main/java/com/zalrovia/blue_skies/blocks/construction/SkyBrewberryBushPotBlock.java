/*
 * A potted brewberry bush that keeps one boolean, MATURE, in its block state. The flag starts
 * false. The server-side method that takes a Random may set it to true at random, and the
 * IGrowable methods allow and perform the same change. Using the block while it is mature drops
 * one brewberry and sets the flag back to false. All other use is passed on to the pot behaviour
 * in SkyFlowerPotBlock.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.google.common.base.Supplier;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SkyBrewberryBushPotBlock extends SkyFlowerPotBlock implements IGrowable
{
	/**
	 * Every method below reads or writes only this flag, and it is the only state this class adds.
	 */
	public static final BooleanProperty MATURE = BooleanProperty.func_177716_a("mature");

	public SkyBrewberryBushPotBlock(Supplier<? extends Block> flower, AbstractBlock.Properties properties)
	{
		super(flower, properties);
		// New pots start unripe. The property already exists at this point because the
		// state-container builder override runs during the super constructor.
		this.func_180632_j(this.func_176223_P().func_206870_a(MATURE, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(MATURE);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		// Only unripe bushes can change. Each call has a 1-in-60 chance, since nextInt(60) gives 0
		// to 59 and only 0 counts, of storing the state with MATURE set to true.
		if (!world.field_72995_K)
			if (!state.func_177229_b(SkyBrewberryBushPotBlock.MATURE) && random.nextInt(60) == 0)
				world.func_175656_a(pos, state.func_206870_a(SkyBrewberryBushPotBlock.MATURE, true));
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		// Holding this item skips harvesting and pot handling entirely, so the item's own use can
		// apply instead.
		if (player.func_184586_b(hand).func_77973_b() == Items.field_196106_bc)
			return ActionResultType.PASS;

		// Harvest the berry and reset the bush
		if (state.func_177229_b(MATURE))
		{
			// The drop appears at the block centre (+0.5 on each axis) as a single brewberry. A
			// sound plays and the bush resets, so each time the bush matures it yields exactly one
			// berry.
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, new ItemStack(SkiesItems.brewberry)));
			world.func_184133_a((PlayerEntity) null, pos, SoundEvents.field_187575_bT, SoundCategory.BLOCKS, 1.0F, 1.0F);
			world.func_175656_a(pos, state.func_206870_a(MATURE, false));
			return ActionResultType.SUCCESS;
		}

		// Unripe bushes fall through to the flower-pot handling, and its result is returned.
		return super.func_225533_a_(state, world, pos, player, hand, hit);
	}

	@Override
	public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
		// Growth is possible only while the bush is unripe; once it is mature there is nothing
		// left to advance.
		return !state.func_177229_b(MATURE);
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state)
	{
		return !state.func_177229_b(MATURE);
	}

	@Override
	public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state)
	{
		// Each growth attempt succeeds about half the time (nextFloat above 0.5). Flag 3 notifies
		// neighbours and clients of the change.
		if (rand.nextFloat() > 0.5F)
			worldIn.func_180501_a(pos, state.func_206870_a(MATURE, true), 3);
	}
}
