// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client;

public class MouseHelper
{
	private boolean ignoreFirstMove;

	public void func_197967_a(boolean ignoreFirstMove)
	{
		this.ignoreFirstMove = ignoreFirstMove;
	}
}
