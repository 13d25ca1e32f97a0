/*
 * Builds a screen for configuring and toggling a supporter pet, showing a live SupporterPetEntity
 * preview. The setup method creates the buttons, a name field and the preview entity. Button
 * lambdas change petID, petAudible and styleIndex in place and rewrite their own labels. Enable
 * and disable send a SpawnSupporterPetPacket to the server. Keys and typed characters go to the
 * name field, so setup must run before any tick, key or render call reaches nameEdit.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.entities.SupporterPetEntity;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.c_to_s.SpawnSupporterPetPacket;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class PerksScreen extends Screen
{
	/**
	 * Captured once when the class loads and used for the current player and world.
	 */
	private static final Minecraft mc = Minecraft.func_71410_x();
	private static final ResourceLocation BACKGROUND = BlueSkies.locate("textures/gui/empty.png");
	private static final ITextComponent SCREEN_NAME = new StringTextComponent("Perks");

	/**
	 * Kept in fields so the chosen type and sound survive a rerun of the setup method.
	 */
	private byte petID = 0;
	private boolean petAudible = false;

	private Button idButton, soundButton, enableButton, disableButton, styleButton;
	private TextFieldWidget nameEdit;
	private SupporterPetEntity petEntity;

	private TextFormatting style = TextFormatting.RESET;
	/**
	 * The style button cycles this through 0 to 15, and it is sent as a byte when the pet is
	 * enabled.
	 */
	private int styleIndex = 15;

	public PerksScreen()
	{
		super(SCREEN_NAME);
	}

	@Override
	public void func_231023_e_()
	{
		// nameEdit is null until the setup method has run.
		this.nameEdit.func_146178_a();
	}

	@Override
	protected void func_231160_c_()
	{
		ITextComponent tempSound = new TranslationTextComponent("gui.blue_skies.supporter_inventory.audible").func_240702_b_(": " + this.petAudible);
		// The type key is built by putting petID in place of %s, e.g. petID 2 gives
		// gui.blue_skies.supporter_inventory.type.2.
		ITextComponent tempType = new TranslationTextComponent("gui.blue_skies.supporter_inventory.type").func_240702_b_(": ").func_230529_a_(new TranslationTextComponent("gui.blue_skies.supporter_inventory.type.%s".replace("%s", this.petID + "")));

		this.idButton = this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 70, this.field_230709_l_ / 2 - 35, 140, 20, tempType, (btn) ->
		{
			// Cycles 0, 1, 2, then back to 0, and pushes the new id straight into the preview
			// entity.
			if (this.petID < 2)
				this.petID++;
			else
				this.petID = 0;

			this.idButton.func_238482_a_(new TranslationTextComponent("gui.blue_skies.supporter_inventory.type").func_240702_b_(": ").func_230529_a_(new TranslationTextComponent("gui.blue_skies.supporter_inventory.type.%s".replace("%s", this.petID + ""))));

			this.petEntity.setTypeID(this.petID);
		}));

		this.soundButton = this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 50, this.field_230709_l_ / 2 - 13, 100, 20, tempSound, (btn) ->
		{
			this.petAudible = !this.petAudible;
			this.soundButton.func_238482_a_(new TranslationTextComponent("gui.blue_skies.supporter_inventory.audible").func_240702_b_(": " + this.petAudible));
		}));

		this.enableButton = this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 + 50, 70, 20, new TranslationTextComponent("gui.blue_skies.supporter_inventory.enable"), (btn) ->
		{
			// Sends the current name and styleIndex. It then flips field_230693_o_ between the two
			// buttons, so a press sets the flag on the other button and clears it on this one.
			PacketHandler.sendToServer(new SpawnSupporterPetPacket(this.petID, true, this.petAudible, this.nameEdit.func_146179_b(), (byte) this.styleIndex));
			this.enableButton.field_230693_o_ = false;
			this.disableButton.field_230693_o_ = true;
		}));

		this.disableButton = this.func_230480_a_(new Button(this.field_230708_k_ / 2 + 10, this.field_230709_l_ / 2 + 50, 70, 20, new TranslationTextComponent("gui.blue_skies.supporter_inventory.disable"), (btn) ->
		{
			// Disabling always sends an empty name and style 0, whatever is in the field.
			PacketHandler.sendToServer(new SpawnSupporterPetPacket(this.petID, false, this.petAudible, "", (byte) 0));
			this.enableButton.field_230693_o_ = true;
			this.disableButton.field_230693_o_ = false;
		}));

		this.styleButton = this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 + 20, 20, 20, new StringTextComponent("I").func_240699_a_(this.style), (btn) ->
		{
			// Wraps 15 back to 0, so only the first sixteen TextFormatting constants are ever
			// chosen. The first press moves from the initial 15 to 0.
			if (this.styleIndex < 15)
				this.styleIndex++;
			else
				this.styleIndex = 0;

			this.style = TextFormatting.values()[this.styleIndex];
			this.styleButton.func_238482_a_(new StringTextComponent("I").func_240699_a_(this.style));
		}));

		this.nameEdit = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 50, this.field_230709_l_ / 2 + 20, 100, 20, new TranslationTextComponent("gui.blue_skies.supporter_inventory.name"));
		this.nameEdit.func_146203_f(16);
		this.func_212928_a(this.nameEdit);

		// styleButton is left out of this chain and the next one, so it keeps the flags the Button
		// constructor gave it.
		this.idButton.field_230694_p_ = this.soundButton.field_230694_p_ = this.enableButton.field_230694_p_ = this.disableButton.field_230694_p_ = this.nameEdit.field_230694_p_ = true;

		boolean isPerkEnabled = BlueSkies.SUPPORTERS.isRanked(mc.field_71439_g);

		// Rank is checked only here for the controls; the heading in the render method checks it
		// again every frame.
		this.idButton.field_230693_o_ = this.soundButton.field_230693_o_ = this.enableButton.field_230693_o_ = this.disableButton.field_230693_o_ = isPerkEnabled;

		// Created last, yet the id button uses it only when pressed, after setup has finished.
		// Each rerun of setup builds a fresh entity from the kept petID.
		this.petEntity = new SupporterPetEntity(mc.field_71441_e, this.petID);
	}

	@Override
	public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		this.func_230446_a_(matrix);

		int xSize = 176;
		int ySize = 166;

		this.field_230706_i_.func_110434_K().func_110577_a(BACKGROUND);

		int left = (this.field_230708_k_ - xSize) / 2;
		int top = (this.field_230709_l_ - ySize) / 2;
		this.func_238474_b_(matrix, left, top, 0, 0, xSize, ySize);
		// Unranked players see a literal placeholder heading instead of the translated one.
		IFormattableTextComponent temp = BlueSkies.SUPPORTERS.isRanked(mc.field_71439_g) ? new TranslationTextComponent("gui.blue_skies.supporter_inventory") : new StringTextComponent("Thanks for sup- wait hold on... ");

		// Centres the heading by subtracting half its string width, e.g. field_230708_k_ = 400 and
		// a width of 80 give x = 160.
		this.field_230712_o_.func_243248_b(matrix, temp.func_240701_a_(TextFormatting.DARK_GRAY, TextFormatting.ITALIC), this.field_230708_k_ / 2 - this.field_230712_o_.func_78256_a(temp.getString()) / 2, this.field_230709_l_ / 2 - 73, -1);

		super.func_230430_a_(matrix, mouseX, mouseY, partialTicks);

		if (this.petEntity != null)
		{
			// When field_230709_l_ exceeds 350 the preview is drawn at 100 and raised above the
			// panel. Otherwise it is drawn at 30 inside the panel.
			if (this.field_230709_l_ > 350)
				InventoryScreen.func_228187_a_(left + 90, top - 15, 100, (float) (left + 90) - mouseX, (float) (top - 55) - mouseY, this.petEntity);
			else
				InventoryScreen.func_228187_a_(left + 90, top + 45, 30, (float) (left + 90) - mouseX, (float) (top + 35) - mouseY, this.petEntity);
		}

		this.field_230712_o_.func_243248_b(matrix, new TranslationTextComponent("gui.blue_skies.supporter_inventory.name").func_240699_a_(TextFormatting.DARK_GRAY).func_230529_a_(new StringTextComponent(" ").func_230529_a_(new TranslationTextComponent("gui.blue_skies.supporter_inventory.name_subtext")).func_240699_a_(TextFormatting.ITALIC)), this.field_230708_k_ / 2 - 45, this.field_230709_l_ / 2 + 10, -1);

		this.nameEdit.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
	}

	/**
	 * Called when the window is resized
	 */
	@Override
	public void func_231152_a_(Minecraft minecraft, int width, int height)
	{
		// The text is copied out first and written back after, so it survives if func_231158_b_
		// reruns the setup, which replaces nameEdit with a new widget.
		String s = this.nameEdit.func_146179_b();
		this.func_231158_b_(minecraft, width, height);
		this.nameEdit.func_146180_a(s);
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		// Only key code 256, when func_231178_ax__ allows it, calls func_231175_as__ and consumes
		// the event; every other key goes to the name field.
		if (keyCode == 256 && this.func_231178_ax__())
		{
			this.func_231175_as__();
			return true;
		}
		else
		{
			return this.nameEdit.func_231046_a_(keyCode, scanCode, modifiers);
		}
	}

	public boolean func_231042_a_(char codePoint, int modifiers)
	{
		return this.nameEdit.func_231042_a_(codePoint, modifiers);
	}

	public boolean func_231177_au__()
	{
		// Always false.
		return false;
	}
}
