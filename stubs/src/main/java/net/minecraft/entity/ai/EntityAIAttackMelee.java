// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackMelee extends EntityAIBase
{
	protected EntityCreature field_75441_b;
	double field_75440_e;
	boolean field_75437_f;

	public EntityAIAttackMelee(EntityCreature creature, double speedIn, boolean useLongMemory)
	{
		this.field_75441_b = creature;
		this.field_75440_e = speedIn;
		this.field_75437_f = useLongMemory;
	}

	public boolean func_75250_a() { return this.field_75441_b.func_70638_az() != null; }
	/**
	 * Unlike Minecraft's (2w)² + target width, reach here is (w + target w)².
	 */
	protected double func_179512_a(EntityLivingBase attackTarget) { double reach = this.field_75441_b.field_70130_N + attackTarget.field_70130_N; return reach * reach; }
}
