// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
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

	/**
	 * On the server, rolls the loot table once into the container, then forgets it: the roll's
	 * context holds the level, the container's centre as its origin and the player who opens it (if
	 * any), its random the saved seed's (or a new one where none was saved); each stack rolled goes
	 * into an empty slot picked at random, and stacks beyond the empty slots are lost.
	 */
	public void unpackLootTable(@Nullable Player player)
	{
		if (this.lootTable == null || !(this.level instanceof net.minecraft.world.server.ServerWorld world))
			return;
		ResourceLocation table = this.lootTable;
		this.lootTable = null;
		java.util.Random random = new java.util.Random(this.lootTableSeed == 0L ? world.field_73012_v.nextLong() : this.lootTableSeed);
		net.minecraft.loot.LootContext.Builder context = new net.minecraft.loot.LootContext.Builder(world).func_216023_a(random).func_216015_a(net.minecraft.loot.LootParameters.field_237457_g_, net.minecraft.util.math.vector.Vector3d.func_237489_a_(this.worldPosition));
		if (player != null)
			context.func_216015_a(net.minecraft.loot.LootParameters.field_216281_a, player);
		net.minecraft.world.level.storage.loot.LootDataManager tables = net.minecraft.world.level.storage.loot.LootDataManager.of(world.func_73046_m());
		List<Integer> empty = new ArrayList<>();
		for (int slot = 0; slot < this.getItems().size(); ++slot)
			if (this.getItems().get(slot).isEmpty())
				empty.add(slot);
		Collections.shuffle(empty, random);
		Iterator<Integer> slots = empty.iterator();
		for (net.minecraft.item.ItemStack stack : tables.getLootTable(table).func_216113_a(context.func_216022_a(net.minecraft.loot.LootParameterSets.field_216261_b)))
			if (!stack.isEmpty() && slots.hasNext())
				this.getItems().set(slots.next(), stack);
		this.setChanged();
	}

	// Opening the container for a player rolls its loot table first, with that player in the roll.
	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player)
	{
		this.unpackLootTable(player);
		return super.createMenu(id, inventory, player);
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
