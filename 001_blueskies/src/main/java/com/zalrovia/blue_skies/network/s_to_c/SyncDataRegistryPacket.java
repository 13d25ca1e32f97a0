/*
 * Carries one synced data manager from server to client, tagged with a one-byte id that picks
 * which of BlueSkiesData's managers it belongs to. The encoder writes the id and then the
 * manager's NBT, and the decoder reads them back in that same order. The decoder has the local
 * manager with that id rebuild an instance from the NBT, and the handler installs it on the
 * client's main thread.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.screen.journal.BlueJournalScreen;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.data.managers.SkiesSyncedDataManager;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class SyncDataRegistryPacket implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<SyncDataRegistryPacket, SyncDataRegistryPacket.Handler>
{
	private final byte id;
	private final SkiesSyncedDataManager<?, ?, ?> manager;

	public SyncDataRegistryPacket(int id, SkiesSyncedDataManager<?, ?, ?> manager)
	{
		// Only the low 8 bits survive the cast, so an id of 300 travels as 44.
		this.id = (byte) id;
		this.manager = manager;
	}

	public static void encoder(SyncDataRegistryPacket packet, PacketBuffer buff)
	{
		buff.writeByte(packet.id);
		buff.func_150786_a(packet.manager.toNBT());
	}

	public static SyncDataRegistryPacket decoder(PacketBuffer buff)
	{
		byte id = buff.readByte();
		CompoundNBT data = buff.func_150793_b();

		return new SyncDataRegistryPacket(id, BlueSkiesData.getSyncedManager(id).fromNBT(data));
	}

	public static void handler(final SyncDataRegistryPacket packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() ->
		{
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
			{
				BlueJournalScreen.savedScreen = null;

				BlueSkiesData.getSyncedManager(packet.id).setData(packet.manager);
				BlueSkies.LOGGER.info("Recieved {} from the server", packet.manager.func_225594_i_());

			});
		});

		// The packet is marked handled at once, before the queued work has run.
		context.get().setPacketHandled(true);
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<SyncDataRegistryPacket>
	{
		public Handler()
		{
			super("sync_data_registry", SyncDataRegistryPacket::encoder, SyncDataRegistryPacket::decoder, SyncDataRegistryPacket::handler);
		}
	}
}
