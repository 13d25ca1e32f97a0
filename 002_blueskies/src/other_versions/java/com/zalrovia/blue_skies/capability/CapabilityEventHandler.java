/*
 * Attaches the SkiesPlayer capability to player entities when Forge fires the entity
 * capability-attach event. Each player gets a new EntityCapabilityProvider wrapping a SkiesPlayer
 * built from that player, stored under one mod resource key. The handler only runs once it is on
 * the event bus, which CapabilityHandler.initialization arranges.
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
	public static final ResourceLocation ENTITY_CAP = VariableConstants.locate("entity_capability");

	@SubscribeEvent
	public void attachEntityCapability(AttachCapabilitiesEvent<Entity> event)
	{
		Entity entity = event.getObject();

		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			
			// A provider is attached only when the player does not already return a SkiesPlayer
			// through the injected capability.
			if (CapabilityHandler.get(player) == null)
			{
				event.addCapability(ENTITY_CAP, new EntityCapabilityProvider(new SkiesPlayer(player)));

			}

		}

	}

}
