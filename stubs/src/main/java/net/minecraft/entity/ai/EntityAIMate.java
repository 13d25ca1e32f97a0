// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityAnimal;

public class EntityAIMate extends EntityAIBase
{
	public EntityAIMate(EntityAnimal animal, double speedIn) {}
	public boolean func_75250_a() { return false; }
}
