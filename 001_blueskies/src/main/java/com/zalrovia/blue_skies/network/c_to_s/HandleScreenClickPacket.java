/*
 * Sends a menu-button click from the client to the server as a container id plus a button index.
 * On the game thread, the server presses the button only if the id matches the player's open menu,
 * the player is not a spectator and the menu is still valid. When the press reports a change, the
 * server sends the menu's updated state back out.
 */
package com.zalrovia.blue_skies.network.c_to_s;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.network.PacketHandler;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public class HandleScreenClickPacket implements PacketHandler.ModPacket<HandleScreenClickPacket, HandleScreenClickPacket.Handler>
{
	private int containerId;
	private int buttonIndex;

	public HandleScreenClickPacket(int containerId, int buttonIndex)
	{
		this.containerId = containerId;
		this.buttonIndex = buttonIndex;
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler implements PacketHandler.PlayHandler<HandleScreenClickPacket>
	{
		@Override
		public ResourceLocation id()
		{
			return BlueSkies.locate("handle_screen_click");
		}

		@Override
		public void encoder(HandleScreenClickPacket packet, FriendlyByteBuf buff)
		{
			// The write order must match the decoder's read order: container id first, then button
			// index.
			buff.writeInt(packet.containerId);
			buff.writeInt(packet.buttonIndex);
		}

		@Override
		public HandleScreenClickPacket decoder(FriendlyByteBuf buff)
		{
			// Java evaluates constructor arguments left to right, so the first readInt becomes
			// containerId.
			return new HandleScreenClickPacket(buff.readInt(), buff.readInt());
		}

		@Override
		public void handler(HandleScreenClickPacket packet, PlayPayloadContext context)
		{
			// The work is queued on the game thread so the menu is not touched from the network
			// thread.
			context.workHandler().submitAsync(() -> handlePacket(packet, serverPlayer(context)));
		}

		private static void handlePacket(HandleScreenClickPacket packet, ServerPlayer player)
		{
			// The player's idle timer is reset even when the click is rejected afterwards.
			player.resetLastActionTime();

			// A stale click is dropped here, for example one aimed at menu 3 arriving after the
			// server has already opened menu 4.
			if (player.containerMenu.containerId == packet.containerId && !player.isSpectator())
			{
				if (!player.containerMenu.stillValid(player))
				{
					BlueSkies.LOGGER.debug("Player {} interacted with invalid menu {}", player, player.containerMenu);
				}
				else if (player.containerMenu.clickMenuButton(player, packet.buttonIndex))
				{
					// Changes are sent only when clickMenuButton returns true.
					player.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
