// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ambient;

public abstract class AmbientCreature extends net.minecraft.entity.MobEntity
{
	protected AmbientCreature(net.minecraft.world.entity.EntityType<? extends AmbientCreature> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}

}
