/*
 * Registers the SkiesPlayer capability with Forge and the two event handlers that attach and drive
 * it. It also offers a lookup of a player's SkiesPlayer that tolerates null. The lookup reads
 * PLAYER_HANDLER, which stays null until Forge injects it after registration.
 */
package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.variables.VariableConstants;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityHandler
{

	/**
	 * Compared by identity in EntityCapabilityProvider, so it must be the injected instance.
	 */
	@CapabilityInject(SkiesPlayer.class)
	public static Capability<SkiesPlayer> PLAYER_HANDLER = null;

	public static void initialization()
	{

		CapabilityManager.INSTANCE.register(SkiesPlayer.class, new CapabilityStorage<SkiesPlayer>(), SkiesPlayer.class);

		VariableConstants.registerEvent(new CapabilityEventHandler());
		VariableConstants.registerEvent(new PlayerEventHandler());
	}

	public static SkiesPlayer get(EntityPlayer entity)
	{
		// A null player gives null. Otherwise the result is whatever the player's providers return
		// for PLAYER_HANDLER with no side, which is null when none supplies it.
		return entity == null ? null : (SkiesPlayer) entity.getCapability(CapabilityHandler.PLAYER_HANDLER, (net.minecraft.util.EnumFacing) null);
	}

}
