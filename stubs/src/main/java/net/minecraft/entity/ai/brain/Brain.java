// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.brain;

public class Brain<E extends net.minecraft.entity.LivingEntity> extends net.minecraft.world.entity.ai.Brain<E>
{
	public Brain()
	{
	}

	public <U> java.util.Optional<U> func_218207_c(net.minecraft.world.entity.ai.memory.MemoryModuleType<U> type)
	{
		return this.m_21952_(type);
	}

	public void func_218203_a(net.minecraft.world.entity.schedule.Schedule schedule)
	{
		this.m_21912_(schedule);
	}

	/**
	 * Where the held schedule is of another class this gives a new empty one, whereas Minecraft
	 * returns the held schedule.
	 */
	public net.minecraft.entity.ai.brain.schedule.Schedule func_218198_b()
	{
		return this.m_21877_() instanceof net.minecraft.entity.ai.brain.schedule.Schedule ? (net.minecraft.entity.ai.brain.schedule.Schedule) this.m_21877_() : new net.minecraft.entity.ai.brain.schedule.Schedule();
	}
}
