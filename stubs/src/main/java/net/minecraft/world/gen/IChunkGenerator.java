// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

public interface IChunkGenerator
{
	net.minecraft.world.chunk.Chunk func_185932_a(int x, int z);
	void func_185931_b(int x, int z);
}
