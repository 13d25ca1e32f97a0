/*
 * Carries a container id and a golem flag from client to server, encoded as an int then a boolean
 * and decoded in that same order. The handler defers the work to the main thread with enqueueWork.
 * There the sender's open container is checked against the id, and only a SummoningTableContainer
 * gets onTomeButtonPressed, followed by a sound and a stat increment.
 */
package com.zalrovia.blue_skies.network.c_to_s;

import com.zalrovia.blue_skies.client.gui.container.SummoningTableContainer;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesStats;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.network.NetworkEvent;

public class ChangeTomePacket implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<ChangeTomePacket, ChangeTomePacket.Handler>
{
	private int containerId;
	private boolean enablingGolems;

	public ChangeTomePacket(int containerId, boolean golemsEnabled)
	{
		this.containerId = containerId;
		this.enablingGolems = golemsEnabled;
	}

	public static void encoder(ChangeTomePacket packet, PacketBuffer buff)
	{
		buff.writeInt(packet.containerId);
		buff.writeBoolean(packet.enablingGolems);
	}

	public static ChangeTomePacket decoder(PacketBuffer buff)
	{
		return new ChangeTomePacket(buff.readInt(), buff.readBoolean());
	}

	public static void handler(ChangeTomePacket packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() -> handlePacket(packet, context.get().getSender()));
		context.get().setPacketHandled(true);
	}

	private static void handlePacket(ChangeTomePacket packet, PlayerEntity player)
	{
		// Mismatched packets are dropped: the open container field_71070_bA must exist, its
		// field_75152_c must equal the sent id, and func_175149_v must return false.
		if (player.field_71070_bA != null && player.field_71070_bA.field_75152_c == packet.containerId && !player.func_175149_v())
		{
			if (player.field_71070_bA instanceof SummoningTableContainer)
			{
				((SummoningTableContainer) player.field_71070_bA).onTomeButtonPressed(packet.enablingGolems);
				// The pitch is nextFloat() * 0.1 + 0.9, so it falls in [0.9, 1.0).
				player.field_70170_p.func_184133_a(null, player.func_233580_cy_(), SkiesSounds.BLOCK_SUMMONING_TABLE_TOME_CHANGE, SoundCategory.BLOCKS, 1.0F, player.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
				player.func_195066_a(SkiesStats.TOMES_CHANGED);
			}
		}
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<ChangeTomePacket>
	{
		public Handler()
		{
			super("change_tome", ChangeTomePacket::encoder, ChangeTomePacket::decoder, ChangeTomePacket::handler);
		}
	}
}
