/*
 * Tells the client whether the player has used blue lore and stores that flag in the local
 * player's SkiesPlayer attachment. A single boolean is written and read back, and the client
 * handler applies it on the game thread.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.network.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public class UpdateBlueLorePacket implements PacketHandler.ModPacket<UpdateBlueLorePacket, UpdateBlueLorePacket.Handler>
{
	/**
	 * Written as exactly one boolean; the encoder and decoder touch nothing else.
	 */
	private boolean usedLore;

	public UpdateBlueLorePacket(boolean usedLore)
	{
		this.usedLore = usedLore;
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler implements PacketHandler.PlayHandler<UpdateBlueLorePacket>
	{
		@Override
		public ResourceLocation id()
		{
			return BlueSkies.locate("update_blue_lore");
		}

		@Override
		public void encoder(UpdateBlueLorePacket packet, FriendlyByteBuf buff)
		{
			buff.writeBoolean(packet.usedLore);
		}

		@Override
		public UpdateBlueLorePacket decoder(FriendlyByteBuf buff)
		{
			return new UpdateBlueLorePacket(buff.readBoolean());
		}

		@Override
		public void handler(UpdateBlueLorePacket packet, PlayPayloadContext context)
		{
			// Only runs on the physical client, queued through the context's work handler so the
			// attachment is changed on the game thread.
			if (FMLEnvironment.dist == Dist.CLIENT)
				context.workHandler().submitAsync(() -> handlePacket(packet));
		}

		/**
		 * Client-only because it reads Minecraft.getInstance().
		 */
		@OnlyIn(Dist.CLIENT)
		private static void handlePacket(UpdateBlueLorePacket packet)
		{
			Player player = Minecraft.getInstance().player;

			// The flag is set only through ifPresent, so the value goes into whatever SkiesPlayer
			// that call supplies for the local player.
			SkiesPlayer.ifPresent(player, skiesPlayer ->
			{
				skiesPlayer.setUsedBlueLore(packet.usedLore);
			});
		}
	}
}
