/*
 * Block entity for the bag of spoils: a five-slot randomizable container that can be filled from a
 * loot table and opens a BagOfSpoilsMenu. It counts the non-spectator players who have it open.
 * startOpen raises the count and schedules a block tick 5 ticks ahead, and bagTick keeps
 * rescheduling while the count is positive. Once the count drops, bagTick marks the entity removed
 * if the block at its position is no longer a bag of spoils.
 */
package com.zalrovia.blue_skies.block_entity;

import com.zalrovia.blue_skies.client.gui.menu.BagOfSpoilsMenu;
import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BagOfSpoilsBlockEntity extends RandomizableContainerBlockEntity
{
	/**
	 * The initial size of 5 sets getContainerSize, which loadFromNbt uses to size the replacement
	 * list.
	 */
	private NonNullList<ItemStack> bagContents = NonNullList.withSize(5, ItemStack.EMPTY);

	private int numPlayersUsing;

	public BagOfSpoilsBlockEntity(BlockPos pos, BlockState state)
	{
		super(SkiesBlockEntityTypes.BAG_OF_SPOILS, pos, state);
	}

	@Override
	public void load(CompoundTag nbt)
	{
		super.load(nbt);
		this.loadFromNbt(nbt);
	}

	@Override
	public void saveAdditional(CompoundTag compound)
	{
		super.saveAdditional(compound);
		this.saveToNbt(compound);
	}

	public void loadFromNbt(CompoundTag compound)
	{
		// The list is rebuilt before loading so that slots missing from the tag end up empty
		// instead of keeping old stacks.
		this.bagContents = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		// A stored loot table takes precedence. Tag type 9 is a list, so items load only when
		// "Items" is present as a list.
		if (!this.tryLoadLootTable(compound) && compound.contains("Items", 9))
			ContainerHelper.loadAllItems(compound, this.bagContents);

	}

	public CompoundTag saveToNbt(CompoundTag compound)
	{
		// While a loot table is still pending, only its reference is written, not the slot
		// contents.
		if (!this.trySaveLootTable(compound))
			ContainerHelper.saveAllItems(compound, this.bagContents, false);

		return compound;
	}

	@Override
	public int getContainerSize()
	{
		return this.bagContents.size();
	}

	@Override
	protected NonNullList<ItemStack> getItems()
	{
		return this.bagContents;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> itemsIn)
	{
		this.bagContents = itemsIn;
	}

	@Override
	protected Component getDefaultName()
	{
		return Component.translatable(SkiesBlocks.bag_of_spoils.getDescriptionId());
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory player)
	{
		return new BagOfSpoilsMenu(id, player, this);
	}

	@Override
	public void startOpen(Player player)
	{
		if (!player.isSpectator())
		{
			// Resets a negative count, which appears if stopOpen runs more times than startOpen.
			if (this.numPlayersUsing < 0)
				this.numPlayersUsing = 0;

			++this.numPlayersUsing;
			this.scheduleTick();
			// Pitch is randomised between 1.0 and 1.1.
			this.level.playSound((Player) null, this.worldPosition.getX() + 0.5D, this.worldPosition.getY() + 0.5D, this.worldPosition.getZ() + 0.5D, SkiesSounds.ITEM_BAG_OPEN, SoundSource.BLOCKS, 0.5F, this.level.random.nextFloat() * 0.1F + 1.0F);
		}
	}

	private void scheduleTick()
	{
		this.level.scheduleTick(this.getBlockPos(), this.getBlockState().getBlock(), 5);
	}

	public void bagTick()
	{
		// The counter kept by startOpen and stopOpen is read here. Polling continues while the count is positive.
		if (this.numPlayersUsing > 0)
		{
			this.scheduleTick();
		}
		else
		{
			BlockState blockState = this.getBlockState();
			if (!blockState.is(SkiesBlocks.bag_of_spoils))
			{
				this.setRemoved();
				return;
			}
		}
	}

	@Override
	public void stopOpen(Player player)
	{
		if (!player.isSpectator())
			--this.numPlayersUsing;

	}
}
