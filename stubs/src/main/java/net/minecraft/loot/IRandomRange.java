// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.Random;

public interface IRandomRange
{
	int func_186511_a(Random rand);
}
