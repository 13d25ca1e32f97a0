// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

public interface INoiseRandom
{
	int func_202696_a(int bound);

	ImprovedNoiseGenerator func_205589_a();
}
