// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.network;

public class PlayMessages
{
	public static class SpawnEntity
	{
	}
}
