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
	 * A level of the server: its dimension's key, the chunk generator that fills it and its dimension type.
	 */
	public ServerWorld(net.minecraft.util.RegistryKey<World> key, net.minecraft.world.gen.ChunkGenerator generator, net.minecraft.world.DimensionType type)
	{
		this();
		this.field_234921_x_ = key;
		this.chunkProvider = new ServerChunkProvider(this, generator);
		this.dimensionType = type;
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

	// The level's one set of points of interest, which the later manager keeps.
	public PointOfInterestManager func_217443_B()
	{
		return this.getPoiManager();
	}

	// A block tick scheduled in this level: the block at a position, and the game time it is due.
	private record ScheduledTick(BlockPos pos, net.minecraft.block.Block block, long due)
	{
	}

	private final List<ScheduledTick> blockTicks = new java.util.ArrayList<>();

	// The level's block ticks: one scheduled for a block at a position where one already waits is dropped.
	@Override
	public net.minecraft.world.ITickList<net.minecraft.block.Block> func_205220_G_()
	{
		return new net.minecraft.world.ITickList<>()
		{
			@Override
			public void func_205360_a(BlockPos pos, net.minecraft.block.Block block, int delay)
			{
				BlockPos at = pos.func_185334_h();
				if (ServerWorld.this.blockTicks.stream().noneMatch(tick -> tick.pos().equals(at) && tick.block() == block))
					ServerWorld.this.blockTicks.add(new ScheduledTick(at, block, ServerWorld.this.func_82737_E() + delay));
			}
		};
	}

	@Override
	public void scheduleTick(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block, int delay)
	{
		this.func_205220_G_().func_205360_a(pos, block, delay);
	}

	/**
	 * One tick of the level: its game time and day time rise by one, each block tick now due runs
	 * the block's scheduled tick where that block still stands, each entity in the level ticks
	 * once (one added meanwhile waits for the next tick), and then each removed entity (which no
	 * query finds) leaves the level.
	 */
	public void func_72835_b(java.util.function.BooleanSupplier hasTimeLeft)
	{
		this.tickTime();
		List<ScheduledTick> due = this.blockTicks.stream().filter(tick -> tick.due() <= this.func_82737_E()).toList();
		this.blockTicks.removeAll(due);
		for (ScheduledTick tick : due)
		{
			net.minecraft.block.BlockState state = this.func_180495_p(tick.pos());
			if (state.func_177230_c() == tick.block())
				tick.block().func_225534_a_(state, this, tick.pos(), this.field_73012_v);
		}
		for (net.minecraft.world.entity.Entity entity : this.getEntitiesOfClass(net.minecraft.world.entity.Entity.class, null))
			if (!entity.m_213877_())
				entity.tick();
		this.dropRemoved();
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
