/*
 * Defines a hostile mob that closes in on its target, winds up and then lunges. LungeAtTargetGoal
 * runs the attack on the server and calls setCharging, which sends status byte 4 or 5 to clients.
 * Each client turns that flag into a counter that rises or falls toward 0..6, and the renderer
 * reads it through getChargingAnimationScale. The wander goal stands down whenever a target
 * exists, so it never competes with the lunge goal.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DiophydeProwlerEntity extends SkiesMonsterEntity
{
	/**
	 * prevChargeAnim and chargeAnim hold the previous and current counter, clamped to 0..6 and
	 * stepped by 2 each tick, so a full charge pose takes three ticks.
	 */
	private float prevChargeAnim;
	private float chargeAnim;
	private boolean playChargeAnim;

	public DiophydeProwlerEntity(EntityType<? extends DiophydeProwlerEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70138_W = 1.0F;
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Starts from the base monster attribute set and overrides two values, 26 and 0.3.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 26.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D);
	}

	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(3, new LungeAtTargetGoal());

		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D)
		{
			@Override
			public boolean func_75250_a()
			{
				// The wander goal can start or continue only while there is no target, so it hands
				// movement over to the lunge goal.
				return DiophydeProwlerEntity.this.func_70638_az() == null && super.func_75250_a();
			}

			@Override
			public boolean func_75253_b()
			{
				return DiophydeProwlerEntity.this.func_70638_az() == null && super.func_75253_b();
			}
		});
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// On the client the counter moves toward its limit: with the flag set it goes 0, 2, 4, 6,
		// and with it cleared it goes back down to 0.
		if (this.field_70170_p.field_72995_K)
		{
			this.prevChargeAnim = this.chargeAnim;
			if (this.playChargeAnim)
				this.chargeAnim = MathHelper.func_76131_a(this.chargeAnim + 2, 0, 6);
			else
				this.chargeAnim = MathHelper.func_76131_a(this.chargeAnim - 2, 0, 6);
		}
		else if (this.func_70638_az() == null && this.playChargeAnim)
		{
			// If the target is lost during a wind-up, clearing the flag on the server here sends
			// byte 5, so clients do not stay in the charged pose.
			this.setCharging(false);
		}
	}

	/**
	 * Sets the local flag and broadcasts it. The goal calls this on every tick, so the same byte
	 * is sent again and again.
	 */
	public void setCharging(boolean chargingIn)
	{
		if (chargingIn)
		{
			this.playChargeAnim = true;
			this.field_70170_p.func_72960_a(this, (byte) 4);
		}
		else
		{
			this.playChargeAnim = false;
			this.field_70170_p.func_72960_a(this, (byte) 5);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public float getChargingAnimationScale(float pctIn)
	{
		// Interpolates between the last two counter values and divides by 6 to get a 0..1 scale;
		// for example, pct 0.5 with prev 2 and current 4 gives 3/6 = 0.5.
		return MathHelper.func_219799_g(pctIn, this.prevChargeAnim, this.chargeAnim) / 6;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		switch (id)
		{
			case 4:
				this.playChargeAnim = true;
				break;
			case 5:
				this.playChargeAnim = false;
				break;
			default:
				super.func_70103_a(id);
		}
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SkiesSounds.ENTITY_DIOPHYDE_PROWLER_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_DIOPHYDE_PROWLER_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_DIOPHYDE_PROWLER_DEATH;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		this.func_184185_a(SoundEvents.field_187869_gK, 0.35F, 1.0F);
	}

	@Override
	protected float func_70599_aP()
	{
		return 1.0F;
	}

	@Override
	public int func_70641_bl()
	{
		return 1;
	}

	class LungeAtTargetGoal extends Goal
	{
		private final DiophydeProwlerEntity attacker = DiophydeProwlerEntity.this;
		/**
		 * Countdown for one attack cycle. The goal keeps running only while it is above zero and a
		 * target exists.
		 */
		private int chargeTime;

		public LungeAtTargetGoal()
		{
		}

		@Override
		public boolean func_75250_a()
		{
			return this.attacker.func_70638_az() != null;
		}

		@Override
		public boolean func_75253_b()
		{
			return this.attacker.func_70638_az() != null && this.chargeTime > 0;
		}

		@Override
		public void func_75249_e()
		{
			// Each cycle lasts 60 to 99 ticks.
			this.chargeTime = 60 + this.attacker.field_70146_Z.nextInt(40);
		}

		@Override
		public void func_75246_d()
		{
			if (this.attacker.func_70638_az() == null)
			{
				return;
			}

			World world = this.attacker.field_70170_p;

			this.attacker.func_70671_ap().func_75651_a(this.attacker.func_70638_az(), 30.0F, 30.0F);

			// When the target is more than 7 blocks away and no charge is playing, the mob walks
			// toward it at speed 1.3 and the countdown pauses.
			if (this.attacker.func_70032_d(this.attacker.func_70638_az()) > 7.0F && !this.attacker.playChargeAnim)
			{
				this.attacker.setCharging(false);
				LivingEntity target = this.attacker.func_70638_az();
				this.attacker.func_70605_aq().func_75642_a(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 1.3F);
			}
			else
			{
				// If can attack
				if (this.chargeTime > 0)
				{
					--this.chargeTime;
				}
				// The phases, by remaining ticks, are: above 30 and on the ground, a small
				// sideways-forward push; 16 to 30, charging; otherwise, not charging. A mob that
				// is airborne above 30 falls into the last branch.
				if (this.chargeTime > 30 && this.attacker.field_70122_E)
				{
					this.attacker.func_213309_a(0.3F, new Vector3d(-0.1D, 0, 0.5D));
				}
				else if (this.chargeTime > 15 && this.chargeTime <= 30)
				{
					this.attacker.setCharging(true);
				}
				else
				{
					this.attacker.setCharging(false);
				}

				// Fires exactly once per cycle, when the count reaches 20. The horizontal
				// direction to the target is scaled to 1.5 and 1.5 times the current motion is
				// added, with a fixed upward 0.4. If the target is almost directly above or below,
				// the near-zero vector is used unscaled.
				if (this.chargeTime == 20)
				{
					Vector3d motion = this.attacker.func_213322_ci();
					Vector3d lungeVelocity = new Vector3d(this.attacker.func_70638_az().func_226277_ct_() - this.attacker.func_226277_ct_(), 0.0D, this.attacker.func_70638_az().func_226281_cx_() - this.attacker.func_226281_cx_());
					if (lungeVelocity.func_189985_c() > 1.0E-7D)
						lungeVelocity = lungeVelocity.func_72432_b().func_186678_a(1.5D).func_178787_e(motion.func_186678_a(1.5D));
					this.attacker.func_213293_j(lungeVelocity.field_72450_a, 0.4D, lungeVelocity.field_72449_c);
					this.attacker.func_184185_a(SkiesSounds.ENTITY_DIOPHYDE_PROWLER_LUNGE, this.attacker.func_70599_aP(), this.attacker.func_70647_i());
				}

				// While the count is above 20, yaw is turned 90 degrees off the target and body
				// and head sit 60 degrees past that, so the mob faces sideways during the wind-up.
				int rotAmount = this.chargeTime > 20 ? 90 : 0;

				double dx = this.attacker.func_70638_az().func_226277_ct_() - this.attacker.func_226277_ct_();
				double dz = this.attacker.func_70638_az().func_226281_cx_() - this.attacker.func_226281_cx_();
				this.attacker.field_70177_z = -((float) MathHelper.func_181159_b(dx, dz)) * (180F / (float) Math.PI) - rotAmount;

				if (rotAmount > 0)
				{
					this.attacker.field_70761_aq = this.attacker.field_70177_z + 60;
					this.attacker.field_70759_as = this.attacker.field_70177_z + 60;
				}

				// Only from tick 20 downward can overlapping living entities be hit, and only
				// those whose field_70172_ad is not above zero. After one successful hit the mob's
				// motion is zeroed and the tick ends, so at most one entity is hit per tick.
				List<Entity> list = world.func_72839_b(this.attacker, this.attacker.func_174813_aQ());
				boolean attack;
				for (Entity entity : list)
				{
					if (entity instanceof LivingEntity && ((LivingEntity) entity).field_70172_ad <= 0)
					{
						LivingEntity living = (LivingEntity) entity;
						attack = this.chargeTime <= 20 && this.attacker.func_70652_k(living);
						if (attack)
						{
							this.attacker.func_213317_d(Vector3d.field_186680_a);
							return;
						}
					}
				}
			}
		}
	}
}
