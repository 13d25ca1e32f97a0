/*
 * Adds network syncing to a data manager. The whole map is written as a list of key and value NBT
 * pairs, with each pair built by the subclass. Reading fills a fresh instance from newInstance,
 * whose data setData can then adopt. A packet carries the manager's index in
 * BlueSkiesData.SYNCED_MANAGERS to identify which manager the data belongs to.
 */
package com.zalrovia.blue_skies.data.managers;

import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.s_to_c.SyncDataRegistryPacket;
import com.zalrovia.structure_gel.util.Internal;
import com.mojang.datafixers.util.Pair;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class SkiesSyncedDataManager<K, V, T extends SkiesSyncedDataManager<K, V, T>> extends SkiesDataManager<K, V>
{
	public SkiesSyncedDataManager(String name)
	{
		super(name);
	}

	public void syncToClient(ServerPlayerEntity serverPlayer)
	{
		PacketHandler.sendToClient(this.getPacket(), serverPlayer);
	}

	@Internal
	public void setData(SkiesSyncedDataManager<?, ?, ?> newInstance)
	{
		this.data = (Map<K, V>) newInstance.getData();
	}

	public SyncDataRegistryPacket getPacket()
	{
		return new SyncDataRegistryPacket(this.getId(), this);
	}

	public int getId()
	{
		// Matched by exact class, so the id depends on the order of SYNCED_MANAGERS, and a
		// subclass of a listed manager does not match its parent.
		for (int id = 0; id < BlueSkiesData.SYNCED_MANAGERS.size(); id++)
		{
			if (BlueSkiesData.SYNCED_MANAGERS.get(id).getClass() == this.getClass())
				return id;
		}

		return 0;
	}

	public abstract T newInstance();

	public CompoundNBT toNBT()
	{
		CompoundNBT nbt = new CompoundNBT();

		ListNBT list = new ListNBT();

		// Each entry becomes a compound with 'key' and 'value' tags holding the two halves
		// returned by entryToNbt.
		this.data.forEach((key, value) ->
		{
			CompoundNBT entry = new CompoundNBT();
			Pair<CompoundNBT, CompoundNBT> entryNbt = this.entryToNbt(key, value);
			entry.func_218657_a("key", entryNbt.getFirst());
			entry.func_218657_a("value", entryNbt.getSecond());
			list.add(entry);
		});

		nbt.func_218657_a("data", list);

		return nbt;
	}

	public abstract Pair<CompoundNBT, CompoundNBT> entryToNbt(K key, V value);

	public T fromNBT(CompoundNBT nbt)
	{
		// Decoding fills a new instance and leaves this manager's data untouched.
		T manager = this.newInstance();

		((ListNBT) nbt.func_74781_a("data")).forEach(entryInbt ->
		{
			// List elements that are not compounds are skipped.
			if (entryInbt instanceof CompoundNBT)
			{
				CompoundNBT entry = (CompoundNBT) entryInbt;
				CompoundNBT keyNbt = entry.func_74775_l("key");
				CompoundNBT valueNbt = entry.func_74775_l("value");

				Pair<K, V> dataEntry = this.entryFromNbt(keyNbt, valueNbt);
				// Going through registerData means merge rules, such as the alchemy results merge,
				// apply to decoded data as well.
				manager.registerData(manager.getData(), dataEntry.getFirst(), dataEntry.getSecond());
			}
		});

		return manager;
	}

	public abstract Pair<K, V> entryFromNbt(CompoundNBT keyNbt, CompoundNBT valueNbt);

	public void putItem(CompoundNBT nbt, String key, Item item)
	{
		nbt.func_74778_a(key, item.getRegistryName().toString());
	}

	public Item getItem(CompoundNBT nbt, String key)
	{
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i(key)));
	}

	public void putBlock(CompoundNBT nbt, String key, Block block)
	{
		nbt.func_74778_a(key, block.getRegistryName().toString());
	}

	public Block getBlock(CompoundNBT nbt, String key)
	{
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(nbt.func_74779_i(key)));
	}

}
