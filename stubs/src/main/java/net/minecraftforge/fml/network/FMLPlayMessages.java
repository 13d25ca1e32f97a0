// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.network;

public class FMLPlayMessages
{
	public static class SpawnEntity
	{
	}
}
