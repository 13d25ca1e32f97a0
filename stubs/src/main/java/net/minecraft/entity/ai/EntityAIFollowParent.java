// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityAnimal;

public class EntityAIFollowParent extends EntityAIBase
{
	public EntityAIFollowParent(EntityAnimal animal, double speed) {}
	public boolean func_75250_a() { return false; }
}
