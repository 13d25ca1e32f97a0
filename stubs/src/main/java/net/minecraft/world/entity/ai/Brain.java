// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai;

public class Brain<E extends net.minecraft.world.entity.LivingEntity>
{
	private final java.util.Map<net.minecraft.world.entity.ai.memory.MemoryModuleType<?>, java.util.Optional<?>> memories = new java.util.HashMap<>();
	private final java.util.Map<net.minecraft.world.entity.schedule.Activity, java.util.List<?>> activities = new java.util.HashMap<>();
	private final java.util.Set<net.minecraft.world.entity.schedule.Activity> coreActivities = new java.util.HashSet<>();
	private final java.util.Set<net.minecraft.world.entity.schedule.Activity> activeActivities = new java.util.HashSet<>();
	private net.minecraft.world.entity.schedule.Schedule schedule = net.minecraft.world.entity.schedule.Schedule.f_38015_;
	private net.minecraft.world.entity.schedule.Activity defaultActivity = net.minecraft.world.entity.schedule.Activity.f_37979_;

	public Brain()
	{
	}

	/**
	 * The sensor types are ignored, so this brain has no sensors, unlike the game's, which makes
	 * one per type.
	 */
	public Brain(java.util.Collection<? extends net.minecraft.world.entity.ai.memory.MemoryModuleType<?>> memoryTypes, java.util.Collection<?> sensorTypes)
	{
		for (net.minecraft.world.entity.ai.memory.MemoryModuleType<?> type : memoryTypes)
			this.memories.put(type, java.util.Optional.empty());
	}

	public static <E extends net.minecraft.world.entity.LivingEntity> Brain.Provider<E> m_21923_(java.util.Collection<? extends net.minecraft.world.entity.ai.memory.MemoryModuleType<?>> memoryTypes, java.util.Collection<? extends net.minecraft.world.entity.ai.sensing.SensorType<? extends net.minecraft.world.entity.ai.sensing.Sensor<? super E>>> sensorTypes)
	{
		return new Brain.Provider<>(memoryTypes, sensorTypes);
	}

	public boolean m_21874_(net.minecraft.world.entity.ai.memory.MemoryModuleType<?> type)
	{
		java.util.Optional<?> value = this.memories.get(type);
		return value != null && value.isPresent();
	}

	public boolean hasMemoryValue(net.minecraft.world.entity.ai.memory.MemoryModuleType<?> type)
	{
		return this.m_21874_(type);
	}

	/**
	 * An unregistered memory gives empty here; the game throws an IllegalStateException.
	 */
	@SuppressWarnings("unchecked")
	public <U> java.util.Optional<U> m_21952_(net.minecraft.world.entity.ai.memory.MemoryModuleType<U> type)
	{
		java.util.Optional<?> value = this.memories.get(type);
		return value == null ? java.util.Optional.empty() : (java.util.Optional<U>) value;
	}

	public <U> java.util.Optional<U> getMemory(net.minecraft.world.entity.ai.memory.MemoryModuleType<U> type)
	{
		return this.m_21952_(type);
	}

	/**
	 * This registers any type; the game ignores a memory whose type the brain was not made with.
	 */
	public <U> void m_21879_(net.minecraft.world.entity.ai.memory.MemoryModuleType<U> type, U value)
	{
		this.memories.put(type, java.util.Optional.ofNullable(value));
	}

	public <U> void setMemory(net.minecraft.world.entity.ai.memory.MemoryModuleType<U> type, U value)
	{
		this.m_21879_(type, value);
	}

	/**
	 * Erasing also registers the type here, which the game does not.
	 */
	public <U> void m_21936_(net.minecraft.world.entity.ai.memory.MemoryModuleType<U> type)
	{
		this.memories.put(type, java.util.Optional.empty());
	}

	public <U> void eraseMemory(net.minecraft.world.entity.ai.memory.MemoryModuleType<U> type)
	{
		this.m_21936_(type);
	}

	public void m_21912_(net.minecraft.world.entity.schedule.Schedule schedule)
	{
		this.schedule = schedule;
	}

	public void setSchedule(net.minecraft.world.entity.schedule.Schedule schedule)
	{
		this.m_21912_(schedule);
	}

	public net.minecraft.world.entity.schedule.Schedule m_21877_()
	{
		return this.schedule;
	}

	public void m_21900_(net.minecraft.world.entity.schedule.Activity activity, com.google.common.collect.ImmutableList<? extends com.mojang.datafixers.util.Pair<Integer, ? extends net.minecraft.world.entity.ai.behavior.Behavior<? super E>>> tasks)
	{
		this.activities.put(activity, tasks);
	}

	public void m_21930_(java.util.Set<net.minecraft.world.entity.schedule.Activity> activities)
	{
		this.coreActivities.clear();
		this.coreActivities.addAll(activities);
	}

	public void m_21944_(net.minecraft.world.entity.schedule.Activity activity)
	{
		this.defaultActivity = activity;
	}

	public void m_21889_(net.minecraft.world.entity.schedule.Activity activity)
	{
		this.activeActivities.clear();
		this.activeActivities.addAll(this.coreActivities);
		this.activeActivities.add(activity);
	}

	public void m_21862_(long dayTime, long gameTime)
	{
		this.m_21889_(this.schedule.m_38019_((int) (dayTime % 24000L)));
	}

	public void updateActivityFromSchedule(long dayTime, long gameTime)
	{
		this.m_21862_(dayTime, gameTime);
	}

	// Starts the stopped tasks of the core and active activities whose memories allow it, lowest
	// priority number first, then ticks (or stops) every running one.
	@SuppressWarnings("unchecked")
	public void m_21865_(net.minecraft.server.level.ServerLevel level, E entity)
	{
		// The game's tick first forgets expired memories and ticks sensors; here memories never
		// expire and no sensor runs.
		java.util.List<com.mojang.datafixers.util.Pair<Integer, net.minecraft.world.entity.ai.behavior.Behavior<? super E>>> tasks = new java.util.ArrayList<>();
		for (net.minecraft.world.entity.schedule.Activity activity : this.activeActivities)
			tasks.addAll((java.util.List<com.mojang.datafixers.util.Pair<Integer, net.minecraft.world.entity.ai.behavior.Behavior<? super E>>>) this.activities.getOrDefault(activity, java.util.List.of()));
		tasks.sort(java.util.Comparator.comparing(com.mojang.datafixers.util.Pair::getFirst));
		long time = level.getGameTime();
		for (com.mojang.datafixers.util.Pair<Integer, net.minecraft.world.entity.ai.behavior.Behavior<? super E>> task : tasks)
			if (task.getSecond().getStatus() == net.minecraft.world.entity.ai.behavior.Behavior.Status.STOPPED)
				task.getSecond().tryStart(level, entity, time);
		for (com.mojang.datafixers.util.Pair<Integer, net.minecraft.world.entity.ai.behavior.Behavior<? super E>> task : tasks)
			if (task.getSecond().getStatus() == net.minecraft.world.entity.ai.behavior.Behavior.Status.RUNNING)
				task.getSecond().tickOrStop(level, entity, time);
	}

	// A memory is registered when the brain was made with its type.
	public boolean checkMemory(net.minecraft.world.entity.ai.memory.MemoryModuleType<?> type, net.minecraft.world.entity.ai.memory.MemoryStatus status)
	{
		java.util.Optional<?> value = this.memories.get(type);
		return value != null && (status == net.minecraft.world.entity.ai.memory.MemoryStatus.REGISTERED || value.isPresent() == (status == net.minecraft.world.entity.ai.memory.MemoryStatus.VALUE_PRESENT));
	}

	/**
	 * The game also stops every running behavior; this only clears the active activities.
	 */
	public void m_21933_(net.minecraft.server.level.ServerLevel level, E entity)
	{
		this.activeActivities.clear();
	}

	public Brain<E> m_21973_()
	{
		Brain<E> brain = new Brain<>();
		brain.memories.putAll(this.memories);
		return brain;
	}

	public static final class Provider<E extends net.minecraft.world.entity.LivingEntity>
	{
		private final java.util.Collection<? extends net.minecraft.world.entity.ai.memory.MemoryModuleType<?>> memoryTypes;
		private final java.util.Collection<?> sensorTypes;

		Provider(java.util.Collection<? extends net.minecraft.world.entity.ai.memory.MemoryModuleType<?>> memoryTypes, java.util.Collection<?> sensorTypes)
		{
			this.memoryTypes = memoryTypes;
			this.sensorTypes = sensorTypes;
		}

		/**
		 * The saved data is ignored, so each brain starts with empty memories instead of the
		 * decoded ones.
		 */
		public Brain<E> m_22073_(com.mojang.serialization.Dynamic<?> ops)
		{
			return new Brain<>(this.memoryTypes, this.sensorTypes);
		}

	}
}
