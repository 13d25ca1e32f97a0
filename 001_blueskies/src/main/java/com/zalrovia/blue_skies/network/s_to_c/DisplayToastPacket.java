/*
 * Tells the client to show one of the mod's toasts, chosen by a single byte id. The handler runs
 * on the main thread and, through DistExecutor, only on the client. handlePacket then picks the
 * toast's title and description keys plus a sound or display item, and builds the toast through
 * SkiesToast.Builder.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.client.gui.toast.SkiesToast;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class DisplayToastPacket implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<DisplayToastPacket, DisplayToastPacket.Handler>
{
	private byte toastId;

	public DisplayToastPacket(byte toastIdIn)
	{
		this.toastId = toastIdIn;
	}

	public static void encoder(DisplayToastPacket packet, PacketBuffer buff)
	{
		buff.writeByte(packet.toastId);
	}

	public static DisplayToastPacket decoder(PacketBuffer buff)
	{
		return new DisplayToastPacket(buff.readByte());
	}

	public static void handler(DisplayToastPacket packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> handlePacket(packet)));
		context.get().setPacketHandled(true);
	}

	@OnlyIn(Dist.CLIENT)
	private static void handlePacket(DisplayToastPacket packet)
	{
		// Any id of zero or below shows the journal-entry toast, and its description depends on
		// hasUsedBlueLore.
		if (packet.toastId <= 0)
		{
			SkiesPlayer.ifPresent(Minecraft.func_71410_x().field_71439_g, skyPlayer ->
			{
				builder().withTitle(StringUtil.getBasicKey("toasts", "unlock_journal_entry")).withDesc(StringUtil.getBasicKey("toasts", !skyPlayer.hasUsedBlueLore() ? "unlock_journal_entry_no_book.desc" : "unlock_journal_entry.desc")).withSound(SoundEvents.field_219718_mk).build().beginDisplaying();
			});
		}
		else if (packet.toastId == 1)
			builder().withTitle(StringUtil.getBasicKey("toasts", "boss_room_death")).withDesc(StringUtil.getBasicKey("toasts", "boss_room_death.desc")).withDisplayItem(SkiesBlocks.bright_blinding_keystone).build().beginDisplaying();
		else
		{
			int start = 15;
			// Ids are matched relative to start = 15: 16 gives nature_key, 17 gives poison_key,
			// and every other id above 1 gives blinding_key. That includes 18 and also 2 through
			// 15.
			Item key = packet.toastId == start + 1 ? SkiesItems.nature_key : packet.toastId == start + 2 ? SkiesItems.poison_key : SkiesItems.blinding_key;
			// The description key below is "unlock_" + this func_110623_a value of the key item's
			// registry name + "_trade".
			String keyName = key.getRegistryName().func_110623_a();

			builder().withTitle(StringUtil.getBasicKey("toasts", "unlock_key_trade")).withDesc(StringUtil.getBasicKey("toasts", "unlock_" + keyName + "_trade")).withDisplayItem(key).build().beginDisplaying();
		}

	}

	@OnlyIn(Dist.CLIENT)
	private static SkiesToast.Builder builder()
	{
		return SkiesToast.Builder.get();
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<DisplayToastPacket>
	{
		public Handler()
		{
			super("display_toast", DisplayToastPacket::encoder, DisplayToastPacket::decoder, DisplayToastPacket::handler);
		}
	}
}
