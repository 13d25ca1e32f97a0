// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer.traits;

@FunctionalInterface
public interface IPixelTransformer
{
	int apply(int x, int z);
}
