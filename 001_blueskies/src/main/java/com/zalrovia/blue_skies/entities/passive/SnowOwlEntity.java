/*
 * A snow owl of the Everbright. A wild owl glides between points around where it is and settles
 * to the ground now and then. The Starlit Crusher releases owls marked hostile: such an owl
 * dives at the target it was given, and once it has struck, or has lost its target, it flies off
 * towards its exit point, if it has one, and leaves the area there.
 */
package com.zalrovia.blue_skies.entities.passive;

import java.util.EnumSet;

import javax.annotation.Nullable;

import com.zalrovia.blue_skies.entities.util.base.SkiesAnimalEntity;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class SnowOwlEntity extends SkiesAnimalEntity
{
	/**
	 * Where a hostile owl leaves once its attack is over; null makes it stay and keep attacking.
	 */
	@Nullable
	public BlockPos exitPos;
	private boolean owlHostile;
	/**
	 * Set when a hostile owl's hit lands or its target is gone, which starts the flight out.
	 */
	private boolean attackDone;

	public SnowOwlEntity(EntityType<? extends SnowOwlEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70765_h = new OwlMoveController(this);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new OwlExitGoal(this));
		this.field_70714_bg.func_75776_a(2, new OwlDiveGoal(this));
		this.field_70714_bg.func_75776_a(5, new OwlGlideGoal(this));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
	}

	/**
	 * Health 8, speed 0.3, attack damage 3 and a follow range of 16; the Starlit Crusher raises
	 * health and follow range for the owls it releases.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 8.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.3F).func_233815_a_(Attributes.field_233823_f_, 3.0D).func_233815_a_(Attributes.field_233819_b_, 16.0D);
	}

	public boolean isOwlHostile()
	{
		return this.owlHostile;
	}

	public void setOwlHostile(boolean hostile)
	{
		this.owlHostile = hostile;
		this.attackDone = false;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		// Owls glide: falling is slowed to a sixth of its usual speed.
		Vector3d motion = this.func_213322_ci();
		if (!this.field_70122_E && motion.field_72448_b < 0.0D)
			this.func_213317_d(new Vector3d(motion.field_72450_a, motion.field_72448_b * 0.6D, motion.field_72449_c));
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_233637_b_(Attributes.field_233823_f_));
		if (hit && this.owlHostile)
			this.attackDone = true;

		return hit;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier)
	{
		return false;
	}

	@Override
	protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos)
	{
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer)
	{
		// Owls of the boss fight never despawn on their own; they leave through their exit.
		return !this.owlHostile && super.func_213397_c(distanceToClosestPlayer);
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		compound.func_74757_a("OwlHostile", this.owlHostile);
		compound.func_74757_a("AttackDone", this.attackDone);
		if (this.exitPos != null)
		{
			compound.func_74768_a("ExitX", this.exitPos.func_177958_n());
			compound.func_74768_a("ExitY", this.exitPos.func_177956_o());
			compound.func_74768_a("ExitZ", this.exitPos.func_177952_p());
		}
	}

	@Override
	public void func_70037_a(CompoundNBT compound)
	{
		super.func_70037_a(compound);
		this.owlHostile = compound.func_74767_n("OwlHostile");
		this.attackDone = compound.func_74767_n("AttackDone");
		if (compound.func_74764_b("ExitX"))
			this.exitPos = new BlockPos(compound.func_74762_e("ExitX"), compound.func_74762_e("ExitY"), compound.func_74762_e("ExitZ"));
	}

	@Override
	public AgeableEntity createChild(AgeableEntity mate)
	{
		return SkiesEntityTypes.SNOW_OWL.func_200721_a(this.field_70170_p);
	}

	/**
	 * Steers the owl straight at the wanted point in all three axes, faster the more speed the
	 * goal asks for, and turns it to face where it flies.
	 */
	static class OwlMoveController extends MovementController
	{
		private final SnowOwlEntity owl;

		OwlMoveController(SnowOwlEntity owl)
		{
			super(owl);
			this.owl = owl;
		}

		@Override
		public void func_75641_c()
		{
			if (this.field_188491_h != MovementController.Action.MOVE_TO)
				return;

			double dx = this.field_75646_b - this.owl.func_226277_ct_();
			double dy = this.field_75647_c - this.owl.func_226278_cu_();
			double dz = this.field_75644_d - this.owl.func_226281_cx_();
			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

			if (distance < 0.5D)
			{
				this.field_188491_h = MovementController.Action.WAIT;
				return;
			}

			double speed = this.field_75645_e * this.owl.func_233637_b_(Attributes.field_233821_d_) * 0.35D;
			Vector3d motion = this.owl.func_213322_ci();
			this.owl.func_213317_d(new Vector3d(motion.field_72450_a + (dx / distance * speed - motion.field_72450_a) * 0.2D, motion.field_72448_b + (dy / distance * speed - motion.field_72448_b) * 0.2D, motion.field_72449_c + (dz / distance * speed - motion.field_72449_c) * 0.2D));
			this.owl.field_70177_z = this.func_75639_a(this.owl.field_70177_z, (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F, 20.0F);
			this.owl.field_70761_aq = this.owl.field_70177_z;
		}
	}

	/**
	 * A wild owl glides to a random point up to 8 blocks away and a few up or down, now and then.
	 */
	static class OwlGlideGoal extends Goal
	{
		private final SnowOwlEntity owl;

		OwlGlideGoal(SnowOwlEntity owl)
		{
			this.owl = owl;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean func_75250_a()
		{
			return !this.owl.owlHostile && !this.owl.field_70765_h.func_75640_a() && this.owl.field_70146_Z.nextInt(40) == 0;
		}

		@Override
		public boolean func_75253_b()
		{
			return false;
		}

		@Override
		public void func_75249_e()
		{
			double x = this.owl.func_226277_ct_() + (this.owl.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 8.0F;
			double y = this.owl.func_226278_cu_() + (this.owl.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 3.0F;
			double z = this.owl.func_226281_cx_() + (this.owl.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 8.0F;
			this.owl.field_70765_h.func_75642_a(x, y, z, 1.0D);
		}
	}

	/**
	 * A hostile owl dives at its target and strikes once it is close enough.
	 */
	static class OwlDiveGoal extends Goal
	{
		private final SnowOwlEntity owl;
		private int cooldown;

		OwlDiveGoal(SnowOwlEntity owl)
		{
			this.owl = owl;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean func_75250_a()
		{
			LivingEntity target = this.owl.func_70638_az();
			return this.owl.owlHostile && (!this.owl.attackDone || this.owl.exitPos == null) && target != null && target.func_70089_S();
		}

		@Override
		public void func_75251_c()
		{
			// Losing the target ends the attack just as a landed hit does.
			if (this.owl.func_70638_az() == null || !this.owl.func_70638_az().func_70089_S())
				this.owl.attackDone = true;
		}

		@Override
		public void func_75246_d()
		{
			LivingEntity target = this.owl.func_70638_az();
			if (target == null)
				return;

			this.owl.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
			this.owl.field_70765_h.func_75642_a(target.func_226277_ct_(), target.func_226283_e_(0.5D), target.func_226281_cx_(), 1.6D);

			if (this.cooldown > 0)
				--this.cooldown;
			else if (this.owl.func_70068_e(target) < 2.5D)
			{
				this.cooldown = 20;
				this.owl.func_70652_k(target);
			}
		}
	}

	/**
	 * After its attack a hostile owl with an exit point flies there and leaves the world.
	 */
	static class OwlExitGoal extends Goal
	{
		private final SnowOwlEntity owl;

		OwlExitGoal(SnowOwlEntity owl)
		{
			this.owl = owl;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean func_75250_a()
		{
			return this.owl.owlHostile && this.owl.attackDone && this.owl.exitPos != null;
		}

		@Override
		public void func_75246_d()
		{
			BlockPos exit = this.owl.exitPos;
			this.owl.field_70765_h.func_75642_a(exit.func_177958_n() + 0.5D, exit.func_177956_o() + 0.5D, exit.func_177952_p() + 0.5D, 1.8D);

			if (this.owl.func_70092_e(exit.func_177958_n() + 0.5D, exit.func_177956_o() + 0.5D, exit.func_177952_p() + 0.5D) < 4.0D)
			{
				this.owl.func_70656_aK();
				this.owl.func_70106_y();
			}
		}
	}
}
