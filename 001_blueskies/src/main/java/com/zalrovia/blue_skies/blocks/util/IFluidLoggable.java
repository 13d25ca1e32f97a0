/*
 * Lets a block hold water or lava in its own block state through the FLUIDLOGGED property, so
 * buckets can fill and empty it. Filling goes through canPlaceLiquid and then placeLiquid, and
 * emptying goes through pickupBlock. The FluidLogging enum maps between the stored property value
 * and the actual Fluid. Implementing blocks must add FLUIDLOGGED to their state definition,
 * because every method reads it.
 */
package com.zalrovia.blue_skies.blocks.util;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public interface IFluidLoggable extends BucketPickup, LiquidBlockContainer
{
	EnumProperty<FluidLogging> FLUIDLOGGED = EnumProperty.create("fluidlogged", FluidLogging.class);

	@Override
	default boolean canPlaceLiquid(@Nullable Player player, BlockGetter level, BlockPos pos, BlockState state, Fluid fluid)
	{
		// Only source fluids pass: the WATER and LAVA entries hold Fluids.WATER and Fluids.LAVA,
		// so flowing water fails isValid and is refused.
		return state.getValue(FLUIDLOGGED) == FluidLogging.EMPTY && FluidLogging.isValid(fluid);
	}

	@SuppressWarnings({ "deprecation", "unchecked" })
	default boolean placeLiquid(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState)
	{
		Fluid fluid = fluidState.getType();

		if (state.getValue(FLUIDLOGGED) == FluidLogging.EMPTY && FluidLogging.isValid(fluid))
		{
			// The client returns true without changing anything, so the bucket use still counts
			// there. The server writes the new state and schedules a fluid tick, so the stored
			// fluid starts to flow after its normal delay.
			if (!level.isClientSide())
			{
				level.setBlock(pos, state.setValue(FLUIDLOGGED, FluidLogging.from(fluid)), Block.UPDATE_ALL);
				level.scheduleTick(pos, fluid, fluid.getTickDelay(level));
			}
			return true;
		}

		return false;
	}

	@Override
	default ItemStack pickupBlock(@Nullable Player player, LevelAccessor level, BlockPos pos, BlockState state)
	{
		FluidLogging fluid = state.getValue(FLUIDLOGGED);
		if (fluid != FluidLogging.EMPTY)
		{
			level.setBlock(pos, state.setValue(FLUIDLOGGED, FluidLogging.EMPTY), Block.UPDATE_ALL);
			// state is still the state from before the pickup, and if the block can no longer
			// stand at pos it is broken with its drops.
			if (!state.canSurvive(level, pos))
			{
				level.destroyBlock(pos, true);
			}
			// getBucket turns the stored fluid back into a filled bucket, so LAVA yields a lava
			// bucket.
			return new ItemStack(fluid.fluid.getBucket());
		}
		else
			return ItemStack.EMPTY;
	}

	@Override
	default Optional<SoundEvent> getPickupSound()
	{
		// The water sound is returned for any stored fluid, lava included.
		return Fluids.WATER.getPickupSound();
	}

	public enum FluidLogging implements StringRepresentable
	{
		EMPTY(Fluids.EMPTY.defaultFluidState(), "empty"),
		WATER(Fluids.WATER.getSource(false), "water"),
		LAVA(Fluids.LAVA.getSource(false), "lava");

		public final Fluid fluid;
		public final FluidState fluidState;
		private final String name;

		private FluidLogging(FluidState fluidState, String name)
		{
			this.fluid = fluidState.getType();
			this.fluidState = fluidState;
			this.name = name;
		}

		/**
		 * Falls back to EMPTY for any fluid that no entry holds, such as flowing water.
		 */
		public static FluidLogging from(Fluid fluid)
		{
			for (FluidLogging f : values())
			{
				if (f.fluid.equals(fluid))
					return f;
			}
			return EMPTY;
		}

		public static FluidLogging from(Level level, BlockPos pos)
		{
			return from(level.getFluidState(pos).getType());
		}

		public static boolean isValid(Fluid fluid)
		{
			for (FluidLogging f : values())
			{
				if (f.fluid.equals(fluid))
					return true;
			}
			return false;
		}

		@Override
		public String getSerializedName()
		{
			return this.name;
		}
	}
}
