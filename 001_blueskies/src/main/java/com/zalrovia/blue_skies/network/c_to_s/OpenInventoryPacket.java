/*
 * Three empty client-to-server requests that each open a screen on the server. Arcs opens the
 * ArcsContainerProvider GUI, Vanilla calls func_71128_l on the player, and Mount only opens the
 * container of a ridden SkiesMountEntity. None carries a payload, so every encoder writes nothing
 * and every decoder just builds a new instance. Arcs and Vanilla share one sequence: copy and
 * clear the carried stack, switch screens, put the copy back, send it with SetMouseStackPacket,
 * then sync SkiesPlayer data to the client.
 */
package com.zalrovia.blue_skies.network.c_to_s;

import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.client.gui.container.ArcsContainerProvider;
import com.zalrovia.blue_skies.entities.util.base.SkiesMountEntity;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.s_to_c.SetMouseStackPacket;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public class OpenInventoryPacket
{
	public static class Arcs implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<OpenInventoryPacket.Arcs, OpenInventoryPacket.Arcs.Handler>
	{
		public static void encoder(Arcs packet, PacketBuffer buffer)
		{
		}

		public static Arcs decoder(PacketBuffer buff)
		{
			return new Arcs();
		}

		public static void handler(Arcs packet, Supplier<NetworkEvent.Context> context)
		{
			context.get().enqueueWork(() ->
			{
				ServerPlayerEntity player = context.get().getSender();

				// A null sender skips all of the work, including the capability lookup.
				if (player != null)
					SkiesPlayer.ifPresent(player, skyPlayer ->
					{
						// Keep the carried stack aside while the screen changes, then give it back
						ItemStack mouseStack = player.field_71071_by.func_70445_o().func_77946_l();
						player.field_71071_by.func_70437_b(ItemStack.field_190927_a);

						NetworkHooks.openGui(player, new ArcsContainerProvider());

						player.field_71071_by.func_70437_b(mouseStack);
						// The restored copy is sent to the client so that its carried stack
						// matches the one the server just set.
						PacketHandler.sendToClient(new SetMouseStackPacket(mouseStack), player);

						skyPlayer.syncDataToClient();
					});
			});

			context.get().setPacketHandled(true);
		}

		@Override
		public Handler handler()
		{
			return new Handler();
		}

		public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<OpenInventoryPacket.Arcs>
		{
			public Handler()
			{
				super("open_inventory_arcs", OpenInventoryPacket.Arcs::encoder, OpenInventoryPacket.Arcs::decoder, OpenInventoryPacket.Arcs::handler);
			}
		}
	}

	public static class Vanilla implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<OpenInventoryPacket.Vanilla, OpenInventoryPacket.Vanilla.Handler>
	{
		public static void encoder(Vanilla packet, PacketBuffer buffer)
		{
		}

		public static Vanilla decoder(PacketBuffer buff)
		{
			return new Vanilla();
		}

		public static void handler(Vanilla packet, Supplier<NetworkEvent.Context> context)
		{
			context.get().enqueueWork(() ->
			{
				ServerPlayerEntity player = context.get().getSender();

				if (player != null)
				{
					// For a player riding a SkiesMountEntity, only the mount container is opened;
					// the capability block below runs for every other player.
					if (player.func_184187_bx() != null && (player.func_184187_bx() instanceof SkiesMountEntity))
						SkiesMountEntity.openMountContainer(player, (SkiesMountEntity) player.func_184187_bx());
					else
					SkiesPlayer.ifPresent(player, skyPlayer ->
					{
						ItemStack mouseStack = player.field_71071_by.func_70445_o().func_77946_l();
						player.field_71071_by.func_70437_b(ItemStack.field_190927_a);

						player.func_71128_l();

						player.field_71071_by.func_70437_b(mouseStack);
						PacketHandler.sendToClient(new SetMouseStackPacket(mouseStack), player);

						skyPlayer.syncDataToClient();
					});
				}
			});

			context.get().setPacketHandled(true);
		}

		@Override
		public Handler handler()
		{
			return new Handler();
		}

		public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<OpenInventoryPacket.Vanilla>
		{
			public Handler()
			{
				super("open_inventory_vanilla", OpenInventoryPacket.Vanilla::encoder, OpenInventoryPacket.Vanilla::decoder, OpenInventoryPacket.Vanilla::handler);
			}
		}
	}

	public static class Mount implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<OpenInventoryPacket.Mount, OpenInventoryPacket.Mount.Handler>
	{
		public static void encoder(Mount packet, PacketBuffer buffer)
		{
		}

		public static Mount decoder(PacketBuffer buff)
		{
			return new Mount();
		}

		public static void handler(Mount packet, Supplier<NetworkEvent.Context> context)
		{
			context.get().enqueueWork(() ->
			{
				ServerPlayerEntity player = context.get().getSender();

				// Does nothing unless the sender rides a SkiesMountEntity; unlike Vanilla, it
				// never touches the carried stack and never syncs data.
				if (player != null && player.func_184187_bx() != null && (player.func_184187_bx() instanceof SkiesMountEntity))
					SkiesMountEntity.openMountContainer(player, (SkiesMountEntity) player.func_184187_bx());
			});

			context.get().setPacketHandled(true);
		}

		@Override
		public Handler handler()
		{
			return new Handler();
		}

		public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<OpenInventoryPacket.Mount>
		{
			public Handler()
			{
				super("open_inventory_mount", OpenInventoryPacket.Mount::encoder, OpenInventoryPacket.Mount::decoder, OpenInventoryPacket.Mount::handler);
			}
		}
	}
}
