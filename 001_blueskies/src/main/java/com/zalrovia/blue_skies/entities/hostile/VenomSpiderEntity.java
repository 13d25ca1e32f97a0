/*
 * Defines a hostile climbing spider that fights at two ranges: a poison bite when its target is
 * close and venom spit projectiles when it is farther away. The goal list splits the two attacks
 * at 5 blocks, so they hand off as the distance changes. Each server tick records whether the
 * spider is pressed against a block sideways into a synced byte, and the ladder check reads that
 * byte on both sides, which lets the climbing navigator route paths up walls. Spawn setup may give
 * it a permanent random effect on hard difficulty. It ignores poison and deadly venom and is not
 * slowed by cobwebs or spider webbing.
 */
package com.zalrovia.blue_skies.entities.hostile;

import com.zalrovia.blue_skies.entities.passive.CrogreEntity;
import com.zalrovia.blue_skies.entities.projectile.VenomSpitEntity;
import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEffects;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.ClimberPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class VenomSpiderEntity extends SkiesMonsterEntity implements IRangedAttackMob
{
	/**
	 * Synced byte whose bit 0 marks that the spider is beside a climbable surface. It gets its
	 * default of 0 in func_70088_a, which must run before anything reads it.
	 */
	private static final DataParameter<Byte> CLIMBING = EntityDataManager.func_187226_a(VenomSpiderEntity.class, DataSerializers.field_187191_a); 
	
	public VenomSpiderEntity(EntityType<? extends VenomSpiderEntity> type, World worldIn)
	{
		super(type, worldIn);
	}
	
	@Override
	protected void func_184651_r()
	{
	      // Lower numbers take priority. The melee and ranged goals share priority 4 but split by
	      // distance: melee only under 5 blocks and ranged only at 5 or more, so at most one of
	      // them can run at a given distance.
	      this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
	      this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.4F));
	      this.field_70714_bg.func_75776_a(4, new VenomSpiderEntity.SpiderMeleeAttackGoal(this));
	      // Ranged goal with move speed 0, a fixed 40-tick gap between spits and a 20-block range.
	      // Its start and continue checks add the 5-block minimum, so when the target closes in
	      // this goal stops and the melee goal can take over.
	      this.field_70714_bg.func_75776_a(4, new RangedAttackGoal(this, 0.0F, 40, 20.0F) {
	         /**
	          * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
	          * method as well.
	          */
	         public boolean func_75250_a() {
	        	VenomSpiderEntity spider = VenomSpiderEntity.this;
	        	LivingEntity entitylivingbase = spider.func_70638_az();
	            if (entitylivingbase == null) {
	               return false;
	            } else {
	               return entitylivingbase.func_70032_d(spider) >= 5.0F && super.func_75250_a();
	            }
	         }

	         /**
	          * Returns whether an in-progress EntityAIBase should continue executing
	          */
	         public boolean func_75253_b() {
	        	VenomSpiderEntity spider = VenomSpiderEntity.this;
	            LivingEntity entitylivingbase = spider.func_70638_az();
	            if (entitylivingbase == null) {
	               return false;
	            } else {
	               return entitylivingbase.func_70032_d(spider) >= 5.0F && super.func_75253_b();
	            }
	         }
	      });
	      this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
	      this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	      this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
	      this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
	      this.field_70715_bh.func_75776_a(2, new VenomSpiderEntity.SpiderTargetGoal<>(this, PlayerEntity.class));
	      this.field_70715_bh.func_75776_a(3, new VenomSpiderEntity.SpiderTargetGoal<>(this, IronGolemEntity.class));
		  // Added last but at priority 2, so fleeing from a CrogreEntity within 8 blocks outranks
		  // both attack goals.
		  field_70714_bg.func_75776_a(2, new AvoidEntityGoal<CrogreEntity>(this, CrogreEntity.class, 8.0F, 1.0D, 1.0D));
	}

	/**
	 * Health 22, movement speed 0.3 and follow range 20; the follow range bounds how far the
	 * target goals look.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MonsterEntity.func_234295_eP_()
				.func_233815_a_(Attributes.field_233818_a_, 22.0D)
				.func_233815_a_(Attributes.field_233821_d_, (double) 0.3F)
				.func_233815_a_(Attributes.field_233819_b_, 20.0D);
	}

	protected void func_70088_a()
	{
		super.func_70088_a();
	    this.field_70180_af.func_187214_a(CLIMBING, (byte)0);
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
	    Object spawnData = spawnDataIn;
	    if (spawnDataIn == null) {
	       spawnData = new SpiderEntity.GroupData();
	       // With no incoming group data, fresh spider group data is made. Only on hard difficulty
	       // does it get a random effect, with chance 0.1 times the clamped regional difficulty;
	       // for example, 0.5 gives a 5% chance.
	       if (worldIn.func_175659_aa() == Difficulty.HARD && worldIn.func_201674_k().nextFloat() < 0.1F * difficultyIn.func_180170_c()) {
	          ((SpiderEntity.GroupData)spawnData).func_111104_a(worldIn.func_201674_k());
	       }
	    }

	    if (spawnData instanceof SpiderEntity.GroupData) {
	       Effect effect = ((SpiderEntity.GroupData)spawnData).field_188478_a;
	       if (effect != null) {
	          // A duration of Integer.MAX_VALUE ticks makes the effect last for the spider's whole
	          // life in practice.
	          this.func_195064_c(new EffectInstance(effect, Integer.MAX_VALUE));
	       }
	    }

	    return (ILivingEntityData)spawnData;
	 }

	 protected PathNavigator func_175447_b(World worldIn) {
	    // The climbing navigator lets paths run up walls, which pairs with the climb flag set each
	    // tick.
	    return new ClimberPathNavigator(this, worldIn);
	 }

	 public void func_70071_h_() {
	   super.func_70071_h_();
	   if (!this.field_70170_p.field_72995_K) {
	      // Only the server decides climbing, from whether the spider hit a block sideways this
	      // tick. The synced byte carries the result to clients, where func_70617_f_ reads it.
	      this.setBesideClimbableBlock(this.field_70123_F);
	   }
	 }

	 public void func_213281_b(CompoundNBT compound) {
		 super.func_213281_b(compound);
	 }

	 public void func_70020_e(CompoundNBT compound) {
		 super.func_70020_e(compound);
	 }

	 public double getMountedYOffset() {
	    // Riders sit at half the spider's height.
	    return (double)(this.func_213302_cg() * 0.5F);
	 }

	@Override
	public int func_70641_bl()
	{
		return 1;
	}
	
	@Override
	public float func_205022_a(BlockPos pos, IWorldReader worldIn)
	{
		// Every position scores 0, so no block is preferred over another.
		return 0.0F;
	}

	@Override
	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
	{
		// While it rains, this roll always passes; otherwise half of all spawn attempts are
		// refused before the normal checks run.
		final boolean canSpawn = this.field_70170_p.func_72896_J() ? true : this.field_70146_Z.nextBoolean();
		return canSpawn && super.func_213380_a(worldIn, spawnReasonIn);
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SkiesSounds.ENTITY_VENOM_SPIDER_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return SkiesSounds.ENTITY_VENOM_SPIDER_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_VENOM_SPIDER_DEATH;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		// Plays the step sound at a fixed low volume of 0.15 and normal pitch, whatever block is
		// stepped on.
		this.func_184185_a(SoundEvents.field_187823_fN, 0.15F, 1.0F);
	}

	/**
	 * Lets the spider climb while it is beside a climbable block.
	 */
	public boolean func_70617_f_()
	{
		return this.isBesideClimbableBlock();
	}
	
	@Override
	public CreatureAttribute func_70668_bt()
	{
		return CreatureAttribute.field_223224_c_;
	}
	
	@Override
	public boolean func_70687_e(EffectInstance potioneffectIn)
	{
		// Refuses poison and the deadly venom effect; every other effect follows the normal rules.
		return potioneffectIn.func_188419_a() == Effects.field_76436_u ? false : (potioneffectIn.func_188419_a() == SkiesEffects.DEADLY_VENOM ? false : super.func_70687_e(potioneffectIn));
	}
	
	@Override
    public void func_213295_a(BlockState stateIn, Vector3d motionVec)
    {
		// Skipping the call for cobwebs and spider webbing means those blocks never slow this
		// spider down; all other blocks still do.
		if (stateIn.func_177230_c() != Blocks.field_196553_aF && stateIn.func_177230_c() != SkiesBlocks.spider_webbing) 
		{
			super.func_213295_a(stateIn, motionVec);
		}
    }

	public boolean isBesideClimbableBlock()
	{
		return (((byte) this.field_70180_af.func_187225_a(CLIMBING)) & 1) != 0;
	}

	public void setBesideClimbableBlock(boolean climbing)
	{
		byte b0 = (byte) this.field_70180_af.func_187225_a(CLIMBING);
		// Bit 0 is set with OR 1 or cleared with AND -2, which is all ones except bit 0, so any
		// other bits are kept. For example, 3 becomes 2.
		if (climbing)
		{
			b0 = (byte) (b0 | 1);
		} else
		{
			b0 = (byte) (b0 & -2);
		}
		this.field_70180_af.func_187227_b(CLIMBING, b0);
	}

	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor)
	{
	      // The spit is aimed at a third of the target's height above its feet, measured from the
	      // projectile's starting height.
	      VenomSpitEntity venom = new VenomSpitEntity(this.field_70170_p, this);
	      double d0 = target.func_226277_ct_() - this.func_226277_ct_();
	      double d1 = target.func_174813_aQ().field_72338_b + (double)(target.func_213302_cg() / 3.0F) - venom.func_226278_cu_();
	      double d2 = target.func_226281_cx_() - this.func_226281_cx_();
	      // Adds lift for an arc equal to one fifth of the horizontal distance. For example, dx 6
	      // and dz 8 give a distance of 10 and 2 extra upward. It is then shot at speed 1.5 with
	      // inaccuracy 5.
	      float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;
	      venom.func_70186_c(d0, d1 + (double)f, d2, 1.5F, 5.0F);
	      // Pitch varies randomly between 0.8 and 1.2.
	      this.func_184185_a(SkiesSounds.ENTITY_VENOM_SPIDER_SPIT, 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
	      this.field_70170_p.func_217376_c(venom);
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn)
	{	
		if (super.func_70652_k(entityIn))
		{
			if (entityIn instanceof LivingEntity)
			{
				// Poison follows only a landed hit on a living entity. Duration is the difficulty
				// id capped at 2, plus 3, times 20 ticks, so easy (1) gives 80 ticks and normal or
				// hard give 100. The amplifier is the id halved: 0 on easy and 1 on normal or
				// hard.
				int durration = 20 * (Math.min(2, this.field_70170_p.func_175659_aa().func_151525_a()) + 3);
				int amplifier = this.field_70170_p.func_175659_aa().func_151525_a() / 2;
				((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, durration, amplifier));
			}
			
			return true;
		}
		
		return false;
	}
	
	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn)
	{
		// Eye height is fixed at 0.65 for every pose.
		return 0.65F;
	}

	/**
	 * Melee goal that runs only while the target is under 5 blocks, the mirror of the ranged
	 * goal's 5-block minimum; passing true keeps the chase going when sight is lost.
	 */
	static class SpiderMeleeAttackGoal extends MeleeAttackGoal
	{
		public SpiderMeleeAttackGoal(VenomSpiderEntity spider)
		{
			super(spider, 1.0D, true);
		}

		@Override
		public boolean func_75250_a()
		{
			LivingEntity entitylivingbase = this.field_75441_b.func_70638_az();
			if (entitylivingbase == null)
			{
				return false;
			} else
			{
				return entitylivingbase.func_70032_d(this.field_75441_b) < 5.0F && super.func_75250_a();
			}
		}

		/**
		 * Returns whether an in-progress EntityAIBase should continue executing
		 */
		@Override
		public boolean func_75253_b()
		{
			LivingEntity entitylivingbase = this.field_75441_b.func_70638_az();
			if (entitylivingbase == null)
			{
				return false;
			} else
			{
				return entitylivingbase.func_70032_d(this.field_75441_b) < 5.0F && super.func_75253_b();
			}
		}

		@Override
		public void func_75246_d()
		{
			super.func_75246_d();
			
			LivingEntity target = this.field_75441_b.func_70638_az();
			
			// Ends the goal as soon as the target is 5 or more blocks away, even in the middle of
			// a chase, leaving the distance to the ranged goal.
			if (target.func_70032_d(this.field_75441_b) >= 5.0F)
				func_75251_c();
		}
		
		@Override // overrides default attack reach
		protected double func_179512_a(LivingEntity attackTarget)
	    {
	        // Reach is 4 plus the target's width; for example, a width of 0.6 gives 4.6.
	        return (double)(4.0F + attackTarget.func_213311_cf());
	    }
		
	}

	/**
	 * Nearest-target goal that requires sight to pick a target; its overrides only pass through to
	 * the base goal.
	 */
	static class SpiderTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T>
	{
		public SpiderTargetGoal(VenomSpiderEntity spider, Class<T> classTarget)
		{
			super(spider, classTarget, true);
		}

		/**
		 * Returns whether the EntityAIBase should begin execution.
		 */
		@Override
		public boolean func_75250_a()
		{
			return super.func_75250_a();
		}

		@Override
		public void func_75246_d()
		{
			super.func_75246_d();
		}
	}

}
