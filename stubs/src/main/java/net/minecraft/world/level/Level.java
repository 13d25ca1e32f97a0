// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.phys.AABB;

// The 1.17+ level: one with the 1.16 World, whose blocks and entities it reads and writes under the later names.
public class Level extends net.minecraft.world.World implements LevelAccessor
{
	public boolean isClientSide;
	public boolean f_46443_;
	/**
	 * Seeded with zero, so every level draws the same sequence, whereas Minecraft seeds each
	 * level's random afresh.
	 */
	public final RandomSource random = new LegacyRandomSource(0L);
	public final RandomSource f_46441_ = this.random;
	private long gameTime;
	private long dayTime;
	/**
	 * Fixed at NORMAL with no setter, whereas Minecraft takes difficulty from the level's saved
	 * data.
	 */
	private Difficulty difficulty = Difficulty.NORMAL;

	@Override
	public boolean isClientSide()
	{
		return this.isClientSide || this.f_46443_;
	}

	@Override
	public RandomSource getRandom()
	{
		return this.random;
	}

	@Override
	public BlockState getBlockState(BlockPos pos)
	{
		// The world's one block map; every 1.16 block's states are later states.
		return (BlockState) this.func_180495_p(pos);
	}

	@Override
	public net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(BlockPos pos)
	{
		return this.func_175625_s(pos) instanceof net.minecraft.world.level.block.entity.BlockEntity tile ? tile : null;
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags)
	{
		return this.func_180501_a(pos, (net.minecraft.block.state.IBlockState) state, flags);
	}

	// One destruction under both eras' names: a block destroyed with drops drops its loot table's items.
	@Override
	public boolean destroyBlock(BlockPos pos, boolean dropBlock)
	{
		return this.func_175655_b(pos, dropBlock);
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state)
	{
		return this.setBlock(pos, state, 3);
	}

	public boolean m_46597_(BlockPos pos, BlockState state)
	{
		return this.setBlockAndUpdate(pos, state);
	}

	/** The 1.16 world's key, under its later name. */
	@SuppressWarnings("unchecked")
	public ResourceKey<Level> dimension()
	{
		return (ResourceKey<Level>) this.func_234923_W_();
	}

	public ResourceKey<Level> m_46472_()
	{
		return this.dimension();
	}

	public MinecraftServer getServer()
	{
		return this.func_73046_m();
	}

	public long getGameTime()
	{
		return this.gameTime;
	}

	public long getDayTime()
	{
		return this.dayTime;
	}

	// One game time and one day time: the 1.16 names read this level's.
	@Override
	public long func_82737_E()
	{
		return this.getGameTime();
	}

	@Override
	public long func_72820_D()
	{
		return this.getDayTime();
	}

	/** A tick of the level's time: its game time and day time each rise by one. */
	protected void tickTime()
	{
		// Day time rises on every tick here, whereas Minecraft's server level holds it still when
		// the daylight-cycle game rule is off.
		++this.gameTime;
		++this.dayTime;
	}

	public boolean isRaining()
	{
		return this.func_72896_J();
	}

	public Difficulty getDifficulty()
	{
		return this.difficulty;
	}

	public Difficulty m_46791_()
	{
		return this.getDifficulty();
	}

	private final RegistryAccess registryAccess = new RegistryAccess();

	public RegistryAccess registryAccess()
	{
		return this.registryAccess;
	}

	public RegistryAccess m_9598_()
	{
		return this.registryAccess();
	}

	public net.minecraft.world.item.crafting.RecipeManager getRecipeManager()
	{
		return this.func_199532_z();
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		this.addParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	public boolean addFreshEntity(Entity entity)
	{
		return this.func_217376_c(entity);
	}

	public boolean m_7967_(Entity entity)
	{
		return this.addFreshEntity(entity);
	}

	public void broadcastEntityEvent(Entity entity, byte state)
	{
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box)
	{
		return this.func_175647_a(type, box == null ? null : new net.minecraft.util.math.AxisAlignedBB(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ), (com.google.common.base.Predicate<? super T>) null);
	}

	/**
	 * Plays nothing, whereas Minecraft's level plays the sound or sends it to players near it.
	 */
	public void playSound(net.minecraft.world.entity.player.Player player, double x, double y, double z, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch)
	{
	}

	public void m_6263_(net.minecraft.world.entity.player.Player player, double x, double y, double z, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch)
	{
		this.playSound(player, x, y, z, sound, source, volume, pitch);
	}

	public net.minecraft.world.DifficultyInstance getCurrentDifficultyAt(BlockPos pos)
	{
		// Chunk inhabited time and the moon factor are zero here, whereas Minecraft reads both
		// from the chunk and the moon phase.
		return new net.minecraft.world.DifficultyInstance(this.getDifficulty(), this.getGameTime(), 0L, 0.0F);
	}

	public long m_46467_()
	{
		return this.getGameTime();
	}

	public long m_46468_()
	{
		return this.getDayTime();
	}

	// One day check under every era's name: the 1.16 World's.
	public boolean isDay()
	{
		return this.func_72935_r();
	}

	public boolean m_46461_()
	{
		return this.isDay();
	}

	private final net.minecraft.util.profiling.ProfilerFiller profiler = new net.minecraft.util.profiling.ProfilerFiller();

	public net.minecraft.util.profiling.ProfilerFiller m_46473_()
	{
		return this.profiler;
	}

	public boolean m_45527_(BlockPos pos)
	{
		return this.canSeeSky(pos);
	}

	// The sky seen under the later name is the one the 1.16 name sees.
	@Override
	public boolean canSeeSky(BlockPos pos)
	{
		return this.func_226660_f_(pos);
	}

	public void m_5594_(net.minecraft.world.entity.player.Player player, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch)
	{
		this.playSound(player, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, sound, source, volume, pitch);
	}

	public void m_7605_(Entity entity, byte state)
	{
		this.broadcastEntityEvent(entity, state);
	}

	public List<Entity> m_45933_(Entity except, AABB box)
	{
		List<Entity> list = this.getEntitiesOfClass(Entity.class, box);
		list.remove(except);
		return list;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box)
	{
		return this.getEntitiesOfClass(type, box);
	}

	public net.minecraft.world.entity.player.Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers)
	{
		net.minecraft.world.entity.player.Player nearest = null;
		// The flag is ignored and no player is skipped, whereas Minecraft leaves out spectators,
		// and creative players too when the flag is true.
		double best = distance < 0.0D ? Double.MAX_VALUE : distance * distance;
		for (net.minecraft.world.entity.player.Player player : this.getEntitiesOfClass(net.minecraft.world.entity.player.Player.class, null))
		{
			double d = player.distanceToSqr(x, y, z);
			if (d < best)
			{
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	public net.minecraft.world.entity.player.Player getNearestPlayer(Entity entity, double distance)
	{
		return this.getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), distance, false);
	}

	public net.minecraft.world.entity.player.Player m_45930_(Entity entity, double distance)
	{
		return this.getNearestPlayer(entity, distance);
	}

	// The level's one set of damage sources.
	private final net.minecraft.world.damagesource.DamageSources damageSources = new net.minecraft.world.damagesource.DamageSources();

	public net.minecraft.world.damagesource.DamageSources m_269111_()
	{
		return this.damageSources;
	}
}
