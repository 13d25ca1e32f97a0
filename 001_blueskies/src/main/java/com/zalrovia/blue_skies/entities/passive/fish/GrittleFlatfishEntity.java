/*
 * A fish that chases players, backs off after it lands one hit, and attacks again only once no
 * player is within 15 blocks. Two flags drive the cycle: a hit sets landedHit and clears
 * safeDistance, which turns the melee goal off and the avoid goal on. Each tick, if the
 * nearby-player search comes back empty while the fish is fleeing, both flags are reset.
 */
package com.zalrovia.blue_skies.entities.passive.fish;

import com.zalrovia.blue_skies.entities.util.base.SkyFishEntity;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class GrittleFlatfishEntity extends SkyFishEntity
{
	/**
	 * Both flags always change together (a hit sets them, the tick resets them), so landedHit is
	 * true exactly when safeDistance is false.
	 */
	protected boolean safeDistance = true;
	protected boolean landedHit = false;

	public GrittleFlatfishEntity(EntityType<? extends GrittleFlatfishEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	protected void func_184651_r()
	{
		// At priority 2 the fish flees players within 20 blocks at speed 1.8, but only after a
		// hit, because the goal is gated on safeDistance being false.
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<PlayerEntity>(this, PlayerEntity.class, 20.0F, 1.8D, 1.8D)
		{
			@Override
			public boolean func_75250_a()
			{
				return !GrittleFlatfishEntity.this.safeDistance && super.func_75250_a();
			}

			public boolean func_75253_b()
			{
				return !GrittleFlatfishEntity.this.safeDistance && super.func_75253_b();
			}
		});
		// The melee goal stays off from the moment a hit lands until the reset, so the fish cannot
		// attack again while it flees.
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, (double) 1.7F, true)
		{
			@Override
			public boolean func_75250_a()
			{
				return !GrittleFlatfishEntity.this.landedHit && super.func_75250_a();
			}

			public boolean func_75253_b()
			{
				return !GrittleFlatfishEntity.this.landedHit && super.func_75253_b();
			}
		});

		this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1.0D, 40));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Takes the base mob attribute set, adds one attribute at its default value and sets two
		// others to 8.0 and 5.0.
		return MobEntity.func_233666_p_().func_233814_a_(Attributes.field_233823_f_).func_233815_a_(Attributes.field_233818_a_, 8.0D).func_233815_a_(Attributes.field_233819_b_, 5.0D);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Looks for the closest player within 15 blocks, so a player between 15 and the avoid
		// goal's 20 blocks no longer blocks the reset.
		PlayerEntity player = this.field_70170_p.func_217366_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 15.0D, true);
		if (!this.safeDistance && player == null)
		{
			this.safeDistance = true;
			this.landedHit = false;
		}
		else
		{
			if (this.landedHit)
			{
				// While fleeing, the fish gets an extra relative push every tick of 0.1 along the
				// local vector (0, 0, 0.3), added to the avoid goal's movement.
				this.func_213309_a(0.1F, new Vector3d(0, 0, 0.3D));
			}
		}
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// The flags are set before the super call, so the switch to fleeing happens even when that
		// call returns false.
		this.safeDistance = false;
		this.landedHit = true;
		return super.func_70652_k(entityIn);
	}

	@Override
	public ItemStack getVentiumBucket()
	{
		return new ItemStack(SkiesItems.ventium_grittle_flatfish_bucket);
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SoundEvents.field_203815_ax;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_203816_ay;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_203813_aA;
	}

	@Override
	protected SoundEvent func_203701_dz()
	{
		return SoundEvents.field_203818_az;
	}
}
