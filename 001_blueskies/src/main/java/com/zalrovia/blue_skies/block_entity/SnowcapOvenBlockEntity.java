/*
 * Runs a furnace-style block that smelts with vanilla smelting recipes but burns only items listed
 * in the SNOWCAP_OVEN_FREEZING data, turning each fuel item into its frozen output in a fourth
 * slot. The server tick lights the oven from fuel, advances cooking progress and calls smelt when
 * progress reaches the total. All timer state lives in dataAccess and is read and written only
 * through the getters and setters, which is how the menu sees the same values. Slots: 0 input, 1
 * fuel, 2 result, 3 frozen fuel.
 */
package com.zalrovia.blue_skies.block_entity;

import com.zalrovia.blue_skies.client.gui.menu.SnowcapOvenMenu;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.data.objects.FreezingRecipe;
import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.util.LogicUtil;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SnowcapOvenBlockEntity extends AbstractFurnaceBlockEntity
{
	/**
	 * Always SMELTING; used both for recipe lookup in the tick and for the total cook time.
	 */
	public final RecipeType<SmeltingRecipe> ovenRecipeType;

	public SnowcapOvenBlockEntity(BlockPos pos, BlockState state)
	{
		super(SkiesBlockEntityTypes.SNOWCAP_OVEN, pos, state, RecipeType.SMELTING);
		// Replaces the superclass list so that slot 3 exists for the frozen fuel output.
		this.items = NonNullList.withSize(4, ItemStack.EMPTY);
		this.ovenRecipeType = RecipeType.SMELTING;
	}

	@Override
	protected Component getDefaultName()
	{
		return Component.translatable(SkiesBlocks.snowcap_oven.getDescriptionId());
	}

	@Override
	protected SnowcapOvenMenu createMenu(int id, Inventory playerInv)
	{
		return new SnowcapOvenMenu(id, playerInv, this, this.dataAccess);
	}

	public static void ovenServerTick(Level level, BlockPos pos, BlockState state, SnowcapOvenBlockEntity oven)
	{
		// Captured before the decrement so the check at the end can tell whether the lit state
		// changed this tick.
		boolean burning = oven.isBurning();
		boolean dirty = false;

		if (oven.isBurning())
			oven.setBurnTime(oven.getBurnTime() - 1);

		ItemStack fuel = oven.items.get(1);
		// A recipe lookup happens only while burning or when both input and fuel are present, so
		// an idle oven does no recipe work.
		if (oven.isBurning() || (!fuel.isEmpty() && !oven.items.get(0).isEmpty()))
		{
			RecipeHolder<SmeltingRecipe> recipeHolder = level.getRecipeManager().getRecipeFor(oven.ovenRecipeType, oven, level).orElse(null);
			int i = oven.getMaxStackSize();

			if (!oven.isBurning() && oven.canBurn(recipeHolder, oven.items, i))
			{
				oven.setBurnTime(oven.getBurnDuration(fuel));
				// Data slot 1 holds the full duration of the fuel just lit, not a count of
				// recipes.
				oven.setRecipesUsed(oven.getBurnTime());

				if (oven.isBurning())
				{
					dirty = true;

					// A fuel with a remainder, such as a container, is replaced by that remainder
					// rather than shrunk.
					if (fuel.hasCraftingRemainingItem())
					{
						oven.freezeFuel(fuel);
						oven.items.set(1, fuel.getCraftingRemainingItem());
					}
					else if (!fuel.isEmpty())
					{
						oven.freezeFuel(fuel);
						fuel.shrink(1);

						if (fuel.isEmpty())
							oven.items.set(1, fuel.getCraftingRemainingItem());
					}
				}
			}

			// Progress counts up only while the oven still burns and the output can accept the
			// result. Otherwise progress drops straight to zero.
			if (oven.isBurning() && oven.canBurn(recipeHolder, oven.items, i))
			{
				oven.setCookTimeVar(oven.getCookTimeVar() + 1);

				if (oven.getCookTimeVar() == oven.getCookTimeTotal())
				{
					oven.setCookTimeVar(0);
					// The total is recomputed after each finished item, so a change of input takes
					// effect from the next item onward.
					oven.setCookTimeTotal(getTotalCookTime(level, oven.ovenRecipeType, oven));

					oven.smelt(recipeHolder);
					dirty = true;
				}
			}
			else
			{
				oven.setCookTimeVar(0);
			}
		}
		else if (!oven.isBurning() && oven.getCookTimeVar() > 0)
		{
			// With no fuel and nothing burning, progress falls by two per tick and is clamped so
			// it never goes below zero.
			oven.setCookTimeVar(Mth.clamp(oven.getCookTimeVar() - 2, 0, oven.getCookTimeTotal()));
		}

		if (burning != oven.isBurning())
		{
			dirty = true;
			// Flag 3 updates neighbours and sends the new LIT state to clients.
			level.setBlock(pos, level.getBlockState(pos).setValue(AbstractFurnaceBlock.LIT, oven.isBurning()), 3);
		}

		if (dirty)
			oven.setChanged();
	}

	private static int getTotalCookTime(Level level, RecipeType<SmeltingRecipe> recipeType, Container container)
	{
		// Falls back to 200 ticks when no recipe matches the current contents.
		return level.getRecipeManager().getRecipeFor(recipeType, container, level).map(RecipeHolder::value).map(AbstractCookingRecipe::getCookingTime).orElse(200);
	}

	protected int getBurnDuration(ItemStack stack)
	{
		if (isFuel(stack))
		{
			// Example: burn 1600, max damage 100, damage 25 gives (75 / 100) * 1600 = 1200 ticks,
			// passed through LogicUtil.bind with 0 and the full burn as its other arguments.
			int burn = BlueSkiesData.SNOWCAP_OVEN_FREEZING.getData().get(stack.getItem()).fuelAmount;
			int fuelDamage = stack.getDamageValue();

			if (fuelDamage > 0)
			{
				int fuelMaxDamage = stack.getMaxDamage();
				int modifiedBurn = (int) ((double) (fuelMaxDamage - fuelDamage) / (double) fuelMaxDamage * burn);

				return LogicUtil.bind(0, modifiedBurn, burn);
			}
			else
			{
				return burn;
			}
		}
		else
		{
			return 0;
		}
	}

	private void freezeFuel(ItemStack fuel)
	{
		if (fuel != null && !fuel.isEmpty() && isFuel(fuel))
		{
			FreezingRecipe freezing = BlueSkiesData.SNOWCAP_OVEN_FREEZING.getData().get(fuel.getItem());
			ItemStack stack = freezing.getOutput();

			ItemStack copperStack = this.items.get(3);
			// An empty frozen slot gets the output, with damage scaled from the fuel. For example,
			// fuel damage 25 of 100 on an output with max damage 200 gives 50.
			if (copperStack.isEmpty())
			{
				int fuelDamage = fuel.getDamageValue();
				int stackMaxDamage = stack.getMaxDamage();

				if (fuelDamage > 0 && stackMaxDamage > 0)
				{
					int fuelMaxDamage = fuel.getMaxDamage();
					int modifiedFrozenDamage = (int) ((double) fuelDamage / (double) fuelMaxDamage * stackMaxDamage);

					stack.setDamageValue(LogicUtil.bind(0, modifiedFrozenDamage, stackMaxDamage));
				}

				this.items.set(3, stack.copy());
			}
			else if (copperStack.getItem() == stack.getItem() && copperStack.getCount() < copperStack.getMaxStackSize())
			{
				copperStack.grow(stack.getCount());

				if (copperStack.getCount() > copperStack.getMaxStackSize())
					copperStack.setCount(copperStack.getMaxStackSize());
			}
		}
	}

	private boolean isBurning()
	{
		return this.getBurnTime() > 0;
	}

	private void smelt(@Nullable RecipeHolder<?> recipeHolder)
	{
		if (recipeHolder != null && this.canBurn(recipeHolder, items, getMaxStackSize()))
		{
			RecipeHolder<?> recipeHolder1 = recipeHolder;
			ItemStack itemstack = this.items.get(0);
			ItemStack itemstack1 = recipeHolder1.value().getResultItem(this.level.registryAccess());
			ItemStack itemstack2 = this.items.get(2);

			if (itemstack2.isEmpty())
				this.items.set(2, itemstack1.copy());
			else if (itemstack2.getItem() == itemstack1.getItem())
				itemstack2.grow(itemstack1.getCount());

			if (!this.level.isClientSide)
				this.setRecipeUsed(recipeHolder);

			// Mirrors vanilla: smelting a wet sponge with an empty bucket in the fuel slot fills
			// the bucket.
			if (itemstack.getItem() == Blocks.WET_SPONGE.asItem() && !this.items.get(1).isEmpty() && this.items.get(1).getItem() == Items.BUCKET)
				this.items.set(1, new ItemStack(Items.WATER_BUCKET));

			itemstack.shrink(1);
		}
	}

	public int getBurnTime()
	{
		return this.dataAccess.get(0);
	}

	public int getRecipesUsed()
	{
		return this.dataAccess.get(1);
	}

	public int getCookTimeVar()
	{
		return this.dataAccess.get(2);
	}

	public int getCookTimeTotal()
	{
		return this.dataAccess.get(3);
	}

	public void setBurnTime(int burnTime)
	{
		this.dataAccess.set(0, burnTime);
	}

	public void setRecipesUsed(int recipesUsed)
	{
		this.dataAccess.set(1, recipesUsed);
	}

	public void setCookTimeVar(int set)
	{
		this.dataAccess.set(2, set);
	}

	public void setCookTimeTotal(int set)
	{
		this.dataAccess.set(3, set);
	}
	
	/**
	 * True only when input is present, the recipe yields a non-empty result, and slot 2 is empty
	 * or holds the same item with room for the result's count.
	 */
	private boolean canBurn(@Nullable RecipeHolder<?> recipeHolder, NonNullList<ItemStack> list, int maxStackSize)
	{
		if (!list.get(0).isEmpty() && recipeHolder != null)
		{
			ItemStack itemstack = recipeHolder.value().assemble(this, this.level.registryAccess());
			
			if (itemstack.isEmpty())
			{
				return false;
			}
			else
			{
				ItemStack itemstack1 = list.get(2);
				if (itemstack1.isEmpty())
				{
					return true;
				}
				else if (!itemstack1.is(itemstack.getItem()))
				{
					return false;
				}
				else if (itemstack1.getCount() + itemstack.getCount() <= maxStackSize && itemstack1.getCount() + itemstack.getCount() <= itemstack1.getMaxStackSize())
					return true;
				else
					return itemstack1.getCount() + itemstack.getCount() <= itemstack.getMaxStackSize();
			}
		}
		else
		{
			return false;
		}
	}

	public static boolean isFuel(ItemStack fuel)
	{
		return BlueSkiesData.SNOWCAP_OVEN_FREEZING.getData().containsKey(fuel.getItem());
	}

	@Override
	public int[] getSlotsForFace(Direction side)
	{
		// Below exposes result, frozen fuel and fuel slots for extraction, the top exposes input,
		// and the sides expose fuel.
		if (side == Direction.DOWN)
			return new int[] { 2, 3, 1 };
		else
			return side == Direction.UP ? new int[] { 0 } : new int[] { 1 };
	}

	@Override
	public boolean canPlaceItem(int index, ItemStack stack)
	{
		// Slots 2 and 3 are output-only. The fuel slot accepts freezing fuels, or a bucket when it
		// does not already hold one.
		if (index != 2 && index != 3)
		{
			if (index != 1)
				return true;

			ItemStack itemstack = this.items.get(1);

			return isFuel(stack) || stack.getItem() == Items.BUCKET && itemstack.getItem() != Items.BUCKET;
		}

		return false;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction)
	{
		// From below, the fuel slot gives up only non-fuel items, such as emptied buckets, leaving
		// unburnt fuel in place.
		return direction != Direction.DOWN || index != 1 || !isFuel(stack);
	}
}
