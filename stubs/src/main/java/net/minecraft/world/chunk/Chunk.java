// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.chunk;

public class Chunk
{
	public final int field_76635_g;
	public final int field_76647_h;
	private final net.minecraft.world.World world;

	public Chunk(net.minecraft.world.World worldIn, ChunkPrimer primer, int x, int z)
	{
		this.world = worldIn;
		this.field_76635_g = x;
		this.field_76647_h = z;
	}
}
