/*
 * Edit screen for a TileEntityKeystone: six text fields hold the tile's destination and
 * spawn-location coordinates, and two buttons either discard the edits or write them back.
 * func_73866_w_ builds the fields and buttons from the tile's current values. func_73876_c, the
 * key and mouse handlers and the draw method all dereference those fields, so they rely on that
 * method having run first. On confirm, the text is parsed to integers, set on the tile on this
 * side and sent to the server as a PacketKeystoneGui, and then the screen closes.
 */
package com.zalrovia.blue_skies.client.gui;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.network.PacketSkyManager;
import com.zalrovia.blue_skies.network.packets.PacketKeystoneGui;
import com.zalrovia.blue_skies.tile_entities.TileEntityKeystone;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class GuiKeystone extends GuiScreen {
	private final TileEntityKeystone tileKeystone;
	private GuiTextField xPos;
	private GuiTextField yPos;
	private GuiTextField zPos;
	private GuiTextField xEntity;
	private GuiTextField yEntity;
	private GuiTextField zEntity;
	private GuiButton doneButton;
	private GuiButton cancelButton;
	/**
	 * Filled in the order the fields are created, position row first and then spawn row. It is
	 * cleared at each func_73866_w_ so repeated calls do not add duplicates.
	 */
	private final List<GuiTextField> tabOrder = Lists.newArrayList();
	private final DecimalFormat decimalFormat = new DecimalFormat("0.0###");

	public GuiKeystone(TileEntityKeystone tileKeystone) {
		this.tileKeystone = tileKeystone;
		// Pins the format's symbols to the US locale, so the separators do not depend on the
		// system default.
		this.decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
	}

	/**
	 * Calls func_146178_a on each of the six fields every time it runs. The fields are null until
	 * func_73866_w_ has run.
	 */
	public void func_73876_c() {
		this.xPos.func_146178_a();
		this.yPos.func_146178_a();
		this.zPos.func_146178_a();
		this.xEntity.func_146178_a();
		this.yEntity.func_146178_a();
		this.zEntity.func_146178_a();
	}

	public void func_73866_w_() {
		Keyboard.enableRepeatEvents(true);

		// Clearing both lists first lets this method run more than once without stacking a second
		// set of buttons or tab entries.
		this.field_146292_n.clear();
		this.tabOrder.clear();
		// The buttons sit 4 pixels either side of the centre. With width 400, done spans x 46 to
		// 196 and cancel spans 204 to 354.
		this.doneButton = func_189646_b(new GuiButton(0, this.field_146294_l / 2 - 4 - 150, 210, 150, 20,
				I18n.func_135052_a("gui.done", new Object[0])));
		this.cancelButton = func_189646_b(new GuiButton(1, this.field_146294_l / 2 + 4, 210, 150, 20,
				I18n.func_135052_a("gui.cancel", new Object[0])));

		BlockPos blockpos = this.tileKeystone.getDestination();
		this.xPos = new GuiTextField(3, this.field_146289_q, this.field_146294_l / 2 - 152, 80, 80, 20);
		this.xPos.func_146203_f(15);
		this.xPos.func_146180_a(Integer.toString(blockpos.func_177958_n()));
		this.xPos.func_146189_e(true);
		// Only xPos gets func_146195_b(true) here, which makes it the starting field for the key
		// code 15 cycling below.
		this.xPos.func_146195_b(true);
		this.tabOrder.add(this.xPos);
		this.yPos = new GuiTextField(4, this.field_146289_q, this.field_146294_l / 2 - 42, 80, 80, 20);
		this.yPos.func_146203_f(15);
		this.yPos.func_146180_a(Integer.toString(blockpos.func_177956_o()));
		this.yPos.func_146189_e(true);
		this.tabOrder.add(this.yPos);
		this.zPos = new GuiTextField(5, this.field_146289_q, this.field_146294_l / 2 + 68, 80, 80, 20);
		this.zPos.func_146203_f(15);
		this.zPos.func_146180_a(Integer.toString(blockpos.func_177952_p()));
		this.zPos.func_146189_e(true);
		this.tabOrder.add(this.zPos);

		// The second row is filled the same way from the tile's spawn location, 40 pixels lower at
		// y=120.
		BlockPos blockpos1 = this.tileKeystone.getSpawnLocation();
		this.xEntity = new GuiTextField(3, this.field_146289_q, this.field_146294_l / 2 - 152, 120, 80, 20);
		this.xEntity.func_146203_f(15);
		this.xEntity.func_146180_a(Integer.toString(blockpos1.func_177958_n()));
		this.xEntity.func_146189_e(true);
		this.tabOrder.add(this.xEntity);
		this.yEntity = new GuiTextField(4, this.field_146289_q, this.field_146294_l / 2 - 42, 120, 80, 20);
		this.yEntity.func_146203_f(15);
		this.yEntity.func_146180_a(Integer.toString(blockpos1.func_177956_o()));
		this.yEntity.func_146189_e(true);
		this.tabOrder.add(this.yEntity);
		this.zEntity = new GuiTextField(5, this.field_146289_q, this.field_146294_l / 2 + 68, 120, 80, 20);
		this.zEntity.func_146203_f(15);
		this.zEntity.func_146180_a(Integer.toString(blockpos1.func_177952_p()));
		this.zEntity.func_146189_e(true);
		this.tabOrder.add(this.zEntity);
	}

	public void func_146281_b() {
		Keyboard.enableRepeatEvents(false);
	}

	protected void func_146284_a(GuiButton button) throws IOException {
		// Buttons whose field_146124_l is false are ignored. Id 1 closes without touching the
		// tile, and id 0 saves.
		if (button.field_146124_l) {
			if (button.field_146127_k == 1) {
				this.field_146297_k.func_147108_a((GuiScreen) null);
			} else if (button.field_146127_k == 0) {
				BlockPos destPos = new BlockPos(parseCoordinate(this.xPos.func_146179_b()),
						parseCoordinate(this.yPos.func_146179_b()), parseCoordinate(this.zPos.func_146179_b()));
				BlockPos spawnLocation = new BlockPos(parseCoordinate(this.xEntity.func_146179_b()),
						parseCoordinate(this.yEntity.func_146179_b()), parseCoordinate(this.zEntity.func_146179_b()));
				// The tile is updated locally before the packet is built from it, so the packet
				// carries the new values.
				this.tileKeystone.setDestination(destPos);
				this.tileKeystone.setSpawnLocation(spawnLocation);

				PacketSkyManager.INSTANCE.sendToServer(new PacketKeystoneGui(this.tileKeystone));
				this.field_146297_k.func_147108_a((GuiScreen) null);
			}
		}
	}

	/**
	 * Returns 0 for any text that Integer.parseInt rejects, such as "", "12a" or a number beyond
	 * int range; "-7" gives -7. A bad field therefore silently becomes coordinate 0.
	 */
	private int parseCoordinate(String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
		}
		return 0;
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// Every key first goes to each field whose func_146176_q is true, before the special key
		// codes below are checked.
		if (this.xPos.func_146176_q()) {
			this.xPos.func_146201_a(typedChar, keyCode);
		}

		if (this.yPos.func_146176_q()) {
			this.yPos.func_146201_a(typedChar, keyCode);
		}

		if (this.zPos.func_146176_q()) {
			this.zPos.func_146201_a(typedChar, keyCode);
		}

		if (this.xEntity.func_146176_q()) {
			this.xEntity.func_146201_a(typedChar, keyCode);
		}

		if (this.yEntity.func_146176_q()) {
			this.yEntity.func_146201_a(typedChar, keyCode);
		}

		if (this.zEntity.func_146176_q()) {
			this.zEntity.func_146201_a(typedChar, keyCode);
		}

		// Key code 15 moves to the next field in tabOrder. The first loop records the current
		// field, one with func_146206_l and func_146176_q both true, and then takes the next field
		// after it whose func_146176_q is true.
		if (keyCode == 15) {
			GuiTextField guitextfield = null;
			GuiTextField guitextfield1 = null;

			for (GuiTextField guitextfield2 : this.tabOrder) {
				if ((guitextfield != null) && (guitextfield2.func_146176_q())) {
					guitextfield1 = guitextfield2;
					break;
				}

				if ((guitextfield2.func_146206_l()) && (guitextfield2.func_146176_q())) {
					guitextfield = guitextfield2;
				}
			}

			// If the current field was the last eligible one, the search wraps to the first other
			// eligible field; for zEntity that is xPos. With no current field, nothing changes.
			if ((guitextfield != null) && (guitextfield1 == null)) {
				for (GuiTextField guitextfield3 : this.tabOrder) {
					if ((guitextfield3.func_146176_q()) && (guitextfield3 != guitextfield)) {
						guitextfield1 = guitextfield3;
						break;
					}
				}
			}

			// Focus moves only when a different target was found, so a single eligible field keeps
			// focus.
			if ((guitextfield1 != null) && (guitextfield1 != guitextfield)) {
				guitextfield.func_146195_b(false);
				guitextfield1.func_146195_b(true);
			}
		}

		// Key codes 28 and 156 run the same path as the done button, and key code 1 runs the
		// cancel path. None of these keys is passed on to the superclass.
		if ((keyCode == 28) || (keyCode == 156))
			func_146284_a(this.doneButton);
		else if (keyCode == 1) {
			func_146284_a(this.cancelButton);
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// The superclass handles the click first. Each field then receives the click when its
		// func_146176_q check passes.
		super.func_73864_a(mouseX, mouseY, mouseButton);

		if (this.xPos.func_146176_q()) {
			this.xPos.func_146192_a(mouseX, mouseY, mouseButton);
		}

		if (this.yPos.func_146176_q()) {
			this.yPos.func_146192_a(mouseX, mouseY, mouseButton);
		}

		if (this.zPos.func_146176_q()) {
			this.zPos.func_146192_a(mouseX, mouseY, mouseButton);
		}

		if (this.xEntity.func_146176_q()) {
			this.xEntity.func_146192_a(mouseX, mouseY, mouseButton);
		}

		if (this.xEntity.func_146176_q()) {
			this.yEntity.func_146192_a(mouseX, mouseY, mouseButton);
		}

		if (this.zEntity.func_146176_q()) {
			this.zEntity.func_146192_a(mouseX, mouseY, mouseButton);
		}
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();

		// Labels are drawn 10 pixels above each row of fields (y=70 over 80, y=110 over 120). The
		// superclass call comes last, after all fields are drawn.
		this.func_73732_a(this.field_146289_q, I18n.func_135052_a("tile.keystone.name", new Object[0]), this.field_146294_l / 2, 10, 16777215);

		this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.keystone.offset.x", new Object[0]),
				this.field_146294_l / 2 - 152, 70, 10526880);
		this.xPos.func_146194_f();
		this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.keystone.offset.y", new Object[0]),
				this.field_146294_l / 2 - 42, 70, 10526880);
		this.yPos.func_146194_f();
		this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.keystone.offset.z", new Object[0]),
				this.field_146294_l / 2 + 68, 70, 10526880);
		this.zPos.func_146194_f();

		this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.keystone.entity_spawn.x", new Object[0]),
				this.field_146294_l / 2 - 152, 110, 10526880);
		this.xEntity.func_146194_f();
		this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.keystone.entity_spawn.y", new Object[0]),
				this.field_146294_l / 2 - 42, 110, 10526880);
		this.yEntity.func_146194_f();
		this.func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.keystone.entity_spawn.z", new Object[0]),
				this.field_146294_l / 2 + 68, 110, 10526880);
		this.zEntity.func_146194_f();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	public boolean func_73868_f() {
		return false;
	}
}
