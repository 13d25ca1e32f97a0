/*
 * Pushes a nature health value from the server into the local player's SkiesPlayer attachment. One
 * float is written and read back, and the client handler sets it on the game thread.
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

public class UpdateNatureHealthPacket implements PacketHandler.ModPacket<UpdateNatureHealthPacket, UpdateNatureHealthPacket.Handler>
{
	/**
	 * Sent as a raw float with no range check, so the client stores whatever value the server
	 * wrote.
	 */
	private float health;

	public UpdateNatureHealthPacket(float health)
	{
		this.health = health;
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler implements PacketHandler.PlayHandler<UpdateNatureHealthPacket>
	{
		@Override
		public ResourceLocation id()
		{
			return BlueSkies.locate("update_nature_health");
		}

		@Override
		public void encoder(UpdateNatureHealthPacket packet, FriendlyByteBuf buff)
		{
			buff.writeFloat(packet.health);
		}

		@Override
		public UpdateNatureHealthPacket decoder(FriendlyByteBuf buff)
		{
			return new UpdateNatureHealthPacket(buff.readFloat());
		}

		@Override
		public void handler(UpdateNatureHealthPacket packet, PlayPayloadContext context)
		{
			// Only the physical client acts; the update is queued onto the game thread through the
			// work handler.
			if (FMLEnvironment.dist == Dist.CLIENT)
				context.workHandler().submitAsync(() -> handlePacket(packet));
		}

		/**
		 * Client-only because it reads the local player from Minecraft.getInstance().
		 */
		@OnlyIn(Dist.CLIENT)
		private static void handlePacket(UpdateNatureHealthPacket packet)
		{
			Player player = Minecraft.getInstance().player;

			// The value is handed to setNatureHealth unchanged; for example, 12.5 sent is 12.5
			// stored.
			SkiesPlayer.ifPresent(player, skiesPlayer ->
			{
				skiesPlayer.setNatureHealth(packet.health);
			});
		}
	}
}
