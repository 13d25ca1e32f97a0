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

	/**
	 * The same message as a payload of the newer channel: it is written, read and handled by the
	 * methods above; on the server the sender is the player the payload came from.
	 */
	public static class Handler implements com.zalrovia.blue_skies.network.PacketHandler.PlayHandler<SetMouseStackPacket>
	{
		@Override
		public net.minecraft.resources.ResourceLocation id()
		{
			return com.zalrovia.blue_skies.BlueSkies.locate("set_mouse_stack");
		}

		@Override
		public void encoder(SetMouseStackPacket packet, net.minecraft.network.FriendlyByteBuf buff)
		{
			SetMouseStackPacket.encoder(packet, buff);
		}

		@Override
		public SetMouseStackPacket decoder(net.minecraft.network.FriendlyByteBuf buff)
		{
			return SetMouseStackPacket.decoder(buff);
		}

		@Override
		public void handler(SetMouseStackPacket packet, net.neoforged.neoforge.network.handling.PlayPayloadContext context)
		{
			net.minecraft.entity.player.ServerPlayerEntity sender = context.player().filter(p -> p instanceof net.minecraft.entity.player.ServerPlayerEntity).map(p -> (net.minecraft.entity.player.ServerPlayerEntity) p).orElse(null);
			net.minecraftforge.fml.network.NetworkEvent.Context legacyContext = new net.minecraftforge.fml.network.NetworkEvent.Context(sender);
			SetMouseStackPacket.handler(packet, () -> legacyContext);
		}
	}
}
