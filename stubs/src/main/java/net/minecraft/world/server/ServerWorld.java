// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.PointOfInterestManager;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader
{
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private ServerChunkProvider chunkProvider = new ServerChunkProvider(null);
	private PointOfInterestManager pointOfInterestManager;
	private boolean raining;
	private boolean thundering;
	private net.minecraft.server.MinecraftServer server;

	public ServerWorld()
	{
	}

	/**
	 * A level of that dimension, as the server makes it.
	 */
	public ServerWorld(net.minecraft.util.RegistryKey<World> dimension)
	{
		this.field_234921_x_ = dimension;
	}

	/**
	 * What the weather command sets.
	 */
	public void setWeather(boolean raining, boolean thundering)
	{
		this.raining = raining;
		this.thundering = thundering;
	}

	@Override
	public boolean func_72896_J()
	{
		return this.raining;
	}

	@Override
	public boolean func_72911_I()
	{
		return this.thundering;
	}

	/**
	 * A level of the server: its dimension's key and the chunk generator that fills it.
	 */
	public ServerWorld(net.minecraft.util.RegistryKey<World> key, net.minecraft.world.gen.ChunkGenerator generator)
	{
		this.field_234921_x_ = key;
		this.chunkProvider = new ServerChunkProvider(generator);
	}

	/**
	 * The server that holds this level, as it adds it.
	 */
	public void setServer(net.minecraft.server.MinecraftServer server)
	{
		this.server = server;
	}

	@Override
	public net.minecraft.server.MinecraftServer func_73046_m()
	{
		return this.server;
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

	public List<ServerPlayerEntity> func_217369_A()
	{
		return this.players;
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
		return null;
	}

	public BlockPos func_241117_a_(net.minecraft.world.gen.feature.structure.Structure<?> structure, BlockPos pos, int radius, boolean skipExisting)
	{
		return null;
	}

	public void func_217489_a(net.minecraft.entity.merchant.IReputationType type, net.minecraft.entity.Entity target, net.minecraft.entity.Entity tracker)
	{
	}
}
