// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.sensing;

public abstract class Sensor<E extends net.minecraft.world.entity.LivingEntity>
{
	public Sensor()
	{
	}

	public Sensor(int scanRate)
	{
	}

	protected void m_5578_(net.minecraft.server.level.ServerLevel level, E entity)
	{
	}

	protected void doTick(net.minecraft.server.level.ServerLevel level, E entity)
	{
		this.m_5578_(level, entity);
	}

	public java.util.Set<net.minecraft.world.entity.ai.memory.MemoryModuleType<?>> m_7163_()
	{
		return java.util.Collections.emptySet();
	}

	public java.util.Set<net.minecraft.world.entity.ai.memory.MemoryModuleType<?>> requires()
	{
		return this.m_7163_();
	}
}
