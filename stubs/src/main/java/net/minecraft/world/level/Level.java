// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

// The 1.17+ level: one with the 1.16 World, keeping its own blocks and entities under the later names.
public class Level extends net.minecraft.world.World implements LevelAccessor
{
	public boolean isClientSide;
	public boolean f_46443_;
	public final RandomSource random = new LegacyRandomSource(0L);
	public final RandomSource f_46441_ = this.random;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private ResourceKey<Level> dimension;
	private MinecraftServer server;
	private long gameTime;
	private long dayTime;
	private boolean raining;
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
		return this.states.get(pos.immutable());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags)
	{
		if (state == null)
			this.states.remove(pos.immutable());
		else
			this.states.put(pos.immutable(), state);
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state)
	{
		return this.setBlock(pos, state, 3);
	}

	public boolean m_46597_(BlockPos pos, BlockState state)
	{
		return this.setBlockAndUpdate(pos, state);
	}

	public ResourceKey<Level> dimension()
	{
		return this.dimension;
	}

	public ResourceKey<Level> m_46472_()
	{
		return this.dimension();
	}

	public MinecraftServer getServer()
	{
		return this.server;
	}

	public long getGameTime()
	{
		return this.gameTime;
	}

	public long getDayTime()
	{
		return this.dayTime;
	}

	public boolean isRaining()
	{
		return this.raining;
	}

	public Difficulty getDifficulty()
	{
		return this.difficulty;
	}

	public Difficulty m_46791_()
	{
		return this.getDifficulty();
	}

	public RegistryAccess registryAccess()
	{
		return null;
	}

	public RegistryAccess m_9598_()
	{
		return this.registryAccess();
	}

	private final net.minecraft.world.item.crafting.RecipeManager recipeManager = new net.minecraft.world.item.crafting.RecipeManager();

	public net.minecraft.world.item.crafting.RecipeManager getRecipeManager()
	{
		return this.recipeManager;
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
		return this.entities.add(entity);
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
		List<T> list = new ArrayList<>();
		for (Entity entity : this.entities)
			if (type.isInstance(entity))
				list.add(type.cast(entity));
		return list;
	}
}
