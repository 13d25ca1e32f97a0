/*
 * Sends the client's supporter pet settings to the server: pet id, enabled and audible flags, name
 * and style id. On the main thread the server writes each value onto the sender's SkiesPlayer
 * capability. Encoder and decoder must keep the same field order: byte, boolean, boolean, string,
 * byte.
 */
package com.zalrovia.blue_skies.network.c_to_s;

import com.zalrovia.blue_skies.capability.SkiesPlayer;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SpawnSupporterPetPacket implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<SpawnSupporterPetPacket, SpawnSupporterPetPacket.Handler>
{
	private byte petID;
	private boolean petEnabled;
	private boolean petAudible;
	private String petName;
	private byte styleID;

	public SpawnSupporterPetPacket(byte petIdIn, boolean petEnabledIn, boolean petAudibleIn, String petNameIn, byte styleIdIn)
	{
		this.petID = petIdIn;
		this.petEnabled = petEnabledIn;
		this.petAudible = petAudibleIn;
		this.petName = petNameIn;
		this.styleID = styleIdIn;
	}

	public static void encoder(SpawnSupporterPetPacket packet, PacketBuffer buff)
	{
		buff.writeByte(packet.petID);
		buff.writeBoolean(packet.petEnabled);
		buff.writeBoolean(packet.petAudible);
		buff.func_180714_a(packet.petName);
		buff.writeByte(packet.styleID);
	}

	public static SpawnSupporterPetPacket decoder(PacketBuffer buff)
	{
		// The 16 is passed to func_150789_c on the decode side only; the encoder's func_180714_a
		// call takes no such argument.
		return new SpawnSupporterPetPacket(buff.readByte(), buff.readBoolean(), buff.readBoolean(), buff.func_150789_c(16), buff.readByte());
	}

	public static void handler(SpawnSupporterPetPacket packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() -> handlePacket(packet, context.get().getSender()));
		context.get().setPacketHandled(true);
	}

	private static void handlePacket(SpawnSupporterPetPacket packet, PlayerEntity player)
	{
		// Values are applied exactly as received, with no range check on either id and no check on
		// the name beyond the decoder.
		SkiesPlayer.ifPresent(player, skyPlayer ->
		{
			skyPlayer.setSupporterPetID(packet.petID);
			skyPlayer.setSupporterPetEnabled(packet.petEnabled);
			skyPlayer.setSupporterPetAudible(packet.petAudible);
			skyPlayer.setSupporterPetName(packet.petName);
			skyPlayer.setSupporterStyleID(packet.styleID);
		});
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<SpawnSupporterPetPacket>
	{
		public Handler()
		{
			super("spawn_supporter_pet", SpawnSupporterPetPacket::encoder, SpawnSupporterPetPacket::decoder, SpawnSupporterPetPacket::handler);
		}
	}
}
