/*
 * Server-to-client message that moves an entity on the client to a block position. The int entity
 * id is written first and then the position with func_179255_a, and both are read back in that
 * order. The move runs on the main thread, and only on the client, through DistExecutor.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class IllagerTeleportPacket implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<IllagerTeleportPacket, IllagerTeleportPacket.Handler>
{
	private int entityId;
	private BlockPos teleportingPos;

	public IllagerTeleportPacket(int entityIdIn, BlockPos teleportingPosIn)
	{
		this.entityId = entityIdIn;
		this.teleportingPos = teleportingPosIn;
	}

	public static void encoder(IllagerTeleportPacket packet, PacketBuffer buff)
	{
		buff.writeInt(packet.entityId);
		buff.func_179255_a(packet.teleportingPos);
	}

	public static IllagerTeleportPacket decoder(PacketBuffer buff)
	{
		return new IllagerTeleportPacket(buff.readInt(), buff.func_179259_c());
	}

	public static void handler(IllagerTeleportPacket packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> handlePacket(packet)));
		context.get().setPacketHandled(true);
	}

	@OnlyIn(Dist.CLIENT)
	private static void handlePacket(IllagerTeleportPacket packet)
	{
		// The id is looked up in the client world; if no entity there has it, the packet is
		// ignored.
		Entity boss = Minecraft.func_71410_x().field_71441_e.func_73045_a(packet.entityId);
		if (boss != null)
			boss.func_70634_a(packet.teleportingPos.func_177958_n(), packet.teleportingPos.func_177956_o(), packet.teleportingPos.func_177952_p());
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
	public static class Handler implements com.zalrovia.blue_skies.network.PacketHandler.PlayHandler<IllagerTeleportPacket>
	{
		@Override
		public net.minecraft.resources.ResourceLocation id()
		{
			return com.zalrovia.blue_skies.BlueSkies.locate("illager_teleport");
		}

		@Override
		public void encoder(IllagerTeleportPacket packet, net.minecraft.network.FriendlyByteBuf buff)
		{
			IllagerTeleportPacket.encoder(packet, buff);
		}

		@Override
		public IllagerTeleportPacket decoder(net.minecraft.network.FriendlyByteBuf buff)
		{
			return IllagerTeleportPacket.decoder(buff);
		}

		@Override
		public void handler(IllagerTeleportPacket packet, net.neoforged.neoforge.network.handling.PlayPayloadContext context)
		{
			net.minecraft.entity.player.ServerPlayerEntity sender = context.player().filter(p -> p instanceof net.minecraft.entity.player.ServerPlayerEntity).map(p -> (net.minecraft.entity.player.ServerPlayerEntity) p).orElse(null);
			net.minecraftforge.fml.network.NetworkEvent.Context legacyContext = new net.minecraftforge.fml.network.NetworkEvent.Context(sender);
			IllagerTeleportPacket.handler(packet, () -> legacyContext);
		}
	}
}
