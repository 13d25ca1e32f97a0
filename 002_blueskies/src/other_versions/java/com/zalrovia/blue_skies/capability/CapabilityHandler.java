/*
 * Registers the SkiesPlayer capability with Forge, along with the two event handlers that attach
 * and use it, and offers a lookup from a player to its SkiesPlayer. PLAYER_HANDLER stays null
 * until Forge injects it after registration, so initialization must run before get is relied on.
 */
package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.capability.player.PlayerEventHandler;
import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.variables.VariableConstants;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityHandler
{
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
		// A null player gives null instead of failing, so callers null-check the result in either
		// case.
		if (entity == null)
		{
			return null;
		}

		// Yields null when no attached provider answers for PLAYER_HANDLER.
		return entity.getCapability(CapabilityHandler.PLAYER_HANDLER, null);
	}

}
