// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.behavior;

public abstract class Behavior<E extends net.minecraft.world.entity.LivingEntity>
{
	protected final java.util.Map<net.minecraft.world.entity.ai.memory.MemoryModuleType<?>, net.minecraft.world.entity.ai.memory.MemoryStatus> entryCondition;
	private Behavior.Status status = Behavior.Status.STOPPED;

	public Behavior(java.util.Map<net.minecraft.world.entity.ai.memory.MemoryModuleType<?>, net.minecraft.world.entity.ai.memory.MemoryStatus> entryCondition)
	{
		this(entryCondition, 0);
	}

	public Behavior(java.util.Map<net.minecraft.world.entity.ai.memory.MemoryModuleType<?>, net.minecraft.world.entity.ai.memory.MemoryStatus> entryCondition, int duration)
	{
		this(entryCondition, duration, duration);
	}

	public Behavior(java.util.Map<net.minecraft.world.entity.ai.memory.MemoryModuleType<?>, net.minecraft.world.entity.ai.memory.MemoryStatus> entryCondition, int minDuration, int maxDuration)
	{
		this.entryCondition = entryCondition;
	}

	public Behavior.Status getStatus()
	{
		return this.status;
	}

	protected boolean checkExtraStartConditions(net.minecraft.server.level.ServerLevel level, E owner)
	{
		return true;
	}

	protected void start(net.minecraft.server.level.ServerLevel level, E entity, long gameTime)
	{
	}

	protected void tick(net.minecraft.server.level.ServerLevel level, E owner, long gameTime)
	{
	}

	protected void stop(net.minecraft.server.level.ServerLevel level, E entity, long gameTime)
	{
	}

	protected boolean canStillUse(net.minecraft.server.level.ServerLevel level, E entity, long gameTime)
	{
		return false;
	}

	/**
	 * Always false in this stub, and the constructor drops its durations, so a task runs until
	 * canStillUse fails; in the game tryStart picks an end time between the min and max duration
	 * and this turns true once it has passed.
	 */
	protected boolean timedOut(long gameTime)
	{
		return false;
	}

	public final boolean tryStart(net.minecraft.server.level.ServerLevel level, E owner, long gameTime)
	{
		if (this.hasRequiredMemories(owner) && this.checkExtraStartConditions(level, owner))
		{
			this.status = Behavior.Status.RUNNING;
			this.start(level, owner, gameTime);
			return true;
		}
		return false;
	}

	// Ticks while the task may go on, else stops it.
	public final void tickOrStop(net.minecraft.server.level.ServerLevel level, E owner, long gameTime)
	{
		if (!this.timedOut(gameTime) && this.canStillUse(level, owner, gameTime))
		{
			this.tick(level, owner, gameTime);
		}
		else
		{
			this.status = Behavior.Status.STOPPED;
			this.stop(level, owner, gameTime);
		}
	}

	private boolean hasRequiredMemories(E owner)
	{
		for (java.util.Map.Entry<net.minecraft.world.entity.ai.memory.MemoryModuleType<?>, net.minecraft.world.entity.ai.memory.MemoryStatus> entry : this.entryCondition.entrySet())
			if (!owner.getBrain().checkMemory(entry.getKey(), entry.getValue()))
				return false;
		return true;
	}

	public enum Status
	{
		STOPPED, RUNNING;
	}
}
