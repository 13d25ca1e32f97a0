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

	/**
	 * The same message as a payload of the newer channel: it is written, read and handled by the
	 * methods above; on the server the sender is the player the payload came from.
	 */
	public static class Handler implements com.zalrovia.blue_skies.network.PacketHandler.PlayHandler<SpawnSupporterPetPacket>
	{
		@Override
		public net.minecraft.resources.ResourceLocation id()
		{
			return com.zalrovia.blue_skies.BlueSkies.locate("spawn_supporter_pet");
		}

		@Override
		public void encoder(SpawnSupporterPetPacket packet, net.minecraft.network.FriendlyByteBuf buff)
		{
			SpawnSupporterPetPacket.encoder(packet, buff);
		}

		@Override
		public SpawnSupporterPetPacket decoder(net.minecraft.network.FriendlyByteBuf buff)
		{
			return SpawnSupporterPetPacket.decoder(buff);
		}

		@Override
		public void handler(SpawnSupporterPetPacket packet, net.neoforged.neoforge.network.handling.PlayPayloadContext context)
		{
			net.minecraft.entity.player.ServerPlayerEntity sender = context.player().filter(p -> p instanceof net.minecraft.entity.player.ServerPlayerEntity).map(p -> (net.minecraft.entity.player.ServerPlayerEntity) p).orElse(null);
			net.minecraftforge.fml.network.NetworkEvent.Context legacyContext = new net.minecraftforge.fml.network.NetworkEvent.Context(sender);
			SpawnSupporterPetPacket.handler(packet, () -> legacyContext);
		}
	}
}
