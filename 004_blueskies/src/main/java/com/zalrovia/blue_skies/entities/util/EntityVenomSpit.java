/*
 * A projectile driven entirely by its own tick: it moves by its current motion, looks for living
 * entities in its box other than its owner, and on the first one deals damage and poison and
 * removes itself. Motion and owner must be set by whoever spawns it; nothing is saved or loaded.
 */
package com.zalrovia.blue_skies.entities.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A glob of venom spat at a target: it flies straight, poisons the first living thing it
 * touches and is gone.
 */
public class EntityVenomSpit extends Entity
{
	/**
	 * Left null, the skip test matches nobody, so the spit can strike the one who fired it.
	 */
	public EntityLivingBase owner;

	public EntityVenomSpit(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.25F, 0.25F);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Motion is added as is each tick; no gravity or drag is applied here, so it keeps its
		// launch speed and direction.
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		if (!this.field_70170_p.field_72995_K)
		{
			// The hit test runs only where field_72995_K is false; the move above runs everywhere.
			for (EntityLivingBase entity : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ()))
			{
				if (entity != this.owner)
				{
					// One point of damage plus 60 ticks (three seconds) of poison at level 0.
					entity.func_70097_a(DamageSource.field_76377_j, 1.0F);
					entity.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 60, 0));
					this.func_70106_y();
					// Returns at once, so only the first non-owner in the list is struck and the
					// lifetime check below is skipped.
					return;
				}
			}
		}
		// A spit that hits nothing is removed after 200 ticks of life.
		if (this.field_70173_aa > 200)
		{
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
	}
}
