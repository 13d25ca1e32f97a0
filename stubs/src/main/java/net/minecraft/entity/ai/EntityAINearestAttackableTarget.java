// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget
{
	protected final Class<T> field_75307_b;
	private int unseenMemoryTicks;

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight)
	{
		super(creature, checkSight);
		this.field_75307_b = classTarget;
	}

	/**
	 * Chance, nearby-only and the selector are ignored here; Minecraft keeps and uses them.
	 */
	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby, com.google.common.base.Predicate<? super T> targetSelector)
	{
		this(creature, classTarget, checkSight);
	}

	public EntityAINearestAttackableTarget<T> func_190882_b(int ticks) { this.unseenMemoryTicks = ticks; return this; }
	public boolean func_75250_a() { return false; }
}
