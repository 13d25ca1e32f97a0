// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

public class EntitySenses extends net.minecraft.world.entity.ai.sensing.Sensing
{
	public EntitySenses(net.minecraft.entity.MobEntity mob)
	{
		super(mob);
	}

	// The 1.16 sight is the later one.
	public boolean func_75522_a(net.minecraft.entity.Entity entity)
	{
		return this.m_148306_(entity);
	}
}
