/*
 * Copies the server's whole SkiesPlayer attachment to the client's local player. The encoder turns
 * the attachment into a CompoundTag with the same serializer the attachment type uses. The decoder
 * rebuilds a detached SkiesPlayer from that tag, and the client handler copies its state into the
 * local player's own attachment.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.network.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public class SyncPlayerPacket implements PacketHandler.ModPacket<SyncPlayerPacket, SyncPlayerPacket.Handler>
{
	/**
	 * Only a source for copyFrom on the client; it is never attached to a player itself.
	 */
	protected final SkiesPlayer attachment;

	public SyncPlayerPacket(SkiesPlayer attachment)
	{
		this.attachment = attachment;
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler implements PacketHandler.PlayHandler<SyncPlayerPacket>
	{
		@Override
		public ResourceLocation id()
		{
			return BlueSkies.locate("sync_player");
		}

		@Override
		public void encoder(SyncPlayerPacket packet, FriendlyByteBuf buff)
		{
			CompoundTag tag = SkiesPlayer.Serializer.INSTANCE.write(packet.attachment);
			buff.writeNbt(tag);
		}

		@Override
		public SyncPlayerPacket decoder(FriendlyByteBuf buff)
		{
			// null is passed as the holder because no player is tied to the decoded copy.
			SkiesPlayer attachment = SkiesPlayer.Serializer.INSTANCE.read(null, buff.readNbt());
			return new SyncPlayerPacket(attachment);
		}

		@Override
		public void handler(SyncPlayerPacket packet, PlayPayloadContext context)
		{
			// Only the physical client acts; the work is queued onto the game thread.
			if (FMLEnvironment.dist == Dist.CLIENT)
				context.workHandler().submitAsync(() -> handlePacket(packet));
		}

		@OnlyIn(Dist.CLIENT)
		private static void handlePacket(SyncPlayerPacket packet)
		{
			Minecraft mc = Minecraft.getInstance();

			// Nothing is copied while no local player exists, and the packet is dropped.
			if (mc.player != null)
				SkiesPlayer.get(mc.player).copyFrom(packet.attachment);
		}
	}
}
