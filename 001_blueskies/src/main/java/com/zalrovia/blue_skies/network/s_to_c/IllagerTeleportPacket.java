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

	public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<IllagerTeleportPacket>
	{
		public Handler()
		{
			super("illager_teleport", IllagerTeleportPacket::encoder, IllagerTeleportPacket::decoder, IllagerTeleportPacket::handler);
		}
	}
}
