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

	protected int getBurnDuration(ItemStack fuel)
	{
		return 0;
	}

	@Override
	public void setRecipeUsed(@Nullable RecipeHolder<?> recipe)
	{
		this.lastRecipe = recipe;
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

	public int[] getSlotsForFace(Direction side)
	{
		return side == Direction.DOWN ? new int[] { 2, 1 } : side == Direction.UP ? new int[] { 0 } : new int[] { 1 };
	}

	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction)
	{
		return this.canPlaceItem(index, stack);
	}

	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction)
	{
		return true;
	}

	public int getMaxStackSize()
	{
		return 64;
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
		this.items.set(index, stack);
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
