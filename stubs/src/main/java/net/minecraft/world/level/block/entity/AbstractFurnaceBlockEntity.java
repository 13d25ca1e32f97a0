// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity implements net.minecraft.world.WorldlyContainer, net.minecraft.world.inventory.RecipeCraftingHolder, net.minecraft.world.inventory.StackedContentsCompatible
{
	protected NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);
	int litTime;
	int litDuration;
	int cookingProgress;
	int cookingTotalTime;
	@Nullable
	private RecipeHolder<?> lastRecipe;
	private final java.util.Map<net.minecraft.resources.ResourceLocation, Integer> recipesUsed = new java.util.HashMap<>();
	protected final ContainerData dataAccess = new ContainerData()
	{
		@Override
		public int get(int index)
		{
			switch (index)
			{
				case 0:
					return AbstractFurnaceBlockEntity.this.litTime;
				case 1:
					return AbstractFurnaceBlockEntity.this.litDuration;
				case 2:
					return AbstractFurnaceBlockEntity.this.cookingProgress;
				case 3:
					return AbstractFurnaceBlockEntity.this.cookingTotalTime;
				default:
					return 0;
			}
		}

		@Override
		public void set(int index, int value)
		{
			switch (index)
			{
				case 0:
					AbstractFurnaceBlockEntity.this.litTime = value;
					break;
				case 1:
					AbstractFurnaceBlockEntity.this.litDuration = value;
					break;
				case 2:
					AbstractFurnaceBlockEntity.this.cookingProgress = value;
					break;
				case 3:
					AbstractFurnaceBlockEntity.this.cookingTotalTime = value;
					break;
				default:
			}
		}

		@Override
		public int getCount()
		{
			return 4;
		}
	};
	protected final RecipeType<?> recipeType;

	protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<?> recipeType)
	{
		super(type, pos, state);
		this.recipeType = recipeType;
	}

	/**
	 * Every fuel burns for 0 ticks here, unlike Minecraft, which looks the item up in its fuel
	 * table.
	 */
	protected int getBurnDuration(ItemStack fuel)
	{
		return 0;
	}

	@Override
	public void setRecipeUsed(@Nullable RecipeHolder<?> recipe)
	{
		this.lastRecipe = recipe;
		if (recipe != null)
			this.recipesUsed.merge(recipe.id(), 1, Integer::sum);
	}

	/**
	 * The recipes this furnace has used, found again in the level's recipes, with an orb holding
	 * each one's experience times its uses (rounded) at pos.
	 */
	/**
	 * The 1.16 name for paying the used recipes' experience at a position of a world (or, when
	 * that world is no server level, of the furnace's own).
	 */
	public java.util.List<RecipeHolder<?>> func_235640_a_(net.minecraft.world.World world, net.minecraft.util.math.vector.Vector3d pos)
	{
		return (world instanceof net.minecraft.server.level.ServerLevel ? world : this.level) instanceof net.minecraft.server.level.ServerLevel level ? this.getRecipesToAwardAndPopExperience(level, new net.minecraft.world.phys.Vec3(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c)) : java.util.Collections.emptyList();
	}

	/**
	 * The player who takes a result is paid the experience of the recipes used so far, which are
	 * then forgotten.
	 */
	public void func_235645_d_(net.minecraft.entity.player.PlayerEntity player)
	{
		this.func_235640_a_(player.field_70170_p, player.func_213303_ch());
		this.recipesUsed.clear();
	}

	/**
	 * Minecraft floors uses times experience, adds one with the leftover fraction as its chance
	 * and may split the sum over several orbs; this stub rounds and drops one orb, so 3 uses at
	 * 0.35 give round(1.05) = 1.
	 */
	public java.util.List<RecipeHolder<?>> getRecipesToAwardAndPopExperience(net.minecraft.server.level.ServerLevel level, net.minecraft.world.phys.Vec3 pos)
	{
		java.util.List<RecipeHolder<?>> list = new java.util.ArrayList<>();
		this.recipesUsed.forEach((id, uses) -> level.getRecipeManager().byKey(id).ifPresent(holder ->
		{
			list.add(holder);
			int experience = Math.round(uses * ((net.minecraft.world.item.crafting.AbstractCookingRecipe) holder.value()).getExperience());
			if (experience > 0)
				level.addFreshEntity(new net.minecraft.world.entity.ExperienceOrb(level, pos.x, pos.y, pos.z, experience));
		}));
		return list;
	}

	@Override
	public void fillStackedContents(net.minecraft.world.entity.player.StackedContents contents)
	{
	}

	@Nullable
	@Override
	public RecipeHolder<?> getRecipeUsed()
	{
		return this.lastRecipe;
	}

	/**
	 * No face reaches any slot here, unlike Minecraft's furnace, which opens the input to the top,
	 * the fuel to the sides, and the result and fuel to the bottom.
	 */
	public int[] getSlotsForFace(Direction side)
	{
		return new int[0];
	}

	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction)
	{
		return this.canPlaceItem(index, stack);
	}

	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction)
	{
		return true;
	}

	@Override
	public int getContainerSize()
	{
		return this.items.size();
	}

	@Override
	public boolean isEmpty()
	{
		return this.items.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int index)
	{
		return this.items.get(index);
	}

	@Override
	public ItemStack removeItem(int index, int count)
	{
		ItemStack stack = this.items.get(index);
		if (stack.isEmpty())
			return ItemStack.EMPTY;
		ItemStack split = stack.copy();
		split.setCount(Math.min(count, stack.getCount()));
		stack.shrink(split.getCount());
		return split;
	}

	@Override
	public ItemStack removeItemNoUpdate(int index)
	{
		ItemStack stack = this.items.get(index);
		this.items.set(index, ItemStack.EMPTY);
		return stack;
	}

	@Override
	public void setItem(int index, ItemStack stack)
	{
		ItemStack old = this.items.get(index);
		this.items.set(index, stack);
		// Another item to cook starts from nothing, to the time its recipe in the level takes.
		if (index == 0 && this.level != null && old.getItem() != stack.getItem())
		{
			@SuppressWarnings({ "unchecked", "rawtypes" })
			java.util.Optional<RecipeHolder<?>> recipe = (java.util.Optional) this.level.getRecipeManager().getRecipeFor((net.minecraft.world.item.crafting.RecipeType) this.recipeType, this, this.level);
			// With no matching recipe the time is 0 here, where Minecraft falls back to 200 ticks.
			this.cookingTotalTime = recipe.map(holder -> ((net.minecraft.world.item.crafting.AbstractCookingRecipe) holder.value()).getCookingTime()).orElse(0);
			this.cookingProgress = 0;
		}
	}

	@Override
	public boolean stillValid(Player player)
	{
		return true;
	}

	@Override
	public void clearContent()
	{
		this.items.clear();
	}
}
