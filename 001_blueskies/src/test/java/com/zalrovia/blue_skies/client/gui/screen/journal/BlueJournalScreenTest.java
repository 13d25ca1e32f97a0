/*
 * Drives the journal screens through shared client state: the data registries, the language data,
 * the saved journal screen and the client's current screen. The sync test encodes one section,
 * clears the registry and lets the packet handler refill it with the dist switched to client. The
 * other tests call reader() to load data and a player, open the journal, then move between screens
 * with click(), which finds a widget and clicks it. close() runs after every test and clears that
 * shared state, so each test must rebuild what it needs.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.assets.BlueSkiesAssets;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.client.ClientVisualsTest;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalEntryButton;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalSectionButton;
import com.zalrovia.blue_skies.data.objects.journal.JournalSection;
import com.zalrovia.blue_skies.network.s_to_c.SyncDataRegistryPacket;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.resources.SimpleReloadableResourceManager;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * The blue journal on the client: the journal sections the server syncs, and the start screen
 * the journal opens showing them; with the journal's data loaded, the journal opened from its
 * item, a long lore's pages and the search box, each used as a player would.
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
		// Exactly one section is put in, so the encoded packet carries only it and the later count
		// of 1 can be checked.
		BlueSkiesData.JOURNAL_SECTIONS.getData().put(name, new JournalSection(name, "The Everbright", BlueSkies.locate("textures/gui/journal/everbright.png")));
		FriendlyByteBuf sent = new FriendlyByteBuf(Unpooled.buffer());
		SyncDataRegistryPacket.Handler handler = new SyncDataRegistryPacket.Handler();
		handler.encoder(BlueSkiesData.JOURNAL_SECTIONS.getPacket(), sent);
		// The data is cleared after encoding, so the size check below can only pass if the decoded
		// packet's handler filled the registry again.
		BlueSkiesData.JOURNAL_SECTIONS.getData().clear();

		Dist dist = FMLEnvironment.dist;
		// The dist is switched to client for the handling and the opening. The finally block puts
		// the old value back even if either call throws, so later tests see the old dist.
		FMLEnvironment.dist = Dist.CLIENT;
		try
		{
			// The packet is handled as clientbound, with the other two context values null.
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
		// The section button must carry the name that went through the packet, not just exist.
		assertTrue(screen.func_231039_at__().stream().anyMatch(b -> b instanceof JournalSectionButton && ((JournalSectionButton) b).section.name.equals(name)));
	}

	/**
	 * A client player who has read the blue lore, in the Everbright, with the journal's data as
	 * the server loads it and English text for the Everbright's overview.
	 */
	private static LocalPlayer reader()
	{
		StartedMod.start();
		LocalPlayer player = ClientVisualsTest.playerIn(StartedMod.everbright());
		SkiesPlayer.get(player).setUsedBlueLore(true);
		// The same manager instance is used to reload the sections, entries and requirements in
		// turn.
		SimpleReloadableResourceManager data = new SimpleReloadableResourceManager(ResourcePackType.SERVER_DATA);
		BlueSkiesData.JOURNAL_SECTIONS.reload(data);
		BlueSkiesData.JOURNAL_ENTRIES.reload(data);
		BlueSkiesData.JOURNAL_REQUIREMENTS.reload(data);
		// The lore repeats a 32-character sentence 150 times, 4800 characters in all, long enough
		// to wrap past two pages. The HashMap copy makes the otherwise immutable Map.of result
		// mutable for the language data.
		BlueSkiesAssets.JOURNAL_LANG.getData().put("en_us", new HashMap<>(Map.of("blue_skies.journal.everbright_overview.title", "The Everbright", "blue_skies.journal.everbright_overview.lore.0", "Snow falls over the Everbright. ".repeat(150))));
		return player;
	}

	@AfterEach
	public void close()
	{
		ClientVisualsTest.leave();
		// Clearing the saved screen keeps a screen saved by one test, such as the one closed by
		// the inventory key, from carrying into the next.
		BlueJournalScreen.savedScreen = null;
		BlueSkiesAssets.JOURNAL_LANG.getData().clear();
		BlueSkiesData.JOURNAL_SECTIONS.getData().clear();
		BlueSkiesData.JOURNAL_ENTRIES.getData().clear();
	}

	/** Clicks the first of the shown screen's widgets the test accepts, just inside its corner. */
	private static <T extends Widget> void click(Class<T> type, Predicate<T> test)
	{
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		// orElseThrow fails the test when no shown widget matches both the type and the test.
		T widget = screen.func_231039_at__().stream().filter(type::isInstance).map(type::cast).filter(test).findFirst().orElseThrow();
		// The click lands 2 pixels inside the widget's corner with button 0, and it must be
		// reported as handled.
		assertTrue(screen.func_231044_a_(widget.field_230690_l_ + 2, widget.field_230691_m_ + 2, 0));
	}

	@Test
	public void theJournalItemShowsItsStartScreenSetUpAndTheInventoryKeyClosesIt()
	{
		LocalPlayer player = reader();
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(SkiesItems.blue_journal));
		// The stack is put in the main hand before use, so the item is used while held.
		SkiesItems.blue_journal.use(player.level(), player, InteractionHand.MAIN_HAND);
		Minecraft mc = Minecraft.func_71410_x();
		BlueJournalStartScreen screen = (BlueJournalStartScreen) mc.field_71462_r;
		// Laid out on the window's scaled size, 427 by 240.
		assertEquals(427, screen.field_230708_k_);
		assertEquals(240, screen.field_230709_l_);
		// Drawing at cursor 0,0 with a new matrix stack must finish without throwing.
		assertDoesNotThrow(() -> screen.func_230430_a_(new MatrixStack(), 0, 0, 0.0F));
		// The E key must be handled. Afterwards no screen is shown and this same screen is kept as
		// the saved one.
		assertTrue(screen.func_231046_a_(GLFW.GLFW_KEY_E, 0, 0));
		assertNull(mc.field_71462_r);
		assertSame(screen, BlueJournalScreen.savedScreen);
	}

	@Test
	public void aLongLoreWrapsOntoPagesThatTheRightArrowTurns()
	{
		reader();
		BlueJournalScreen.open(false);
		click(JournalSectionButton.class, button -> button.section.name.equals(BlueSkies.locate("everbright")));
		// The entry button is matched by its untranslated title key, which the language data above
		// maps to English.
		click(JournalEntryButton.class, button -> button.entry.title.equals("blue_skies.journal.everbright_overview.title"));
		BlueJournalEntryScreen entry = (BlueJournalEntryScreen) Minecraft.func_71410_x().field_71462_r;
		// The lore, wrapped at 135, runs past two pages of 16 lines: the spread has a next one.
		assertEquals(3, entry.totalPages);
		// One right-arrow press turns the page, and page 2 is expected afterwards.
		entry.func_231046_a_(GLFW.GLFW_KEY_RIGHT, 0, 0);
		assertEquals(2, entry.page);
	}

	@Test
	public void theSearchBoxClickedAndTypedInKeepsTheMatchingEntriesAndBackspaceTakesALetterBack()
	{
		reader();
		BlueJournalScreen.open(false);
		// The search button is found by its section's type, not by name.
		click(JournalSectionButton.class, button -> button.section instanceof JournalSection.Search);
		BlueJournalSearchScreen search = (BlueJournalSearchScreen) Minecraft.func_71410_x().field_71462_r;
		// The text box is clicked before the letters are sent, so the typing follows the path a
		// player's would.
		click(TextFieldWidget.class, box -> true);
		for (char letter : "ever".toCharArray())
			search.func_231042_a_(letter, 0);
		TextFieldWidget box = (TextFieldWidget) search.func_231039_at__().stream().filter(TextFieldWidget.class::isInstance).findFirst().orElseThrow();
		assertEquals("ever", box.func_146179_b());
		// After "ever" is typed, the Everbright overview entry must still be among the shown entry
		// buttons.
		assertTrue(search.func_231039_at__().stream().anyMatch(b -> b instanceof JournalEntryButton && ((JournalEntryButton) b).entry.title.equals("blue_skies.journal.everbright_overview.title")));
		// Backspace is sent to the screen as a key press. It must shorten the box's text by one
		// letter and leave the search screen shown.
		search.func_231046_a_(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
		assertEquals("eve", box.func_146179_b());
		assertSame(search, Minecraft.func_71410_x().field_71462_r);
	}
}
