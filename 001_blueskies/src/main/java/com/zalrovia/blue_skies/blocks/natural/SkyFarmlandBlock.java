/*
 * Handles farmland that reverts to a dirt block supplied at construction rather than a fixed one.
 * Moisture jumps to 7 near water or when func_175727_C holds above; otherwise it drains one step
 * per random tick, and dry farmland without a sustained plant above becomes that dirt. Trampling,
 * placement where farmland can't survive and failed survival checks all end in turnToDirt.
 * CROP-type plants are always sustained.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;

public class SkyFarmlandBlock extends FarmlandBlock
{
	/**
	 * Fetched through the supplier on each use, so the dirt block is needed only when a conversion
	 * or placement happens.
	 */
	private final java.util.function.Supplier<Block> dirt;

	public SkyFarmlandBlock(AbstractBlock.Properties builder, java.util.function.Supplier<Block> dirt)
	{
		super(builder);
		this.dirt = dirt;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// If the default farmland state can't survive at the target, the supplied dirt is placed
		// instead.
		return !this.func_176223_P().func_196955_c(context.func_195991_k(), context.func_195995_a()) ? this.dirt.get().func_176223_P() : super.func_196258_a(context);
	}

	@Override
	public boolean canSustainPlant(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.Direction facing, IPlantable plantable)
	{
		// CROP plants are sustained even at moisture 0; other plant types fall back to the
		// parent's rules.
		net.minecraftforge.common.PlantType plantType = plantable.getPlantType(world, pos.func_177972_a(facing));
		if (plantType == net.minecraftforge.common.PlantType.CROP)
		{
			return true;
		}
		return super.canSustainPlant(state, world, pos, facing, plantable);
	}

	@Override
	public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance)
	{
		// Forge's hook decides trampling, and only where field_72995_K is false; func_225503_b_
		// runs either way, with multiplier 1.0.
		if (!world.field_72995_K && net.minecraftforge.common.ForgeHooks.onFarmlandTrample(world, pos, this.dirt.get().func_176223_P(), fallDistance, entity))
		{
			turnToDirt(world.func_180495_p(pos), world, pos, this);
		}
		entity.func_225503_b_(fallDistance, 1.0F);
	}

	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		if (!state.func_196955_c(world, pos))
			turnToDirt(state, world, pos, this);
	}

	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		int i = state.func_177229_b(field_176531_a);
		// Moisture drains one step per call, so 7 reaches 0 after seven calls, and only dry
		// farmland without a sustained plant turns to dirt.
		if (!hasWater(world, pos) && !world.func_175727_C(pos.func_177984_a()))
		{
			if (i > 0)
				world.func_180501_a(pos, state.func_206870_a(field_176531_a, i - 1), 2);

			else if (!this.hasCrops(world, pos))
				turnToDirt(state, world, pos, this);
		}
		else if (i < 7)
			world.func_180501_a(pos, state.func_206870_a(field_176531_a, 7), 2);
	}

	private static boolean hasWater(net.minecraft.world.IWorldReader world, BlockPos pos)
	{
		// Scans a 9×9 area on this level and the one above (162 positions) for a fluid tagged
		// field_206959_a, then falls back to Forge's water tickets.
		for (BlockPos blockpos : BlockPos.func_218278_a(pos.func_177982_a(-4, 0, -4), pos.func_177982_a(4, 1, 4)))
		{
			if (world.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a))
			{
				return true;
			}
		}
		return net.minecraftforge.common.FarmlandWaterManager.hasBlockWaterTicket(world, pos);
	}

	private boolean hasCrops(IBlockReader world, BlockPos pos)
	{
		BlockState state = world.func_180495_p(pos.func_177984_a());
		// A plant counts only if this farmland sustains it, which CROP plants always do.
		return state.func_177230_c() instanceof net.minecraftforge.common.IPlantable && canSustainPlant(state, world, pos, net.minecraft.util.Direction.UP, (net.minecraftforge.common.IPlantable) state.func_177230_c());
	}

	public static void turnToDirt(BlockState state, World world, BlockPos pos, SkyFarmlandBlock instance)
	{
		// Replaces the block with the supplied dirt's default state, passed through func_199601_a.
		world.func_175656_a(pos, func_199601_a(state, instance.dirt.get().func_176223_P(), world, pos));
	}

	public boolean isFertile(BlockState state, IBlockReader world, BlockPos pos)
	{
		// True only while the block at pos is this one and moisture is above 0, so dry farmland
		// counts as infertile.
		if (world.func_180495_p(pos).func_177230_c() == this)
			return state.func_177229_b(FarmlandBlock.field_176531_a) > 0;

		else
			return false;
	}
}
