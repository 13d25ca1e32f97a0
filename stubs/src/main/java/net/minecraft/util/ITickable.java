// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
