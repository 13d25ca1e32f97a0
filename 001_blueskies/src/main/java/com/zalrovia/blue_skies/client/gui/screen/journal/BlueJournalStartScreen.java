/*
 * Builds the journal's opening spread: a logo, wrapped tagline and welcome text, and a column of
 * section buttons paged ten at a time. loadData makes a Search button and one button per
 * registered section, sorts them and splits them into sectionButtons. It sets totalPages to twice
 * the number of button pages, and onPageChange then shows only the button page at this.page / 2.
 * Section buttons open a BlueJournalSectionScreen, or a BlueJournalSearchScreen for Search, with
 * this screen as the one to go back to. The text is wrapped once in loadData, drawn every frame by
 * renderExtra, and read out from the same wrapped lines by the narrator button.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.assets.BlueSkiesAssets;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalNarratorButton;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalSectionButton;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.data.objects.journal.JournalSection;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.text.ITextProperties;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;

public class BlueJournalStartScreen extends BlueJournalScreen
{
	/**
	 * Translation keys looked up in BlueSkiesAssets.JOURNAL_LANG.
	 */
	private static final String TAGLINE = "blue_skies.blue_journal.tagline";
	private static final String WELCOME = "blue_skies.blue_journal.welcome";

	/**
	 * One inner list per page of section buttons, each a subList view of the sorted list built in
	 * loadData.
	 */
	private final List<List<JournalSectionButton>> sectionButtons = new ArrayList<>();
	private final List<ITextProperties> taglineLines = new ArrayList<>();
	private final List<ITextProperties> welcomeLines = new ArrayList<>();

	public BlueJournalStartScreen()
	{
		super(null);
	}

	@Override
	protected void loadData()
	{
		// Cleared first so that running loadData again does not stack new pages on old ones; the
		// text line lists are cleared the same way below.
		this.sectionButtons.clear();
		int x = this.field_230708_k_ / 2 + 145;

		List<JournalSectionButton> buttons = new ArrayList<>();
		// All buttons share the same x and start at y 0; y is assigned only after sorting, so the
		// Search button's place depends on compareTo like any other.
		buttons.add(new JournalSectionButton(x, 0, new JournalSection.Search(), button -> this.field_230706_i_.func_147108_a(new BlueJournalSearchScreen(this, ((JournalSectionButton) button).section, (JournalSectionButton) button))));
		BlueSkiesData.JOURNAL_SECTIONS.getData().forEach((name, section) -> {
			buttons.add(new JournalSectionButton(x, 0, section, button -> Minecraft.func_71410_x().func_147108_a(new BlueJournalSectionScreen(this, section, (JournalSectionButton) button))));
		});

		buttons.sort(JournalSectionButton::compareTo);
		int buttonsPerPage = 10;
		// Ceiling division, as in the section screen: 11 buttons give 2 pages, 10 give 1.
		this.totalPages = buttons.size() / buttonsPerPage + (buttons.size() % buttonsPerPage == 0 ? 0 : 1);

		for (int i = 0; i < this.totalPages; i++)
			this.sectionButtons.add(buttons.subList(i * buttonsPerPage, Math.min(buttonsPerPage * (i + 1), buttons.size())));

		// Doubled so that page numbers count single pages: 2 button pages give totalPages 4, with
		// each button page spanning two page numbers.
		this.totalPages *= 2;

		for (List<JournalSectionButton> btns : this.sectionButtons)
		{
			// y restarts for every page, so each page's first button sits 100 above centre (-120 +
			// 20) and the rest follow 20 apart.
			int y = this.field_230709_l_ / 2 - 120;

			for (JournalSectionButton b : btns)
			{
				y += 20;
				b.field_230691_m_ = y;
				this.func_230480_a_(b);
			}
		}

		this.taglineLines.clear();
		this.welcomeLines.clear();
		// Both texts are wrapped to a width of 135 here, once per loadData, rather than on every
		// frame.
		int lineWidth = 135;
		this.taglineLines.addAll(this.field_230712_o_.func_238420_b_().func_238362_b_(BlueSkiesAssets.JOURNAL_LANG.getTranslation(TAGLINE), lineWidth, Style.field_240709_b_));
		this.welcomeLines.addAll(this.field_230712_o_.func_238420_b_().func_238362_b_(BlueSkiesAssets.JOURNAL_LANG.getTranslation(WELCOME), lineWidth, Style.field_240709_b_));

		this.func_230480_a_(new JournalNarratorButton(this.field_230708_k_ / 2 - 120, this.field_230709_l_ / 2 + 84, button -> {
			// The narrator gets the tagline lines first, then the welcome lines.
			JournalNarratorButton.narrate(Arrays.asList(this.taglineLines, this.welcomeLines));
		}));
	}

	@Override
	protected void renderExtra(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		this.renderLogo(matrix);
		this.renderText(matrix);
	}

	protected void renderLogo(MatrixStack matrix)
	{
		TextureManager textureManager = this.field_230706_i_.field_71446_o;
		int size = 128;
		int x = this.field_230708_k_ / 2 - 145;
		int y = this.field_230709_l_ / 2 - 120;

		// The backdrop is drawn with blending enabled inside a push/pop pair, and the logo is then
		// drawn over it at the same 128-square spot.
		RenderSystem.pushMatrix();
		RenderSystem.enableBlend();
		textureManager.func_110577_a(BlueSkies.locate("textures/gui/journal/logo_backdrop.png"));
		func_238463_a_(matrix, x, y, 0, 0, size, size, size, size);
		RenderSystem.popMatrix();

		textureManager.func_110577_a(BlueSkies.locate("textures/gui/journal/logo.png"));
		func_238463_a_(matrix, x, y, 0, 0, size, size, size, size);
	}

	protected void renderText(MatrixStack matrix)
	{
		int middleX = this.field_230708_k_ / 2;
		int middleY = this.field_230709_l_ / 2;
		int offset = 0;

		for (ITextProperties t : this.taglineLines)
		{
			// Each tagline line is centred on a point 81 left of the middle by subtracting half
			// its width. offset is increased before use, so the first line sits at middleY - 9 and
			// each further line is 11 lower.
			this.field_230712_o_.func_243248_b(matrix, new StringTextComponent(t.getString()), middleX - 81 - this.field_230712_o_.func_238414_a_(t) / 2, middleY - 20 + (offset += 11), 0);
		}

		offset = 0;
		for (ITextProperties t : this.welcomeLines)
		{
			// Welcome lines are left-aligned 4 right of the middle, starting at middleY - 94 and
			// 11 apart.
			this.field_230712_o_.func_243248_b(matrix, new StringTextComponent(t.getString()), middleX + 4, middleY - 105 + (offset += 11), 0);
		}
	}

	@Override
	protected void onPageChange()
	{
		super.onPageChange();
		for (int i = 0; i < this.sectionButtons.size(); i++)
		{
			// Integer division maps pages 0 and 1 to button page 0, pages 2 and 3 to button page
			// 1, and so on.
			boolean visible = i == this.page / 2;

			this.sectionButtons.get(i).forEach(b -> b.field_230694_p_ = visible);
		}
	}
}
