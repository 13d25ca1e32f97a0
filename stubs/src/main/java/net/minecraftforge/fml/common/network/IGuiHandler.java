// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler
{
	Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
	Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
}
