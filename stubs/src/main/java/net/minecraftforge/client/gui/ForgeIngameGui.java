// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client.gui;

public class ForgeIngameGui extends net.minecraft.client.gui.IngameGui
{
	public static int left_height;
}
