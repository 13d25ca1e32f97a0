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

}
