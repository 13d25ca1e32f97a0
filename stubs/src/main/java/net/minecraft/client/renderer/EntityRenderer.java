// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

public class EntityRenderer
{
	public void func_191514_d(boolean fogColor) {}
}
