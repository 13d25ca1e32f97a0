package com.zalrovia.blue_skies;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

/**
 * The side-dependent hooks, as the server has them: a server draws no item models, colours no
 * blocks and has no player of its own. client.ClientProxy overrides these on a client.
 */
public class CommonProxy
{
	/**
	 * Item models drawn by code are client-only, so the properties are handed back unchanged.
	 */
	public Item.Properties setISTER(Item.Properties properties)
	{
		return properties;
	}

	/**
	 * Block colours are registered on the client only.
	 */
	public void registerSidedBlock(Block block)
	{
	}

	/**
	 * The player of this game instance; a server has none.
	 */
	public EntityPlayer getPlayer()
	{
		return null;
	}
}
