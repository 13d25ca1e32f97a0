/*
 * A ranged attack task for any creature that can also fire: it runs while the mob has a target and
 * holds the expected bow, walks toward the target until it has seen it in range for a second, and
 * fires on a countdown. seeTime and attackTime carry state between ticks and are reset when the
 * task stops.
 */
package com.zalrovia.blue_skies.entities.util.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBow;

/**
 * The skeleton's bow attack for any mob that can fire arrows: it closes in to the attack range,
 * draws the bow while it sees its target, and looses an arrow each time the cooldown runs out.
 */
public class EntityAIAttackRangedBow<T extends net.minecraft.entity.EntityCreature & IRangedAttackMob> extends EntityAIBase
{
	private final T entity;
	private final double moveSpeedAmp;
	private int attackCooldown;
	private final float maxAttackDistance;
	/**
	 * -1 so the first tick in range with sight fires at once: the decrement takes it to -2, which
	 * passes the <= 0 test.
	 */
	private int attackTime = -1;
	private int seeTime;

	public EntityAIAttackRangedBow(T mob, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn)
	{
		this.entity = mob;
		this.moveSpeedAmp = moveSpeedAmpIn;
		this.attackCooldown = attackCooldownIn;
		// Kept squared because the distance it is compared with is squared too; a range of 15 is
		// stored as 225.
		this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
		// Mutex bits 1 and 2, so it cannot run beside other tasks that claim moving or looking.
		this.func_75248_a(3);
	}

	public void setAttackCooldown(int attackCooldownIn)
	{
		this.attackCooldown = attackCooldownIn;
	}

	@Override
	public boolean func_75250_a()
	{
		return this.entity.func_70638_az() != null && this.isBowInMainhand();
	}

	protected boolean isBowInMainhand()
	{
		return !this.entity.func_184614_ca().func_190926_b() && this.entity.func_184614_ca().func_77973_b() == Items.field_151031_f;
	}

	@Override
	public boolean func_75253_b()
	{
		// Also keeps running while a path is still being followed, as long as the bow stays in
		// hand.
		return (this.func_75250_a() || !this.entity.func_70661_as().func_75500_f()) && this.isBowInMainhand();
	}

	@Override
	public void func_75251_c()
	{
		super.func_75251_c();
		this.seeTime = 0;
		// Cleared so the next run starts with no sight count and fires on its first chance again.
		this.attackTime = -1;
	}

	@Override
	public void func_75246_d()
	{
		EntityLivingBase target = this.entity.func_70638_az();
		if (target == null)
		{
			return;
		}
		double distance = this.entity.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
		boolean canSee = this.entity.func_70685_l(target);
		// Counts consecutive ticks of sight; one tick out of view drops it back to 0.
		this.seeTime = canSee ? this.seeTime + 1 : 0;
		// After 20 such ticks (one second) inside the range the mob stops to shoot; otherwise it
		// keeps walking toward the target.
		if (distance <= (double) this.maxAttackDistance && this.seeTime >= 20)
		{
			this.entity.func_70661_as().func_75499_g();
		}
		else
		{
			this.entity.func_70661_as().func_75497_a(target, this.moveSpeedAmp);
		}
		this.entity.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		// The countdown always decreases, since it is the first operand; with a cooldown of 20 the
		// next shot comes 20 ticks after the last one.
		if (--this.attackTime <= 0 && canSee && distance <= (double) this.maxAttackDistance)
		{
			// Fires with ItemBow's value for a 20-tick draw, whatever the mob did meanwhile.
			this.entity.func_82196_d(target, ItemBow.func_185059_b(20));
			this.attackTime = this.attackCooldown;
		}
	}
}
