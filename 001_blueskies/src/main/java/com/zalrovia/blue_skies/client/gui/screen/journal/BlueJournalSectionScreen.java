/*
 * Lists the journal entries that belong to one section and that the player has unlocked, as
 * buttons split into pages of nine. loadData gets the buttons from getEntryButtons, which keeps
 * only registered entries that pass isCorrectSection and testEntry and then sorts them. It passes
 * them to injectEntryButtons, which lays out the pages, and then adds a forced copy of the section
 * button that goes back. entryButtons holds one list per page and is shared with onPageChange,
 * which shows only the page at this.page and the one after it.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal;

import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalEntryButton;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalSectionButton;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.data.objects.journal.JournalEntry;
import com.zalrovia.blue_skies.data.objects.journal.JournalRequirement;
import com.zalrovia.blue_skies.data.objects.journal.JournalSection;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.multiplayer.ClientAdvancementManager;

public class BlueJournalSectionScreen extends BlueJournalScreen
{
	/**
	 * One inner list per page, each a subList view over the sorted list from getEntryButtons,
	 * rebuilt from scratch by injectEntryButtons.
	 */
	protected final List<List<JournalEntryButton>> entryButtons = new ArrayList<>();

	public final JournalSection section;
	public final JournalSectionButton sectionButton;

	public BlueJournalSectionScreen(@Nullable BlueJournalScreen previousScreen, JournalSection section, JournalSectionButton sectionButton)
	{
		super(previousScreen);
		this.section = section;
		this.sectionButton = sectionButton;
	}

	@Override
	protected void loadData()
	{
		this.injectEntryButtons(this.getEntryButtons());

		// The section button is rebuilt at a fixed offset from the centre, and clicking it calls
		// goBack instead of opening the section again.
		JournalSectionButton currentSectionButton = new JournalSectionButton(this.field_230708_k_ / 2 + 145, this.field_230709_l_ / 2 - 100, this.sectionButton.section, button -> this.goBack());
		currentSectionButton.forced = true;
		this.func_230480_a_(currentSectionButton);
	}

	protected boolean isCorrectSection(JournalEntry entry)
	{
		// An entry belongs here only when its section string equals this section's name exactly.
		return entry.section.equals(this.section.name);
	}

	protected boolean testEntry(JournalEntry entry)
	{
		// Entries with no requirement, or whose requirement id is not found in
		// JOURNAL_REQUIREMENTS, always pass; otherwise all three conditions in the return must
		// hold.
		if (entry.requirement != null)
		{
			ClientPlayerEntity player = this.field_230706_i_.field_71439_g;
			JournalRequirement requirement = BlueSkiesData.JOURNAL_REQUIREMENTS.getValue(entry.requirement);

			if (requirement != null)
			{
				boolean advancementDone = false;

				if (requirement.advancement != null)
				{
					ClientAdvancementManager advancements = player.field_71174_a.func_191982_f();
					Advancement advancement = advancements.func_194229_a().func_192084_a(requirement.advancement);

					// An advancement missing from the client's list leaves advancementDone false,
					// which hides the entry unless requirement.advancement is null.
					if (advancement != null)
						advancementDone = advancements.field_192803_d.get(advancement).func_192105_a();
				}

				// -1 is used when SkiesPlayer has nothing for this player, so any progression
				// requirement of 0 or more then fails.
				int everbrightProg = SkiesPlayer.getIfPresent(player, s -> (int) s.getBrightProgression(), () -> -1);
				int everdawnProg = SkiesPlayer.getIfPresent(player, s -> (int) s.getDawnProgression(), () -> -1);

				// A negative threshold switches that check off: with everbrightProgression 2, a
				// progress of 1 hides the entry, while a threshold of -1 passes at any progress.
				return (advancementDone || requirement.advancement == null) && (everbrightProg >= requirement.everbrightProgression || requirement.everbrightProgression < 0) && (everdawnProg >= requirement.everdawnProgression || requirement.everdawnProgression < 0);
			}
		}

		return true;
	}

	protected List<JournalEntryButton> getEntryButtons()
	{
		List<JournalEntryButton> buttons = new ArrayList<>();

		BlueSkiesData.JOURNAL_ENTRIES.getData().forEach((name, entry) -> {
			if (this.isCorrectSection(entry) && this.testEntry(entry))
			{
				buttons.add(new JournalEntryButton(0, 0, entry, button -> {
					this.field_230706_i_.func_147108_a(new BlueJournalEntryScreen(this, entry, this.sectionButton));
				}));
			}
		});

		// Sorting fixes the page order, whatever order the data map is iterated in.
		buttons.sort(JournalEntryButton::compareTo);
		return buttons;
	}

	protected void injectEntryButtons(List<JournalEntryButton> buttons)
	{
		this.entryButtons.clear();
		// Old entry buttons are removed from both lists first, so calling this again does not
		// leave stale or duplicate buttons.
		this.field_230710_m_.removeIf(b -> b instanceof JournalEntryButton);
		this.field_230705_e_.removeIf(b -> b instanceof JournalEntryButton);
		int buttonsPerPage = 9;
		// Ceiling division: 19 buttons give 2 + 1 = 3 pages, 18 give exactly 2, and none give 0.
		this.totalPages = buttons.size() / buttonsPerPage + (buttons.size() % buttonsPerPage == 0 ? 0 : 1);

		for (int i = 0; i < this.totalPages; i++)
			this.entryButtons.add(buttons.subList(i * buttonsPerPage, Math.min(buttonsPerPage * (i + 1), buttons.size())));

		for (int i = 0; i < this.entryButtons.size(); i++)
		{
			// Even pages go in the left column, 145 left of centre, and odd pages 4 right of it,
			// so pages pair up across the spread. The first button of each page lands at -115 + 20
			// = 95 above centre, and each later button is 20 lower.
			int x = this.field_230708_k_ / 2 + (i % 2 == 0 ? -145 : 4);
			int y = this.field_230709_l_ / 2 - 115;

			for (JournalEntryButton b : this.entryButtons.get(i))
			{
				y += 20;
				if (b != null)
				{
					b.field_230690_l_ = x;
					b.field_230691_m_ = y;
					this.func_230480_a_(b);
				}
			}
		}
	}

	@Override
	protected void onPageChange()
	{
		super.onPageChange();
		for (int i = 0; i < this.entryButtons.size(); i++)
		{
			// Page i is shown when it is this.page or the page after it, which is the pair sharing
			// the left and right columns.
			boolean visible = i == this.page || i == this.page + 1;

			this.entryButtons.get(i).forEach(b -> {
				if (b != null)
					b.field_230694_p_ = visible;
			});
		}
	}
}
