/*
 * Forge GUI handler that turns a numeric id, a player, a world and three coordinates into a
 * server-side container or a client-side screen. CRAFTING, ARC and KEYSTONE have a container on
 * the server and a screen on the client. DEV, LORE_BOOK, PAGE_MAIN and PAGE_OFF return null on the
 * server and only build a screen.
 */
package com.zalrovia.blue_skies.network;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.client.gui.GuiArcInventory;
import com.zalrovia.blue_skies.client.gui.GuiDeveloperMenu;
import com.zalrovia.blue_skies.client.gui.GuiKeystone;
import com.zalrovia.blue_skies.client.gui.GuiPage;
import com.zalrovia.blue_skies.client.gui.GuiSkyCrafting;
import com.zalrovia.blue_skies.client.gui.blue_lore.GuiLore;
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
	public static final int CRAFTING = 0; //Sky Workbench
	public static final int ARC = 1;
	public static final int DEV = 2;
	public static final int KEYSTONE = 3;
	public static final int PAGE_MAIN = 4;
	/**
	 * The negative of PAGE_MAIN; it selects the off-hand stack instead of the main-hand one.
	 */
	public static final int PAGE_OFF = -4;
	public static final int LORE_BOOK = 5;
	
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
			case CRAFTING : return new ContainerSkyWorkbench(player.field_71071_by, world, new BlockPos(x, y, z));
			case ARC : return new ContainerArc(SkiesPlayer.get(player).getArcInventory(), player);
			case KEYSTONE : return new ContainerKeystone(world, new BlockPos(x, y, z));

			default: return null;
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
			case CRAFTING : return new GuiSkyCrafting(player.field_71071_by, world, new BlockPos(x, y, z));
			case ARC : return new GuiArcInventory(player);
			case DEV : return new GuiDeveloperMenu();
			// The cast requires the block at x, y, z to hold a TileEntityKeystone.
			case KEYSTONE : return new GuiKeystone((TileEntityKeystone)world.func_175625_s(new BlockPos(x, y, z)));
			
			case LORE_BOOK : return new GuiLore();
			
			case PAGE_OFF : return new GuiPage(player.func_184586_b(EnumHand.OFF_HAND));
			case PAGE_MAIN : return new GuiPage(player.func_184586_b(EnumHand.MAIN_HAND));

			default: return null;
		}
	}
}
