/*
 * Runs a three-slot forge that cooks vanilla smelting recipes from an internal energy pool instead
 * of per-item burn time. The static server tick first updates energy. It drains one per cooking
 * tick, recharges while idle with an empty input, and burns one fuel item only once the pool is
 * empty. It then looks up the smelting recipe for the current contents, advances cookTime while
 * canBurn allows, calls smelt when cookTime reaches maxCookTime, and toggles the block's LIT
 * state. Completed recipes are counted in recipesUsed and saved with the items. unlockRecipes
 * turns those counts into experience orbs and recipe awards, then empties the map.
 */
package com.zalrovia.blue_skies.block_entity;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.menu.HorizoniteForgeMenu;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.tile_entity.IRecipeUnlocker;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeCraftingHolder;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class HorizoniteForgeBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer, RecipeCraftingHolder, StackedContentsCompatible, IRecipeUnlocker
{
	/**
	 * Face access: the top reaches only input slot 0 and the sides only fuel slot 1. The bottom
	 * reaches output slot 2, then slot 1, so items that are no longer fuel can be pulled out of
	 * the fuel slot.
	 */
	private static final int[] SLOTS_UP = new int[] { 0 };
	private static final int[] SLOTS_DOWN = new int[] { 2, 1 };
	private static final int[] SLOTS_HORIZONTAL = new int[] { 1 };

	/**
	 * Slot 0 holds the raw input, slot 1 the fuel and slot 2 the output; the accessors, canBurn
	 * and smelt rely on this order.
	 */
	protected NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);

	/**
	 * cookTime doubles as the cooking flag, since isCooking is just cookTime > 0; maxCookTime is
	 * refreshed from the recipe on every cooking tick.
	 */
	private int energy, cookTime, maxCookTime;

	/**
	 * Completions per recipe id since the last unlock, used later for experience and recipe
	 * awards.
	 */
	private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();
	protected final RecipeType<SmeltingRecipe> recipeType = RecipeType.SMELTING;

	/**
	 * Exposed to the menu by index: 0 energy, 1 max energy, 2 cookTime, 3 maxCookTime.
	 */
	protected final ContainerData data = new ContainerData()
	{
		@Override
		public int getCount()
		{
			return 4;
		}

		@Override
		public void set(int index, int value)
		{
			// Index 1 is derived from getMaxEnergy, so a write to it is only logged; indexes above
			// 3 are ignored.
			switch (index)
			{
			case 0:
				HorizoniteForgeBlockEntity.this.energy = value;
				break;
			case 1:
				BlueSkies.LOGGER.warn("Cannot set this value");
				break;
			case 2:
				HorizoniteForgeBlockEntity.this.cookTime = value;
				break;
			case 3:
				HorizoniteForgeBlockEntity.this.maxCookTime = value;
				break;
			}
		}

		@Override
		public int get(int index)
		{
			switch (index)
			{
			case 0:
				return HorizoniteForgeBlockEntity.this.energy;
			case 1:
				return HorizoniteForgeBlockEntity.this.getMaxEnergy();
			case 2:
				return HorizoniteForgeBlockEntity.this.cookTime;
			case 3:
				return HorizoniteForgeBlockEntity.this.maxCookTime;
			// Unlike set, an unknown index here is logged as fatal and thrown.
			default:
			{
				IllegalArgumentException ex = new IllegalArgumentException("Value out of range");
				BlueSkies.LOGGER.fatal(ex);
				throw ex;
			}
			}
		}
	};

	public HorizoniteForgeBlockEntity(BlockPos pos, BlockState state)
	{
		super(SkiesBlockEntityTypes.HORIZONITE_FORGE, pos, state);
	}

	@Override
	protected Component getDefaultName()
	{
		return Component.translatable(SkiesBlocks.horizonite_forge.getDescriptionId());
	}

	@Override
	protected HorizoniteForgeMenu createMenu(int id, Inventory playerInv)
	{
		return new HorizoniteForgeMenu(id, playerInv, this, this.data);
	}

	@Override
	public void load(CompoundTag nbt)
	{
		super.load(nbt);

		// Rebuilt at the container size before loading so slots absent from the tag end up empty.
		this.items = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(nbt, this.items);
		// Missing keys read as 0, so a tag without them starts with no energy and no cooking in
		// progress.
		this.energy = nbt.getInt("Energy");
		this.cookTime = nbt.getInt("CookTime");
		this.maxCookTime = nbt.getInt("MaxCookTime");

		CompoundTag recipesUsedNbt = nbt.getCompound("RecipesUsed");
		for (String s : recipesUsedNbt.getAllKeys())
			this.recipesUsed.put(new ResourceLocation(s), recipesUsedNbt.getInt(s));
	}

	@Override
	public void saveAdditional(CompoundTag nbt)
	{
		super.saveAdditional(nbt);

		nbt.putInt("Energy", this.energy);
		nbt.putInt("CookTime", this.cookTime);
		nbt.putInt("MaxCookTime", this.maxCookTime);

		ContainerHelper.saveAllItems(nbt, this.items);

		CompoundTag recipesUsedNbt = new CompoundTag();
		// Ids become string keys, which load parses back with new ResourceLocation.
		this.recipesUsed.forEach((recipeId, craftedAmount) -> recipesUsedNbt.putInt(recipeId.toString(), craftedAmount));
		nbt.put("RecipesUsed", recipesUsedNbt);
	}

	public static void forgeServerTick(Level level, BlockPos pos, BlockState state, HorizoniteForgeBlockEntity forge)
	{
		// Captured before this tick's changes; the LIT update at the end compares against it.
		boolean isCooking = forge.isCooking();
		boolean shouldUpdate = false;

		// Idle recharge runs only with an empty input and below the cap, at two per tick, e.g.
		// from 0 to the 4800 cap in 2400 ticks.
		if (isCooking)
		{
			if (forge.energy > 0)
			{
				forge.energy--;
			}
		}
		else if (forge.getRawStack().isEmpty() && forge.energy < forge.getMaxEnergy())
		{
			forge.energy += 2;
		}

		// The clamp runs before fuel is added, so fuel worth more than the remaining room can
		// leave energy above the cap until the next tick.
		if (forge.energy > forge.getMaxEnergy())
		{
			forge.energy = forge.getMaxEnergy();
		}

		ItemStack fuelStack = forge.getFuelStack();
		// One fuel item is used only when the pool is empty, e.g. a fuelAmount of 0.25 adds
		// (int)(4800 * 0.25) = 1200 energy.
		if (forge.energy <= 0 && !forge.getFuelStack().isEmpty())
		{
			forge.energy += forge.getEnergyFrom(fuelStack);
			fuelStack.shrink(1);
		}

		// The forge itself is the recipe container, so matching uses its current contents; a null
		// recipe makes canBurn refuse.
		Optional<RecipeHolder<SmeltingRecipe>> recipeHolder = level.getRecipeManager().getRecipeFor(forge.recipeType, forge, level);
		SmeltingRecipe recipe = recipeHolder.map(RecipeHolder::value).orElse(null);
		int maxStackSize = forge.getMaxStackSize();

		if (isCooking)
		{
			shouldUpdate = true;
			// Re-read every cooking tick, e.g. a 200-tick recipe needs 300 ticks here.
			forge.maxCookTime = forge.getRecipeCookTime();

			if (forge.canBurn(recipe, forge.items, maxStackSize))
			{
				forge.cookTime++;

				if (forge.cookTime >= forge.maxCookTime)
				{
					forge.smelt(recipeHolder);
					forge.cookTime = 0;
				}
			}
			else if (forge.cookTime > 0)
			{
				// Progress is lost once input, recipe, energy or output room no longer allows
				// cooking.
				forge.cookTime = 0;
			}
		}
		else if (forge.canBurn(recipe, forge.items, maxStackSize))
		{
			shouldUpdate = true;
			forge.cookTime++;
		}

		// Compared with the state from the tick's start, so the block is rewritten only when
		// cooking starts or stops; flag 3 notifies neighbours and clients.
		boolean shouldBeLit = forge.isCooking() || forge.canBurn(recipe, forge.items, maxStackSize);
		if (isCooking != shouldBeLit)
		{
			shouldUpdate = true;
			level.setBlock(pos, level.getBlockState(pos).setValue(AbstractFurnaceBlock.LIT, shouldBeLit), 3);
		}

		if (shouldUpdate)
		{
			forge.setChanged();
		}
	}

	public boolean isCooking()
	{
		return this.cookTime > 0;
	}

	public ItemStack getRawStack()
	{
		return this.items.get(0);
	}

	public ItemStack getFuelStack()
	{
		return this.items.get(1);
	}

	public ItemStack getOutputStack()
	{
		return this.items.get(2);
	}

	public void setRawStack(ItemStack stack)
	{
		this.items.set(0, stack);
	}

	public void setFuelStack(ItemStack stack)
	{
		this.items.set(1, stack);
	}

	public void setOutputStack(ItemStack stack)
	{
		this.items.set(2, stack);
	}

	public int getEnergy()
	{
		return this.energy;
	}

	public int getMaxEnergy()
	{
		return 1600 * 3; // 4800
	}

	public int getEnergyFrom(ItemStack stack)
	{
		// fuelAmount is a fraction of the max energy, truncated to int; items without an entry
		// give 0.
		if (isFuel(stack))
			return (int) (this.getMaxEnergy() * BlueSkiesData.HORIZONITE_FORGE_FUEL.getData().get(stack.getItem()).fuelAmount);
		else
			return 0;
	}

	public int getCookTime()
	{
		return this.cookTime;
	}

	/**
	 * Needs a raw item, a recipe and positive energy, then a non-empty result that fits the output
	 * slot.
	 */
	private boolean canBurn(@Nullable Recipe<?> recipe, NonNullList<ItemStack> items, int maxStackSize)
	{
		if (!this.getRawStack().isEmpty() && recipe != null && this.energy > 0)
		{
			ItemStack recipeOutput = recipe.assemble(this, this.level.registryAccess());

			if (recipeOutput.isEmpty())
				return false;
			else
			{
				ItemStack outputSlotStack = items.get(2);

				if (outputSlotStack.isEmpty())
					return true;

				// A matching output fits if the combined count is within both the container limit
				// and the output stack's limit. Failing that, it fits if the count is within the
				// result item's own max stack size.
				if (!outputSlotStack.is(recipeOutput.getItem()))
					return false;
				else if (outputSlotStack.getCount() + recipeOutput.getCount() <= maxStackSize && outputSlotStack.getCount() + recipeOutput.getCount() <= outputSlotStack.getMaxStackSize()) // make furnace respect stack sizes in furnace recipes
					return true;
				else
					return outputSlotStack.getCount() + recipeOutput.getCount() <= recipeOutput.getMaxStackSize(); // make furnace respect stack sizes in furnace recipes
			}
		}
		else
			return false;
	}

	private void smelt(Optional<RecipeHolder<SmeltingRecipe>> recipeHolder)
	{
		if (recipeHolder.isPresent())
		{
			SmeltingRecipe recipe = recipeHolder.get().value();

			// Checked again because the recipe comes from the tick's lookup; experience is
			// recorded only on the server, and one input item is consumed per result.
			if (this.canBurn(recipe, this.items, this.getMaxStackSize()))
			{
				ItemStack rawStack = this.getRawStack();
				ItemStack recipeOutput = recipe.getResultItem(this.level.registryAccess());
				ItemStack outputStack = this.getOutputStack();

				if (outputStack.isEmpty())
					this.setOutputStack(recipeOutput.copy());
				else if (outputStack.getItem() == recipeOutput.getItem())
					outputStack.grow(recipeOutput.getCount());
				if (!this.level.isClientSide)
					this.setRecipeUsed(recipeHolder.get());

				rawStack.shrink(1);
			}
		}
	}

	public int getRecipeCookTime()
	{
		// Scales the matched recipe's time by 1.5 and truncates: 200 gives 300, 100 gives 150.
		// With no match it falls back to 200 * 1.5 = 300.
		return (int) (this.level.getRecipeManager().getRecipeFor(this.recipeType, this, this.level).map((h) -> h.value()).map(AbstractCookingRecipe::getCookingTime).orElse(200) * 1.5);
	}

	public static boolean isFuel(ItemStack stack)
	{
		return BlueSkiesData.HORIZONITE_FORGE_FUEL.getData().containsKey(stack.getItem());
	}

	@Override
	public int[] getSlotsForFace(Direction side)
	{
		if (side == Direction.DOWN)
			return SLOTS_DOWN;
		else
			return side == Direction.UP ? SLOTS_UP : SLOTS_HORIZONTAL;
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction)
	{
		return this.canPlaceItem(index, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction)
	{
		// From below, the fuel slot gives up only items that are not fuel; every other slot and
		// face allows extraction.
		return direction == Direction.DOWN && index == 1 ? !isFuel(stack) : true;
	}

	@Override
	public int getContainerSize()
	{
		return this.items.size();
	}

	@Override
	public boolean isEmpty()
	{
		for (ItemStack itemstack : this.items)
			if (!itemstack.isEmpty())
				return false;

		return true;
	}

	@Override
	public ItemStack getItem(int index)
	{
		return this.items.get(index);
	}

	@Override
	public ItemStack removeItem(int index, int count)
	{
		return ContainerHelper.removeItem(this.items, index, count);
	}

	@Override
	public ItemStack removeItemNoUpdate(int index)
	{
		return ContainerHelper.takeItem(this.items, index);
	}

	@Override
	public void setItem(int index, ItemStack stack)
	{
		this.items.set(index, stack);

		// The stack is stored first, then trimmed in place to the container's stack limit.
		if (stack.getCount() > this.getMaxStackSize())
			stack.setCount(this.getMaxStackSize());
	}

	@Override
	public boolean stillValid(Player player)
	{
		// Fails once this block entity was replaced or removed, or the player is more than 8
		// blocks (64 = 8 squared) from the block centre.
		if (this.level.getBlockEntity(this.worldPosition) != this)
			return false;
		else
			return player.distanceToSqr(this.worldPosition.getX() + 0.5D, this.worldPosition.getY() + 0.5D, this.worldPosition.getZ() + 0.5D) <= 64.0D;
	}

	@Override
	public boolean canPlaceItem(int index, ItemStack stack)
	{
		// Also governs insertion through faces via canPlaceItemThroughFace; the output slot is
		// filled only by smelt.
		switch (index)
		{
		case 0:
			return true;

		case 1:
			return isFuel(stack);

		case 2:
			return false;

		default:
			return true;
		}
	}

	@Override
	public void clearContent()
	{
		this.items.clear();
	}

	public void setRecipeUsed(RecipeHolder<?> recipe)
	{
		ResourceLocation recipeId = recipe.id();
		// addTo starts a new id at 0, so the first completion stores 1.
		this.recipesUsed.addTo(recipeId, 1);
	}

	@Nullable
	public RecipeHolder<?> getRecipeUsed()
	{
		return null;
	}

	@Override
	public void awardUsedRecipes(Player player, List<ItemStack> recipeItems)
	{
	}

	@Override
	public void unlockRecipes(Player player)
	{
		// Counts are cleared after granting so the same completions are not rewarded twice.
		List<RecipeHolder<?>> list = grantStoredRecipeExperience(player.level(), player.position());
		player.awardRecipes(list);
		this.recipesUsed.clear();
	}

	public List<RecipeHolder<?>> grantStoredRecipeExperience(Level world, Vec3 pos)
	{
		List<RecipeHolder<?>> list = Lists.newArrayList();
		ObjectIterator iterator = this.recipesUsed.object2IntEntrySet().iterator();

		while (iterator.hasNext())
		{
			Object2IntMap.Entry<ResourceLocation> entry = (Object2IntMap.Entry<ResourceLocation>) iterator.next();
			// Ids that no longer resolve are skipped; each found recipe is cast to a cooking
			// recipe to read its experience per craft.
			world.getRecipeManager().byKey(entry.getKey()).ifPresent((recipeHolder) ->
			{
				list.add(recipeHolder);
				splitAndSpawnExperience(world, pos, entry.getIntValue(), ((AbstractCookingRecipe) recipeHolder.value()).getExperience());
			});
		}

		return list;
	}

	private static void splitAndSpawnExperience(Level world, Vec3 pos, int craftedAmount, float experience)
	{
		// The whole part of count times experience is always paid, and the fraction is the chance
		// of one extra point. For example, 3 crafts at 0.7 give about 2.1, so 2 points plus about
		// a 10% chance of a third.
		int i = Mth.floor((float) craftedAmount * experience);
		float f = Mth.frac((float) craftedAmount * experience);

		if (f != 0.0F && Math.random() < (double) f)
			++i;

		// ExperienceOrb.getExperienceValue picks each orb's value from the remainder, which
		// shrinks until nothing is left.
		while (i > 0)
		{
			int j = ExperienceOrb.getExperienceValue(i);
			i -= j;
			world.addFreshEntity(new ExperienceOrb(world, pos.x, pos.y, pos.z, j));
		}
	}

	@Override
	public void fillStackedContents(StackedContents helper)
	{
		// Every slot, including fuel and output, is offered to the recipe helper.
		for (ItemStack stack : this.items)
			helper.accountStack(stack);
	}
}
