/*
 * Drives a summoned golem that fights either in melee or with arrows, depending on a synced RANGED
 * flag, and whose speed and damage depend on a synced ENRAGED flag. Its behaviour turns on who
 * summoned it. With a PlayerEntity as caster it hunts hostile mobs, follows the caster, lives up
 * to 1200 ticks while idle, and enrages whenever the caster is below full health. With any other
 * caster it targets players and is removed after 100 idle ticks. The caster is kept both as a
 * cached reference and as a saved UUID, and getCaster rebuilds the reference from the UUID on the
 * server after loading.
 */
package com.zalrovia.blue_skies.entities.hostile.boss.summons;

import com.zalrovia.blue_skies.entities.hostile.boss.SummonerEntity;
import com.zalrovia.blue_skies.entities.util.base.SkiesMonsterEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBossMob;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;

import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

/**
 * Both attack goals are always registered, and each checks isRanged, so switching RANGED at
 * runtime hands control from one to the other.
 */
public class ArtificialGolemEntity extends SkiesMonsterEntity implements ISkyBossMob, IRangedAttackMob
{
	/**
	 * These three flags live in the entity data manager rather than in fields, so the client sees
	 * the same values, for example for rendering.
	 */
	public static final DataParameter<Boolean> ENRAGED = EntityDataManager.<Boolean>func_187226_a(ArtificialGolemEntity.class, DataSerializers.field_187198_h);
	public static final DataParameter<Boolean> RANGED = EntityDataManager.<Boolean>func_187226_a(ArtificialGolemEntity.class, DataSerializers.field_187198_h);
	public static final DataParameter<Boolean> ATTACKING = EntityDataManager.<Boolean>func_187226_a(ArtificialGolemEntity.class, DataSerializers.field_187198_h);

	/**
	 * Set to 10 on each hit, on the server in func_70652_k and on the client through status byte
	 * 4, and counted down by one per tick in func_70636_d.
	 */
	private int attackTimer;
	/**
	 * Cached result of getCaster; it can be null after loading until the UUID is resolved.
	 */
	private LivingEntity caster;
	/**
	 * This UUID, not the reference, is what gets saved under "OwnerUUID".
	 */
	private UUID casterUuid;

	public ArtificialGolemEntity(EntityType<? extends ArtificialGolemEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70728_aV = 0;
	}

	/**
	 * setCaster runs after the type constructor has defined the synced data, so ENRAGED's default
	 * there is computed before any caster exists.
	 */
	public ArtificialGolemEntity(World worldIn, LivingEntity casterIn)
	{
		this(SkiesEntityTypes.ARTIFICIAL_GOLEM, worldIn);
		this.setCaster(casterIn);

	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		spawnDataIn = super.func_213386_a(worldIn, difficulty, reason, spawnDataIn, dataTag);
		this.func_180483_b(difficulty);

		// Only spawn-egg spawns roll a variant: a roll of 0.2 gives a ranged golem, 0.45 an
		// enraged one, and 0.7 neither.
		if (reason == SpawnReason.SPAWN_EGG)
		{
			float chance = this.field_70170_p.field_73012_v.nextFloat();

			if (chance < 0.3F)
				this.setRanged(true);
			else if (chance < 0.6F)
				this.setEnraged(true);
		}

		return spawnDataIn;
	}

	@Override
	protected void func_184651_r()
	{
		// Melee and ranged goals share priority 1 and are gated by isRanged, so only one of them
		// can run for a given golem.
		this.field_70714_bg.func_75776_a(1, new MeleeGolemAttackGoal(this, 1.0D, true));

		this.field_70714_bg.func_75776_a(1, new RangedGolemAttackGoal<ArtificialGolemEntity>(this, 1.0F, 20, 15.0F));

		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(2, new HurtByTargetGoal(this));
		// Players are valid targets only when the caster is not a player; this lambda ignores the
		// candidate and tests only the golem's own state.
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, 10, true, false, (entity) ->
		{
			return !this.playerSpawned();
		}));
		// With a player caster, the golem instead targets mobs that implement IMob, leaving
		// creepers out.
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<MobEntity>(this, MobEntity.class, 5, false, false, (entity) ->
		{
			return this.playerSpawned() && entity instanceof IMob && !(entity instanceof CreeperEntity);
		}));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// The default depends on phaseTwoQualified, which reads the caster, so it is only true if
		// a caster is already known when the data is defined.
		this.field_70180_af.func_187214_a(ENRAGED, this.phaseTwoQualified());
		this.field_70180_af.func_187214_a(RANGED, false);
		this.field_70180_af.func_187214_a(ATTACKING, false);
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Base values of 10 and 0.22; setRanged raises the first to 20, and setEnraged changes the
		// second.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233821_d_, 0.22F);
	}

	@Override
	protected int func_70682_h(int air)
	{
		// Returns its argument unchanged, so the value passed in is never reduced by this golem.
		return air;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		// The countdown runs before the early return below, so it keeps running even when
		// func_175446_cd() is true.
		if (this.attackTimer > 0)
		{
			--this.attackTimer;
		}

		if (this.func_175446_cd())
		{
			return;
		}

		// A player-summoned golem may idle 1200 ticks, others only 100, before being removed.
		int lifeTicks = this.playerSpawned() ? 1200 : 100;

		if (this.getCaster() != null)
		{
			// While it has a target, it is removed only when the caster is no longer alive or its
			// func_110143_aJ() reads exactly zero.
			if (this.func_70638_az() != null)
			{
				if (!this.getCaster().func_70089_S() || this.getCaster().func_110143_aJ() == 0)
				{
					this.func_70656_aK();
					this.func_70106_y();
				}
			}
			else if (!this.field_70170_p.field_72995_K)
			{
				// Without a target, and only on the server, a player-summoned golem goes once its
				// caster is gone; any golem goes when the move helper reports no pending move and
				// the tick count is past lifeTicks.
				if ((this.playerSpawned() && !this.getCaster().func_70089_S()) || (!func_70605_aq().func_75640_a() && this.field_70173_aa > lifeTicks))
				{
					this.func_70656_aK();
					this.func_70106_y();
				}
			}
		}

		if (this.func_70638_az() != null)
		{
			float speed = 1.0F;

			// If func_70685_l fails for the target it paths toward it; otherwise it moves straight
			// at it until within 1.5 blocks.
			if (!func_70685_l(this.func_70638_az()))
				this.func_70661_as().func_75497_a(this.func_70638_az(), speed);
			else if (this.func_70032_d(this.func_70638_az()) > 1.5F)
				this.func_70605_aq().func_75642_a(this.func_70638_az().func_226277_ct_(), this.func_70638_az().func_226278_cu_(), this.func_70638_az().func_226281_cx_(), speed);
		}
		else if (this.playerSpawned())
		{
			// The enraged state tracks whether the caster's func_110143_aJ() is below
			// func_110138_aP(); the sound plays only on a change, and ranged golems skip this
			// since setEnraged ignores them.
			if (!this.isRanged() && (this.getCaster().func_110143_aJ() < this.getCaster().func_110138_aP()) != this.isEnraged())
			{
				this.func_184185_a(this.isEnraged() ? SkiesSounds.ENTITY_ARTIFICIAL_GOLEM_DEACTIVATE : SkiesSounds.ENTITY_ARTIFICIAL_GOLEM_ACTIVATE, 1.0F, 1.0F);

				this.setEnraged(this.getCaster().func_110143_aJ() < this.getCaster().func_110138_aP());
			}

			// Past 15 blocks the golem is placed at the caster's position; between 7 and 15 it
			// paths there; within 7 it stays put.
			if (this.func_70032_d(this.getCaster()) > 15.0F)
			{
				this.func_70634_a(this.getCaster().func_226277_ct_(), this.getCaster().func_226278_cu_(), this.getCaster().func_226281_cx_());
			}
			else if (this.func_70032_d(this.getCaster()) > 7.0F)
			{
				this.func_70661_as().func_75497_a(this.getCaster(), 1.0F);
				this.func_70671_ap().func_75651_a(this.getCaster(), 40.0F, 40.0F);
			}
		}
	}

	@Override
	public void func_70020_e(CompoundNBT tagCompound)
	{
		super.func_70020_e(tagCompound);

		// Each flag is read from either of two keys, with the first key winning when both are
		// present; only the second key is ever written by func_213281_b.
		if (tagCompound.func_74764_b("PhaseTwo"))
			this.setEnraged(tagCompound.func_74767_n("PhaseTwo"));
		else
			this.setEnraged(tagCompound.func_74767_n("IsEnraged"));

		// This runs after the enraged flag is loaded, so a ranged golem can still have its speed
		// changed by the enraged value, because setEnraged checks RANGED before it has been
		// restored.
		if (tagCompound.func_74764_b("IsArcher"))
			this.setRanged(tagCompound.func_74767_n("IsArcher"));
		else
			this.setRanged(tagCompound.func_74767_n("IsRanged"));

		// Only the UUID is restored here; getCaster resolves it to an entity later.
		if (tagCompound.func_74764_b("OwnerUUID"))
			this.casterUuid = tagCompound.func_186857_a("OwnerUUID");

		if (tagCompound.func_74764_b("GolemAttacking"))
			setAttacking(tagCompound.func_74767_n("GolemAttacking"));
	}

	@Override
	public void func_213281_b(CompoundNBT tagCompound)
	{
		super.func_213281_b(tagCompound);

		// Skipped when no caster was ever set, so such a golem reloads with no caster and keeps
		// the non-player rules.
		if (this.casterUuid != null)
			tagCompound.func_186854_a("OwnerUUID", this.casterUuid);

		tagCompound.func_74757_a("IsEnraged", this.isEnraged());
		tagCompound.func_74757_a("IsRanged", this.isRanged());
		tagCompound.func_74757_a("GolemAttacking", getAttacking());
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		if (entityIn != null)
		{
			// Status byte 4 reaches func_70103_a on clients, which mirrors the attack timer and
			// the sound there.
			this.field_70170_p.func_72960_a(this, (byte) 4);

			this.attackTimer = 10;

			// Damage is 2.5 base, 3.5 when enraged, plus 2 with a player caster: a player-summoned
			// enraged golem deals 5.5 and an uncasted calm one 2.5.
			float damage = (this.playerSpawned() ? 2.0F : 0.0F) + (this.isEnraged() ? 3.5F : 2.5F);

			// With a caster, the damage source credits the caster through EntityUtil; otherwise a
			// mob source from the golem itself, modified by func_76351_m, is used.
			boolean hurt = entityIn.func_70097_a(this.getCaster() != null ? EntityUtil.DamageSources.causeSummonDamage(this, this.getCaster()) : DamageSource.func_76358_a(this).func_76351_m(), damage);

			if (hurt)
			{
				// func_174815_a runs only when the target actually accepted the damage.
				this.func_174815_a(this, entityIn);
			}

			this.func_184185_a(SkiesSounds.ENTITY_ARTIFICIAL_GOLEM_ATTACK, 1.0F, 1.0F);
			return hurt;
		}

		return super.func_70652_k(entityIn);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		// Any other status byte falls through to the parent's handling.
		if (id == 4)
		{
			this.attackTimer = 10;
			this.func_184185_a(SkiesSounds.ENTITY_ARTIFICIAL_GOLEM_ATTACK, 1.0F, 1.0F);
		}
		else
		{
			super.func_70103_a(id);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public int getAttackTimer()
	{
		return this.attackTimer;
	}

	/**
	 * The checks run in order: null is never an ally, the caster always is, a VexEntity is judged
	 * by whatever its func_190645_o() returns, and any living entity with the golem's own
	 * func_70668_bt() value counts only while both have no func_96124_cp() value.
	 */
	@Override
	public boolean func_184191_r(Entity entityIn)
	{
		if (entityIn == null)
		{
			return false;
		}
		else if (this.getCaster() != null && entityIn.equals(this.getCaster()))
		{
			return true;
		}
		else if (entityIn instanceof VexEntity)
		{
			return this.func_184191_r(((VexEntity) entityIn).func_190645_o());
		}
		else if (entityIn instanceof LivingEntity && ((LivingEntity) entityIn).func_70668_bt() == CreatureAttribute.field_223225_d_)
		{
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
		}
		else
		{
			// The parent's answer is kept, except that the golem never counts itself.
			return super.func_184191_r(entityIn) && entityIn != this;
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// A golem rejects indirect damage, such as a projectile, whose source entity is any
		// ArtificialGolemEntity, so arrows from ranged golems never hurt golems.
		if (source instanceof IndirectEntityDamageSource && source.func_76346_g() instanceof ArtificialGolemEntity)
			return false;

		// The parent still runs for field_180137_b, so any effect there happens, but the call
		// reports false for that source.
		return super.func_70097_a(source, amount) && source != DamageSource.field_180137_b;
	}

	@Override
	public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn)
	{
		super.func_70624_b(entitylivingbaseIn);

		// ATTACKING mirrors whether any entity is set as target, so clients can read it.
		if (entitylivingbaseIn != null)
			this.setAttacking(true);
		else
			this.setAttacking(false);
	}

	@Override
	public CreatureAttribute func_70668_bt()
	{
		return CreatureAttribute.field_223225_d_;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return SkiesSounds.ENTITY_ARTIFICIAL_GOLEM_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SkiesSounds.ENTITY_ARTIFICIAL_GOLEM_DEATH;
	}

	@Override
	protected float func_70647_i()
	{
		return EntityUtil.getSoundPitchWithStart(this.field_70146_Z, 0.9F, 0.15F);
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
	}

	/* ==========Ranged========== */
	public void setRanged(boolean archer)
	{
		this.field_70180_af.func_187227_b(RANGED, archer);

		if (archer)
		{
			// A ranged golem gets its base raised from 10 to 20, and func_70606_j is then given
			// func_110138_aP() so the two line up; turning RANGED off does not undo this.
			this.func_110148_a(Attributes.field_233818_a_).func_111128_a(20.0F);
			this.func_70606_j(this.func_110138_aP());
		}
	}

	public boolean isRanged()
	{
		return this.field_70180_af.func_187225_a(RANGED);
	}

	public void setAttacking(boolean att)
	{
		this.field_70180_af.func_187227_b(ATTACKING, att);
	}

	public boolean getAttacking()
	{
		return this.field_70180_af.func_187225_a(ATTACKING);
	}

	public void setCaster(LivingEntity entityIn)
	{
		this.caster = entityIn;
		// The UUID is updated together with the reference, so passing null also clears what gets
		// saved.
		this.casterUuid = entityIn == null ? null : entityIn.func_110124_au();
	}

	public LivingEntity getCaster()
	{
		// Resolution happens only on a ServerWorld and only if the UUID names a LivingEntity;
		// until then this returns null, which makes playerSpawned false.
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld)
		{
			Entity entity = ((ServerWorld) this.field_70170_p).func_217461_a(this.casterUuid);

			if (entity instanceof LivingEntity)
			{
				this.caster = (LivingEntity) entity;
			}
		}

		return this.caster;
	}

	/* ==========Rage========== */

	public void setEnraged(boolean phaseTwo)
	{
		// Ranged golems never change ENRAGED or speed through this method.
		if (this.isRanged())
			return;

		// Speed is 0.22 calm and 0.25 enraged, or 0.25 and 0.27 when shouldBuff holds, overriding
		// the base from registerAttributes.
		this.func_110148_a(Attributes.field_233821_d_).func_111128_a((double) (phaseTwo ? (shouldBuff() ? 0.27F : 0.25F) : (shouldBuff() ? 0.25F : 0.22F)));

		this.field_70180_af.func_187227_b(ENRAGED, phaseTwo);
	}

	public boolean isEnraged()
	{
		return this.field_70180_af.func_187225_a(ENRAGED);
	}

	public boolean phaseTwoQualified()
	{
		return this.getCaster() != null && this.getCaster().func_110143_aJ() == (this.getCaster().func_110143_aJ() / this.getCaster().func_110138_aP());
	}

	public boolean playerSpawned()
	{
		return this.getCaster() != null && this.getCaster() instanceof PlayerEntity;
	}

	private boolean shouldBuff()
	{
		// Only a SummonerEntity caster with a difficulty id at or above ISkyBoss.Level.GOLD's id
		// speeds up its golems.
		if (this.getCaster() != null && this.getCaster() instanceof SummonerEntity)
		{
			SummonerEntity summoner = (SummonerEntity) this.getCaster();

			if (summoner.getDifficultyID() >= ISkyBoss.Level.GOLD.getId())
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor)
	{
		// The arrow comes from ProjectileHelper with a plain arrow stack, then passes through the
		// bow's customArrow hook before aiming.
		AbstractArrowEntity arrow = ProjectileHelper.func_221272_a(this, new ItemStack(Items.field_151032_g), distanceFactor);

		arrow = ((BowItem) new ItemStack(Items.field_151031_f).func_77973_b()).customArrow(arrow);
		double d0 = target.func_226277_ct_() - this.func_226277_ct_();
		// Vertical aim is the target's lowest box point plus a third of its height, measured from
		// the arrow's own height.
		double d1 = target.func_174813_aQ().field_72338_b + (double) (target.func_213302_cg() / 3.0F) - arrow.func_226278_cu_();
		double d2 = target.func_226281_cx_() - this.func_226281_cx_();
		double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d2 * d2);
		// The vertical part gets 0.2 times the horizontal distance added to arc the shot, so a
		// target 10 blocks away is aimed 2 blocks higher. Spread is 14 minus four times
		// func_151525_a(), so a value of 3 gives 2.
		arrow.func_70186_c(d0, d1 + d3 * (double) 0.2F, d2, 1.6F, (float) (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
		this.func_184185_a(SoundEvents.field_187737_v, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		this.field_70170_p.func_217376_c(arrow);
	}

	/**
	 * A copy of MeleeAttackGoal that runs only for melee golems and keeps its own repath
	 * bookkeeping.
	 */
	class MeleeGolemAttackGoal extends MeleeAttackGoal
	{
		/**
		 * Read by reflection when the object is built, so it starts from the parent's value at
		 * that moment and is then kept separately from the parent's field.
		 */
		protected int delayCounter = (Integer) ObfuscationReflectionHelper.getPrivateValue(MeleeAttackGoal.class, this, "field_75445_i");

		private int failedPathFindingPenalty = 0;
		private double targetX;
		private double targetY;
		private double targetZ;
		private boolean longMemory;
		private boolean canPenalize = false;

		public MeleeGolemAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory)
		{
			super(creature, speedIn, useLongMemory);

			this.longMemory = useLongMemory;
		}

		@Override
		public boolean func_75250_a()
		{
			ArtificialGolemEntity golem = (ArtificialGolemEntity) this.field_75441_b;

			// Both start and continue also require the golem not to be ranged, so becoming ranged
			// stops melee at the next check.
			return super.func_75250_a() && !golem.isRanged();
		}

		@Override
		public boolean func_75253_b()
		{
			ArtificialGolemEntity golem = (ArtificialGolemEntity) this.field_75441_b;

			return super.func_75253_b() && !golem.isRanged();
		}

		@Override
		public void func_75246_d()
		{
			if (this.field_75441_b.func_70638_az() == null || field_75441_b == null)
			{
				return;
			}

			LivingEntity targetEntity = field_75441_b.func_70638_az();
			field_75441_b.func_70671_ap().func_75651_a(targetEntity, 30.0F, 30.0F);
			double distSq = this.field_75441_b.func_70092_e((double) targetEntity.func_226277_ct_(), (double) targetEntity.func_226278_cu_(), (double) targetEntity.func_226281_cx_());

			// Clamped at zero so the delay cannot go negative while waiting.
			this.delayCounter = Math.max(this.delayCounter - 1, 0);

			// A new target position is recorded when the target is remembered or seen, the delay
			// has run out, and either none is stored yet, the target has moved at least 1 block
			// (squared distance 1), or a 5% random chance comes up.
			if ((this.longMemory || this.field_75441_b.func_70635_at().func_75522_a(targetEntity)) && this.delayCounter <= 0 && ((this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D) || targetEntity.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.field_75441_b.func_70681_au().nextFloat() < 0.05F))
			{
				this.targetX = targetEntity.func_226277_ct_();
				this.targetY = targetEntity.func_226278_cu_();
				this.targetZ = targetEntity.func_226281_cx_();
				// The next check waits 4 to 10 ticks.
				this.delayCounter = 4 + this.field_75441_b.func_70681_au().nextInt(7);

				if (canPenalize)
				{
					this.delayCounter += this.failedPathFindingPenalty;

					if (this.field_75441_b.func_70661_as().func_75505_d() != null)
					{
						PathPoint finalPathPoint = this.field_75441_b.func_70661_as().func_75505_d().func_75870_c();
						if (finalPathPoint != null && targetEntity.func_70092_e((double) finalPathPoint.field_75839_a, (double) finalPathPoint.field_75837_b, (double) finalPathPoint.field_75838_c) < 1.0D)
							this.failedPathFindingPenalty = 0;
						else
							this.failedPathFindingPenalty += 10;
					}
					else
					{
						this.failedPathFindingPenalty += 10;
					}
				}

				// Far targets are rechecked less often: beyond 32 blocks (1024 squared) 10 more
				// ticks, beyond 16 blocks (256 squared) 5 more.
				if (distSq > 1024.0D)
					this.delayCounter += 10;
				else if (distSq > 256.0D)
					this.delayCounter += 5;
			}

			// The parent's private attack countdown is read and written back one lower by
			// reflection, floored at zero, before func_190102_a decides whether to swing at this
			// distance.
			int attackTick = (Integer) ObfuscationReflectionHelper.getPrivateValue(MeleeAttackGoal.class, this, "field_234037_i_");
			ObfuscationReflectionHelper.setPrivateValue(MeleeAttackGoal.class, this, Math.max(attackTick - 1, 0), "field_234037_i_");
			this.func_190102_a(targetEntity, distSq);
		}
	}

	/**
	 * Strafes around the target and fires arrows through the golem's IRangedAttackMob method, only
	 * while the golem is ranged.
	 */
	class RangedGolemAttackGoal<T extends ArtificialGolemEntity & IRangedAttackMob> extends Goal
	{
		private final T entity;
		private final double moveSpeedAmp;
		private int attackCooldown;
		private final float maxAttackDistance;
		private int seeTime;
		private boolean strafingClockwise;
		private boolean strafingBackwards;
		private int strafingTime = -1;

		public RangedGolemAttackGoal(T mob, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn)
		{
			this.entity = mob;
			this.moveSpeedAmp = moveSpeedAmpIn;
			this.attackCooldown = attackCooldownIn;
			// Stored squared so it compares directly with squared distances: 15 becomes 225.
			this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		public void setAttackCooldown(int attackCooldownIn)
		{
			this.attackCooldown = attackCooldownIn;
		}

		@Override
		public boolean func_75250_a()
		{
			return this.entity.func_70638_az() == null ? false : this.entity.isRanged();
		}

		@Override
		public boolean func_75253_b()
		{
			// Keeps running after losing the target until navigation is done, but stops at once if
			// the golem stops being ranged.
			return this.entity.isRanged() && (this.func_75250_a() || !this.entity.func_70661_as().func_75500_f());
		}

		@Override
		public void func_75249_e()
		{
			super.func_75249_e();
			this.entity.func_213395_q(true);
		}

		@Override
		public void func_75251_c()
		{
			super.func_75251_c();
			this.entity.func_213395_q(false);
			// Sight memory is reset so the next run starts fresh.
			this.seeTime = 0;
			this.entity.func_184602_cy();
		}

		@Override
		public void func_75246_d()
		{
			LivingEntity targetEntity = this.entity.func_70638_az();

			if (targetEntity != null)
			{
				double distSq = this.entity.func_70092_e(targetEntity.func_226277_ct_(), targetEntity.func_174813_aQ().field_72338_b, targetEntity.func_226281_cx_());
				boolean canSee = this.entity.func_70635_at().func_75522_a(targetEntity);
				boolean sawBefore = this.seeTime > 0;

				// seeTime counts up while visible and down while hidden, restarting from zero
				// whenever visibility flips.
				if (canSee != sawBefore)
				{
					this.seeTime = 0;
				}

				if (canSee)
				{
					++this.seeTime;
				}
				else
				{
					--this.seeTime;
				}

				// After 20 ticks of sight within range (15 blocks), pathing stops and strafing
				// starts; otherwise it walks toward the target and strafing is switched off with
				// -1.
				if (!(distSq > (double) this.maxAttackDistance) && this.seeTime >= 20)
				{
					this.entity.func_70661_as().func_75499_g();
					++this.strafingTime;
				}
				else
				{
					this.entity.func_70661_as().func_75497_a(targetEntity, this.moveSpeedAmp);
					this.strafingTime = -1;
				}

				// Every 20 strafing ticks each direction may flip, each with a 30% chance.
				if (this.strafingTime >= 20)
				{
					if ((double) this.entity.func_70681_au().nextFloat() < 0.3D)
					{
						this.strafingClockwise = !this.strafingClockwise;
					}

					if ((double) this.entity.func_70681_au().nextFloat() < 0.3D)
					{
						this.strafingBackwards = !this.strafingBackwards;
					}

					this.strafingTime = 0;
				}

				// Strafing backs off when closer than half the range (56.25 squared, 7.5 blocks)
				// and closes in beyond about 13 blocks (168.75 squared).
				if (this.strafingTime > -1)
				{
					if (distSq > (double) (this.maxAttackDistance * 0.75F))
					{
						this.strafingBackwards = false;
					}
					else if (distSq < (double) (this.maxAttackDistance * 0.25F))
					{
						this.strafingBackwards = true;
					}

					this.entity.func_70605_aq().func_188488_a(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
					this.entity.func_70625_a(targetEntity, 30.0F, 30.0F);
				}
				else
				{
					this.entity.func_70671_ap().func_75651_a(targetEntity, 30.0F, 30.0F);
				}

				// After more than 60 ticks without sight, func_184602_cy is called with no shot.
				if (!canSee && this.seeTime < -60)
				{
					this.entity.func_184602_cy();
				}
				else if (canSee && this.entity.field_70173_aa % 40 == 0)
				{
					// Shots fire whenever the target is visible and the golem's tick count is a
					// multiple of 40, so at most one every 40 ticks; the distance factor comes
					// from BowItem given a value of 20 to 24.
					this.entity.func_184602_cy();
					this.entity.func_82196_d(targetEntity, BowItem.func_185059_b(20 + ArtificialGolemEntity.this.field_70146_Z.nextInt(5)));
				}
			}
		}
	}
}
