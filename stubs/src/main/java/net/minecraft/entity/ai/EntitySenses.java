// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

public class EntitySenses extends net.minecraft.world.entity.ai.sensing.Sensing
{
	public EntitySenses(net.minecraft.entity.MobEntity mob)
	{
		super(mob);
	}

	public boolean func_75522_a(net.minecraft.entity.Entity entity)
	{
		return true;
	}
}
