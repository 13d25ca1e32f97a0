// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends net.minecraft.tileentity.LockableLootTileEntity
{
	@Nullable
	protected ResourceLocation lootTable;
	protected long lootTableSeed;

	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state)
	{
		super(type, pos, state);
	}

	protected abstract NonNullList<ItemStack> getItems();

	protected abstract void setItems(NonNullList<ItemStack> items);

	public void setLootTable(ResourceLocation lootTable, long seed)
	{
		this.lootTable = lootTable;
		this.lootTableSeed = seed;
	}

	// The 1.16 name sets the same loot table.
	@Override
	public void func_189404_a(net.minecraft.util.ResourceLocation lootTable, long seed)
	{
		this.setLootTable(lootTable == null || lootTable instanceof ResourceLocation ? (ResourceLocation) lootTable : new ResourceLocation(lootTable.toString()), seed);
	}

	protected boolean tryLoadLootTable(net.minecraft.nbt.CompoundTag tag)
	{
		if (tag.func_150297_b("LootTable", 8))
		{
			this.lootTable = new ResourceLocation(tag.func_74779_i("LootTable"));
			this.lootTableSeed = tag.func_74763_f("LootTableSeed");
			return true;
		}
		return false;
	}

	protected boolean trySaveLootTable(net.minecraft.nbt.CompoundTag tag)
	{
		if (this.lootTable == null)
			return false;
		tag.func_74778_a("LootTable", this.lootTable.toString());
		if (this.lootTableSeed != 0L)
			tag.func_74772_a("LootTableSeed", this.lootTableSeed);
		return true;
	}

	public void unpackLootTable(@Nullable Player player)
	{
	}

	@Override
	public boolean isEmpty()
	{
		this.unpackLootTable(null);
		return this.getItems().stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int index)
	{
		this.unpackLootTable(null);
		return this.getItems().get(index);
	}

	@Override
	public ItemStack removeItem(int index, int count)
	{
		this.unpackLootTable(null);
		ItemStack stack = this.getItems().get(index);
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
		this.unpackLootTable(null);
		ItemStack stack = this.getItems().get(index);
		this.getItems().set(index, ItemStack.EMPTY);
		return stack;
	}

	@Override
	public void setItem(int index, ItemStack stack)
	{
		this.unpackLootTable(null);
		this.getItems().set(index, stack);
		this.setChanged();
	}

	@Override
	public boolean stillValid(Player player)
	{
		return true;
	}

	@Override
	public void clearContent()
	{
		this.getItems().clear();
	}
}
