// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.EntityLivingBase;

public class GuiInventory
{
	public static void func_147046_a(int posX, int posY, int scale, float mouseX, float mouseY, net.minecraft.entity.Entity ent) {}
}
