// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public class GameRules
{
	public boolean func_82766_b(String name) { return true; }
}
