// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.multiplayer;

/** The 1.17+ client level, with the reads the mod's weather and colour code makes of it. */
public class ClientLevel extends net.minecraft.world.level.Level
{
	public float f_46440_;
	// The biomes of its dimension, handed by whoever makes it (in the game the server sends them with its chunks).
	private final net.minecraft.world.biome.BiomeManager biomes;

	/** A client level is client-side from when it is made. */
	public ClientLevel(net.minecraft.world.biome.BiomeManager biomes)
	{
		this.biomes = biomes;
		this.field_72995_K = this.isClientSide = this.f_46443_ = true;
	}

	@Override
	public net.minecraft.world.biome.BiomeManager func_225523_d_()
	{
		return this.biomes;
	}

	public float m_46722_(float partialTick)
	{
		return this.func_72867_j(partialTick);
	}

	public boolean m_46471_()
	{
		return this.isRaining();
	}

	public net.minecraft.core.BlockPos m_5452_(net.minecraft.world.level.levelgen.Heightmap.Types type, net.minecraft.core.BlockPos pos)
	{
		return pos;
	}

	// The biome it holds there, under the later name.
	public net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> getBiome(net.minecraft.core.BlockPos pos)
	{
		return net.minecraft.core.Holder.direct(this.func_226691_t_(pos));
	}

	public net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> m_204166_(net.minecraft.core.BlockPos pos)
	{
		return this.getBiome(pos);
	}

	// Its light under the later name: the same sky and block light as the 1.16 names.
	public int m_45517_(net.minecraft.world.level.LightLayer lightLayer, net.minecraft.core.BlockPos pos)
	{
		return this.getBrightness(lightLayer, pos);
	}

	public void m_245747_(net.minecraft.core.BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch, boolean distanceDelay)
	{
	}
}
