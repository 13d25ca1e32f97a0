// Stand-in for Minecraft 1.17-1.20: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

public interface ContainerData
{
	int get(int index);

	void set(int index, int value);

	int getCount();
}
