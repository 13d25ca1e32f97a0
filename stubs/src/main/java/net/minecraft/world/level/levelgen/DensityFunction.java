// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

public interface DensityFunction
{
	double compute(DensityFunction.FunctionContext context);

	interface FunctionContext
	{
		int blockX();

		int blockY();

		int blockZ();
	}

	record SinglePointContext(int blockX, int blockY, int blockZ) implements FunctionContext
	{
	}
}
