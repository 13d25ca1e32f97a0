// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer.traits;

public interface IDimTransformer
{
	int func_215721_a(int x);

	int func_215722_b(int z);
}
