// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.world;

/** The 1.16 client world; the 1.17+ client level too, so code of either era takes it. */
public class ClientWorld extends net.minecraft.client.multiplayer.ClientLevel
{
	/** A client world holding no biomes. */
	public ClientWorld()
	{
		this(new net.minecraft.world.biome.BiomeManager(null));
	}

	/** A client world holding these biomes of its dimension. */
	public ClientWorld(net.minecraft.world.biome.BiomeManager biomes)
	{
		super(biomes);
	}
}
