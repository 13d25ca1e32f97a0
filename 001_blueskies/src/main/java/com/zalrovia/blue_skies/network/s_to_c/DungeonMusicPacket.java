/*
 * Sends one dungeon-type byte from server to client and records it as the local player's dungeon
 * music id. Handler registers under "dungeon_music" and writes and reads that byte. On the client
 * it queues work that maps the byte through SkiesDungeonType.getFromId and passes the result to
 * setDungeonMusicId on the player's SkiesPlayer data.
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

public class DungeonMusicPacket implements PacketHandler.ModPacket<DungeonMusicPacket, DungeonMusicPacket.Handler>
{
	/**
	 * Raw id resolved on the client by SkiesDungeonType.getFromId; a byte limits it to -128..127.
	 */
	private byte type;

	public DungeonMusicPacket(byte typeIn)
	{
		this.type = typeIn;
	}

	@Override
	public DungeonMusicPacket.Handler handler()
	{
		return new Handler();
	}
	
	public static class Handler implements PacketHandler.PlayHandler<DungeonMusicPacket> {

		@Override
		public ResourceLocation id() {
			return BlueSkies.locate("dungeon_music");
		}

		@Override
		public void encoder(DungeonMusicPacket packet, FriendlyByteBuf buff) {
			// One byte out, one byte in via decoder; both sides must change together or the
			// payload is misread.
			buff.writeByte(packet.type);
		}

		@Override
		public DungeonMusicPacket decoder(FriendlyByteBuf buff) {
			return new DungeonMusicPacket(buff.readByte());
		}

		@Override
		public void handler(DungeonMusicPacket packet, PlayPayloadContext context) {
			// Without this check a dedicated server would try to run the client-only handlePacket.
			if (FMLEnvironment.dist == Dist.CLIENT) {
				context.workHandler().submitAsync(() -> {
					handlePacket(packet);
				});
			}
		}
		
		@OnlyIn(Dist.CLIENT)
		private static void handlePacket(DungeonMusicPacket packet) {
			Player player = Minecraft.getInstance().player;
			// The music id is stored as the resolved SkiesDungeonType, not as the raw byte.
			SkiesPlayer.ifPresent(player, (skyPlayer) -> skyPlayer.setDungeonMusicId(SkiesDungeonType.getFromId(packet.type)));
		}
	}
}
