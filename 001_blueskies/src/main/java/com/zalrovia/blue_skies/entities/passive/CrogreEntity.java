/*
 * Implements a rideable, tameable hopping mob whose movement comes only from impulses. The nested
 * MoveHelperController hands each movement update to onMove, which turns the current path into a
 * leap on land or a timed push every 20 ticks in water. func_213352_e does the same using the
 * rider's forward input. func_70071_h_, func_70637_d, onMove and setCrogreSwimming broadcast
 * status bytes (4/5 jump on/off, 8/9 swim animation on/off, 10 jump sound), and func_70103_a
 * replays them on the receiving side. There jumpAnim and swimAnim step toward 0 or 6 each tick,
 * and the two getters interpolate them for rendering.
 */
package com.zalrovia.blue_skies.entities.passive;

import com.zalrovia.blue_skies.entities.util.base.SkiesMountEntity;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public class CrogreEntity extends SkiesMountEntity
{
	/**
	 * Animation counters step by 1 per tick while field_72995_K is set and are clamped to 0..6.
	 * The prev values hold last tick's value so the getters can interpolate between them.
	 */
	private float prevJumpAnim;
	private float jumpAnim;
	private float prevSwimAnim;
	private float swimAnim;
	/**
	 * Set by setCrogreSwimming or by status bytes 8/9; decides whether swimAnim rises or falls in
	 * func_70071_h_.
	 */
	private boolean playSwimAnim;

	public CrogreEntity(EntityType<? extends CrogreEntity> type, World worldIn)
	{
		super(type, worldIn);
		// Replacing the movement controller routes every movement update through onMove, so path
		// following is done by leaps instead of steady walking.
		this.field_70765_h = new MoveHelperController(this);
		this.func_184644_a(PathNodeType.WATER, 0.0F);
	}

	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.25D, Ingredient.func_199804_a(this.getTameItem()), false));
		this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 1.25D));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D)
		{
			protected Vector3d func_190864_f()
			{
				// Wander targets use a horizontal range of 60 when func_203005_aq is true and 40
				// otherwise, with a vertical range of 10.
				return RandomPositionGenerator.func_191377_b(this.field_75457_a, this.field_75457_a.func_203005_aq() ? 60 : 40, 10);
			}
		});
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Gives field_233818_a_ a base of 10.0 and field_233821_d_ a base of 0.3. func_213352_e
		// scales the latter to get the ridden speed.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.3F);
	}

	public float func_205022_a(BlockPos pos, IWorldReader worldIn)
	{
		// A position scores 0.5 when its biome's rain type is RAIN and 0.0 otherwise, including
		// when no biome is returned.
		return worldIn.func_226691_t_(pos) != null && worldIn.func_226691_t_(pos).func_201851_b() == Biome.RainType.RAIN ? 0.5F : 0.0F;
	}

	public boolean func_225503_b_(float distance, float damageMultiplier)
	{
		// The first 10 units of distance are ignored. A distance of 14 reaches super as 4, while
		// 10 or less returns false without calling super.
		if (distance > 10.0F)
			return super.func_225503_b_(distance - 10.0F, damageMultiplier);
		else
			return false;
	}

	@Override
	public double func_70042_X()
	{
		// Scales func_213302_cg() by 0.45; for example, a value of 2.0 gives 0.9.
		return this.func_213302_cg() * 0.45D;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Only the animation counters run here. Each step of ±1 is clamped, so rising from 0 to
		// the cap of 6 takes six ticks.
		if (this.field_70170_p.field_72995_K)
		{
			this.prevJumpAnim = this.jumpAnim;
			this.prevSwimAnim = this.swimAnim;

			if (!this.func_175446_cd() && !this.func_203005_aq() && this.field_70703_bu && (this.func_213322_ci().func_82617_b() > 0.0 || this.func_184207_aI()))
				this.jumpAnim = MathHelper.func_76131_a(this.jumpAnim + 1.0F, 0.0F, 6.0F);
			else
				this.jumpAnim = MathHelper.func_76131_a(this.jumpAnim - 1.0F, 0.0F, 6.0F);

			if (this.playSwimAnim)
				this.swimAnim = MathHelper.func_76131_a(this.swimAnim + 1.0F, 0.0F, 6.0F);
			else
				this.swimAnim = MathHelper.func_76131_a(this.swimAnim - 1.0F, 0.0F, 6.0F);
		}
		else if (!this.func_70661_as().func_75500_f())
		{
			PathPoint path = this.func_70661_as().func_75505_d().func_75870_c();
			double dx = (double) path.field_75839_a - this.func_226277_ct_();
			double dz = (double) path.field_75838_c - this.func_226281_cx_();

			// Face the end of the current path (radians to degrees)
			this.field_70177_z = (-((float) MathHelper.func_181159_b(dx, dz)) * 57.295776F);
		}

		// Out of water, being off the ground (unless ridden and moving down) broadcasts jump start
		// (4). Being grounded, or moving down while ridden, clears the jump flag and broadcasts 5.
		if (!this.func_203005_aq())
		{
			if (!this.field_70122_E && (!this.func_184207_aI() || !(this.func_213322_ci().func_82617_b() < 0.0)))
			{
				this.field_70170_p.func_72960_a(this, (byte) 4);
			}
			else
			{
				this.func_70637_d(false);
				this.field_70170_p.func_72960_a(this, (byte) 5);
			}
		}

		// Once a second, at tick offset 10, this clears a jump flag still set after landing. It
		// also ends the swim animation when out of water, or once swimAnim has held at 6 for two
		// ticks.
		if (this.field_70173_aa % 20 == 10)
		{
			if (this.field_70703_bu && this.field_70122_E)
			{
				this.func_70637_d(false);
				this.field_70170_p.func_72960_a(this, (byte) 5);
			}

			if (!this.func_203005_aq() || this.swimAnim >= 6.0F && this.prevSwimAnim >= 6.0F)
			{
				this.setCrogreSwimming(false);
			}
		}
	}

	@Override
	public void func_70637_d(boolean jumping)
	{
		super.func_70637_d(jumping);

		// The jump sound is only triggered on land and only where field_72995_K is false. Byte 10
		// reaches func_70103_a, which plays the sound when field_72995_K is true.
		if (jumping && !this.func_203005_aq() && !this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72960_a(this, (byte) 10);
	}

	/**
	 * Keeps playSwimAnim and the broadcast byte (8 on, 9 off) in step, so both sides animate
	 * alike.
	 */
	public void setCrogreSwimming(boolean swimming)
	{
		if (swimming)
		{
			this.playSwimAnim = true;
			this.field_70170_p.func_72960_a(this, (byte) 8);
		}
		else
		{
			this.playSwimAnim = false;
			this.field_70170_p.func_72960_a(this, (byte) 9);
		}
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		// Uses the happy idle sound when func_175727_C is true at the entity's position.
		return this.field_70170_p.func_175727_C(this.func_233580_cy_()) ? SkiesSounds.ENTITY_CROGRE_IDLE_HAPPY : SkiesSounds.ENTITY_CROGRE_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return SkiesSounds.ENTITY_CROGRE_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_CROGRE_DEATH;
	}

	@Override
	public AgeableEntity createChild(AgeableEntity ageable)
	{
		// The other parent is ignored; the child is always a fresh CROGRE in this world.
		return (AgeableEntity) SkiesEntityTypes.CROGRE.func_200721_a(field_70170_p);
	}

	@OnlyIn(Dist.CLIENT)
	public float getJumpingAnimationScale(float pctIn)
	{
		// Interpolated jumpAnim divided by 4, so the full value 6 gives 1.5. With pctIn 0.5
		// between 2 and 3 the result is 2.5 / 4 = 0.625.
		return MathHelper.func_219799_g(pctIn, this.prevJumpAnim, this.jumpAnim) / 4.0F;
	}

	@OnlyIn(Dist.CLIENT)
	public float getSwimmingAnimationScale(float pctIn)
	{
		// Same scheme for swimAnim, divided by 5, so the full value 6 gives 1.2.
		return MathHelper.func_219799_g(pctIn, this.prevSwimAnim, this.swimAnim) / 5.0F;
	}

	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		// Replays the bytes sent by func_70071_h_, func_70637_d, onMove and setCrogreSwimming. Ids
		// not listed here fall through to super.
		switch (id)
		{
		case 4:
			this.func_70637_d(true);
			break;
		case 5:
			this.func_70637_d(false);
			break;
		case 8:
			this.playSwimAnim = true;
			break;
		case 9:
			this.playSwimAnim = false;
			break;
		case 10:
			if (this.field_70170_p.field_72995_K)
				EntityUtil.playMovingSound(SkiesSounds.ENTITY_CROGRE_JUMP, this, this.func_70599_aP(), this.func_70647_i());
			break;
		default:
			super.func_70103_a(id);
		}
	}

	/**
	 * Called on every movement update by MoveHelperController and does nothing without an active
	 * path. Speed grows with distance d to the path's end: newMotion is 1.5·d/8.5, so d = 17 gives
	 * 3.0. That is capped to 1.5, or to 0.5 when func_70631_g_ is true.
	 */
	public void onMove(MoveHelperController helper, double distanceIn)
	{
		if (!this.func_70661_as().func_75500_f())
		{
			PathPoint path = this.func_70661_as().func_75505_d().func_75870_c();
			BlockPos finalPos = new BlockPos(path.field_75839_a, path.field_75837_b, path.field_75838_c);
			Vector3d lookVec = this.func_70676_i(1.0F);
			double distanceToFinal = EntityUtil.getDistanceToPos(this.func_233580_cy_(), finalPos);
			double newMotion = (1.5 * distanceToFinal) / 8.5D;
			double motion = this.func_70631_g_() ? Math.min(newMotion, 0.5D) : Math.min(newMotion, 1.5D);

			if (!this.func_203005_aq() && this.field_70122_E)
			{
				this.field_70170_p.func_72960_a(this, (byte) 4);
				this.func_70637_d(true);

				helper.func_75642_a((double) path.field_75839_a, (double) path.field_75837_b, (double) path.field_75838_c, 1.0D);

				Vector3d currentMotion = this.func_213322_ci();
				// Points from the target to the entity. Scaling its unit vector by -motion
				// reverses it toward the target before the current motion is added. When
				// func_189985_c is not above 1e-7 the raw vector is kept instead.
				Vector3d motionTowardsTarget = new Vector3d(this.func_226277_ct_() - (double) path.field_75839_a, 0, this.func_226281_cx_() - (double) path.field_75838_c);

				if (motionTowardsTarget.func_189985_c() > 1.0E-7D)
				{
					motionTowardsTarget = motionTowardsTarget.func_72432_b().func_186678_a(-motion).func_178787_e(currentMotion);
				}

				// Vertical lift is d/5 capped at 1.0, so d = 3 gives 0.6. It is a flat 0.5 when
				// func_70631_g_ is true.
				this.func_213317_d(new Vector3d(motionTowardsTarget.field_72450_a, this.func_70631_g_() ? 0.5D : Math.min((1.0D * distanceToFinal) / 5.0D, 1.0D), motionTowardsTarget.field_72449_c));

				// Within 3 of the end the path is dropped, so no further leaps are made toward it.
				if (distanceToFinal <= 3.0D)
				{
					this.field_70699_by.func_75499_g();
				}
			}

			// Applies only when swimming with no passengers, and the path ends within 2. At tick
			// offset 0 the entity gets one push along its look vector: 0.5 horizontally, plus 0.2
			// up when func_226664_a_ is false for the widened box. The swim animation stops at
			// offset 10.
			if (this.func_203005_aq() && this.func_184188_bt().isEmpty())
			{
				if (distanceToFinal <= 2.0D)
				{
					this.field_70699_by.func_75499_g();
				}

				if (this.field_70173_aa % 20 == 0)
				{
					this.setCrogreSwimming(true);
					this.func_213317_d(new Vector3d(lookVec.field_72450_a * 0.5D, !this.field_70170_p.func_226664_a_(this.func_174813_aQ().func_72314_b(0.5D, 0.0D, 0.5D)) ? 0.20000000298023224D : 0.0D, lookVec.field_72449_c * 0.5D));
				}
				else if (this.field_70173_aa % 20 == 10)
				{
					this.setCrogreSwimming(false);
				}
			}
		}
	}

	@Override
	public void func_213352_e(Vector3d travelVectorIn)
	{
		if (this.func_70089_S())
		{
			// Only the first passenger can steer, and only when it is a player and func_82171_bF
			// is true.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);

			if (this.func_82171_bF() && entity instanceof PlayerEntity)
			{
				PlayerEntity player = (PlayerEntity) entity;
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// The body follows the rider's yaw exactly and takes half the rider's pitch.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70761_aq = this.field_70177_z;
				this.field_70759_as = this.field_70761_aq;
				this.field_70138_W = 1.0F;
				this.field_70747_aH = this.func_70689_ay() * 0.1F;
				float forward = player.field_191988_bg;

				// Negative forward input is clamped to 0, so backward input never moves the mount.
				if (forward <= 0.0F)
					forward = 0.0F;

				if (this.func_184186_bw())
				{
					// With the registered base of 0.3, this gives 0.3 × 0.225 = 0.0675.
					float swimSpeed = (float) this.func_110148_a(Attributes.field_233821_d_).func_111126_e() * 0.225F;
					this.func_70659_e(swimSpeed);
					Vector3d lookVec = this.func_70676_i(1.0F);

					if (forward > 0.0F)
					{
						// On the ground, any forward input becomes a leap with 1.0 upward along
						// the look direction. In water the same 20-tick push as in onMove applies.
						if (!this.func_203005_aq() && this.field_70122_E)
						{
							this.field_70170_p.func_72960_a(this, (byte) 4);
							this.func_70637_d(true);
							this.func_213317_d(new Vector3d(lookVec.field_72450_a * 1.0D, 1.0, lookVec.field_72449_c * 1.0D));
						}
						else if (this.func_203005_aq())
						{
							if (this.field_70173_aa % 20 == 0)
							{
								this.setCrogreSwimming(true);
								this.func_213317_d(new Vector3d(lookVec.field_72450_a * 0.5D, !this.field_70170_p.func_226664_a_(this.func_174813_aQ().func_72314_b(0.5D, 0.0D, 0.5D)) ? 0.20000000298023224D : 0.0D, lookVec.field_72449_c * 0.5D));
							}
							else if (this.field_70173_aa % 20 == 10)
							{
								this.setCrogreSwimming(false);
							}
						}
					}

					// Forward input reaches super with no sideways component, so strafe input is
					// dropped.
					super.func_213352_e(new Vector3d(0.0D, 0.0D, forward));
				}
				else
					this.func_213317_d(Vector3d.field_186680_a);

				// Limb swing comes from horizontal displacement since the last tick. Moving 0.1
				// gives 0.4, capped at 1, and field_70721_aZ closes 40% of the gap to that value
				// each tick.
				this.field_184618_aE = this.field_70721_aZ;
				double dx = this.func_226277_ct_() - this.field_70169_q;
				double dz = this.func_226281_cx_() - this.field_70166_s;
				float animSpeed = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

				if (animSpeed > 1.0F)
					animSpeed = 1.0F;

				this.field_70721_aZ += (animSpeed - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			}
			else
			{
				// Unridden values are set on every call, since the ridden branch overwrites both
				// fields.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(travelVectorIn);
			}
		}
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		ItemStack itemstack = player.func_184586_b(hand);

		// Taming applies only when super's result fails func_226246_a_, the held item is bug_guts
		// and the entity is not yet tamed.
		ActionResultType result = super.func_230254_b_(player, hand);
		if (!result.func_226246_a_() && itemstack.func_77973_b() == this.getTameItem() && !this.isTamed())
		{
			if (!player.func_184812_l_())
			{
				// The item is used up even when the tame roll fails; func_184812_l_ players keep
				// it.
				itemstack.func_190918_g(1);
			}

			if (!this.field_70170_p.field_72995_K)
			{
				// Succeeds one time in three unless onAnimalTame returns true. On success the path
				// and attack target are cleared and byte 7 is sent; on failure byte 6 is sent.
				if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player))
				{
					this.field_70699_by.func_75499_g();
					this.func_70624_b((LivingEntity) null);
					this.playTameEffect(true);
					this.field_70170_p.func_72960_a(this, (byte) 7);
					this.setTamed(true);
				}
				else
				{
					this.playTameEffect(false);
					this.field_70170_p.func_72960_a(this, (byte) 6);
				}
			}

			return ActionResultType.SUCCESS;
		}

		return result;
	}

	@Override
	public Item getSaddleItem()
	{
		return Items.field_151141_av;
	}

	@Override
	public Item getTameItem()
	{
		return SkiesItems.bug_guts;
	}

	@Override
	public boolean useTraditionalTravel()
	{
		return true;
	}

	@Override
	public int getMaxInventorySlots()
	{
		return 1;
	}

	class MoveHelperController extends MovementController
	{
		private final CrogreEntity frog;

		public MoveHelperController(CrogreEntity frogIn)
		{
			super(frogIn);
			this.frog = frogIn;
		}

		/**
		 * Passes the horizontal distance to the movement target into onMove. It then switches the
		 * controller to WAIT when func_70781_l is false.
		 */
		public void func_75641_c()
		{
			double dx = this.field_75646_b - this.field_75648_a.func_226277_ct_();
			double dz = this.field_75644_d - this.field_75648_a.func_226281_cx_();

			double distSq = dx * dx + dz * dz;
			this.frog.onMove(this, MathHelper.func_76133_a(distSq));

			if (!this.frog.func_70781_l())
			{
				this.field_188491_h = Action.WAIT;
			}
		}

		/**
		 * Exposes the protected field_188491_h for reading.
		 */
		public Action getAction()
		{
			return this.field_188491_h;
		}
	}
}
