// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.area;

public interface IArea
{
	int func_202678_a(int x, int z);
}
