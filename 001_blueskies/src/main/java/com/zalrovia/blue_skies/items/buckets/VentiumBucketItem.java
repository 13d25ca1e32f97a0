/*
 * A bucket that fills only from the fluids listed in FLUIDS and empties its own fluid into the
 * world. A right-click ray-traces for a block and lets the Forge bucket event override the
 * outcome. It then checks that the player may edit the hit block and its neighbour on the hit
 * face. An empty bucket drains fluid through IBucketPickupHandler, and a filled one places its
 * fluid and hands back the container item.
 */
package com.zalrovia.blue_skies.items.buckets;

import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.DrinkHelper;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.util.NonNullLazy;
import net.minecraftforge.event.ForgeEventFactory;

public class VentiumBucketItem extends BucketItem
{
	/**
	 * Built on the first get, so the SkiesItems fields are read when the map is first used rather
	 * than when this class loads.
	 */
	private static final NonNullLazy<Map<Fluid, Item>> FLUIDS = NonNullLazy.of(() ->
	{
		Map<Fluid, Item> map = new HashMap<>();
		map.put(Fluids.field_204546_a, SkiesItems.ventium_water_bucket);
		map.put(Fluids.field_204547_b, SkiesItems.ventium_lava_bucket);
		return map;
	});

	public VentiumBucketItem(Supplier<? extends Fluid> supplier, Item.Properties builder)
	{
		super(supplier, builder);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// An empty bucket (fluid field_204541_a) aims at fluid source blocks so it can pick them
		// up. A filled one passes through fluids and aims at the block behind them.
		RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, this.getFluid() == Fluids.field_204541_a ? RayTraceContext.FluidMode.SOURCE_ONLY : RayTraceContext.FluidMode.NONE);
		ActionResult<ItemStack> ret = ForgeEventFactory.onBucketUse(playerIn, worldIn, itemstack, raytraceresult);
		// A non-null result from the Forge event replaces all of the handling below.
		if (ret != null) { return ret; }
		// A miss, or any hit that is not a block, returns the stack untouched.
		if (raytraceresult.func_216346_c() == RayTraceResult.Type.MISS)
		{
			return ActionResult.func_226250_c_(itemstack);
		}
		else if (raytraceresult.func_216346_c() != RayTraceResult.Type.BLOCK)
		{
			return ActionResult.func_226250_c_(itemstack);
		}
		else
		{
			BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult) raytraceresult;
			BlockPos blockpos = blockraytraceresult.func_216350_a();
			Direction direction = blockraytraceresult.func_216354_b();
			// The neighbour on the hit face, used when the hit block cannot hold the fluid.
			BlockPos blockpos1 = blockpos.func_177972_a(direction);
			if (worldIn.func_175660_a(playerIn, blockpos) && playerIn.func_175151_a(blockpos1, direction, itemstack))
			{
				if (this.getFluid() == Fluids.field_204541_a)
				{
					BlockState blockstate1 = worldIn.func_180495_p(blockpos);
					// Only fluids that have an entry in FLUIDS are drained, so any other fluid is
					// left in the world.
					if (blockstate1.func_177230_c() instanceof IBucketPickupHandler && hasBucket(blockstate1.func_204520_s().func_206886_c()))
					{
						Fluid fluid = ((IBucketPickupHandler) blockstate1.func_177230_c()).func_204508_a(worldIn, blockpos, blockstate1);
						if (fluid != Fluids.field_204541_a)
						{
							playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
							SoundEvent soundevent = this.getFluid().getAttributes().getFillSound();
							if (soundevent == null)
							{
								// If the fluid attributes give no fill sound, lava-tagged fluid
								// gets one sound and every other fluid gets the other.
								soundevent = fluid.func_207185_a(FluidTags.field_206960_b) ? SoundEvents.field_187633_N : SoundEvents.field_187630_M;
							}

							playerIn.func_184185_a(soundevent, 1.0F, 1.0F);
							// Combines the used stack with the matching filled bucket. For
							// example, lava maps to ventium_lava_bucket through getFilledBucket.
							ItemStack itemstack1 = DrinkHelper.func_242398_a(itemstack, playerIn, new ItemStack(getFilledBucket(fluid)));
							if (!worldIn.field_72995_K)
							{
								CriteriaTriggers.field_204813_j.func_204817_a((ServerPlayerEntity) playerIn, new ItemStack(getFilledBucket(fluid)));
							}

							return ActionResult.func_233538_a_(itemstack1, worldIn.func_201670_d());
						}
					}

					return ActionResult.func_226251_d_(itemstack);
				}
				else
				{
					BlockState blockstate = worldIn.func_180495_p(blockpos);
					// Fluid goes into the hit block when that block accepts this fluid; otherwise
					// it goes into the neighbour.
					BlockPos blockpos2 = this.canBlockContainFluid(worldIn, blockpos, blockstate) ? blockpos : blockpos1;
					if (this.func_180616_a(playerIn, worldIn, blockpos2, blockraytraceresult))
					{
						// Runs after the fluid is placed. VentiumFishBucketItem overrides this to
						// spawn its entity.
						this.func_203792_a(worldIn, itemstack, blockpos2);
						if (playerIn instanceof ServerPlayerEntity)
						{
							CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerIn, blockpos2, itemstack);
						}

						playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
						return ActionResult.func_233538_a_(this.func_203790_a(itemstack, playerIn), worldIn.func_201670_d());
					}
					else
					{
						return ActionResult.func_226251_d_(itemstack);
					}
				}
			}
			else
			{
				return ActionResult.func_226251_d_(itemstack);
			}
		}
	}

	/**
	 * Returns the container item after emptying, or the unchanged stack for
	 * players in creative mode.
	 */
	@Override
	protected ItemStack func_203790_a(ItemStack stack, PlayerEntity player)
	{
		return !player.field_71075_bZ.field_75098_d ? this.getContainerItem(stack) : stack;
	}

	private boolean canBlockContainFluid(World worldIn, BlockPos posIn, BlockState blockstate)
	{
		// True only when the block implements ILiquidContainer and accepts this bucket's fluid at
		// that position.
		return blockstate.func_177230_c() instanceof ILiquidContainer && ((ILiquidContainer) blockstate.func_177230_c()).func_204510_a(worldIn, posIn, blockstate, this.getFluid());
	}

	public static boolean hasBucket(Fluid fluid)
	{
		return FLUIDS.get().containsKey(fluid);
	}

	public static Item getFilledBucket(Fluid fluid)
	{
		// Fluids with no mapping, such as the empty fluid itself, yield the plain ventium_bucket.
		return hasBucket(fluid) ? FLUIDS.get().get(fluid) : SkiesItems.ventium_bucket;
	}
}
