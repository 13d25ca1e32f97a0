/*
 * Sets the client player's carried stack to the stack sent by the server; OpenInventoryPacket uses
 * this to restore that stack after a screen change. The stack is written with func_150788_a and
 * read with func_150791_c. The update runs on the main thread, on the client only.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class SetMouseStackPacket implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<SetMouseStackPacket, SetMouseStackPacket.Handler>
{
	private final ItemStack stack;

	public SetMouseStackPacket(ItemStack stack)
	{
		this.stack = stack;
	}

	public static void encoder(SetMouseStackPacket packet, PacketBuffer buff)
	{
		buff.func_150788_a(packet.stack);
	}

	public static SetMouseStackPacket decoder(PacketBuffer buff)
	{
		return new SetMouseStackPacket(buff.func_150791_c());
	}

	public static void handler(SetMouseStackPacket packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
		{
			ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
			if (player != null)
			{
				// A copy is stored, so the inventory does not hold the packet's own stack object.
				player.field_71071_by.func_70437_b(packet.stack.func_77946_l());
			}
		}));
		context.get().setPacketHandled(true);
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<SetMouseStackPacket>
	{
		public Handler()
		{
			super("set_mouse_stack", SetMouseStackPacket::encoder, SetMouseStackPacket::decoder, SetMouseStackPacket::handler);
		}
	}
}
