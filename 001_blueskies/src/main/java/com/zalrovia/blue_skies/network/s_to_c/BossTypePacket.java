/*
 * Sends one dungeon-type byte from server to client and stores it as the local player's boss type.
 * The nested Handler registers under "boss_type" and writes and reads that byte. On the client it
 * queues work that maps the byte through SkiesDungeonType.getFromId and passes the result to the
 * player's SkiesPlayer data.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;
import com.zalrovia.blue_skies.network.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public class BossTypePacket implements PacketHandler.ModPacket<BossTypePacket, BossTypePacket.Handler>
{
	/**
	 * Raw id later resolved by SkiesDungeonType.getFromId; being a byte, it only spans -128..127.
	 */
	private byte type;

	public BossTypePacket(byte type)
	{
		this.type = type;
	}

	@Override
	public BossTypePacket.Handler handler()
	{
		return new Handler();
	}
	
	public static class Handler implements PacketHandler.PlayHandler<BossTypePacket> {

		@Override
		public ResourceLocation id() {
			return BlueSkies.locate("boss_type");
		}

		@Override
		public void encoder(BossTypePacket packet, FriendlyByteBuf buff) {
			// Exactly one byte is written, matching the single readByte in decoder; changing
			// either side alone would misalign the payload.
			buff.writeByte(packet.type);
		}

		@Override
		public BossTypePacket decoder(FriendlyByteBuf buff) {
			return new BossTypePacket(buff.readByte());
		}

		@Override
		public void handler(BossTypePacket packet, PlayPayloadContext context) {
			// Keeps a dedicated server from reaching handlePacket, which is client-only and reads
			// Minecraft.getInstance().
			if (FMLEnvironment.dist == Dist.CLIENT) {
				// The update is deferred to the context's work handler rather than run inline when
				// the packet is received.
				context.workHandler().submitAsync(() -> {
					handlePacket(packet);
				});
			}
		}
		
		@OnlyIn(Dist.CLIENT)
		private static void handlePacket(BossTypePacket packet) {
			Player player = Minecraft.getInstance().player;
			SkiesPlayer.ifPresent(player, (skyPlayer) -> skyPlayer.setBossType(SkiesDungeonType.getFromId(packet.type)));
		}
	}
}
