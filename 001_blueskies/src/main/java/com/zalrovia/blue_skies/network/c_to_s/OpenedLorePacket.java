/*
 * Tells the server, with an empty body, that the client has opened the lore view. On the game
 * thread, the server closes the player's current container and sets the opened-lore flag on the
 * player's SkiesPlayer data, if that data exists.
 */
package com.zalrovia.blue_skies.network.c_to_s;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.network.PacketHandler;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public class OpenedLorePacket implements PacketHandler.ModPacket<OpenedLorePacket, OpenedLorePacket.Handler>
{
	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler implements PacketHandler.PlayHandler<OpenedLorePacket>
	{
		@Override
		public ResourceLocation id()
		{
			return BlueSkies.locate("opened_lore_packet");
		}

		@Override
		public void encoder(OpenedLorePacket packet, FriendlyByteBuf buff)
		{
		}

		@Override
		public OpenedLorePacket decoder(FriendlyByteBuf buff)
		{
			return new OpenedLorePacket();
		}

		@Override
		public void handler(OpenedLorePacket packet, PlayPayloadContext context)
		{
			// The player is looked up from the context and the work is queued on the game thread.
			context.workHandler().submitAsync(() -> handlePacket(packet, serverPlayer(context)));
		}

		private static void handlePacket(OpenedLorePacket packet, ServerPlayer player)
		{
			// The container is closed before the flag is set.
			player.doCloseContainer();
			// ifPresent does nothing when the player has no SkiesPlayer data.
			SkiesPlayer.ifPresent(player, skyPlayer -> skyPlayer.setOpenedBlueLore(true));
		}
	}
}
