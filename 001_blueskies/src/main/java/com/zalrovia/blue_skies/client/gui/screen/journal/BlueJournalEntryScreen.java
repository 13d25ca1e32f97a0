/*
 * Shows one journal entry as a two-page book spread. It picks the lore variant that fits the
 * player's progress, wraps its text into pages of 16 lines, and inserts a blank page where an
 * optional display is drawn. loadData builds pagesOfLines and totalPages, which the base class's
 * paging buttons and this class's render methods then read. Page 0 also draws the entry title and
 * the display.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.assets.BlueSkiesAssets;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalNarratorButton;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalSectionButton;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.data.objects.journal.JournalEntry;
import com.zalrovia.blue_skies.data.objects.journal.JournalEntry.Lore;
import com.zalrovia.blue_skies.data.objects.journal.JournalRequirement;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.multiplayer.ClientAdvancementManager;
import net.minecraft.util.text.ITextProperties;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;

public class BlueJournalEntryScreen extends BlueJournalScreen
{
	/**
	 * Entry whose lores and title are shown, and which getLore sorts in place.
	 */
	private final JournalEntry entry;
	public final JournalSectionButton sectionButton;

	/**
	 * One list of wrapped lines per page, in order, including the blank page inserted when the
	 * lore has a display.
	 */
	private List<List<ITextProperties>> pagesOfLines = new ArrayList<>();
	/**
	 * Lore chosen by getLore during loadData, which the render methods read.
	 */
	private Lore lore;

	public BlueJournalEntryScreen(@Nullable BlueJournalScreen previousScreen, JournalEntry entry, JournalSectionButton sectionButton)
	{
		super(previousScreen);
		this.entry = entry;
		this.sectionButton = sectionButton;
	}

	@Override
	protected void loadData()
	{
		// loadData runs each time the base class sets up its widgets, so the earlier pages are
		// cleared first or they would pile up.
		this.pagesOfLines.clear();
		int lineWidth = 135;

		this.lore = this.getLore();
		// The two leading newlines leave the first two line slots of page 0 empty, below the title
		// and rule that renderTitle draws there.
		List<ITextProperties> lines = this.field_230712_o_.func_238420_b_().func_238362_b_(new StringTextComponent("\n\n").func_230529_a_(BlueSkiesAssets.JOURNAL_LANG.getTranslation(this.lore.text)), lineWidth, Style.field_240709_b_);
		int linesPerPage = 16;

		// This is ceiling division: 33 lines gives 2 + 1 = 3 pages, 32 lines gives exactly 2, and
		// no lines gives 0.
		this.totalPages = lines.size() / linesPerPage + ((lines.size() % linesPerPage == 0) ? 0 : 1);

		for (int i = 0; i < this.totalPages; i++)
			this.pagesOfLines.add(lines.subList(i * linesPerPage, Math.min(linesPerPage * (i + 1), lines.size())));

		// The display takes the right-hand page, so an empty page is inserted for it
		if (this.lore.display != null)
		{
			// For example, text pages [p0, p1, p2] become [p0, blank, p1, p2] with totalPages 4.
			// With no text pages, nothing is inserted but totalPages still becomes 1.
			this.totalPages++;
			if (this.pagesOfLines.size() >= 1)
				this.pagesOfLines.add(1, new ArrayList<>());

			this.lore.display.init(this.field_230706_i_);
		}

		// The click handler runs goBack on previousScreen, not on this screen, so it leaves the
		// previous screen as well.
		JournalSectionButton currentSectionButton = new JournalSectionButton(this.field_230708_k_ / 2 + 145, this.field_230709_l_ / 2 - 100, this.sectionButton.section, button -> this.previousScreen.goBack());
		currentSectionButton.forced = true;

		this.func_230480_a_(currentSectionButton);

		this.func_230480_a_(new JournalNarratorButton(this.field_230708_k_ / 2 - 120, this.field_230709_l_ / 2 + 84, button ->
		{
			// Lines from every page are joined for narration, so the inserted blank page adds
			// nothing.
			List<ITextProperties> text = new ArrayList<>();

			for (List<ITextProperties> page : this.pagesOfLines)
				for (ITextProperties line : page)
					text.add(line);

			JournalNarratorButton.narrate(Arrays.asList(text));
		}));

	}

	/**
	 * Chooses a lore by sorting entry.lores by requirement weight, then scanning from the heaviest
	 * for the first one the player meets. A single lore is returned with no lookups.
	 */
	protected Lore getLore()
	{
		if (this.entry.lores.size() == 1) return this.entry.lores.get(0);

		// Sort lores by how demanding their requirements are, least demanding first
		this.entry.lores.sort((p1, p2) ->
		{
			JournalRequirement r1 = BlueSkiesData.JOURNAL_REQUIREMENTS.getValue(p1.requirement);
			JournalRequirement r2 = BlueSkiesData.JOURNAL_REQUIREMENTS.getValue(p2.requirement);

			// A requirement id that cannot be resolved makes the pair compare equal, so its
			// position is left to the sort.
			if (r1 == null || r2 == null) return 0;

			int a1 = r1.advancement == null ? 0 : 1;
			int a2 = r2.advancement == null ? 0 : 1;

			// Negative progressions count as 0. For example, an advancement plus everbright 2 and
			// everdawn -1 scores 1 + 2 + 0 = 3.
			int b1 = r1.everbrightProgression < 0 ? 0 : r1.everbrightProgression;
			int b2 = r2.everbrightProgression < 0 ? 0 : r2.everbrightProgression;

			int d1 = r1.everdawnProgression < 0 ? 0 : r1.everdawnProgression;
			int d2 = r2.everdawnProgression < 0 ? 0 : r2.everdawnProgression;

			int total1 = a1 + b1 + d1;
			int total2 = a2 + b2 + d2;

			return Integer.compare(total1, total2);
		});

		// Pick the most demanding lore whose requirements the player has met
		for (Lore lorePair : Lists.reverse(this.entry.lores))
		{
			// A lore with no requirement is returned as soon as the reverse scan reaches it.
			if (lorePair.requirement != null)
			{
				ClientPlayerEntity player = this.field_230706_i_.field_71439_g;

				JournalRequirement requirement = BlueSkiesData.JOURNAL_REQUIREMENTS.getValue(lorePair.requirement);

				if (requirement != null)
				{
					// If the named advancement is not found, this stays false and the lore can
					// never pass.
					boolean advancementDone = false;

					if (requirement.advancement != null)
					{
						ClientAdvancementManager advancements = player.field_71174_a.func_191982_f();

						Advancement advancement = advancements.func_194229_a().func_192084_a(requirement.advancement);

						if (advancement != null)
							advancementDone = advancements.field_192803_d.get(advancement).func_192105_a();
					}

					// Without SkiesPlayer data the value is -1, so only a requirement with a
					// negative progression passes that check.
					int everbrightProg = SkiesPlayer.getIfPresent(player, s -> (int) (s.getBrightProgression()), () -> -1);
					int everdawnProg = SkiesPlayer.getIfPresent(player, s -> (int) (s.getDawnProgression()), () -> -1);

					// A negative progression in the requirement means that check is ignored. All
					// three checks must pass.
					if ((advancementDone || requirement.advancement == null) && (everbrightProg >= requirement.everbrightProgression || requirement.everbrightProgression < 0) && (everdawnProg >= requirement.everdawnProgression || requirement.everdawnProgression < 0))
						return lorePair;
				}
			}
			else return lorePair;
		}

		// When no lore qualifies, the last one in sorted order, the heaviest, is used.
		return this.entry.lores.get(this.entry.lores.size() - 1);
	}

	@Override
	protected void renderExtra(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		// The title and display belong only to the first spread.
		if (this.page == 0)
		{
			this.renderTitle(matrix);

			if (this.lore.display != null) this.renderDisplay(matrix, partialTicks);
		}

		this.renderText(matrix, this.page);
	}

	protected void renderTitle(MatrixStack matrix)
	{
		StringTextComponent title = BlueSkiesAssets.JOURNAL_LANG.getTranslation(this.entry.title);
		int centerX = this.field_230708_k_ / 2;
		int centerY = this.field_230709_l_ / 2;

		// The title is centred on a point 80 left of centerX, over the left page.
		this.field_230712_o_.func_243248_b(matrix, title, centerX - this.field_230712_o_.func_238414_a_(title) / 2 - 80, centerY - 90, 0);

		this.field_230706_i_.func_110434_K().func_110577_a(WIDGETS);
		// Draws a 122 by 6 rule from the WIDGETS texture under the title.
		this.func_238474_b_(matrix, centerX - 140, centerY - 80, 0, 74, 122, 6);
	}

	protected void renderText(MatrixStack matrix, int page)
	{
		int middleX = this.field_230708_k_ / 2;
		int middleY = this.field_230709_l_ / 2;

		// Draws the left page (i = 0, x - 145) and the right page (i = 1, x + 4). The bounds check
		// skips a missing right page when the page count is odd.
		for (int i = 0; i < 2; i++)
			if (page + i < this.pagesOfLines.size())
			{

				int offset = 0;

				for (ITextProperties t : this.pagesOfLines.get(page + i))
					this.field_230712_o_.func_243248_b(matrix, new StringTextComponent(t.getString()), middleX + ((i == 0) ? -145 : 4), middleY - 105 + (11 * ++offset), 0);
			}
	}

	protected void renderDisplay(MatrixStack matrix, float partialTicks)
	{
		this.field_230706_i_.func_110434_K().func_110577_a(DISPLAY_FRAME);
		int bookHeight = 220;
		// The frame uses the same spot and size (153 by 220) as the right page texture, so it
		// covers that page.
		this.func_238474_b_(matrix, this.field_230708_k_ / 2, (this.field_230709_l_ - bookHeight) / 2, 0, 0, 153, bookHeight);

		this.lore.display.render(matrix, this.field_230706_i_, this.field_230708_k_, this.field_230709_l_, partialTicks);
	}
}
