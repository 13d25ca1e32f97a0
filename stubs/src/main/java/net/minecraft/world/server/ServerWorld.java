// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.server;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.PointOfInterestManager;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

// The 1.16 server world is the later ServerLevel (and so Level and WorldGenLevel) too: one level.
public class ServerWorld extends ServerLevel implements ISeedReader
{
	private ServerChunkProvider chunkProvider = new ServerChunkProvider(this, null);
	private PointOfInterestManager pointOfInterestManager;

	public ServerWorld()
	{
		super(new ServerChunkCache(null));
	}

	/**
	 * A level of that dimension, as the server makes it.
	 */
	public ServerWorld(net.minecraft.util.RegistryKey<World> dimension)
	{
		this();
		this.field_234921_x_ = dimension;
	}

	/**
	 * What the weather command sets: the world's rain and thunder at full strength, or none.
	 */
	public void setWeather(boolean raining, boolean thundering)
	{
		this.field_73004_o = raining ? 1.0F : 0.0F;
		this.field_73017_q = thundering ? 1.0F : 0.0F;
	}

	/**
	 * A level of the server: its dimension's key and the chunk generator that fills it.
	 */
	public ServerWorld(net.minecraft.util.RegistryKey<World> key, net.minecraft.world.gen.ChunkGenerator generator)
	{
		this();
		this.field_234921_x_ = key;
		this.chunkProvider = new ServerChunkProvider(this, generator);
	}

	/**
	 * Biomes come from the biome source of the chunk generator that fills this level.
	 */
	@Override
	public net.minecraft.world.biome.BiomeManager func_225523_d_()
	{
		net.minecraft.world.gen.ChunkGenerator generator = this.chunkProvider.func_201711_g();
		return new net.minecraft.world.biome.BiomeManager(generator == null ? null : generator.func_202090_b());
	}

	@Override
	public ServerWorld func_201672_e()
	{
		return this;
	}

	public net.minecraft.world.gen.feature.structure.StructureManager func_241112_a_()
	{
		return new net.minecraft.world.gen.feature.structure.StructureManager();
	}

	public PointOfInterestManager func_217443_B()
	{
		return this.pointOfInterestManager;
	}

	/**
	 * The level's one player list, under the 1.16 name: the server's players are ServerPlayers.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<ServerPlayerEntity> func_217369_A()
	{
		return (List) this.players();
	}

	public ServerChunkProvider func_72863_F()
	{
		return this.chunkProvider;
	}

	public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed)
	{
		return 0;
	}

	public <T extends IParticleData> boolean func_195600_a(ServerPlayerEntity player, T particle, boolean longDistance, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed)
	{
		return false;
	}

	public boolean func_175727_C(BlockPos pos)
	{
		return false;
	}

	public boolean isAreaLoaded(BlockPos center, int range)
	{
		return true;
	}

	public net.minecraft.entity.Entity func_217461_a(java.util.UUID id)
	{
		return this.m_8791_(id) instanceof net.minecraft.entity.Entity found ? found : null;
	}

	public BlockPos func_241117_a_(net.minecraft.world.gen.feature.structure.Structure<?> structure, BlockPos pos, int radius, boolean skipExisting)
	{
		return null;
	}

	public void func_217489_a(net.minecraft.entity.merchant.IReputationType type, net.minecraft.entity.Entity target, net.minecraft.entity.Entity tracker)
	{
	}
}
