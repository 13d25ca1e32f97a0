/*
 * Container factory whose create always returns null; implementers provide make, which receives
 * the same window id, player inventory and packet data.
 */
package com.zalrovia.blue_skies.client.gui.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;

public interface ISkyContainerFactory<C extends Container> extends IContainerFactory<C>
{
	default C create(int windowId, PlayerInventory inv, PacketBuffer data)
	{
		return null;
	}

	C make(int windowId, PlayerInventory inv, PacketBuffer extraData);
}
