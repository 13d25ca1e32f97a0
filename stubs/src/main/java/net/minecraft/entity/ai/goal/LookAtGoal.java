// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class LookAtGoal extends Goal
{
	protected final net.minecraft.entity.MobEntity field_75332_b;
	protected final float field_75333_c;
	protected final Class<? extends net.minecraft.entity.LivingEntity> field_75329_f;

	public LookAtGoal(net.minecraft.entity.MobEntity entityIn, Class<? extends net.minecraft.entity.LivingEntity> watchTargetClass, float maxDistance)
	{
		this(entityIn, watchTargetClass, maxDistance, 1.0F);
	}

	public LookAtGoal(net.minecraft.entity.MobEntity entityIn, Class<? extends net.minecraft.entity.LivingEntity> watchTargetClass, float maxDistance, float chanceIn)
	{
		this.field_75332_b = entityIn;
		this.field_75329_f = watchTargetClass;
		this.field_75333_c = maxDistance;
	}

	/**
	 * Never starts here, unlike Minecraft, where it can start watching a nearby entity.
	 */
	public boolean func_75250_a()
	{
		return false;
	}
}
