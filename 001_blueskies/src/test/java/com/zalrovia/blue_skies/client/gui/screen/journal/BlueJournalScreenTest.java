package com.zalrovia.blue_skies.client.gui.screen.journal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalSectionButton;
import com.zalrovia.blue_skies.data.objects.journal.JournalSection;
import com.zalrovia.blue_skies.network.s_to_c.SyncDataRegistryPacket;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

import org.junit.jupiter.api.Test;

/**
 * The blue journal on the client: the journal sections the server syncs, and the start screen
 * the journal opens showing them.
 */
public class BlueJournalScreenTest
{
	@Test
	public void journalOpensOnTheSectionsTheServerSynced()
	{
		StartedMod.start();
		// The synced managers' ids, as common setup gives them.
		if (BlueSkiesData.SYNCED_MANAGERS.isEmpty())
			BlueSkiesData.addSyncedListeners();
		ResourceLocation name = BlueSkies.locate("everbright");
		BlueSkiesData.JOURNAL_SECTIONS.getData().put(name, new JournalSection(name, "The Everbright", BlueSkies.locate("textures/gui/journal/everbright.png")));
		FriendlyByteBuf sent = new FriendlyByteBuf(Unpooled.buffer());
		SyncDataRegistryPacket.Handler handler = new SyncDataRegistryPacket.Handler();
		handler.encoder(BlueSkiesData.JOURNAL_SECTIONS.getPacket(), sent);
		BlueSkiesData.JOURNAL_SECTIONS.getData().clear();

		Dist dist = FMLEnvironment.dist;
		FMLEnvironment.dist = Dist.CLIENT;
		try
		{
			handler.handler(handler.decoder(sent), new PlayPayloadContext(PacketFlow.CLIENTBOUND, null, null));
			BlueJournalScreen.open(false);
		}
		finally
		{
			FMLEnvironment.dist = dist;
		}
		assertEquals(1, BlueSkiesData.JOURNAL_SECTIONS.getData().size());
		BlueJournalStartScreen screen = (BlueJournalStartScreen) Minecraft.func_71410_x().field_71462_r;
		screen.func_231158_b_(Minecraft.func_71410_x(), 400, 300);
		// A button for the search and one for the synced section.
		assertEquals(2, screen.func_231039_at__().stream().filter(b -> b instanceof JournalSectionButton).count());
		assertTrue(screen.func_231039_at__().stream().anyMatch(b -> b instanceof JournalSectionButton && ((JournalSectionButton) b).section.name.equals(name)));
	}
}
