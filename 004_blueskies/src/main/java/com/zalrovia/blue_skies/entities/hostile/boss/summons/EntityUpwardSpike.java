/*
 * A short-lived entity driven only by its tick: a warmup counter runs down, then in one pass it
 * damages each living entity in its box and starts a second countdown that removes it. The two
 * counters are saved and loaded under "Warmup" and "Life"; the one-shot damage flag is not.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A spike that a boss raises out of the ground: it hurts what stands on it once, then sinks
 * away after its warmup and lifetime have run out.
 */
public class EntityUpwardSpike extends Entity
{
	/**
	 * Starts at 0, so unless set or loaded the spike strikes on its very first tick.
	 */
	private int warmupDelayTicks;
	/**
	 * Counted only after the warmup ends; with warmup 0 the hit lands on tick 1 and the spike is
	 * removed on tick 23, when this drops below zero.
	 */
	private int lifeTicks = 22;
	private boolean hasHurt;

	public EntityUpwardSpike(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 1.2F);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Keeps decreasing every tick after it goes negative, which is harmless over a 22-tick
		// life.
		if (--this.warmupDelayTicks < 0)
		{
			// hasHurt turns the damage into a single pass: everything inside the box on that tick
			// takes 6 points, and anything walking in later is untouched.
			if (!this.field_70170_p.field_72995_K && !this.hasHurt)
			{
				List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ());
				for (EntityLivingBase entity : list)
				{
					entity.func_70097_a(DamageSource.field_76377_j, 6.0F);
				}
				this.hasHurt = true;
			}
			// Outside the field_72995_K check, so the lifetime runs down in every world instance,
			// not only where damage is dealt.
			if (--this.lifeTicks < 0)
			{
				this.func_70106_y();
			}
		}
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		this.warmupDelayTicks = compound.func_74762_e("Warmup");
		this.lifeTicks = compound.func_74762_e("Life");
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74768_a("Warmup", this.warmupDelayTicks);
		compound.func_74768_a("Life", this.lifeTicks);
	}
}
