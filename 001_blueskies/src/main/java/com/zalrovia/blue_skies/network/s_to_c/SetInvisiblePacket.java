/*
 * Server-to-client message that sets an invisibility flag on a player found by UUID in the local
 * player's world. The mode byte chooses what is set: 0 calls func_82142_c on the player, 1 sets
 * full dusk invisibility on that player's SkiesPlayer capability, and any other mode does nothing.
 * Fields are encoded as boolean, byte, UUID and decoded in that order.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import com.zalrovia.blue_skies.capability.SkiesPlayer;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class SetInvisiblePacket implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<SetInvisiblePacket, SetInvisiblePacket.Handler>
{
	private boolean value;
	private byte mode;
	private UUID uuid;

	public SetInvisiblePacket(boolean valueIn, byte mode, UUID uuid)
	{
		this.value = valueIn;
		this.mode = mode;
		this.uuid = uuid;
	}

	public static void encoder(SetInvisiblePacket packet, PacketBuffer buff)
	{
		buff.writeBoolean(packet.value);
		buff.writeByte(packet.mode);
		buff.func_179252_a(packet.uuid);
	}

	public static SetInvisiblePacket decoder(PacketBuffer buff)
	{
		return new SetInvisiblePacket(buff.readBoolean(), buff.readByte(), buff.func_179253_g());
	}

	public static void handler(SetInvisiblePacket packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> handlePacket(packet)));
		context.get().setPacketHandled(true);
	}

	@OnlyIn(Dist.CLIENT)
	private static void handlePacket(SetInvisiblePacket packet)
	{
		// The lookup goes through the local player field_71439_g and its world, so both must exist
		// when the packet is handled.
		PlayerEntity player = Minecraft.func_71410_x().field_71439_g.field_70170_p.func_217371_b(packet.uuid);

		if (packet.mode == 0)
		{
			if (player != null)
				player.func_82142_c(packet.value);
		}
		else if (packet.mode == 1)
			SkiesPlayer.ifPresent(player, skiesPlayer ->
			{
				skiesPlayer.setFullDuskInvis(packet.value);
			});
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<SetInvisiblePacket>
	{
		public Handler()
		{
			super("set_invisible", SetInvisiblePacket::encoder, SetInvisiblePacket::decoder, SetInvisiblePacket::handler);
		}
	}
}
