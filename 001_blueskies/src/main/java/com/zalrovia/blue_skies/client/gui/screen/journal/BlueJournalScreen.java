/*
 * Base screen for the journal. It draws the two book pages, the back and page-turn buttons, and
 * handles paging two pages at a time, while subclasses fill loadData and renderExtra. Screens link
 * through previousScreen back to a root, and savedScreen remembers the last closed screen so open
 * resumes there. A key sequence toggles a mode where the whole book is shifted by a static offset
 * that func_231023_e_ moves each call. Drawing and mouse input are shifted by that same offset.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalBackButton;
import com.zalrovia.blue_skies.client.gui.screen.journal.widgets.JournalPageButton;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.c_to_s.OpenInventoryPacket;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.Nullable;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public abstract class BlueJournalScreen extends Screen
{
	public static final ResourceLocation PAGE_LEFT = BlueSkies.locate("textures/gui/journal/page_left.png");
	public static final ResourceLocation PAGE_RIGHT = BlueSkies.locate("textures/gui/journal/page_right.png");
	public static final ResourceLocation WIDGETS = BlueSkies.locate("textures/gui/journal/widgets.png");
	public static final ResourceLocation DISPLAY_FRAME = BlueSkies.locate("textures/gui/journal/display_frame.png");

	private static final ITextComponent SCREEN_NAME = new TranslationTextComponent("");

	// Key sequence that toggles the bouncing book
	private static final int[] CODE = new int[] { 265, 265, 264, 264, 263, 262, 263, 262, 66, 65 };
	/**
	 * Progress through CODE. It is copied from previousScreen so a sequence can continue across
	 * screens.
	 */
	private int codeIndex = 0;
	private boolean showCode = false;
	/**
	 * These are static, so the bounce position and direction are shared by every journal screen.
	 */
	private static int codeX = 0;
	private static int codeY = 0;
	private static int codeMotionX = 1;
	private static int codeMotionY = 1;

	@Nullable
	public static BlueJournalScreen savedScreen = null;
	/**
	 * Static, set by open, and read when goBack runs at the root.
	 */
	private static boolean openInventoryOnBackButton = false;

	/**
	 * Null marks the root screen.
	 */
	protected final BlueJournalScreen previousScreen;

	protected int totalPages = 0;
	/**
	 * Index of the left page. The shown calls only set 0 or step by 2, so it stays even.
	 */
	protected int page = 0;

	protected JournalBackButton backButton;
	protected JournalPageButton prevPageButton;
	protected JournalPageButton nextPageButton;

	public BlueJournalScreen(@Nullable BlueJournalScreen previousScreen)
	{
		super(SCREEN_NAME);
		this.previousScreen = previousScreen;

		// Carries the key-sequence state over so the mode stays on when moving to a new screen.
		this.codeIndex = this.previousScreen != null ? this.previousScreen.codeIndex : 0;
		this.showCode = this.previousScreen != null ? this.previousScreen.showCode : false;
	}

	@Override
	protected void func_231160_c_()
	{
		this.field_230706_i_.field_195559_v.func_197967_a(true);
		super.func_231160_c_();

		int middleX = this.field_230708_k_ / 2;
		int middleY = this.field_230709_l_ / 2;

		// loadData runs before the page buttons are made, so widgets added by subclasses come
		// first and totalPages is set before onPageChange reads it.
		this.loadData();

		this.backButton = this.func_230480_a_(new JournalBackButton(middleX - 30, middleY + 86, button -> this.goBack()));

		this.prevPageButton = this.func_230480_a_(new JournalPageButton(middleX - 155, middleY + 86, false, button ->
		{
			// Both handlers check bounds themselves because the keyboard shortcuts call them even
			// while the buttons are hidden.
			if (this.page - 2 >= 0)
				this.setPage(this.page - 2);
		}));

		this.nextPageButton = this.func_230480_a_(new JournalPageButton(middleX + 113, middleY + 86, true, button ->
		{
			if (this.page + 2 < this.totalPages)
				this.setPage(this.page + 2);
		}));

		// Sets the starting visibility of the page buttons from the page just loaded.
		this.onPageChange();

		NarratorChatListener.field_193643_a.func_193642_b();
	}

	protected void loadData()
	{

	}

	@Override
	public boolean func_231047_b_(double mouseX, double mouseY)
	{
		if (this.showCode)
		{
			mouseX = this.offsetMouseX(mouseX);
			mouseY = this.offsetMouseY(mouseY);
		}

		return super.func_231047_b_(mouseX, mouseY);
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int clickType)
	{
		// In the shifted mode the mouse is moved into the book's shifted coordinates, so clicks
		// land where the buttons are drawn.
		if (this.showCode)
		{
			mouseX = this.offsetMouseX(mouseX);
			mouseY = this.offsetMouseY(mouseY);
		}

		return super.func_231044_a_(mouseX, mouseY, clickType);
	}

	@Override
	public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		this.func_230446_a_(matrix);

		if (this.showCode)
		{
			RenderSystem.pushMatrix();
			// The translation is zero at the starting spot from setCodeData: codeX = half of
			// field_230708_k_ minus 163 gives 0.
			RenderSystem.translated(codeX - this.field_230708_k_ / 2 + 163, codeY - this.field_230709_l_ / 2 + 110, 0D);
			// The mouse is shifted by the same amount so hover checks match the moved widgets.
			mouseX = (int) this.offsetMouseX(mouseX);
			mouseY = (int) this.offsetMouseY(mouseY);
		}

		int bookHeight = 220;
		// Centres the 220-tall book vertically. For example, a field_230709_l_ of 260 gives
		// yOffset 20.
		int yOffset = (this.field_230709_l_ - bookHeight) / 2;

		this.field_230706_i_.func_110434_K().func_110577_a(PAGE_LEFT);
		// The left page is 163 wide and ends at the middle. The right page starts there and is 153
		// wide.
		this.func_238474_b_(matrix, this.field_230708_k_ / 2 - 163, yOffset, 0, 0, 163, bookHeight);

		this.field_230706_i_.func_110434_K().func_110577_a(PAGE_RIGHT);
		this.func_238474_b_(matrix, this.field_230708_k_ / 2, yOffset, 0, 0, 153, bookHeight);

		this.renderExtra(matrix, mouseX, mouseY, partialTicks);

		// Non-hovered widgets first so hovered ones are drawn on top
		for (Widget widget : this.field_230710_m_)
			if (!widget.func_230449_g_())
				widget.func_230430_a_(matrix, mouseX, mouseY, partialTicks);

		// Second pass draws the hovered widgets last.
		for (Widget widget : this.field_230710_m_)
			if (widget.func_230449_g_())
				widget.func_230430_a_(matrix, mouseX, mouseY, partialTicks);

		if (this.showCode)
			RenderSystem.popMatrix();
	}

	protected void renderExtra(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
	}

	protected void setPage(int page)
	{
		this.page = page;
		this.onPageChange();
	}

	protected void onPageChange()
	{
		// For example, with totalPages 3, page 0 shows next (0 < 1) and page 2 hides it. Previous
		// is shown on any page past 0.
		this.nextPageButton.field_230694_p_ = this.page < this.totalPages - 2;
		this.prevPageButton.field_230694_p_ = this.page > 0;
	}

	public static void open(boolean openInventoryOnBackButton)
	{
		// Shows the saved screen if there is one, otherwise a new start screen. The flag is
		// static, so it applies to whichever screen is shown.
		Minecraft.func_71410_x().func_147108_a(savedScreen == null ? new BlueJournalStartScreen() : savedScreen);

		BlueJournalScreen.openInventoryOnBackButton = openInventoryOnBackButton;
	}

	@Override
	public void func_231175_as__()
	{
		// Remembers this screen for the next open and turns the shifted mode off before closing.
		savedScreen = this;
		this.showCode = false;
		super.func_231175_as__();
	}

	protected void goBack()
	{
		PlayerEntity player = this.field_230706_i_.field_71439_g;

		// At the root, leaving clears the saved screen, then either shows the inventory and sends
		// OpenInventoryPacket.Vanilla, or closes.
		if (this.previousScreen == null)
		{
			savedScreen = null;

			if (openInventoryOnBackButton)
			{
				this.field_230706_i_.func_147108_a(new InventoryScreen(player));
				PacketHandler.sendToServer(new OpenInventoryPacket.Vanilla());
			}
			else
				this.field_230706_i_.func_147108_a(null);
		}
		else
		{
			this.field_230706_i_.func_147108_a(this.previousScreen);
			// Passes the mode on so the previous screen keeps the same state.
			this.previousScreen.showCode = this.showCode;
		}
	}

	@Override
	public boolean func_231046_a_(int key, int scancode, int modifier)
	{
		// A wrong key resets progress to 0 and is not counted as a new first key. Every key
		// reaches this check, including the shortcut keys below.
		if (key == CODE[this.codeIndex])
		{
			this.codeIndex++;

			// A full sequence toggles the mode, plays a sound, re-centres the book with a random
			// direction, and starts matching over.
			if (this.codeIndex >= CODE.length)
			{
				this.field_230706_i_.func_147118_V().func_147682_a(SimpleSound.func_184371_a(SkiesSounds.ENTITY_FLUCTUANT_SPHERE_DISAPPEAR, 0.7F));
				this.showCode = !this.showCode;
				this.setCodeData();

				this.codeIndex = 0;
			}
		}
		else
			this.codeIndex = 0;

		switch (key)
		{
		case GLFW.GLFW_KEY_BACKSPACE:
		{
			// The shortcuts call the button's click handler with its field_230690_l_ and
			// field_230691_m_ values, and always report the key as handled.
			this.backButton.func_231044_a_(this.backButton.field_230690_l_, this.backButton.field_230691_m_, 0);
			return true;
		}
		case GLFW.GLFW_KEY_RIGHT:
		{
			this.nextPageButton.func_231044_a_(this.nextPageButton.field_230690_l_, this.nextPageButton.field_230691_m_, 0);
			return true;
		}
		case GLFW.GLFW_KEY_LEFT:
		{
			this.prevPageButton.func_231044_a_(this.prevPageButton.field_230690_l_, this.prevPageButton.field_230691_m_, 0);
			return true;
		}
		}

		InputMappings.Input input = InputMappings.func_197954_a(key, scancode);
		// A key matching field_151445_Q closes the screen through func_231175_as__, so it is saved
		// for the next open.
		if (this.field_230706_i_.field_71474_y.field_151445_Q.isActiveAndMatches(input))
		{
			this.func_231175_as__();
			return true;
		}
		return super.func_231046_a_(key, scancode, modifier);
	}

	@Override
	public void func_231023_e_()
	{
		// Bounce the book around the screen edges
		if (this.showCode)
		{
			// 316 is the book's full width (163 + 153) and 220 its height. Touching an edge
			// reverses that axis and plays a sound.
			if (codeX <= 0 || codeX + 316 >= this.field_230708_k_)
			{
				codeMotionX *= -1;
				this.field_230706_i_.func_147118_V().func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_187676_dE, 1.0F));
			}

			if (codeY <= 0 || codeY + 220 >= this.field_230709_l_)
			{
				codeMotionY *= -1;
				this.field_230706_i_.func_147118_V().func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_187676_dE, 1.0F));
			}

			// An extra sound plays when both axes touch an edge in the same call.
			if ((codeX <= 0 || codeX + 316 >= this.field_230708_k_) && (codeY <= 0 || codeY + 220 >= this.field_230709_l_))
				this.field_230706_i_.func_147118_V().func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_187802_ec, 1.0F));

			codeX += codeMotionX;
			codeY += codeMotionY;
		}
	}

	@Override
	public void func_231152_a_(Minecraft minecraft, int newWidth, int newHeight)
	{
		super.func_231152_a_(minecraft, newWidth, newHeight);
		// After a resize the book is re-centred for the new dimensions.
		this.setCodeData();
	}

	public boolean func_231177_au__()
	{
		return false;
	}

	private final void setCodeData()
	{
		// Each axis gets a random direction of +1 or -1. The start spot makes the drawing
		// translation zero.
		codeMotionX = Math.random() < 0.5D ? 1 : -1;
		codeMotionY = Math.random() < 0.5D ? 1 : -1;
		codeX = this.field_230708_k_ / 2 - 163;
		codeY = this.field_230709_l_ / 2 - 110;
	}

	// Translates the mouse position into the moved book's coordinates
	private final double offsetMouseX(double mouseX)
	{
		// For example, with codeX 10 more than its start spot, mouse x 100 maps to 90.
		return mouseX - (codeX - this.field_230708_k_ / 2 + 163);
	}

	private final double offsetMouseY(double mouseY)
	{
		return mouseY - (codeY - this.field_230709_l_ / 2 + 110);
	}
}
