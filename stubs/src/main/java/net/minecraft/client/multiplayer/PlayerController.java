// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.multiplayer;

public class PlayerController
{
	public void func_78756_a(int windowID, int button)
	{
	}
}
