// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWanderAvoidWater extends EntityAIWander
{
	public EntityAIWanderAvoidWater(EntityCreature creatureIn, double speedIn) { super(creatureIn, speedIn); }
}
