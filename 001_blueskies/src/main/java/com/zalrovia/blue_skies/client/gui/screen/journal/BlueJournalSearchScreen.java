/*
 * Lists journal entries from every section whose translated title contains the search box text. It
 * reuses the section screen's button layout. Each text change rebuilds the entry buttons and
 * returns to page 0, and the box text is kept when loadData runs again.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal;

import com.zalrovia.blue_skies.assets.BlueSkiesAssets;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalEntryButton;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalSearchTextField;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalSectionButton;
import com.zalrovia.blue_skies.data.objects.journal.JournalEntry;
import com.zalrovia.blue_skies.data.objects.journal.JournalSection;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import javax.annotation.Nullable;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.widget.TextFieldWidget;

public class BlueJournalSearchScreen extends BlueJournalSectionScreen
{
	private TextFieldWidget searchBox;

	public BlueJournalSearchScreen(@Nullable BlueJournalScreen previousScreen, JournalSection section, JournalSectionButton sectionButton)
	{
		super(previousScreen, section, sectionButton);
	}

	@Override
	public void func_231023_e_()
	{
		super.func_231023_e_();
		this.searchBox.func_146178_a();
	}

	@Override
	protected void loadData()
	{
		// Keeps the previous query so it is not lost when loadData runs again and the box is
		// recreated.
		String oldText = this.searchBox == null ? "" : this.searchBox.func_146179_b();
		this.searchBox = new JournalSearchTextField(this.field_230712_o_, this.field_230708_k_ / 2 - 142, this.field_230709_l_ / 2 - 91, 125, 16, BlueSkiesAssets.JOURNAL_LANG.getTranslation("blue_skies.section.search"));
		this.field_230705_e_.add(this.searchBox);
		// Every text change rebuilds the filtered buttons and goes back to the first spread.
		this.searchBox.func_212954_a(s ->
		{
			this.injectEntryButtons(this.getEntryButtons());
			this.setPage(0);
		});
		this.searchBox.func_146193_g(-1);
		this.searchBox.func_146185_a(false);
		this.searchBox.func_146203_f(1000);

		// The base loadData runs after the box exists, because testEntry reads its text.
		super.loadData();

		// Puts the earlier query back into the new box.
		if (!oldText.isEmpty()) this.searchBox.func_146180_a(oldText);
	}

	@Override
	protected void renderExtra(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		super.renderExtra(matrix, mouseX, mouseY, partialTicks);
		this.searchBox.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
		RenderSystem.color4f(255.0F, 255.0F, 255.0F, 255.0F);
	}

	@Override
	public boolean func_231046_a_(int key, int scancode, int modifier)
	{
		// While the box has focus, every key except tab goes to the box first, then func_212955_f,
		// and only then to the base class. So backspace and the arrow keys reach the shortcuts
		// only if neither takes them.
		if (this.searchBox.func_230999_j_() && key != GLFW.GLFW_KEY_TAB)
		{
			switch (key)
			{
			case (GLFW.GLFW_KEY_ESCAPE):
			{
				// Escape calls func_71053_j on the player, then falls through to the base
				// handling.
				this.field_230706_i_.field_71439_g.func_71053_j();
				break;
			}
			default:
			{
				return this.searchBox.func_231046_a_(key, scancode, modifier) || this.searchBox.func_212955_f() || super.func_231046_a_(key, scancode, modifier);
			}
			}
		}

		return super.func_231046_a_(key, scancode, modifier);
	}

	@Override
	protected boolean isCorrectSection(JournalEntry entry)
	{
		// Accepts every section, so only testEntry filters.
		return true;
	}

	@Override
	protected List<JournalEntryButton> getEntryButtons()
	{
		List<JournalEntryButton> buttons = super.getEntryButtons();

		// Leave an empty slot at the start of every 18 buttons
		for (int i = 0; i < buttons.size(); i += 18)
		{
			// The loop reads the size after each insert. For example, 20 buttons get nulls at 0
			// and 18, giving 22 slots.
			buttons.add(i, null);
		}

		return buttons;
	}

	@Override
	protected void injectEntryButtons(List<JournalEntryButton> buttons)
	{
		super.injectEntryButtons(buttons);
	}

	@Override
	protected boolean testEntry(JournalEntry entry)
	{
		// Matching ignores case and compares the translated title with the box text.
		return super.testEntry(entry) && BlueSkiesAssets.JOURNAL_LANG.getTranslation(entry.title).getString().toLowerCase().contains(this.searchBox.func_146179_b().toLowerCase());
	}
}
