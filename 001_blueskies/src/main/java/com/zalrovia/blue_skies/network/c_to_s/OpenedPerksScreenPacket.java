/*
 * Tells the server, with an empty body, that the client opened the perks screen. On the game
 * thread, the server responds by closing the player's current container.
 */
package com.zalrovia.blue_skies.network.c_to_s;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.network.PacketHandler;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public class OpenedPerksScreenPacket implements PacketHandler.ModPacket<OpenedPerksScreenPacket, OpenedPerksScreenPacket.Handler>
{
	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler implements PacketHandler.PlayHandler<OpenedPerksScreenPacket>
	{
		@Override
		public ResourceLocation id()
		{
			return BlueSkies.locate("opened_perks_screen");
		}

		@Override
		public void encoder(OpenedPerksScreenPacket packet, FriendlyByteBuf buff)
		{
		}

		@Override
		public OpenedPerksScreenPacket decoder(FriendlyByteBuf buff)
		{
			return new OpenedPerksScreenPacket();
		}

		@Override
		public void handler(OpenedPerksScreenPacket packet, PlayPayloadContext context)
		{
			// The close is queued on the game thread instead of running on the network thread.
			context.workHandler().submitAsync(() -> handlePacket(packet, serverPlayer(context)));
		}

		private static void handlePacket(OpenedPerksScreenPacket packet, ServerPlayer player)
		{
			// The player's open container is closed on the server side.
			player.doCloseContainer();
		}
	}
}
