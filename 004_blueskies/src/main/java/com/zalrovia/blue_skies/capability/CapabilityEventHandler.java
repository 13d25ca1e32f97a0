/*
 * Attaches a capability provider, wrapping a new SkiesPlayer for that player, to each player
 * entity as Forge gathers its capabilities, under the ENTITY_CAP key. Other entities get nothing.
 * CapabilityHandler.initialization registers an instance of this handler.
 */
package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.variables.VariableConstants;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CapabilityEventHandler
{

	/**
	 * The key the provider is stored under on the player.
	 */
	public static final ResourceLocation ENTITY_CAP = VariableConstants.locate("entity_capability");

	@SubscribeEvent
	public void attachEntityCapability(AttachCapabilitiesEvent<Entity> event)
	{
		if (event.getObject() instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.getObject();

			EntityCapabilityProvider prov = new EntityCapabilityProvider(new SkiesPlayer(player));

			// Adds the provider only when the player does not already report a SkiesPlayer, so the
			// key is not added twice.
			if (CapabilityHandler.get(player) == null)
				event.addCapability(ENTITY_CAP, prov);
		}
	}

}
