/*
 * A dyeable, invisible block holds one of 16 colour values in its state and shows itself only
 * through particles tinted by that colour. Right-clicking with a dye writes the dye's value into
 * the state, and the particle method reads it back as an index into DyeColor.values(). Placing the
 * block calls the particle method once at once, so a burst appears without waiting for the first
 * random call.
 */
package com.zalrovia.blue_skies.blocks.misc;

import com.zalrovia.blue_skies.client.particle.StarFlareParticle;
import com.zalrovia.blue_skies.util.LogicUtil;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class StarFlareBlock extends Block
{
	/**
	 * A box from 6 to 10 on every axis, centred on 8, so the outline and collision sit in the
	 * middle of the block, where the particles are also centred.
	 */
	private static final VoxelShape FLARE_SHAPE = Block.func_208617_a(6.0D, 6.0D, 6.0D, 10.0D, 10.0D, 10.0D);
	/**
	 * The range 0 to 15 matches the 16 entries of DyeColor.values(), which the particle code
	 * indexes by this value.
	 */
	private static final IntegerProperty COLOR = IntegerProperty.func_177719_a("color", 0, 15);

	public StarFlareBlock()
	{
		// The lambda maps every state to 15, so the value does not change with colour.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200943_b(0F).func_200947_a(SoundType.field_185854_g).func_235838_a_((state) -> 15).func_200942_a());
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return FLARE_SHAPE;
	}

	@SuppressWarnings("deprecation")
	public BlockRenderType func_149645_b(BlockState state)
	{
		return BlockRenderType.INVISIBLE;
	}

	public PushReaction func_149656_h(BlockState state)
	{
		return PushReaction.DESTROY;
	}

	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack)
	{
		// The same flag guards the particle method, so this call only ever runs where that method
		// exists.
		if (worldIn.field_72995_K)
			func_180655_c(state, worldIn, pos, RANDOM);
	}

	@SuppressWarnings("deprecation")
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
	{
		// Any other item gives PASS, leaving the click to other handlers.
		if (player.func_175142_cm() && player.func_184586_b(handIn).func_77973_b() instanceof DyeItem)
		{
			ItemStack heldItem = player.func_184586_b(handIn);
			DyeItem dyeItem = (DyeItem) heldItem.func_77973_b();
			DyeColor color = dyeItem.func_195962_g();
			int appliedColor = color.func_196059_a();

			// A dye of the colour already stored returns FAIL, so no dye is used up and no stat is
			// counted.
			if (appliedColor != state.func_177229_b(COLOR))
			{
				// Built from the default state rather than the current one; COLOR is the only
				// property, so nothing else is lost.
				worldIn.func_175656_a(pos, this.func_176223_P().func_206870_a(COLOR, appliedColor));

				// One dye is taken only when func_184812_l_ is false, yet the stat below is
				// counted either way.
				if (!player.func_184812_l_())
				{
					heldItem.func_190918_g(1);
				}

				player.func_71029_a(Stats.field_75929_E.func_199076_b(dyeItem));
				return ActionResultType.SUCCESS;
			}
			else
			{
				return ActionResultType.FAIL;
			}

		}

		return ActionResultType.PASS;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		if (worldIn.field_72995_K)
		{
			// nextInt(1) always returns 0, so the bound is 1 and the loop runs exactly once per
			// call.
			for (int i = 0; i < rand.nextInt(1) + 1; ++i)
			{
				double offset = 0.1D;
				// Each coordinate starts at the block centre, for example 10.5 for x = 10, and
				// LogicUtil.plusOrMinus shifts it using the 0.1 offset and the shared random.
				double x = LogicUtil.plusOrMinus(pos.func_177958_n() + 0.5D, offset, rand);
				double y = LogicUtil.plusOrMinus(pos.func_177956_o() + 0.5D, offset, rand);
				double z = LogicUtil.plusOrMinus(pos.func_177952_p() + 0.5D, offset, rand);

				double m = 0.018D;
				// Each velocity component is built from 0.018 through plusOrMinus, so the drifting
				// particle's speed on each axis comes from that figure.
				double xv = LogicUtil.plusOrMinus(m, rand);
				double yv = LogicUtil.plusOrMinus(m, rand);
				double zv = LogicUtil.plusOrMinus(m, rand);

				worldIn.func_195594_a(StarFlareParticle.dyeToRGB(DyeColor.values()[stateIn.func_177229_b(COLOR)]), x, y, z, xv, yv, zv);
			}

			// A second particle always sits exactly at the centre with zero velocity, besides the
			// drifting one from the loop.
			worldIn.func_195594_a(StarFlareParticle.dyeToRGB(DyeColor.values()[stateIn.func_177229_b(COLOR)]), pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D);
		}
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(COLOR);
	}
}
