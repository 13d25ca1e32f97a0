package com.zalrovia.blue_skies.capability;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/**
 * The storage the 1.12 version registers for its player capability.
 */
public class CapabilityStorageTest
{
	@Test
	public void storesAndRestoresThePlayersLorePlace()
	{
		EntityPlayer player = new EntityPlayer(new World())
		{
		};
		SkiesPlayer saved = new SkiesPlayer(player);
		saved.setLoreIndex(4);
		saved.setLoreEntry(2);
		CapabilityStorage<SkiesPlayer> storage = new CapabilityStorage<>();
		net.minecraft.nbt.INBT nbt = storage.writeNBT(CapabilityHandler.PLAYER_HANDLER, saved, null);

		SkiesPlayer loaded = new SkiesPlayer(player);
		storage.readNBT(CapabilityHandler.PLAYER_HANDLER, loaded, null, nbt);
		assertEquals(4, loaded.getLoreIndex());
		assertEquals(2, loaded.getLoreEntry());

		// Anything but a compound is ignored.
		storage.readNBT(CapabilityHandler.PLAYER_HANDLER, loaded, null, null);
		assertEquals(4, loaded.getLoreIndex());
	}
}
