/*
 * The bag of spoils' block entity under the name the 1.16 bag block uses, with the 1.16 names for
 * its custom name, its loot and its saved contents.
 */
package com.zalrovia.blue_skies.tile_entity;

import com.zalrovia.blue_skies.block_entity.BagOfSpoilsBlockEntity;
import com.zalrovia.blue_skies.client.gui.container.BagOfSpoilsContainer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.text.ITextComponent;

public class BagOfSpoilsTileEntity extends BagOfSpoilsBlockEntity implements InventoryBridge
{
	public BagOfSpoilsTileEntity()
	{
		super(net.minecraft.core.BlockPos.ZERO, null);
	}

	public boolean func_145818_k_()
	{
		return this.getCustomName() != null;
	}

	public ITextComponent func_200201_e()
	{
		Object name = this.getCustomName();
		return name instanceof ITextComponent text ? text : null;
	}

	/**
	 * The container a 1.16 player opens on the bag, over the bag itself; opening first unpacks
	 * any loot the bag still holds for that player.
	 */
	@Override
	public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player)
	{
		this.unpackLootTable(player);
		return new BagOfSpoilsContainer(id, playerInventory, this);
	}

	public void func_184281_d(PlayerEntity player)
	{
		this.unpackLootTable(player);
	}

	/**
	 * Writes the saved contents into a 1.16 compound: the block entity saves into a fresh tag,
	 * whose entries are then copied over.
	 */
	public CompoundNBT saveToNbt(CompoundNBT compound)
	{
		if (compound instanceof CompoundTag tag)
			return this.saveToNbt(tag);
		CompoundTag saved = this.saveToNbt(new CompoundTag());
		for (String key : saved.func_150296_c())
			compound.func_218657_a(key, saved.func_74781_a(key));
		return compound;
	}
}
