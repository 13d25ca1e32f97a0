/*
 * Maps GUI IDs to objects for Forge's GUI handler. getServerGuiElement builds containers on the
 * server, and getClientGuiElement builds the matching screens on the client. Both switch on the
 * same ID constants, and x, y, z are read as a block position for the crafting and keystone cases.
 * CRAFTING, ARC and KEYSTONE have both a container and a screen; all the other IDs have only a
 * client screen.
 */
package com.zalrovia.blue_skies.network;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.client.gui.GuiArcInventory;
import com.zalrovia.blue_skies.client.gui.GuiDeveloperMenu;
import com.zalrovia.blue_skies.client.gui.GuiKeystone;
import com.zalrovia.blue_skies.client.gui.GuiPage;
import com.zalrovia.blue_skies.client.gui.GuiSkyCrafting;
import com.zalrovia.blue_skies.client.gui.blue_lore.GuiLoreContents;
import com.zalrovia.blue_skies.client.gui.blue_lore.GuiLoreEntry;
import com.zalrovia.blue_skies.client.gui.blue_lore.GuiLoreMain;
import com.zalrovia.blue_skies.containers.ContainerArc;
import com.zalrovia.blue_skies.containers.ContainerKeystone;
import com.zalrovia.blue_skies.containers.ContainerSkyWorkbench;
import com.zalrovia.blue_skies.tile_entities.TileEntityKeystone;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SkyGuiHandler implements IGuiHandler
{

	/**
	 * PAGE_OFF is the negative of PAGE_MAIN and opens the same page screen for the off-hand item.
	 * IDs must stay distinct because both switches key on them.
	 */
	public static final int CRAFTING = 0, ARC = 1, DEV = 2, KEYSTONE = 3, PAGE_MAIN = 4, PAGE_OFF = -4, LORE_BOOK_MAIN = 5, LORE_CONTENTS = 6, LORE_ENTRY = 7;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch (ID)
		{
		case CRAFTING:
			return new ContainerSkyWorkbench(player.field_71071_by, world, new BlockPos(x, y, z));
		case ARC:
			return new ContainerArc(SkiesPlayer.get(player).getArcInventory(), player);
		case KEYSTONE:
			return new ContainerKeystone(world, new BlockPos(x, y, z));
		}
		// IDs without a server container, such as DEV or the lore screens, fall through to null
		// here.
		return null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch (ID)
		{
		case CRAFTING:
			return new GuiSkyCrafting(player.field_71071_by, world, new BlockPos(x, y, z));
		case ARC:
			return new GuiArcInventory(player);
		case DEV:
			return new GuiDeveloperMenu();
		case KEYSTONE:
			// The tile entity at x, y, z is cast to TileEntityKeystone, so a different tile entity
			// at that position makes the cast throw.
			return new GuiKeystone((TileEntityKeystone) world.func_175625_s(new BlockPos(x, y, z)));
		case PAGE_MAIN:
			return new GuiPage(player.func_184586_b(EnumHand.MAIN_HAND));
		case LORE_BOOK_MAIN:
			return new GuiLoreMain(player);
		case LORE_CONTENTS:
			return new GuiLoreContents(player);
		case LORE_ENTRY:
			// The lore entry screen is given the entry stored on the player's SkiesPlayer data.
			return new GuiLoreEntry(player, SkiesPlayer.get(player).getLoreEntry());

		case PAGE_OFF:
			return new GuiPage(player.func_184586_b(EnumHand.OFF_HAND));
		}
		return null;
	}
}
