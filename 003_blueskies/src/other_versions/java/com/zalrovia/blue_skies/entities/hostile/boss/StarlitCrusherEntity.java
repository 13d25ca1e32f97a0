/*
 * A boss mob that fights around a home block position and switches between goal-driven attacks. It
 * grows four wall entities around home, fires root lines and root rings while all four walls
 * stand, smashes the ground once some have fallen, summons owls and spewters while rooted, and
 * spins or spews leaves once the spin cooldown runs out. The entity and its inner goal classes
 * share private counters and four synched data values, so each goal's start and continue checks
 * read what m_8119_, m_6469_ and the other goals write. Server-side changes reach clients as byte
 * events handled in m_7822_, and death runs as a sequence over many m_6153_ calls.
 */
package com.zalrovia.blue_skies.entities.hostile.boss;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.zalrovia.blue_skies.data.objects.tags.SkiesEntityTags;
import com.zalrovia.blue_skies.entities.hostile.SpewterEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntRootEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntWallEntity;
import com.zalrovia.blue_skies.entities.passive.SnowOwlEntity;
import com.zalrovia.blue_skies.entities.projectile.EntLeafEntity;
import com.zalrovia.blue_skies.entities.projectile.SpearEntity;
import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;
import com.zalrovia.blue_skies.entities.util.StarlitCrusherSpinSound;
import com.zalrovia.blue_skies.entities.util.StunnableLookController;
import com.zalrovia.blue_skies.entities.util.StunnedEntitySound;
import com.zalrovia.blue_skies.entities.util.base.SkiesBossEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.entities.util.interfaces.IStunnableMob;
import com.zalrovia.blue_skies.items.LootBagItem;
import com.zalrovia.blue_skies.items.tools.SkyAxeItem;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDamageSources;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.zalrovia.structure_gel.api.util.Positions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolActions;

/**
 * Stun is held only as the synched stun count being above zero. Most attacks, damage rules,
 * movement and sounds in this class branch on it, on the rooted and spinning flags and on how many
 * walls stand around home.
 */
public class StarlitCrusherEntity extends SkiesBossEntity implements IStunnableMob
{
	/**
	 * Filter for getOwlsInDungeonArea, so only owls whose isOwlHostile() is true are counted.
	 * OwlSpawnAttackGoal sets that flag on every owl it spawns, which lets the owl cooldown and
	 * the owl goal see their own summons.
	 */
	public static final Predicate<SnowOwlEntity> OWL_HOSTILE = owl -> owl.isOwlHostile();
	/**
	 * Synched rooted flag. OwlSpawnAttackGoal sets it. A spear stun in m_6469_, the smash and spin
	 * goals and peacefulTick clear it, and so does m_8119_ when m_21223_() reaches m_21233_()
	 * outside the owl phase.
	 */
	protected static final EntityDataAccessor<Boolean> ROOTED = SynchedEntityData.m_135353_(StarlitCrusherEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Remaining stun count; isStunned is this being above zero. m_8119_ lowers it by one per call,
	 * and every write goes through setStunTime, so reaching zero also resets the spear, melee and
	 * owl timers.
	 */
	protected static final EntityDataAccessor<Integer> TIME_STUNNED = SynchedEntityData.m_135353_(StarlitCrusherEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Counts down in m_8119_ only while m_5448_() is non-null, the boss is neither stunned nor
	 * spinning and it is within 5 of home. At zero the spin and leaf goals may start and the wall
	 * goal stops. With no m_5448_() it goes back to 400.
	 */
	protected static final EntityDataAccessor<Integer> SPIN_COOLDOWN = SynchedEntityData.m_135353_(StarlitCrusherEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Synched spinning flag. While it is set, m_6469_ refuses damage, contact hits have no
	 * cooldown and push harder, and step sounds stop.
	 */
	protected static final EntityDataAccessor<Boolean> SPINNING = SynchedEntityData.m_135353_(StarlitCrusherEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Set to 10 on each non-spinning contact hit and by event 4 on clients, then lowered by one
	 * per m_8119_ call.
	 */
	public int attackTimer;
	/**
	 * Rises by one per m_8119_ call while spinning and returns to 0 otherwise; setSpinning also
	 * zeroes it on every call.
	 */
	public int spinTimer;
	/**
	 * Set to 21 together with event 5 by the smash and spin goals, then counted down in m_8119_.
	 */
	public int smashTimer;
	/**
	 * Private goal timers. regrowWallsTimer is set to 100 when walls grow and only falls while
	 * fewer than four walls stand. owlSpawnCooldown only falls while no hostile owls are found.
	 * spearImmuneTime only falls while the boss is neither boss-invulnerable nor stunned, and
	 * returns to 60 whenever a stun ends. peacefulTick restores the initial values given here.
	 */
	private int rootWaveCooldown, regrowWallsTimer, owlSpawnCooldown = 400, forceHomeTimer = 200, deathTicks, meleeCooldown, spearImmuneTime = 60;
	public byte rootingTime;
	/**
	 * The owl and spewter goals set it, and their endings and m_6710_(null) clear it; events 6, 7
	 * and 8 mirror the same changes on clients.
	 */
	public boolean canShake = false;
	/**
	 * When setStunned(true, time) runs, every item here is put on cooldown for each player in the
	 * dungeon area for time * 3, so a stun of 120 locks them for 360.
	 */
	public static Set<Item> SPEARS = ImmutableSet.of(SkiesItems.bluebright_spear, SkiesItems.lunar_spear, SkiesItems.starlit_spear, SkiesItems.dusk_spear, SkiesItems.frostbright_spear, SkiesItems.maple_spear, SkiesItems.comet_spear, SkiesItems.soulbound_spear);

	/**
	 * Client-only handles. playStunSound and playSpinSound start a new instance only when the
	 * previous one is missing or the sound manager no longer reports it active.
	 */
	@OnlyIn(Dist.CLIENT)
	private SoundInstance stunSound, spinSound;

	/**
	 * f_21364_ = 40 is the budget that m_6153_ reads as "money" when it drops experience during
	 * death. The look controller is replaced with StunnableLookController.
	 */
	public StarlitCrusherEntity(EntityType<? extends StarlitCrusherEntity> type, Level worldIn)
	{
		super(type, worldIn);
		this.f_21365_ = new StunnableLookController(this);
		this.f_21364_ = 40;
	}

	/**
	 * The boss attack goals all share priority 3 and the wall goal sits at 2. Which one runs is
	 * decided mostly by their start checks on wall count, regrowWallsTimer, spin cooldown, owl
	 * cooldown, rooted state and phase.
	 */
	@Override
	protected void m_8099_()
	{
		super.m_8099_();
		this.goalSelector2.addSkyGoal(1, new FloatGoal(this));
		this.goalSelector2.addSkyGoal(2, new NearestAttackableTargetGoal<Player>(this, Player.class, false).m_26146_(6000));
		this.goalSelector2.addSkyGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.goalSelector2.addSkyGoal(6, new RandomLookAroundGoal(this));
		this.targetSelector2.addSkyGoal(1, new HurtByTargetGoal(this));
		this.goalSelector2.addSkyGoal(2, new GrowWoodenWallsGoal());
		this.goalSelector2.addSkyGoal(3, new DirectRootAttackGoal());
		this.goalSelector2.addSkyGoal(3, new SurroundingRootAttackGoal());
		this.goalSelector2.addSkyGoal(3, new SmashGroundAttackGoal());
		this.goalSelector2.addSkyGoal(3, new SpinAttackGoal());
		this.goalSelector2.addSkyGoal(3, new SpewLeavesAttackGoal());
		this.goalSelector2.addSkyGoal(3, new OwlSpawnAttackGoal());
		this.goalSelector2.addSkyGoal(3, new SpewterSpawnAttackGoal());
	}

	/**
	 * Synched defaults: not rooted, not stunned, not spinning, spin cooldown 400. They are defined
	 * directly, so the reset side effects in setStunTime do not run here.
	 */
	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		this.f_19804_.m_135372_(ROOTED, false);
		this.f_19804_.m_135372_(TIME_STUNNED, 0);
		this.f_19804_.m_135372_(SPIN_COOLDOWN, 400);
		this.f_19804_.m_135372_(SPINNING, false);
	}

	/**
	 * The first value, 500, matches the base in getBossHealth. The f_22281_ value of 10 is
	 * replaced per difficulty in m_6518_ with 12, 10 or 8.
	 */
	public static AttributeSupplier.Builder registerAttributes()
	{
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 500.0D).m_22268_(Attributes.f_22277_, 30.0D).m_22268_(Attributes.f_22279_, 0.20000000298023224D).m_22268_(Attributes.f_22281_, 10.0D).m_22268_(Attributes.f_22278_, 100.0D);
	}

	/**
	 * Adds 150 per extra player; two extra players give 500 + 2 * 150 = 800.
	 */
	@Override
	public double getBossHealth()
	{
		return 500 + this.getExtraPlayers() * 150;
	}

	@Override
	public float getHealAmount()
	{
		return 30;
	}

	@Override
	public LootBagItem getLootBag()
	{
		return SkiesItems.loot_bag_starlit_crusher;
	}

	@Override
	public TrophyBlock getTrophy()
	{
		return SkiesBlocks.starlit_crusher_trophy;
	}

	@Override
	public float getMaxReach()
	{
		return 4.15F;
	}

	/**
	 * While the boss is boss-invulnerable, stunned or rooted, or while m_6084_() is false, the x
	 * and z parts of the movement are dropped and only the middle component is kept, so (0.3,
	 * -0.08, 0.1) becomes (0, -0.08, 0).
	 */
	@Override
	public void m_6478_(MoverType type, Vec3 vec)
	{
		if (this.isBossInvul() || this.isStunned() || this.isRooted() || !this.m_6084_())
			super.m_6478_(type, new Vec3(0, vec.f_82480_, 0));
		else
			super.m_6478_(type, vec);
	}

	/**
	 * For a TRIGGERED spawn with a home, m_46961_ is called on the home position first. On the
	 * server, the f_22281_ base becomes 12 at GOLD or above, 10 at exactly SILVER and 8 for
	 * anything lower.
	 */
	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
	{
		if (reason == MobSpawnType.TRIGGERED && this.getHome() != null)
			this.m_9236_().m_46961_(this.getHome(), false);
		if (!this.m_9236_().f_46443_)
			this.m_21051_(Attributes.f_22281_).m_22100_(this.getDifficultyID() >= BossLevel.GOLD.getId() ? 12.0D : this.getDifficultyID() == BossLevel.SILVER.getId() ? 10.0D : 8.0D);
		return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	/**
	 * The order matters. setStunTime with a stored 0 resets spearImmuneTime and meleeCooldown and
	 * lifts a low owlSpawnCooldown as side effects. The later reads of OwlSpawnCooldown and
	 * SpearImmuneTime then replace those values with the saved ones.
	 */
	@Override
	public void m_20258_(CompoundTag compound)
	{
		super.m_20258_(compound);
		this.setRooted(compound.m_128471_("IsRooted"));
		this.setStunTime(compound.m_128451_("StunTime"));
		this.setSpinCooldown(compound.m_128451_("SpinCooldown"));
		this.rootWaveCooldown = compound.m_128451_("RootWaveCooldown");
		this.regrowWallsTimer = compound.m_128451_("WallRegrowthTime");
		this.owlSpawnCooldown = compound.m_128451_("OwlSpawnCooldown");
		this.deathTicks = compound.m_128451_("BossDeathTicks");
		this.forceHomeTimer = compound.m_128451_("ForceHomeTimer");
		this.spearImmuneTime = compound.m_128451_("SpearImmuneTime");
	}

	/**
	 * Writes the same nine keys that m_20258_ reads back, including the rooted flag, the stun
	 * count and the spin cooldown held in synched data.
	 */
	@Override
	public void m_7380_(CompoundTag compound)
	{
		super.m_7380_(compound);
		compound.m_128379_("IsRooted", this.isRooted());
		compound.m_128405_("StunTime", this.getStunTime());
		compound.m_128405_("SpinCooldown", this.getSpinCooldown());
		compound.m_128405_("RootWaveCooldown", this.rootWaveCooldown);
		compound.m_128405_("WallRegrowthTime", this.regrowWallsTimer);
		compound.m_128405_("OwlSpawnCooldown", this.owlSpawnCooldown);
		compound.m_128405_("BossDeathTicks", this.deathTicks);
		compound.m_128405_("ForceHomeTimer", this.forceHomeTimer);
		compound.m_128405_("SpearImmuneTime", this.spearImmuneTime);
	}

	/**
	 * Two effect types are refused outright with false; every other effect is left to the
	 * superclass.
	 */
	@Override
	public boolean m_7301_(MobEffectInstance effect)
	{
		return effect.m_19544_() == MobEffects.f_19620_ || effect.m_19544_() == MobEffects.f_19597_ ? false : super.m_7301_(effect);
	}

	/**
	 * Passing null broadcasts event 6 and clears canShake here before the superclass stores the
	 * value. The client handler for event 6 resets owlSpawnCooldown to 400 and canShake to false.
	 */
	@Override
	public void m_6710_(LivingEntity living)
	{
		if (living == null)
		{
			this.m_9236_().m_7605_(this, (byte) 6);
			this.canShake = false;
		}
		super.m_6710_(living);
	}

	/**
	 * Per-call bookkeeping: counts timers down, ends stuns, deals contact damage, pulls the boss
	 * back home, resets the spin cooldown, heals while rooted and spawns particles. Most goals
	 * read the timers lowered here, so changing their rates changes the attack rhythm.
	 */
	@Override
	public void m_8119_()
	{
		super.m_8119_();
		if (this.attackTimer > 0)
			--this.attackTimer;
		if (this.smashTimer > 0)
			--this.smashTimer;
		if (this.meleeCooldown > 0)
			--this.meleeCooldown;
		if (this.rootWaveCooldown > 0)
			--this.rootWaveCooldown;
		// getOwlsInDungeonArea returns an empty list on clients, so the client copy always counts
		// down. The server copy pauses while any hostile owl is within range of home.
		if (this.owlSpawnCooldown > 0 && this.getOwlsInDungeonArea().isEmpty())
			--this.owlSpawnCooldown;
		if (!this.isBossInvul() && !this.isStunned() && this.spearImmuneTime > 0)
			--this.spearImmuneTime;
		if (this.isSpinning())
			++this.spinTimer;
		else
			this.spinTimer = 0;
		// Without a home this is 0, so the spin cooldown keeps counting and the home-return block
		// below treats the boss as already home.
		double distanceToHome = this.getHome() != null ? this.getDistanceToPos(this.getHome()) : 0;
		if (this.m_5448_() != null && this.getSpinCooldown() > 0 && !this.isStunned() && !this.isSpinning() && distanceToHome <= 5)
			this.setSpinCooldown(this.getSpinCooldown() - 1);
		// For wall respawn
		if (this.getWallsInDungeonArea(5).size() < 4 && this.regrowWallsTimer > 0)
			--this.regrowWallsTimer;
		// Everything below runs only when m_21525_() is false and m_6084_() is true.
		if (!this.m_21525_() && this.m_6084_())
		{
			if (this.isStunned())
			{
				// Lowering the count to 0 goes through setStunTime, which resets spearImmuneTime
				// to 60 and meleeCooldown to 15 and lifts owlSpawnCooldown to at least 200.
				this.setStunTime(this.getStunTime() - 1);
				// One call before the stun ends, regrowWallsTimer is zeroed, so
				// GrowWoodenWallsGoal's start check can pass as soon as the stun clears.
				if (this.getStunTime() == 1)
					this.regrowWallsTimer = 0;
			}
			else
			{
				if (!this.isBossInvul())
				{
					// Contact range widens from 2.1 to 2.75 once fewer than four walls stand.
					double distanceForPlayer = this.getWallsInDungeonArea(5).size() < 4 ? 2.75 : 2.1;
					if (!this.m_9236_().f_46443_)
					{
						// Each living entity in range that passes canSeeAndAttackPredicate is hit
						// through m_7327_. Outside a spin the cooldown becomes 20 after a hit, so
						// contact damage lands at most once per 20 calls. While spinning it stays
						// at 0 and everything in range is hit on every call. The f_19797_ > 20
						// check skips the first 20 counts.
						if (this.meleeCooldown <= 0 && this.f_19797_ > 20)
						{
							for (LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(distanceForPlayer), this.canSeeAndAttackPredicate()))
							{
								this.m_7327_(living);
								if (!this.isSpinning())
									this.meleeCooldown = 20;
								// With no current m_5448_(), the first entity hit becomes it.
								if (this.m_5448_() == null)
									this.m_6710_(living);
							}
						}
						if (this.isDungeonSpawned())
						{
							// Pull-home rule. While the boss is away from home with spin cooldown
							// left, or whenever all four walls stand, it paths home when farther
							// than 5 and edges its x and z toward the home centre when nearer.
							// forceHomeTimer falls through lowerCooldown meanwhile. Once the timer
							// reaches 0, m_6021_ puts the boss at the home centre if it is still
							// more than 0.5 away. With fewer than four walls and no pull needed,
							// the timer is refilled to 140.
							int walls = this.getWallsInDungeonArea(5).size();
							if ((distanceToHome > 0.1 && this.getSpinCooldown() > 0) || walls >= 4)
							{
								if (this.forceHomeTimer > 0)
								{
									if (distanceToHome > 5)
										this.m_21573_().m_26519_(this.getHome().m_123341_() + 0.5F, this.getHome().m_123342_(), this.getHome().m_123343_() + 0.5F, 1.5D);
									else if (distanceToHome > 0.1)
									{
										this.m_21573_().m_26573_();
										// Navigation from m_21573_() is stopped first. Then x and
										// z each move from the current position toward the home
										// block centre (+0.5) via Mth.m_14121_ with 0.01, and the
										// move control is pointed at the same centre.
										this.m_6034_(Mth.m_14121_((float) this.m_20185_(), this.getHome().m_123341_() + 0.5F, 0.01F), this.m_20186_(), Mth.m_14121_((float) this.m_20189_(), this.getHome().m_123343_() + 0.5F, 0.01F));
										this.m_21566_().m_6849_(this.getHome().m_123341_() + 0.5F, this.getHome().m_123342_(), this.getHome().m_123343_() + 0.5F, 1.0D);
									}
									this.forceHomeTimer = this.lowerCooldown(this.forceHomeTimer);
								}
								else if (distanceToHome > 0.5)
									this.m_6021_(this.getHome().m_123341_() + 0.5F, this.getHome().m_123342_(), this.getHome().m_123343_() + 0.5F);
							}
							else if (walls < 4)
								this.forceHomeTimer = 140;
						}

					}
				}
			}

			if (!this.m_9236_().f_46443_)
			{
				if (this.m_5448_() == null)
				{
					// Without m_5448_() the spin attack is disarmed: the cooldown goes back to 400
					// and spinning is cleared, so the next engagement starts with the full
					// countdown.
					this.setSpinCooldown(400);
					this.setSpinning(false);
				}
			}

			// Check for owl spawn and rooting
			if (this.isRooted() && this.f_19797_ % 40 == 0)
			{
				// Checked every 40 f_19797_ counts while rooted. Rooting ends once m_21223_()
				// reaches m_21233_(), unless owlSpawnCooldown is 0, which is the owl phase. The
				// m_5634_ heal of 1 or 2 always happens on PLATINUM and on a 30% roll otherwise,
				// even on the call that ended rooting.
				if (this.m_21223_() >= this.m_21233_() && this.owlSpawnCooldown > 0)
					this.setRooted(false);
				if ((this.getDifficultyID() != BossLevel.PLATINUM.getId() && this.f_19796_.m_188501_() < 0.3F) || this.getDifficultyID() == BossLevel.PLATINUM.getId())
				{
					this.m_5634_(this.f_19796_.m_188503_(2) + 1);
					this.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_HEAL, 0.8F, 1.0F);
				}
			}

			if (!this.m_9236_().f_46443_)
			{
				// Clearing through m_6710_(null) also fires event 6 and clears canShake, as the
				// override above does.
				if (this.m_5448_() != null && (!EntityUtil.CAN_ATTACK.test(this.m_5448_()) || !this.m_5448_().m_6084_()))
					this.m_6710_((LivingEntity) null);
			}
			// Spawn particles for Entity's shake
			if (this.isSpinning() && this.m_9236_() instanceof ServerLevel)
				for (int i = 0; i < 2; i++)
				{
					((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1, this.m_20191_().m_82362_() / 4.0D, 0.1D, this.m_20191_().m_82385_() / 4.0D, 0.05D);
					((ServerLevel) this.m_9236_()).m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, this.m_9236_().m_8055_(this.m_20183_().m_7495_())), this.m_20185_(), this.m_20186_(), this.m_20189_(), 3, this.m_20191_().m_82362_() / 4.0D, 0.1D, this.m_20191_().m_82385_() / 4.0D, 0.05D);
				}
		}
	}

	/**
	 * Adds one falling-leaf particle just above the head on each call while boss-invulnerable,
	 * spread over half the box width.
	 */
	@Override
	public void invulnerableTick()
	{
		super.invulnerableTick();
		if (this.m_9236_() instanceof ServerLevel)
			((ServerLevel) this.m_9236_()).m_8767_(SkiesParticles.FALLING_LEAF, this.m_20185_(), this.m_20186_() + this.m_20206_() + 0.1F, this.m_20189_(), 1, this.m_20191_().m_82362_() / 2.0D, 0.1F, this.m_20191_().m_82385_() / 2.0D, 0.05D);
	}

	/**
	 * Returns the combat state to the field defaults and removes summoned allies.
	 * setStunned(false) goes through setStunTime(0), and the explicit assignments below then
	 * overwrite its resets.
	 */
	@Override
	public void peacefulTick()
	{
		this.setRooted(false);
		this.setSpinning(false);
		this.setStunned(false);
		this.rootWaveCooldown = 0;
		this.regrowWallsTimer = 0;
		this.owlSpawnCooldown = 400;
		this.forceHomeTimer = 200;
		this.spearImmuneTime = 60;
		this.discardAllies();
	}

	/**
	 * Walls within 5 of home are removed, with the damage effect only for multipart walls.
	 * Spewters and owls have m_21373_ called before m_146870_.
	 */
	private void discardAllies()
	{
		for (EntWallEntity walls : this.getWallsInDungeonArea(5))
		{
			if (walls.isMultipartEntity())
				walls.playDamageEffect();
			walls.m_146870_();
		}

		for (SpewterEntity spewters : this.getSpewtersInDungeonArea())
		{
			spewters.m_21373_();
			spewters.m_146870_();
		}

		for (SnowOwlEntity owls : this.getOwlsInDungeonArea())
		{
			owls.m_21373_();
			owls.m_146870_();
		}
	}

	/**
	 * Death runs over many calls, and deathTicks rises by one per call. The superclass handling
	 * runs only while deathTicks is below 19. Experience drops every fifth count above 30,
	 * particle bursts start at 100, and at 120 a potted starlit sapling replaces the boss.
	 */
	@Override
	protected void m_6153_()
	{
		if (this.isStunned()) // Undo Stun if Crusher stunned
			this.setStunned(false);

		boolean flag = this.m_9236_().m_46469_().m_46207_(GameRules.f_46135_);
		// Removes allies
		this.discardAllies();
		this.deathTicks++;
		// Regular death
		if (this.deathTicks < 19)
			super.m_6153_();

		// f_21364_ is 40 from the constructor, so each drop is Mth.m_14143_ of 40 * 0.08 = 3.2.
		// Counting from zero, drops come at 35, 40, ..., 120, which is 18 drops, and none come
		// while the f_46135_ game rule is off.
		float money = this.f_21364_;
		// Drops experience in small batches
		if (this.deathTicks > 30 && this.deathTicks % 5 == 0)
		{
			if (flag)
				this.dropExperience(Mth.m_14143_(money * 0.08F));
		}

		if (this.deathTicks >= 100 && !this.m_9236_().f_46443_)
		{
			if (this.deathTicks >= 120)
			{
				// For a dungeon boss whose home is not the BlockPos.f_121853_ instance (compared
				// by reference), the sapling goes on the home block; otherwise it goes on the
				// boss's own block. m_146870_ then ends the sequence.
				if (this.isDungeonSpawned() && this.getHome() != null && this.getHome() != BlockPos.f_121853_)
					this.m_9236_().m_46597_(this.getHome(), SkiesBlocks.potted_starlit_sapling.m_49966_());
				else
					this.m_9236_().m_46597_(this.m_20183_(), SkiesBlocks.potted_starlit_sapling.m_49966_());
				this.m_146870_();
			}
			// Sends out particle burst upon death every 2 ticks after 100 tick period
			if (this.deathTicks % 2 == 0)
				for (int i = 0; i < 20; ++i)
					this.m_9236_().m_7605_(this, (byte) 9);
		}

		// Every fifth count the server also sends 4 bursts of 40 starlit log particles, spread
		// over a quarter of each box dimension.
		if (this.deathTicks % 5 == 0 && this.m_9236_() instanceof ServerLevel)
			for (int i = 0; i < 4; i++)
				((ServerLevel) this.m_9236_()).m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, SkiesBlocks.starlit_log.m_49966_()), this.m_20185_(), this.m_20186_() + 0.1F, this.m_20189_(), 40, this.m_20191_().m_82362_() / 4.0D, this.m_20191_().m_82376_() / 4.0D, this.m_20191_().m_82385_() / 4.0D, 0.05D);
	}

	/**
	 * Spends the amount in pieces sized by ExperienceOrb.m_20782_ and spawns one orb per piece; an
	 * amount of zero or less spawns nothing.
	 */
	private void dropExperience(int amount)
	{
		while (amount > 0)
		{
			int i = ExperienceOrb.m_20782_(amount);
			amount -= i;
			this.m_9236_().m_7967_(new ExperienceOrb(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), i));
		}
	}

	/**
	 * Returns false whatever the distance, multiplier or source.
	 */
	@Override
	public boolean m_142535_(float distance, float damageMultiplier, DamageSource source)
	{
		return false;
	}

	/**
	 * Unlike discardAllies, every wall gets the damage effect whether or not it is multipart.
	 * Allies and then the boss are removed via m_146870_.
	 */
	@Override
	public void m_6074_()
	{
		for (EntWallEntity walls : this.getWallsInDungeonArea(5))
		{
			walls.playDamageEffect();
			walls.m_146870_();
		}

		for (SpewterEntity spewters : this.getSpewtersInDungeonArea())
		{
			spewters.m_21373_();
			spewters.m_146870_();
		}

		for (SnowOwlEntity owls : this.getOwlsInDungeonArea())
		{
			owls.m_21373_();
			owls.m_146870_();
		}
		this.m_146870_();
	}

	/**
	 * Returns 2.3 normally and 1.3 while rooted or stunned.
	 */
	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn)
	{
		return !this.isRooted() && !this.isStunned() ? 2.3F : 1.3F;
	}

	/**
	 * A player using a shield-capable item while the boss is not stunned has the item damaged by 5
	 * to 9 (server players only), gets m_36384_(true) and an 800 cooldown on Items.f_42740_, and
	 * event 30 is sent for them. The hit entity's motion is then set to 3 times the x and z of
	 * m_20252_(1.0F) with 0.5 vertical, or 5 times while spinning, when no sound, attackTimer or
	 * event 4 is used. The superclass result is returned last.
	 */
	@Override
	public boolean m_7327_(Entity entityIn)
	{
		if (entityIn instanceof Player playerentity)
		{
			ItemStack itemstack1 = playerentity.m_6117_() ? playerentity.m_21211_() : ItemStack.f_41583_;
			if (!itemstack1.m_41619_() && itemstack1.canPerformAction(ToolActions.SHIELD_BLOCK) && !this.isStunned())
			{
				if (playerentity instanceof ServerPlayer)
					itemstack1.m_220157_(this.f_19796_.m_188503_(5) + 5, this.f_19796_, (ServerPlayer) playerentity);
				playerentity.m_36384_(true);
				playerentity.m_36335_().m_41524_(Items.f_42740_, 800);
				this.m_9236_().m_7605_(playerentity, (byte) 30);
			}
		}

		if (!this.isSpinning())
		{
			this.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_ATTACK, 1.0F, 1.0F);
			this.attackTimer = 10;
			this.m_9236_().m_7605_(this, (byte) 4);
			entityIn.m_20334_(this.m_20252_(1.0F).m_7096_() * 3.0D, 0.5D, this.m_20252_(1.0F).m_7094_() * 3.0D);
		}
		else
			entityIn.m_20334_(this.m_20252_(1.0F).m_7096_() * 5.0D, 0.5D, this.m_20252_(1.0F).m_7094_() * 5.0D);
		return super.m_7327_(entityIn);
	}

	/**
	 * Damage filter. m_269341_ sources always pass unchanged. Otherwise nothing lands while
	 * getInvulTime() is above 0, while spinning, for m_269318_ sources, or, with four or more
	 * walls up, for sources whose m_19390_() is false. Past that gate, each kind of source gets
	 * its own share of the amount, as below.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount)
	{
		if (source == this.m_269291_().m_269341_())
			return super.m_6469_(source, amount);
		if (this.getInvulTime() <= 0 && !this.isSpinning() && (source.m_19390_() || this.getWallsInDungeonArea(5).size() < 4) && source != this.m_269291_().m_269318_())
		{
			// Particle burst on hurt
			if (this.f_20916_ <= 0 && this.m_9236_() instanceof ServerLevel)
				((ServerLevel) this.m_9236_()).m_8767_(SkiesParticles.FALLING_LEAF, this.m_20185_(), this.m_20186_() + this.m_20206_() + 0.1F, this.m_20189_(), 60, this.m_20191_().m_82362_() / 2.0D, 0.1F, this.m_20191_().m_82385_() / 2.0D, 0.05D);

			// Spear stun: a SpearEntity direct source carrying tag f_268524_, with fewer than four
			// walls and spearImmuneTime at 0. The first such hit stuns and unroots the boss and
			// deals half the amount, capped at m_21223_(), so 20 gives 10. Hits while already
			// stunned deal 30%, so 20 gives 6.
			if (!this.m_9236_().m_5776_() && this.getWallsInDungeonArea(5).size() < 4 && this.spearImmuneTime <= 0 && source.m_269533_(DamageTypeTags.f_268524_) && source.m_7640_() instanceof SpearEntity)
			{
				if (!this.isStunned())
				{
					this.setStunned(true);
					this.setRooted(false);
					return super.m_6469_(source, Math.min(this.m_21223_(), amount / 2.0F));
				}
				else
					return super.m_6469_(source, amount * 0.3F);
			}
			else if (source.m_19390_())
			{
				// For m_19390_() sources, a player attacker with Items.f_42751_ in the main hand
				// deals nothing; all others deal full damage.
				if (source.m_7639_() instanceof Player)
				{
					ItemStack stack = ((LivingEntity) source.m_7639_()).m_21205_();
					if (stack.m_41720_() == Items.f_42751_)
						return false;
				}
				return super.m_6469_(source, amount);
			}
			else if (source.m_7640_() instanceof LivingEntity)
			{
				// A living direct source holding a SkyAxeItem deals full damage while the boss is
				// stunned and 30% otherwise, so 10 becomes 3.
				ItemStack stack = ((LivingEntity) source.m_7640_()).m_21205_();
				if (stack.m_41720_() instanceof SkyAxeItem)
				{
					if (this.isStunned())
						return super.m_6469_(source, amount);
					else
						return super.m_6469_(source, amount * 0.3F);
				}
			}
			// Every other source lands only min(5, 10% of the amount): 30 gives 3, and 80 is
			// capped at 5. A player direct source also gets the invalid-weapon message in the
			// action bar.
			if (source.m_7640_() instanceof Player)
				((Player) source.m_7640_()).m_5661_(Component.m_237115_("gui.blue_skies.tooltip.invalid_ent_weapon"), true);
			return super.m_6469_(source, Math.min(5.0F, amount * 0.1F));
		}
		else
			return false;
	}

	@Override
	protected SoundEvent m_7515_()
	{
		// Returns null while stunned, so there is no idle sound then.
		return this.isStunned() ? null : SkiesSounds.ENTITY_STARLIT_CRUSHER_IDLE;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_STARLIT_CRUSHER_HURT;
	}

	/**
	 * The death sound is played here directly at m_6121_() volume, and null is returned.
	 */
	@Override
	protected SoundEvent m_5592_()
	{
		this.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_DEATH, this.m_6121_(), 1.0F);
		return null;
	}

	/**
	 * No step sound while stunned, spinning or rooted; otherwise it plays at 0.25 volume.
	 */
	@Override
	protected void m_7355_(BlockPos pos, BlockState blockIn)
	{
		if (this.isStunned() || this.isSpinning() || this.isRooted())
			return;
		else
			this.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_STEP, 0.25F, 1.0F);
	}

	/**
	 * Client side of the server's byte events. 4 comes from m_7327_, 5 from the smash and spin
	 * wind-ups, 6 from m_6710_(null) and the end of the owl goal, 7 from the owl and spewter goal
	 * starts, 8 from the end of the spewter goal, 9 twenty times per even death count from 100, 10
	 * from setStunned and 11 from setSpinning. Any other id goes to the superclass.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_7822_(byte id)
	{
		switch (id)
		{
		case 4:
			if (!this.isSpinning())
				this.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_ATTACK, 1.0F, 1.0F);
			this.attackTimer = 10;
			break;
		case 5:
			this.smashTimer = 21;
			break;
		case 6:
			this.owlSpawnCooldown = 400;
			this.canShake = false;
			break;
		case 7:
			this.canShake = true;
			break;
		case 8:
			this.canShake = false;
			break;
		case 9:
			this.spawnParticles(ParticleTypes.f_123759_);
			break;
		case 10:
			this.playStunSound();
			break;
		case 11:
			this.playSpinSound();
			break;
		default:
			super.m_7822_(id);
			break;
		}
	}

	/**
	 * Empty body, so calls to m_147240_ leave the entity unchanged; the same holds for m_5997_
	 * below.
	 */
	@Override
	public void m_147240_(double strength, double x, double z)
	{
	}

	@Override
	public void m_5997_(double x, double y, double z)
	{
	}

	public boolean isRooted()
	{
		return this.f_19804_.m_135370_(ROOTED);
	}

	/**
	 * The root sound plays on every call with true, even if the boss is already rooted.
	 */
	public void setRooted(boolean rooted)
	{
		if (rooted)
		{
			this.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_ROOT, this.m_6121_(), this.m_6100_());
		}
		this.f_19804_.m_135381_(ROOTED, rooted);
	}

	@Override
	public boolean isStunned()
	{
		return this.getStunTime() > 0;
	}

	/**
	 * Default stun length: 120 at GOLD or above, 130 below.
	 */
	public void setStunned(boolean stunned)
	{
		this.setStunned(stunned, this.getDifficultyID() >= ISkyBoss.BossLevel.GOLD.getId() ? 120 : 130);
	}

	/**
	 * Starting a stun also stops spinning, fires event 10, calls m_5810_ on each player in the
	 * dungeon area and locks every item in SPEARS for them for three times the stun length.
	 * Passing false only sets the count to 0, which triggers the resets in setStunTime.
	 */
	public void setStunned(boolean stunned, int time)
	{
		if (stunned)
		{
			this.setSpinning(false);
			this.setStunTime(time);
			this.m_9236_().m_7605_(this, (byte) 10);
			for (Player players : this.getPlayersInDungeonArea())
			{
				players.m_5810_();
				// Disables all spears for the player
				SPEARS.forEach(spear -> players.m_36335_().m_41524_(spear, (time * 3)));
			}
		}
		else
			this.setStunTime(0);
	}

	/**
	 * Skipped when m_20067_() is true. A new StunnedEntitySound is queued only if none exists or
	 * the last one is no longer active, so repeated event 10s do not stack sounds.
	 */
	@OnlyIn(Dist.CLIENT)
	private void playStunSound()
	{
		if (!this.m_20067_())
		{
			SoundManager soundHandler = Minecraft.m_91087_().m_91106_();
			if (this.stunSound == null || (this.stunSound != null && !soundHandler.m_120403_(this.stunSound)))
				soundHandler.m_120367_(this.stunSound = new StunnedEntitySound(this, SkiesSounds.ENTITY_STARLIT_CRUSHER_STUNNED, this.m_6121_()));
		}
	}

	@OnlyIn(Dist.CLIENT)
	private void playSpinSound()
	{
		if (!this.m_20067_())
		{
			SoundManager soundHandler = Minecraft.m_91087_().m_91106_();
			if (this.spinSound == null || (this.spinSound != null && !soundHandler.m_120403_(this.spinSound)))
				soundHandler.m_120367_(this.spinSound = new StarlitCrusherSpinSound(this, SkiesSounds.ENTITY_STARLIT_CRUSHER_SPIN, this.m_6121_()));
		}
	}

	public int getStunTime()
	{
		return this.f_19804_.m_135370_(TIME_STUNNED);
	}

	/**
	 * Any value of 0 or less re-arms spearImmuneTime at 60, sets meleeCooldown to 15 and lifts
	 * owlSpawnCooldown to at least 200; 50 becomes 200, while 350 stays.
	 */
	public void setStunTime(int time)
	{
		if (time <= 0)
		{
			this.spearImmuneTime = 60;
			this.meleeCooldown = 15;
			if (this.owlSpawnCooldown <= 200)
				this.owlSpawnCooldown = 200;
		}
		this.f_19804_.m_135381_(TIME_STUNNED, time);
	}

	public int getSpinCooldown()
	{
		return this.f_19804_.m_135370_(SPIN_COOLDOWN);
	}

	public void setSpinCooldown(int time)
	{
		this.f_19804_.m_135381_(SPIN_COOLDOWN, time);
	}

	public boolean isSpinning()
	{
		return this.f_19804_.m_135370_(SPINNING);
	}

	/**
	 * Event 11 is sent only on the server and only on a change from false to true. spinTimer is
	 * zeroed on every call, even when the value does not change.
	 */
	public void setSpinning(boolean spin)
	{
		if (spin != this.isSpinning() && spin)
			if (!this.m_9236_().f_46443_)
				this.m_9236_().m_7605_(this, (byte) 11);
		this.spinTimer = 0;
		this.f_19804_.m_135381_(SPINNING, spin);
	}

	/**
	 * Read by EntLegPosition.getEntPosition, where any value above 0 means DYING.
	 */
	public int getDeathTicks()
	{
		return this.deathTicks;
	}

	// Detects to start spawning walls
	public boolean canWallsGoUp()
	{
		// Returns true only when the boss is not spinning, a home exists and the boss is within
		// 1.5 of it. The nearby-player lookup uses 4.1 with fewer than four walls and 3.6
		// otherwise. Most attack goals need this check, so the pull-home logic in m_8119_ is what
		// lets them start.
		double distance = this.getWallsInDungeonArea(5).size() < 4 ? 4.1D : 3.6D;
		Player closePlayer = this.m_9236_().m_45924_(this.m_20185_(), this.m_20186_(), this.m_20189_(), distance, true);
		return !this.isSpinning() && this.getHome() != null && this.getDistanceToPos(this.getHome()) <= 1.5 && ((closePlayer != null && !this.m_21574_().m_148306_(closePlayer)) || (closePlayer == null || (closePlayer != null && this.m_21574_().m_148306_(closePlayer))));
	}

	@Override
	public boolean m_7337_(Entity entityIn)
	{
		return canCollideWithEntity(this, entityIn);
	}

	/**
	 * The colliding entity must pass m_5829_() or m_6094_(), must fail m_20365_ with the current
	 * entity and must not be m_7307_ to it.
	 */
	public static boolean canCollideWithEntity(Entity currentEntity, Entity collidingEntity)
	{
		return (collidingEntity.m_5829_() || collidingEntity.m_6094_()) && !currentEntity.m_20365_(collidingEntity) && !collidingEntity.m_7307_(currentEntity);
	}

	@Override
	public boolean m_5829_()
	{
		// Follows m_6084_(), so once m_6084_() is false this returns false too.
		return this.m_6084_();
	}

	// Wall management
	public List<EntWallEntity> getWallsInDungeonArea(double distance)
	{
		// Server only. On clients, with no home, or with a home that is the BlockPos.f_121853_
		// instance, this returns an empty list, which callers treat as zero walls. Otherwise it
		// searches a box reaching distance from home in x and z and running from 1 below to 10
		// above home; for distance 5 and home (0, 64, 0) that is x and z from -5 to 5 and y from
		// 63 to 74.
		if (this.m_9236_().f_46443_ || this.getHome() == null || this.getHome() == BlockPos.f_121853_)
			return List.of();
		else
			return this.m_9236_().m_45976_(EntWallEntity.class, new AABB(this.getHome().m_123341_() - distance, this.getHome().m_123342_() - 1, this.getHome().m_123343_() - distance, this.getHome().m_123341_() + distance, this.getHome().m_123342_() + 10, this.getHome().m_123343_() + distance));
	}

	// Root management
	public List<EntRootEntity> getRootsInDungeonArea(double distance)
	{
		// Same box and empty-list rules as the wall search, applied to root entities.
		if (this.m_9236_().f_46443_ || this.getHome() == null || this.getHome() == BlockPos.f_121853_)
			return List.of();
		else
			return this.m_9236_().m_45976_(EntRootEntity.class, new AABB(this.getHome().m_123341_() - distance, this.getHome().m_123342_() - 1, this.getHome().m_123343_() - distance, this.getHome().m_123341_() + distance, this.getHome().m_123342_() + 10, this.getHome().m_123343_() + distance));
	}

	public List<SnowOwlEntity> getOwlsInDungeonArea()
	{
		// A wider search than for walls and spewters: 20 around home in x and z, up to 15 above,
		// and filtered by OWL_HOSTILE.
		double distance = 20;
		if (this.m_9236_().f_46443_ || this.getHome() == null || this.getHome() == BlockPos.f_121853_)
			return List.of();
		else
			return this.m_9236_().m_6443_(SnowOwlEntity.class, new AABB(this.getHome().m_123341_() - distance, this.getHome().m_123342_() - 1, this.getHome().m_123343_() - distance, this.getHome().m_123341_() + distance, this.getHome().m_123342_() + 15, this.getHome().m_123343_() + distance), OWL_HOSTILE);
	}

	public List<SpewterEntity> getSpewtersInDungeonArea()
	{
		// 10 around home in x and z, from 1 below to 10 above. It caps spewter summoning in
		// SpewterSpawnAttackGoal and selects which spewters are removed.
		double distance = 10;
		if (this.m_9236_().f_46443_ || this.getHome() == null || this.getHome() == BlockPos.f_121853_)
			return List.of();
		else
			return this.m_9236_().m_45976_(SpewterEntity.class, new AABB(this.getHome().m_123341_() - distance, this.getHome().m_123342_() - 1, this.getHome().m_123343_() - distance, this.getHome().m_123341_() + distance, this.getHome().m_123342_() + 10, this.getHome().m_123343_() + distance));
	}

	/**
	 * Boss related
	 */

	@Override
	public BossEvent.BossBarColor getBossBarColor()
	{
		return BossEvent.BossBarColor.GREEN;
	}

	@Override
	public SkiesDungeonType getBossType()
	{
		return SkiesDungeonType.NATURE;
	}

	@Override
	public int getProgression()
	{
		return 2;
	}

	@Override
	public boolean isEverbrightBoss()
	{
		return true;
	}

	/**
	 * Roots are judged by their caster. Entities tagged NATURE_ALLIES count as allied only when
	 * both they and this boss have a null m_5647_(). Anything else needs the superclass to agree
	 * and must be neither null nor this boss.
	 */
	@Override
	public boolean m_7307_(Entity entityIn)
	{
		if (entityIn instanceof EntRootEntity)
			return this.m_7307_(((EntRootEntity) entityIn).getCaster());

		if (entityIn.m_6095_().m_204039_(SkiesEntityTags.NATURE_ALLIES))
		{
			return this.m_5647_() == null && entityIn.m_5647_() == null;
		}
		return super.m_7307_(entityIn) && entityIn != null && entityIn != this;
	}

	@Override
	public boolean m_6063_()
	{
		return false;
	}

	@Override
	public boolean m_204031_(TagKey<Fluid> fluidTag, double motionScale)
	{
		// Dungeon-spawned bosses return false without consulting the superclass.
		return isDungeonSpawned() ? false : super.m_204031_(fluidTag, motionScale);
	}

	/**
	 * Leg pose chosen from boss state. The checks are ordered and the first match wins, so a dying
	 * boss that is still flagged rooted reports DYING.
	 */
	public static enum EntLegPosition
	{
		NONE,
		SPINNING,
		ROOTED,
		STUNNED,
		DYING;

		/**
		 * Returns what position the legs should be in
		 */
		public static EntLegPosition getEntPosition(StarlitCrusherEntity ent)
		{
			if (ent.getDeathTicks() > 0)
				return DYING;
			if (ent.isSpinning())
				return SPINNING;
			if (ent.isRooted())
				return ROOTED;
			if (ent.isStunned())
				return STUNNED;
			return NONE;
		}
	}

	/**
	 * Spawns roots at a position
	 */
	public void spawnRoots(double xPos, double zPos, double minimumY, double yPos, float rotationIn, int warmupDelay)
	{
		// Searches downward, stepping blockpos with m_7495_(), for a block that passes m_60783_ on
		// its UP face. The search stops once blockpos's m_123342_() drops below
		// Mth.m_14107_(minimumY) - 1. When nothing qualifies, flag stays false and no root spawns.
		BlockPos blockpos = Positions.blockPos(xPos, yPos, zPos);
		boolean flag = false;
		double groundOffset = 0.0D;
		do
		{
			BlockPos blockpos1 = blockpos.m_7495_();
			BlockState blockstate = this.m_9236_().m_8055_(blockpos1);
			if (blockstate.m_60783_(this.m_9236_(), blockpos1, Direction.UP))
			{
				// When m_46859_ is false at the cell above the ground, a root there is raised to
				// the top of that cell's collision shape.
				if (!this.m_9236_().m_46859_(blockpos))
				{
					BlockState blockstate1 = this.m_9236_().m_8055_(blockpos);
					VoxelShape voxelshape = blockstate1.m_60812_(this.m_9236_(), blockpos);
					// Raise the root onto the top of any partial block
					if (!voxelshape.m_83281_())
						groundOffset = voxelshape.m_83297_(Direction.Axis.Y);
				}
				flag = true;
				break;
			}
			blockpos = blockpos.m_7495_();
		}
		while (blockpos.m_123342_() >= Mth.m_14107_(minimumY) - 1);

		// A root also needs m_45772_ to be true for the box at the found position. On BRONZE only
		// a 70% roll lets each candidate root through, so about 7 in 10 spawn.
		if (flag && this.m_9236_().m_45772_(new AABB(blockpos)) && (this.getDifficultyID() != BossLevel.BRONZE.getId() || (this.getDifficultyID() == BossLevel.BRONZE.getId() && this.m_9236_().f_46441_.m_188501_() < 0.7F)))
			this.m_9236_().m_7967_(new EntRootEntity(this.m_9236_(), xPos, blockpos.m_123342_() + groundOffset, zPos, rotationIn, warmupDelay, this, this.isSecondPhase()));
	}

	/**
	 * Aims at the entity's x and z and halfway up its box (f_82289_ plus half of m_20206_()),
	 * rounded to a block position by Positions.blockPos.
	 */
	public void spawnLeaf(LivingEntity target)
	{
		double d0 = target.m_20185_();
		double d1 = target.m_20191_().f_82289_ + (double) (target.m_20206_() / 2.0F);
		double d2 = target.m_20189_();
		this.spawnLeafAtPos(Positions.blockPos(d0, d1, d2));
	}

	/**
	 * The leaf starts beside the boss, offset by half of (m_20205_() + 1) along the sine and
	 * cosine of f_20883_ in degrees, at one above m_20192_(). Its aim is measured from the boss's
	 * x and z but from the leaf's own y. An upward lift of 0.2 times Mth.m_14116_ of the squared
	 * horizontal offset is added, and the result goes to m_6686_ with 1.0 and 10.0. The sound
	 * pitch is 1.0 plus 0.2 times the difference of two m_188501_ rolls.
	 */
	public void spawnLeafAtPos(Vec3i pos)
	{

		EntLeafEntity leaf = new EntLeafEntity(SkiesEntityTypes.ENT_LEAF, this, this.m_9236_());
		leaf.m_6034_(this.m_20185_() - (double) (this.m_20205_() + 1.0F) * 0.5D * (double) Mth.m_14031_(this.f_20883_ * ((float) Math.PI / 180F)), this.m_20186_() + this.m_20192_() + 1.0, this.m_20189_() + (double) (this.m_20205_() + 1.0F) * 0.5D * (double) Mth.m_14089_(this.f_20883_ * ((float) Math.PI / 180F)));
		double d0 = (double) pos.m_123341_() - this.m_20185_();
		double d1 = (double) pos.m_123342_() - leaf.m_20186_();
		double d2 = (double) pos.m_123343_() - this.m_20189_();
		float f3 = Mth.m_14116_((float) (d0 * d0 + d2 * d2)) * 0.2F;
		leaf.m_6686_(d0, d1 + (double) f3, d2, 1.0F, 10.0F);

		this.m_9236_().m_6263_((Player) null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SkiesSounds.ENTITY_STARLIT_CRUSHER_FLING_LEAF, this.m_5720_(), 1.0F, 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F);
		this.m_9236_().m_7967_(leaf);
	}

	/**
	 * Server only. For each position from EntityUtil.createSquareOffsetsFromPos(home, 8) that has
	 * no spewter in its getSpewtersInSpot box, a grown spewter is spawned at the block centre. Its
	 * max and current health are 40 on PLATINUM or above, 32 on GOLD, 28 on SILVER and 26
	 * otherwise. Occupied spots are skipped, so repeated calls only fill gaps.
	 */
	public void checkAndSpawnSpewters()
	{
		if (this.m_9236_().f_46443_)
			return;
		for (BlockPos pos : EntityUtil.createSquareOffsetsFromPos(this.getHome(), 8))
			if (this.getSpewtersInSpot(pos).isEmpty())
			{
				SpewterEntity spewter = new SpewterEntity(SkiesEntityTypes.SPEWTER, this.m_9236_());
				spewter.m_6034_(pos.m_123341_() + 0.5F, pos.m_123342_(), pos.m_123343_() + 0.5F);
				spewter.setGrown(true);
				double maxHealth = this.getDifficultyID() >= BossLevel.PLATINUM.getId() ? 40.0 : this.getDifficultyID() == BossLevel.GOLD.getId() ? 32.0 : this.getDifficultyID() == BossLevel.SILVER.getId() ? 28.0 : 26.0;
				spewter.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);
				spewter.m_21153_((float) maxHealth);
				this.m_9236_().m_7967_(spewter);
				spewter.m_5496_(SkiesSounds.ENTITY_SPEWTER_GROW, 1.0F, this.m_6100_());
			}
	}

	/**
	 * The box of pos passed through m_82400_(1), so a spewter standing slightly off the exact spot
	 * still counts as occupying it.
	 */
	public List<SpewterEntity> getSpewtersInSpot(BlockPos pos)
	{
		return this.m_9236_().m_45976_(SpewterEntity.class, new AABB(pos).m_82400_(1));
	}

	/**
	 * AI
	 */
	class DirectRootAttackGoal extends AbstractBossGoal
	{
		/**
		 * Fires straight lines of roots out from the boss, one toward each player. It starts only
		 * outside the owl phase (owlSpawnCooldown above 0 and no hostile owls), with all four
		 * walls up, regrowWallsTimer above 0 and the boss at home.
		 */
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;

		public DirectRootAttackGoal()
		{
			super();
		}

		@Override
		public boolean m_8036_()
		{
			return this.boss.owlSpawnCooldown > 0 && this.boss.getOwlsInDungeonArea().isEmpty() && !this.boss.isSpinning() && this.boss.canWallsGoUp() && !this.boss.isStunned() && this.boss.m_5448_() != null && !this.boss.isBossInvul() && this.boss.getWallsInDungeonArea(5).size() >= 4 && this.boss.regrowWallsTimer > 0;
		}

		@Override
		public boolean m_8045_()
		{
			return this.boss.owlSpawnCooldown > 0 && this.boss.getOwlsInDungeonArea().isEmpty() && this.boss.m_5448_() != null && this.chargeTime > 0 && !this.boss.isStunned() && this.boss.getWallsInDungeonArea(5).size() >= 4 && this.boss.regrowWallsTimer > 0;
		}

		@Override
		public void m_8056_()
		{
			// With more than one player in the dungeon area, each other player that passes the
			// m_7500_ and m_5833_ checks has a coin-flip chance of becoming m_5448_(); later
			// winners replace earlier ones. chargeTime 160 sets the attack length.
			List<Player> playersInDungeon = this.boss.getPlayersInDungeonArea();
			// Randomizes Starlit Crusher's attack
			for (Player players : playersInDungeon)
				if (players != this.boss.m_5448_() && this.boss.f_19796_.m_188499_() && playersInDungeon.size() > 1 && !players.m_7500_() && !players.m_5833_())
					this.boss.m_6710_(players);
			this.chargeTime = 160;
			this.boss.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_SMALL_GROWTH, 2.0F, this.boss.m_6100_());
		}

		@Override
		public void m_8037_()
		{
			// chargeTime is lowered before the check, so volleys fire at 150, 140, ..., 70, which
			// is nine volleys. Each volley is 16 roots along the angle from Mth.m_14136_ toward
			// the entity, at radius 1.25 * (ring + 3), from 3.75 to 22.5, with a warm-up delay
			// equal to the ring index, 0 to 15.
			if (!this.boss.hasAttackTarget())
				return;
			this.boss.m_21563_().m_24960_(this.boss.m_5448_(), 30.0F, 30.0F);
			if (this.chargeTime > 0)
				--this.chargeTime;
			// Root spawning
			if (this.chargeTime >= 70 && this.chargeTime % 10 == 0)
			{
				// A non-player m_5448_() gets its own line, in addition to the line fired at each
				// player in the dungeon area.
				if (!(this.boss.m_5448_() instanceof Player))
				{
					LivingEntity livingentity = this.boss.m_5448_();
					double minY = Math.min(livingentity.m_20186_(), this.boss.m_20186_());
					double maxY = Math.max(livingentity.m_20186_(), this.boss.m_20186_()) + 1.0D;
					float angle = (float) Mth.m_14136_(livingentity.m_20189_() - this.boss.m_20189_(), livingentity.m_20185_() - this.boss.m_20185_());
					for (int ring = 0; ring < 16; ++ring)
					{
						double radius = 1.25D * (ring + 3);
						int delay = 1 * ring;
						this.boss.spawnRoots(this.boss.m_20185_() + Mth.m_14089_(angle) * radius, this.boss.m_20189_() + Mth.m_14031_(angle) * radius, minY, maxY, angle, delay);
					}
				}
				if (!this.boss.getPlayersInDungeonArea().isEmpty())
					for (Player players : this.boss.getPlayersInDungeonArea())
					{
						double minY = Math.min(players.m_20186_(), this.boss.m_20186_());
						double maxY = Math.max(players.m_20186_(), this.boss.m_20186_()) + 1.0D;
						float angle = (float) Mth.m_14136_(players.m_20189_() - this.boss.m_20189_(), players.m_20185_() - this.boss.m_20185_());
						for (int ring = 0; ring < 16; ++ring)
						{
							double radius = 1.25D * (ring + 3);
							int delay = 1 * ring;
							this.boss.spawnRoots(this.boss.m_20185_() + Mth.m_14089_(angle) * radius, this.boss.m_20189_() + Mth.m_14031_(angle) * radius, minY, maxY, angle, delay);
						}
					}
			}
		}

	}

	class SurroundingRootAttackGoal extends AbstractBossGoal
	{
		/**
		 * Ring attack. It starts at home with all four walls up, regrowWallsTimer above 0 and
		 * rootWaveCooldown at 0, and it continues only while canWallsGoUp stays true.
		 */
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;

		public SurroundingRootAttackGoal()
		{
			super();
		}

		@Override
		public boolean m_8036_()
		{
			return !this.boss.isSpinning() && this.boss.canWallsGoUp() && !this.boss.isStunned() && this.boss.m_5448_() != null && !this.boss.isStunned() && !this.boss.isBossInvul() && this.boss.getWallsInDungeonArea(5).size() >= 4 && this.boss.rootWaveCooldown <= 0 && this.boss.regrowWallsTimer > 0;
		}

		@Override
		public boolean m_8045_()
		{
			return this.boss.canWallsGoUp() && this.boss.m_5448_() != null && this.chargeTime > 0 && !this.boss.isStunned() && this.boss.getWallsInDungeonArea(5).size() >= 4 && this.boss.regrowWallsTimer > 0;
		}

		@Override
		public void m_8056_()
		{
			List<Player> playersInDungeon = this.boss.getPlayersInDungeonArea();
			// Randomizes Starlit Crusher's attack
			for (Player players : playersInDungeon)
				if (players != this.boss.m_5448_() && this.boss.f_19796_.m_188499_() && playersInDungeon.size() > 1 && !players.m_7500_() && !players.m_5833_())
					this.boss.m_6710_(players);
			// A charge of 100 counts: rings fire at 80, 60, 40 and 20, innermost first, and
			// rootWaveCooldown is set to 40 at count 1.
			this.chargeTime = 100;
		}

		@Override
		public void m_8037_()
		{
			if (!this.boss.hasAttackTarget())
				return;
			Level world = this.boss.m_9236_();
			this.boss.m_21563_().m_24960_(this.boss.m_5448_(), 30.0F, 30.0F);
			if (this.chargeTime > 0)
				--this.chargeTime;
			LivingEntity livingentity = this.boss.m_5448_();
			double minY = Math.min(livingentity.m_20186_(), this.boss.m_20186_());
			double maxY = Math.max(livingentity.m_20186_(), this.boss.m_20186_()) + 1.0D;
			float angle = (float) Mth.m_14136_(livingentity.m_20189_() - this.boss.m_20189_(), livingentity.m_20185_() - this.boss.m_20185_());
			// Ring sizes are 16 roots at 5.5, 20 at 7.5, 24 at 9.5 and 28 at 11.5, so the spacing
			// along each ring stays between about 2.16 (2π·5.5/16) and 2.58 (2π·11.5/28). Each
			// root's angle is the angle toward m_5448_() plus its share of a full turn plus 9.05
			// radians, and x and z each get m_188503_(2) - 1 added.
			switch (this.chargeTime)
			{
			case 20:
				double distance = 11.5D;
				int amount = 28;
				// Spawns a ring of roots around the boss
				for (int index = 0; index < amount; ++index)
				{
					float rootAngle = angle + ((float) index * (float) Math.PI * 2.0F) / (float) amount + 9.05F;
					this.boss.spawnRoots(this.boss.m_20185_() + Mth.m_14089_(rootAngle) * distance + (world.f_46441_.m_188503_(2) - 1), this.boss.m_20189_() + Mth.m_14031_(rootAngle) * distance + (world.f_46441_.m_188503_(2) - 1), minY, maxY, rootAngle, 3);
				}
				break;
			case 40:
				distance = 9.5D;
				amount = 24;
				// Spawns a ring of roots around the boss
				for (int index = 0; index < amount; ++index)
				{
					float rootAngle = angle + ((float) index * (float) Math.PI * 2.0F) / (float) amount + 9.05F;
					this.boss.spawnRoots(this.boss.m_20185_() + Mth.m_14089_(rootAngle) * distance + (world.f_46441_.m_188503_(2) - 1), this.boss.m_20189_() + Mth.m_14031_(rootAngle) * distance + (world.f_46441_.m_188503_(2) - 1), minY, maxY, rootAngle, 3);
				}
				break;
			case 60:
				distance = 7.5D;
				amount = 20;
				// Spawns a ring of roots around the boss
				for (int index = 0; index < amount; ++index)
				{
					float rootAngle = angle + ((float) index * (float) Math.PI * 2.0F) / (float) amount + 9.05F;
					this.boss.spawnRoots(this.boss.m_20185_() + Mth.m_14089_(rootAngle) * distance + (world.f_46441_.m_188503_(2) - 1), this.boss.m_20189_() + Mth.m_14031_(rootAngle) * distance + (world.f_46441_.m_188503_(2) - 1), minY, maxY, rootAngle, 3);
				}
				break;
			case 80:
				distance = 5.5D;
				amount = 16;
				// Spawns a ring of roots around the boss
				for (int index = 0; index < amount; ++index)
				{
					float rootAngle = angle + ((float) index * (float) Math.PI * 2.0F) / (float) amount + 9.05F;
					this.boss.spawnRoots(this.boss.m_20185_() + Mth.m_14089_(rootAngle) * distance + (world.f_46441_.m_188503_(2) - 1), this.boss.m_20189_() + Mth.m_14031_(rootAngle) * distance + (world.f_46441_.m_188503_(2) - 1), minY, maxY, rootAngle, 3);
				}
				break;
			default:
				break;
			}
			if (this.chargeTime == 1)
				this.boss.rootWaveCooldown = 40;
		}
	}

	class GrowWoodenWallsGoal extends AbstractBossGoal
	{
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;

		public GrowWoodenWallsGoal()
		{
			super();
		}

		@Override
		public boolean m_8036_()
		{
			// Wall timer endgame
			if (this.boss.getSpinCooldown() <= 25)
				return false;
			else
				return this.boss.canWallsGoUp() && !this.boss.isStunned() && this.boss.m_5448_() != null && !this.boss.isBossInvul() && (this.boss.regrowWallsTimer <= 0 || this.boss.getWallsInDungeonArea(5).isEmpty());
		}

		@Override
		public boolean m_8045_()
		{
			// Forces boss to spin attack instead of walls
			if (this.boss.isSecondPhase() && this.boss.getSpinCooldown() <= 0)
				return false;
			else
				return this.boss.canWallsGoUp() && this.boss.m_5448_() != null && this.chargeTime > 0 && !this.boss.isStunned();
		}

		@Override
		public void m_8056_()
		{
			// Removes aggro from all players not boss' target
			this.boss.randomizeAttackTarget(this.boss.f_19796_.m_188499_());
			// Hostile owls around home are removed when wall growth starts.
			for (SnowOwlEntity owl : this.boss.getOwlsInDungeonArea())
			{
				owl.m_21373_();
				owl.m_146870_();
			}
			// A charge of 20 counts: after 19 decrements the walls appear on the server at count
			// 1.
			this.chargeTime = 20;
			this.boss.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_LARGE_GROWTH, this.boss.m_6121_(), this.boss.m_6100_());
		}

		@Override
		public void m_8037_()
		{
			Level world = this.boss.m_9236_();
			if (this.boss.hasAttackTarget())
				this.boss.m_21563_().m_24960_(this.boss.m_5448_(), 30.0F, 30.0F);
			if (this.chargeTime > 0)
				--this.chargeTime;
			/**
			 * \0/ Let there be walls
			 */
			if (!world.f_46443_ && this.chargeTime == 1)
			{
				// Existing walls within 5 are healed via m_21153_(m_21233_()). A wall is then
				// added 3 from home on each side along x and z wherever getWallsInSpot finds none;
				// x-side walls use setFacingZ(false) and z-side walls use true. Setting
				// regrowWallsTimer to 100 arms the timer that only runs while fewer than four
				// walls stand.
				BlockPos home = this.boss.getHome();
				// Heals existing walls
				if (!this.boss.getWallsInDungeonArea(5).isEmpty())
					for (EntWallEntity walls : this.boss.getWallsInDungeonArea(5))
						walls.m_21153_(walls.m_21233_());
				if (this.getWallsInSpot(home.m_7918_(3, 0, 0)).isEmpty())
				{
					EntWallEntity wallx = new EntWallEntity(world, home.m_123341_() + 3, home.m_123342_(), home.m_123343_(), this.boss);
					wallx.setFacingZ(false);
					wallx.m_21153_(wallx.m_21233_());
					world.m_7967_(wallx);
					wallx.m_5496_(SkiesSounds.ENTITY_STARLIT_WALL_GROW, 1.0F, this.boss.m_6100_());
				}
				if (this.getWallsInSpot(home.m_7918_(-3, 0, 0)).isEmpty())
				{
					EntWallEntity wallx = new EntWallEntity(world, home.m_123341_() - 3, home.m_123342_(), home.m_123343_(), this.boss);
					wallx.setFacingZ(false);
					wallx.m_21153_(wallx.m_21233_());
					world.m_7967_(wallx);
					wallx.m_5496_(SkiesSounds.ENTITY_STARLIT_WALL_GROW, 1.0F, this.boss.m_6100_());
				}
				if (this.getWallsInSpot(home.m_7918_(0, 0, 3)).isEmpty())
				{
					EntWallEntity wallz = new EntWallEntity(world, home.m_123341_(), home.m_123342_(), home.m_123343_() + 3, this.boss);
					wallz.setFacingZ(true);
					wallz.m_21153_(wallz.m_21233_());
					world.m_7967_(wallz);
					wallz.m_5496_(SkiesSounds.ENTITY_STARLIT_WALL_GROW, 1.0F, this.boss.m_6100_());
				}
				if (this.getWallsInSpot(home.m_7918_(0, 0, -3)).isEmpty())
				{
					EntWallEntity wallz = new EntWallEntity(world, home.m_123341_(), home.m_123342_(), home.m_123343_() - 3, this.boss);
					wallz.setFacingZ(true);
					wallz.m_21153_(wallz.m_21233_());
					world.m_7967_(wallz);
					wallz.m_5496_(SkiesSounds.ENTITY_STARLIT_WALL_GROW, 1.0F, this.boss.m_6100_());
				}
				this.boss.regrowWallsTimer = 100;
			}
		}

		/**
		 * The box of pos passed through m_82400_(1), so a wall slightly off its exact spot still
		 * counts as present.
		 */
		public List<EntWallEntity> getWallsInSpot(BlockPos pos)
		{
			return this.boss.m_9236_().m_45976_(EntWallEntity.class, new AABB(pos).m_82400_(1));
		}
	}

	class SmashGroundAttackGoal extends AbstractBossGoal
	{
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;

		public SmashGroundAttackGoal()
		{
			super();
		}

		@Override
		public boolean m_8036_()
		{
			// Starts once some walls but fewer than four stand and regrowWallsTimer is above 0.
			// Its continue check no longer looks at the wall count, only at home position,
			// m_5448_(), charge, stun and regrowWallsTimer.
			return !this.boss.isStunned() && this.boss.m_5448_() != null && !this.boss.isStunned() && !this.boss.isBossInvul() && this.boss.regrowWallsTimer > 0 && this.boss.getWallsInDungeonArea(5).size() < 4 && !this.boss.getWallsInDungeonArea(5).isEmpty();
		}

		@Override
		public boolean m_8045_()
		{
			return this.boss.canWallsGoUp() && this.boss.m_5448_() != null && this.chargeTime > 0 && !this.boss.isStunned() && this.boss.regrowWallsTimer > 0;
		}

		@Override
		public void m_8056_()
		{
			// Removes aggro from all players not boss' target
			this.boss.randomizeAttackTarget(this.boss.f_19796_.m_188499_());
			// A charge of 110 counts; rooting ends when the smash starts.
			this.chargeTime = 110;
			if (this.boss.isRooted())
				this.boss.setRooted(false);
		}

		@Override
		public void m_8037_()
		{
			Level world = this.boss.m_9236_();
			if (this.boss.hasAttackTarget())
				this.boss.m_21563_().m_24960_(this.boss.m_5448_(), 30.0F, 30.0F);
			if (this.chargeTime > 0)
				--this.chargeTime;
			/**
			 * AOE attack WOOT
			 */
			if (this.chargeTime >= 20)
			{
				// chargeTime is lowered first, so smashes fire at 80, 60, 40 and 20. Each follows
				// a wind-up at 93, 73, 53 or 33 (chargeTime % 20 == 13), 13 counts earlier. The
				// hitbox is the boss box widened by 15 in x and z but not in y.
				if (this.chargeTime < 100 && this.chargeTime % 20 == 0)
				{
					AABB hitbox = this.boss.m_20191_().m_82377_(15.0D, 0.0D, 15.0D);

					this.boss.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_HAMMER_SMASH, 1.0F, this.boss.m_6100_());
					if (world instanceof ServerLevel)
						for (int i = 0; i < 20; i++)
						{
							((ServerLevel) world).m_8767_(SkiesParticles.CRUSHER_DUST, this.boss.m_20185_(), this.boss.m_20186_(), this.boss.m_20189_(), 10, 0.0D, 0.0D, 0.0D, 0.05D);
							((ServerLevel) world).m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, SkiesBlocks.nature_stone.m_49966_()), this.boss.m_20185_(), this.boss.m_20186_(), this.boss.m_20189_(), 20, hitbox.m_82362_() / 4.0D, 0.1D, hitbox.m_82385_() / 4.0D, 0.05D);
						}
					// Only living entities that pass m_20096_() and have an f_22278_ value below 1
					// take the slam damage of 3. When the hit lands, vertical motion becomes 0.7
					// with the horizontal motion kept, and players get f_19864_ set.
					for (Entity entity : world.m_45933_(this.boss, hitbox))
						if (entity instanceof LivingEntity living)
							if (living.m_20096_() && living.m_21051_(Attributes.f_22278_).m_22135_() < 1)
								if (living.m_6469_(SkiesDamageSources.get(living.m_9236_()).slam(this.boss), 3.0F))
								{
									living.m_20334_(living.m_20184_().m_7096_(), 0.7D, living.m_20184_().m_7094_());
									if (living instanceof Player)
										((Player) living).f_19864_ = true;
								}
				}
				if (this.chargeTime % 20 == 13)
				{
					this.boss.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_HAMMER, 1.0F, 1.0F);
					this.boss.smashTimer = 21;
					world.m_7605_(this.boss, (byte) 5);
				}
			}
		}
	}

	class SpinAttackGoal extends AbstractBossGoal
	{
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		/**
		 * Exit candidates from EntityUtil.createDiamondOffsetsFromPos(home, 7), rebuilt on each
		 * start.
		 */
		protected List<BlockPos> outsidePos = new ArrayList<>();
		private int chargeTime;
		private BlockPos posToExitAt;

		public SpinAttackGoal()
		{
			super();
		}

		@Override
		public boolean m_8036_()
		{
			// Below PLATINUM, any wall within 15 of home while regrowWallsTimer is above 0 blocks
			// the spin; PLATINUM skips this check. Beyond that, the spin needs the second phase
			// and a spin cooldown of 0.
			if (this.boss.getDifficultyID() != BossLevel.PLATINUM.getId() && this.boss.regrowWallsTimer > 0 && !this.boss.getWallsInDungeonArea(15).isEmpty())
				return false;
			return this.boss.getSpinCooldown() <= 0 && this.boss.isSecondPhase() && this.boss.m_5448_() != null && !this.boss.isStunned() && !this.boss.isBossInvul();
		}

		@Override
		public boolean m_8045_()
		{
			return this.boss.getSpinCooldown() <= 0 && this.boss.m_5448_() != null && !this.boss.isStunned() && this.chargeTime > 0;
		}

		@Override
		public void m_8056_()
		{
			this.outsidePos.clear();
			this.outsidePos.addAll(EntityUtil.createDiamondOffsetsFromPos(this.boss.getHome(), 7));
			// The nearest player within 30 that passes the m_7500_ and m_5833_ checks picks the
			// exit spot closest to them and becomes m_5448_(). The owl cooldown is raised to at
			// least 100.
			Player closestPlayer = this.boss.m_9236_().m_45930_(this.boss, 30.0D);
			if (closestPlayer != null && !closestPlayer.m_7500_() && !closestPlayer.m_5833_())
			{
				this.posToExitAt = EntityUtil.getClosestPosInList(closestPlayer.m_20183_(), this.outsidePos);
				this.boss.m_6710_(closestPlayer);
			}
			// Plan for the 300 counts: 30 counts of hammer wind-up, then an approach with the
			// count held, then the spin down to 1.
			this.chargeTime = 300;
			if (this.boss.isRooted())
				this.boss.setRooted(false);
			if (this.boss.owlSpawnCooldown < 100)
				this.boss.owlSpawnCooldown = 100;
		}

		@Override
		public void m_8037_()
		{
			if (!this.boss.hasAttackTarget())
				return;
			// Without an exit spot, which happens with no home or no qualifying player, the spin
			// starts from the boss's current block position.
			BlockPos spinStartPos = this.boss.getHome() != null && this.posToExitAt != null ? this.posToExitAt : this.boss.m_20183_();
			this.boss.m_21563_().m_24960_(this.boss.m_5448_(), 30.0F, 30.0F);
			double distance = this.boss.getDistanceToPos(spinStartPos);
			/**
			 * Hammer attack prior to spinning
			 */
			if (this.chargeTime >= 270)
			{
				// The first 30 calls, from 300 to 271, only run the hammer, and each returns early
				// after lowering chargeTime. At 300 come the wind-up and event 5; at 285 the smash
				// removes all walls within 5 of home.
				if (this.chargeTime == 300)
				{
					this.boss.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_HAMMER, 1.0F, 1.0F);
					this.boss.smashTimer = 21;
					this.boss.m_9236_().m_7605_(this.boss, (byte) 5);
				}
				if (this.chargeTime == 285)
				{
					this.boss.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_HAMMER_SMASH, this.boss.m_6121_(), 1.0F);
					for (EntWallEntity walls : this.boss.getWallsInDungeonArea(5))
					{
						walls.playDamageEffect();
						walls.m_146870_();
					}
				}
				--this.chargeTime;
				return;
			}
			// chargeTime is not lowered while the boss walks to the start spot, so the approach
			// has no count limit, and spinning begins within 3 of it. From then on the chase runs
			// until count 1, which is 269 calls from 270.
			if (!this.boss.isSpinning() && this.chargeTime > 10)
			{
				if (distance > 3.0)
					this.boss.m_21573_().m_26519_(spinStartPos.m_123341_(), spinStartPos.m_123342_(), spinStartPos.m_123343_(), 2.0F);
				else if (distance <= 3.0)
				{
					this.boss.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_SPIN, this.boss.m_6121_(), this.boss.m_6100_());
					this.boss.setSpinning(true);
				}
			}
			else
			{
				// Chase speed: 1.65 on PLATINUM, 1.55 on GOLD, 1.45 otherwise.
				float spinSpeed = this.boss.getDifficultyID() == BossLevel.PLATINUM.getId() ? 1.65F : this.boss.getDifficultyID() == BossLevel.GOLD.getId() ? 1.55F : 1.45F;

				// When m_21574_().m_148306_ accepts m_5448_(), the boss moves straight at it via
				// m_21566_(); otherwise it paths there via m_21573_().
				if (this.boss.m_21574_().m_148306_(this.boss.m_5448_()))
					this.boss.m_21566_().m_6849_(this.boss.m_5448_().m_20185_(), this.boss.m_5448_().m_20186_(), this.boss.m_5448_().m_20189_(), spinSpeed);
				else
					this.boss.m_21573_().m_26519_(this.boss.m_5448_().m_20185_(), this.boss.m_5448_().m_20186_(), this.boss.m_5448_().m_20189_(), spinSpeed);
				if (this.chargeTime > 0)
					--this.chargeTime;
			}
			if (this.chargeTime == 1)
			{
				// At count 1 the spin ends with a spin cooldown of 800 and a stun of 80, which
				// also clears spinning, and the exit spot is forgotten.
				this.boss.setSpinCooldown(800);
				this.boss.setStunned(true, 80);
				this.posToExitAt = null;
			}
		}
	}

	class SpewLeavesAttackGoal extends AbstractBossGoal
	{
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;

		public SpewLeavesAttackGoal()
		{
			super();
		}

		@Override
		public boolean m_8036_()
		{
			// First-phase counterpart of the spin. It needs a spin cooldown of 0, regrowWallsTimer
			// at 0 and at least one wall within 15 of home.
			return this.boss.getSpinCooldown() <= 0 && !this.boss.isSecondPhase() && this.boss.m_5448_() != null && !this.boss.isStunned() && !this.boss.isBossInvul() && this.boss.regrowWallsTimer <= 0 && !this.boss.getWallsInDungeonArea(15).isEmpty();
		}

		@Override
		public boolean m_8045_()
		{
			return this.boss.getSpinCooldown() <= 0 && this.boss.m_5448_() != null && !this.boss.isStunned() && this.chargeTime > 0;
		}

		@Override
		public void m_8056_()
		{
			// Removes any walls
			for (EntWallEntity walls : this.boss.getWallsInDungeonArea(5))
			{
				walls.playDamageEffect();
				walls.m_146870_();
			}
			// A charge of 260 counts, begun after every wall within 5 of home has been removed.
			this.chargeTime = 260;
			this.boss.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_SPIN, this.boss.m_6121_(), this.boss.m_6100_());
		}

		@Override
		public void m_8037_()
		{
			if (!this.boss.hasAttackTarget())
				return;
			this.boss.m_21563_().m_24960_(this.boss.m_5448_(), 30.0F, 30.0F);
			/**
			 * Leaf spewing, come and get me
			 */
			if (!this.boss.isSpinning())
				this.boss.setSpinning(true);
			else
			{
				// On every even f_19797_ count, one leaf goes at m_5448_() and one at each
				// DirectionUtil.HORIZONTAL spot 10 from home and 2 up. chargeTime only falls while
				// spinning, so the first call only starts the spin.
				if (this.boss.f_19797_ % 2 == 0)
				{
					LivingEntity target = this.boss.m_5448_();
					this.boss.spawnLeaf(target);
					for (Direction dir : DirectionUtil.HORIZONTAL)
						this.boss.spawnLeafAtPos(this.boss.getHome().m_5484_(dir, 10).m_6630_(2));
				}
				if (this.chargeTime > 0)
					--this.chargeTime;
			}
			if (this.chargeTime == 1)
			{
				// Ends with a spin cooldown of 400 and a stun of 50.
				this.boss.setSpinCooldown(400);
				this.boss.setStunned(true, 50);
			}
		}
	}

	class OwlSpawnAttackGoal extends AbstractBossGoal
	{
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;
		/**
		 * Four exit candidates, at Direction.m_122407_(i) for i from 0 to 3, each 7 from home and
		 * 8 up.
		 */
		protected List<BlockPos> outsidePos = new ArrayList<BlockPos>();
		private BlockPos posToExitAt;

		public OwlSpawnAttackGoal()
		{
			super();
		}

		@Override
		public boolean m_8036_()
		{
			// Needs the owl cooldown at 0 with no hostile owls around, all four walls up,
			// regrowWallsTimer above 0 and the boss at home. Continuing also needs the rooted
			// flag, so a spear stun, which unroots, ends the summon. The unroot at full m_21223_()
			// in m_8119_ does not apply here because owlSpawnCooldown is 0.
			return this.boss.getOwlsInDungeonArea().isEmpty() && this.boss.owlSpawnCooldown <= 0 && !this.boss.isSpinning() && this.boss.canWallsGoUp() && !this.boss.isStunned() && this.boss.m_5448_() != null && !this.boss.isStunned() && !this.boss.isBossInvul() && this.boss.getWallsInDungeonArea(5).size() >= 4 && this.boss.regrowWallsTimer > 0;
		}

		@Override
		public boolean m_8045_()
		{
			return this.boss.m_5448_() != null && this.chargeTime > 0 && !this.boss.isStunned() && this.boss.getWallsInDungeonArea(5).size() >= 4 && this.boss.regrowWallsTimer > 0 && this.boss.isRooted();
		}

		@Override
		public void m_8056_()
		{
			this.outsidePos.clear();
			for (int i = 0; i < 4; i++)
				this.outsidePos.add(this.boss.getHome().m_5484_(Direction.m_122407_(i), 7).m_6630_(8));
			// Removes aggro from all players not boss' target
			this.boss.randomizeAttackTarget(this.boss.f_19796_.m_188499_());
			// A summon of 80 counts: the boss roots itself, fires event 7 and shakes until count
			// 1.
			this.chargeTime = 80;
			this.boss.setRooted(true);
			this.boss.m_9236_().m_7605_(this.boss, (byte) 7);
			this.boss.canShake = true;
			this.boss.m_5496_(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_OWLS, 2.0F, 1.0F);
		}

		@Override
		public void m_8037_()
		{
			Level world = this.boss.m_9236_();
			if (this.boss.hasAttackTarget())
				this.boss.m_21563_().m_24960_(this.boss.m_5448_(), 30.0F, 30.0F);
			if (this.chargeTime > 0)
				--this.chargeTime;
			/**
			 * Owl spawning time!
			 */
			if (this.chargeTime == 20)
			{
				// At count 20 the exit spot is taken from the nearest qualifying player within 30,
				// then owls spawn. Each owl's m_6710_ goes first to a dungeon player no owl has
				// taken yet, then to a random dungeon player, then to the boss's own m_5448_().
				// exitPos stays null without a qualifying player. Spewters are topped up at the
				// same moment.
				Player closestPlayer = this.boss.m_9236_().m_45930_(this.boss, 30.0D);
				if (closestPlayer != null && !closestPlayer.m_7500_() && !closestPlayer.m_5833_())
					this.posToExitAt = EntityUtil.getClosestPosInList(closestPlayer.m_20183_(), this.outsidePos);
				List<Player> targets = new ArrayList<>();
				targets.addAll(this.boss.getPlayersInDungeonArea());
				// Amount of owls decides on nearby player count
				for (int i = 0; i < this.getMaxOwlsBasedOnPlayerCount(); i++)
				{
					// Each owl is hostile. It is placed half a boss width off in x and z and 0.5
					// above the boss's height, gets 0.4 of extra upward motion, and has its
					// f_22277_ base set to 25 and its f_22276_ base to 12.
					SnowOwlEntity owl = SkiesEntityTypes.SNOW_OWL.m_20615_(world);
					owl.setOwlHostile(true);
					owl.m_6034_(this.boss.m_20185_() + this.boss.m_20205_() / 2.0F, this.boss.m_20186_() + this.boss.m_20206_() + 0.5D, this.boss.m_20189_() + this.boss.m_20205_() / 2.0F);
					owl.m_20256_(owl.m_20184_().m_82520_(0.0D, 0.4D, 0.0D));
					owl.m_21051_(Attributes.f_22277_).m_22100_(25);
					owl.m_21051_(Attributes.f_22276_).m_22100_(12);
					if (!targets.isEmpty())
					{
						Player player = targets.get(0);
						owl.m_6710_(player);
						targets.remove(0);
					}
					else if (!this.boss.getPlayersInDungeonArea().isEmpty())
						owl.m_6710_((LivingEntity) this.boss.getPlayersInDungeonArea().get(world.f_46441_.m_188503_(this.boss.getPlayersInDungeonArea().size())));
					else if (this.boss.m_5448_() != null)
						owl.m_6710_(this.boss.m_5448_());
					owl.exitPos = this.posToExitAt != null ? this.posToExitAt : null;
					world.m_7967_(owl);
				}
				this.boss.m_5496_(SoundEvents.f_12019_, this.boss.m_6121_(), EntityUtil.getSoundPitchWithStart(this.boss.m_9236_().f_46441_, 0.6F));
				this.boss.checkAndSpawnSpewters();
			}
			/**
			 * Stop animation
			 */
			else if (this.chargeTime == 1)
			{
				// Ends the shake on clients and locally, and restarts the owl cooldown at 400.
				world.m_7605_(this.boss, (byte) 6);
				this.boss.canShake = false;
				this.boss.owlSpawnCooldown = 400;
			}
		}

		/**
		 * Handles cooldown
		 */
		@Override
		public void m_8041_()
		{
			// If the goal stops early while the boss is not stunned, the cooldown, still at 0, is
			// raised to 200, half the normal 400. After a normal finish it is already 400 and
			// stays unchanged.
			if (!this.boss.isStunned() && this.boss.owlSpawnCooldown <= 200)
				this.boss.owlSpawnCooldown = 200;
		}

		public int getMaxOwlsBasedOnPlayerCount()
		{
			// 3 below SILVER, 4 at SILVER and 5 at GOLD or above, plus one per player beyond the
			// first; GOLD with three players gives 5 + 2 = 7.
			int difficultyAmp = this.boss.getDifficultyID() == BossLevel.SILVER.getId() ? 4 : this.boss.getDifficultyID() >= BossLevel.GOLD.getId() ? 5 : 3;
			int extraPlayers = Math.max(0, this.boss.getPlayersInDungeonArea().size() - 1);
			return difficultyAmp + extraPlayers;
		}
	}

	class SpewterSpawnAttackGoal extends AbstractBossGoal
	{
		/**
		 * Tops up spewters around home while the boss is rooted, at home and with all four walls.
		 * It starts only with 2 or fewer spewters in range, and unlike the owl goal it keeps going
		 * after rooting ends.
		 */
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;

		public SpewterSpawnAttackGoal()
		{
			super();
		}

		@Override
		public boolean m_8036_()
		{
			return this.boss.getSpewtersInDungeonArea().size() <= 2 && this.boss.isRooted() && !this.boss.isSpinning() && this.boss.canWallsGoUp() && !this.boss.isStunned() && this.boss.hasAttackTarget() && !this.boss.isBossInvul() && this.boss.getWallsInDungeonArea(5).size() >= 4 && this.boss.regrowWallsTimer > 0;
		}

		@Override
		public boolean m_8045_()
		{
			return this.boss.m_5448_() != null && this.chargeTime > 0 && !this.boss.isStunned() && this.boss.getWallsInDungeonArea(5).size() >= 4 && this.boss.regrowWallsTimer > 0;
		}

		@Override
		public void m_8056_()
		{
			// Removes aggro from all players not boss' target
			this.boss.randomizeAttackTarget(this.boss.f_19796_.m_188499_());
			// A charge of 60 counts: spewters spawn at 20, and the shake stops with event 8 at 1.
			this.chargeTime = 60;
			this.boss.m_9236_().m_7605_(this.boss, (byte) 7);
			this.boss.canShake = true;
		}

		@Override
		public void m_8037_()
		{
			Level world = this.boss.m_9236_();
			if (this.boss.hasAttackTarget())
				this.boss.m_21563_().m_24960_(this.boss.m_5448_(), 30.0F, 30.0F);
			if (this.chargeTime > 0)
				--this.chargeTime;
			/**
			 * Spewter spawning
			 */
			if (this.chargeTime == 20)
				this.boss.checkAndSpawnSpewters();
			/**
			 * Stop animation
			 */
			else if (this.chargeTime == 1)
			{
				world.m_7605_(this.boss, (byte) 8);
				this.boss.canShake = false;
			}
		}
	}
}
