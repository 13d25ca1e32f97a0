/*
 * Sends the server's main-hand item, off-hand item and selected hotbar slot to the client, which
 * overwrites its own hands with them. The encoder writes the three fields, the decoder rebuilds
 * the record, and handler queues the hand update on the client.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.network.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public record SyncItemInSlotPacket(ItemStack mainItem, ItemStack offItem, int selectedSlot) implements PacketHandler.ModPacket<SyncItemInSlotPacket, SyncItemInSlotPacket.Handler>
{
	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler implements PacketHandler.PlayHandler<SyncItemInSlotPacket>
	{
		@Override
		public ResourceLocation id()
		{
			return BlueSkies.locate("sync_item_in_slot");
		}

		@Override
		public void encoder(SyncItemInSlotPacket packet, FriendlyByteBuf buff)
		{
			// The order must match the decoder: main item, off-hand item, then the slot int.
			buff.writeItem(packet.mainItem);
			buff.writeItem(packet.offItem);
			buff.writeInt(packet.selectedSlot);
		}

		@Override
		public SyncItemInSlotPacket decoder(FriendlyByteBuf buff)
		{
			// Java evaluates constructor arguments left to right, so the reads follow the written
			// order.
			return new SyncItemInSlotPacket(buff.readItem(), buff.readItem(), buff.readInt());
		}

		@Override
		public void handler(SyncItemInSlotPacket packet, PlayPayloadContext context)
		{
			if (FMLEnvironment.dist == Dist.CLIENT)
			{
				// The work is queued onto the game thread through the context's work handler
				// instead of running on the network thread.
				context.workHandler().submitAsync(() ->
				{
					LocalPlayer player = Minecraft.getInstance().player;

					// The main hand is overwritten only if the client still has that slot
					// selected. If the server sent slot 2 and the client has since moved to slot
					// 5, the item is skipped so it doesn't land in the wrong slot.
					if (player.getInventory().selected == packet.selectedSlot)
						player.setItemInHand(InteractionHand.MAIN_HAND, packet.mainItem);

					// The off-hand has no slot to check, so it is set every time.
					player.setItemInHand(InteractionHand.OFF_HAND, packet.offItem);
				});
			}
		}
	}
}
