/*
 * Sends the client's horizontal motion to the server, which stores it on the sender's SkiesPlayer
 * capability. Encoder and decoder must keep the X-then-Z order of the two doubles, and the store
 * runs on the main thread through enqueueWork.
 */
package com.zalrovia.blue_skies.network.c_to_s;

import com.zalrovia.blue_skies.capability.SkiesPlayer;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class GetClientMotionPacket implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<GetClientMotionPacket, GetClientMotionPacket.Handler>
{
	private double motionX;
	private double motionZ;

	public GetClientMotionPacket(double motionXIn, double motionZIn)
	{
		this.motionX = motionXIn;
		this.motionZ = motionZIn;
	}

	public static void encoder(GetClientMotionPacket packet, PacketBuffer buff)
	{
		buff.writeDouble(packet.motionX);
		buff.writeDouble(packet.motionZ);
	}

	public static GetClientMotionPacket decoder(PacketBuffer buff)
	{
		return new GetClientMotionPacket(buff.readDouble(), buff.readDouble());
	}

	public static void handler(GetClientMotionPacket packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() -> handlePacket(packet, context.get().getSender()));
		context.get().setPacketHandled(true);
	}

	private static void handlePacket(GetClientMotionPacket packet, PlayerEntity player)
	{
		SkiesPlayer.ifPresent(player, skyPlayer ->
		{
			// Vertical motion is never sent, so it is always saved as 0.
			skyPlayer.setSavedClientMotion(packet.motionX, 0.0D, packet.motionZ);
		});
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<GetClientMotionPacket>
	{
		public Handler()
		{
			super("get_client_motion", GetClientMotionPacket::encoder, GetClientMotionPacket::decoder, GetClientMotionPacket::handler);
		}
	}
}
