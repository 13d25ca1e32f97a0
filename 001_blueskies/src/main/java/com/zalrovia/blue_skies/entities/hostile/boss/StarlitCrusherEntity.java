/*
 * Runs the Starlit Crusher boss: a stationary ent that fights from a home position, shielded by
 * four summoned walls, and rotates between attack goals. The main update counts down shared timers
 * such as regrowWallsTimer, rootWaveCooldown, owlSpawnCooldown and the synced spin cooldown. The
 * inner Goal classes read those timers, together with the count of walls found near home, to
 * decide which attack may start; each goal then sets the timers the others wait on. The damage
 * handler only lets most damage through once fewer than four walls stand, and spear hits stun the
 * boss. Byte status events sent through the world keep client timers, sounds and shake state in
 * step with the server, and the death routine clears summons before leaving a potted sapling
 * behind.
 */
package com.zalrovia.blue_skies.entities.hostile.boss;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.zalrovia.blue_skies.data.objects.SkiesEntityTags;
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
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.blue_skies.util.EntityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class StarlitCrusherEntity extends SkiesBossEntity implements IStunnableMob
{
	/**
	 * Filter used by getOwlsInDungeonArea, so owls not flagged hostile never count toward the owl
	 * checks or get removed with the boss.
	 */
	public static final Predicate<SnowOwlEntity> OWL_HOSTILE = (owl) -> owl.isOwlHostile();
	
	/**
	 * Four synced values; their defaults are registered in the data setup below, and readers on
	 * both sides go through the getters and setters further down.
	 */
	protected static final DataParameter<Boolean> ROOTED = EntityDataManager.func_187226_a(StarlitCrusherEntity.class, DataSerializers.field_187198_h);
	protected static final DataParameter<Integer> TIME_STUNNED = EntityDataManager.func_187226_a(StarlitCrusherEntity.class, DataSerializers.field_187192_b);
	protected static final DataParameter<Integer> SPIN_COOLDOWN = EntityDataManager.func_187226_a(StarlitCrusherEntity.class, DataSerializers.field_187192_b);
	protected static final DataParameter<Boolean> SPINNING = EntityDataManager.func_187226_a(StarlitCrusherEntity.class, DataSerializers.field_187198_h);
	
	/**
	 * Set to 10 on every swing, by the server in the attack method and on clients by status byte
	 * 4, then counted down once per update.
	 */
	public int attackTimer;
	/**
	 * Counts updates while spinning and drops back to 0 as soon as spinning stops; setSpinning
	 * also zeroes it on every call.
	 */
	public int spinTimer;
	/**
	 * Set to 21 before each hammer smash, on the server by the goals and on clients by status byte
	 * 5, then counted down once per update.
	 */
	public int smashTimer;
	
	/**
	 * Set to 40 when a surrounding root wave ends; SurroundingRootAttackGoal cannot start again
	 * until it returns to 0.
	 */
	private int rootWaveCooldown;
	/**
	 * Set to 100 when walls are grown. It only counts down while fewer than four walls stand near
	 * home, so wall attacks need it above 0, while regrowing walls and spewing leaves need it at
	 * 0.
	 */
	private int regrowWallsTimer;
	/**
	 * Starts at 400 and only counts down while no hostile owls are near home; reaching 0 lets
	 * OwlSpawnAttackGoal start, and that goal resets it to 400 when it ends.
	 */
	private int owlSpawnCooldown = 400;
	/**
	 * Counts calls to the death routine; getDeathTicks exposes it so EntLegPosition can report
	 * DYING once it is above 0.
	 */
	private int deathTicks;
	/**
	 * Minimum gap between base melee hits, set to 20 after a hit while not spinning and to 15
	 * whenever the stun time is cleared.
	 */
	private int meleeCooldown;
	
	public byte rootingTime;
	/**
	 * True while the boss is summoning owls or spewters; set on the server by the goals and
	 * mirrored to clients through status bytes 7, 8 and 6.
	 */
	public boolean canShake = false;

	/**
	 * Every spear item listed here gets a cooldown on all nearby players whenever the boss becomes
	 * stunned.
	 */
	public static Set<Item> SPEARS = ImmutableSet.of(SkiesItems.bluebright_spear, SkiesItems.lunar_spear, SkiesItems.starlit_spear, SkiesItems.dusk_spear, SkiesItems.frostbright_spear, SkiesItems.maple_spear, SkiesItems.cherry_spear, SkiesItems.soulbound_spear);

	/**
	 * Client-side handle so playStunSound only starts a new sound when this one has stopped
	 * playing.
	 */
	@OnlyIn(value = Dist.CLIENT)
	private ISound stunSound;

	/**
	 * Client-side handle used the same way by playSpinSound.
	 */
	@OnlyIn(value = Dist.CLIENT)
	private ISound spinSound;

	public StarlitCrusherEntity(EntityType<? extends StarlitCrusherEntity> type, World worldIn)
	{
		super(type, worldIn);
		// Replaces the look controller with a StunnableLookController bound to this entity.
		this.field_70749_g = new StunnableLookController(this);
		
		// This value is read back as the experience budget in the death routine.
		this.field_70728_aV = 40;
	}

	@Override
	protected void func_184651_r()
	{
		// Attack goals all share priority 3, so which one runs is decided by their own start
		// checks against the shared timers and the wall count.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false).func_190882_b(6000));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		
		// Wall growing sits at priority 2, ahead of the priority 3 attacks.
		this.field_70714_bg.func_75776_a(2, new GrowWoodenWallsGoal());
		this.field_70714_bg.func_75776_a(3, new DirectRootAttackGoal());
		this.field_70714_bg.func_75776_a(3, new SurroundingRootAttackGoal());
        this.field_70714_bg.func_75776_a(3, new SmashGroundAttackGoal());
		this.field_70714_bg.func_75776_a(3, new SpinAttackGoal());
		this.field_70714_bg.func_75776_a(3, new SpewLeavesAttackGoal());
		this.field_70714_bg.func_75776_a(3, new OwlSpawnAttackGoal());
		this.field_70714_bg.func_75776_a(3, new SpewterSpawnAttackGoal());
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// The spin cooldown starts at 400, so a spin cannot open the fight.
		this.field_70180_af.func_187214_a(ROOTED, false);
		this.field_70180_af.func_187214_a(TIME_STUNNED, 0);
		this.field_70180_af.func_187214_a(SPIN_COOLDOWN, 400);
		this.field_70180_af.func_187214_a(SPINNING, false);
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Base attribute values; the attack value is later overwritten per difficulty when the
		// boss is spawned, and getBossHealth supplies the scaled health separately.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 500.0D).func_233815_a_(Attributes.field_233819_b_, 30.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.2F).func_233815_a_(Attributes.field_233823_f_, 10.0D).func_233815_a_(Attributes.field_233820_c_, 100D);
	}

	@Override
	public double getBossHealth() 
	{
		// Adds 150 for each extra player, so two extra players give 500 + 2 * 150 = 800.
		return 500D + this.getExtraPlayers() * 150;
	}

	@Override
	public float getHealAmount() 
	{
		return 30F;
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
	
	
	@Override
	public void func_213315_a(MoverType typeIn, Vector3d pos)
	{
		// While invulnerable, stunned, rooted or dead, horizontal motion is replaced with zero and
		// only the vertical part is kept, so the boss cannot be pushed or walk but can still fall.
		if (!isBossInvul() && !isStunned() && !isRooted() && this.func_70089_S())
		{
			super.func_213315_a(typeIn, pos);
		}
		else
		{
			super.func_213315_a(typeIn, new Vector3d(0, pos.field_72448_b, 0));
		}
	}

	@Nullable
	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		// A boss spawned by a trigger with a home set removes the block at its home position
		// before spawning.
		if (reason == SpawnReason.TRIGGERED && this.getHome() != null)
		{
			this.field_70170_p.func_175655_b(this.getHome(), false);;
		}
		
		// Attack value by difficulty: 12 at GOLD or above, 10 at SILVER, 8 otherwise; this only
		// runs on the server.
		if (!this.field_70170_p.field_72995_K)
			this.func_110148_a(Attributes.field_233823_f_).func_111128_a(this.getDifficultyID() >= ISkyBoss.Level.GOLD.getId() ? 12D : this.getDifficultyID() == ISkyBoss.Level.SILVER.getId() ? 10D : 8D);

		// The base routine runs after these changes, so it sees the home block already removed.
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		// Reads the same three keys that the save method below writes, so rooted state, remaining
		// stun and spin cooldown survive a reload.
		super.func_70020_e(compound);
		this.setRooted(compound.func_74767_n("IsRooted"));
		this.setStunTime(compound.func_74762_e("StunTime"));
		this.setSpinCooldown(compound.func_74762_e("SpinCooldown"));
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		compound.func_74757_a("IsRooted", this.isRooted());
		compound.func_74768_a("StunTime", this.getStunTime());
		compound.func_74768_a("SpinCooldown", this.getSpinCooldown());
	}

	@Override
	public boolean func_70687_e(EffectInstance potionEffectIn)
	{
		// The two listed effects are always refused; every other effect goes to the base check.
		return potionEffectIn.func_188419_a() != Effects.field_188424_y && potionEffectIn.func_188419_a() != Effects.field_76421_d ? super.func_70687_e(potionEffectIn) : false;
	}

	@Override
	public void func_70624_b(LivingEntity entitylivingbaseIn)
	{
		// When the target is cleared, status byte 6 tells clients to reset their owl cooldown to
		// 400 and stop shaking, and the server stops shaking too.
		if (entitylivingbaseIn == null)
		{
			this.field_70170_p.func_72960_a(this, (byte) 6);
			this.canShake = false;
		}
		
		super.func_70624_b(entitylivingbaseIn);
	}

	@Override
	public void func_70071_h_()
	{
		// The base update runs first; all countdowns below then run on both sides, so client
		// copies of the timers stay roughly in step with the server.
		super.func_70071_h_();
		
		if (this.attackTimer > 0)
		{
			attackTimer--;
		}
		
		if (this.smashTimer > 0)
		{
      		smashTimer--;   
    	}
		
		if (this.meleeCooldown > 0)
		{
			meleeCooldown--;
		}
		
		if (this.rootWaveCooldown > 0)
		{
			rootWaveCooldown--;
		}

		// The owl timer pauses while any hostile owl remains near home, so a new owl wave cannot
		// start until the last one is gone.
		if (this.owlSpawnCooldown > 0 && this.getOwlsInDungeonArea().isEmpty())
		{
			owlSpawnCooldown--;
		}
		
		if (this.isSpinning())
		{
			spinTimer++;
		}
		else
		{
			spinTimer = 0;
		}
		
		// With no home the distance counts as 0, which counts as being home for the spin cooldown
		// check.
		double distanceToHome = this.getHome() != null ? this.getDistanceToPos(this.getHome()) : 0D;
		// The spin cooldown only drains while fighting from home: a target exists, the boss is
		// neither stunned nor spinning, and it is within 5 blocks of home.
		if (this.func_70638_az() != null && this.getSpinCooldown() > 0 && !this.isStunned() && !this.isSpinning() && distanceToHome <= 5D)
		{
			this.setSpinCooldown(this.getSpinCooldown() - 1);
		}

		// The regrow timer only drains while the wall ring is broken, meaning fewer than four
		// walls within 5 blocks of home.
		if (this.getWallsInDungeonArea(5D).size() < 4 && this.regrowWallsTimer > 0)
		{
			this.regrowWallsTimer--;
		}
		
		// The rest of the update is skipped when the boss is dead or when the base flag checked by
		// func_175446_cd is set.
		if (!this.func_175446_cd() && this.func_70089_S())
		{

			if (isStunned())
			{
				// Stun time drops by one each update; isStunned turns false once it reaches 0.
				this.setStunTime(this.getStunTime() - 1);
				// One update before the stun ends, the regrow timer is zeroed so walls may grow
				// again straight away.
				if (this.getStunTime() == 1)
				{
					regrowWallsTimer = 0;
				}
			}
			else if (!this.isBossInvul())
			{
				// Melee reach around the hitbox grows from 2.1 to 2.75 once the wall ring is
				// broken.
				double distanceForPlayer = getWallsInDungeonArea(5D).size() < 4 ? 2.75D : 2.1D;

				if (!this.field_70170_p.field_72995_K)
				{
					// Base melee attack
					if (this.meleeCooldown <= 0 && this.field_70173_aa > 20)
					{
						// Strikes every living entity in the grown box that passes the base
						// predicate, with no limit on count; the 20 update wait after the first
						// update stops hits right after spawning.
						for (LivingEntity livingentity : this.field_70170_p.func_175647_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(distanceForPlayer), this.canSeeAndAttackPredicate()))
						{
							this.func_70652_k(livingentity);
							// While spinning no cooldown is set, so every update can hit
							// everything in range.
							if (!this.isSpinning())
								this.meleeCooldown = 20;

							// Whatever it hits first becomes the target when it has none.
							if (this.func_70638_az() == null)
								this.func_70624_b(livingentity);
						}
					}
					
					
					// The boss walks back home when it has no target, or is in the first phase, or
					// is in the second phase while its spin cannot start yet; in every case the
					// walls must be either all up (four or more) or all gone.
					if ((this.func_70638_az() == null || (this.isSecondPhase() && this.getSpinCooldown() > 0) || !this.isSecondPhase()) && (this.getWallsInDungeonArea(5D).size() >= 4 || this.getWallsInDungeonArea(5D).isEmpty()))
					{
						if (distanceToHome > 5D)
						{
							// Beyond 5 blocks it paths home at speed 1.5; between 0.5 and 5 blocks
							// it moves straight to the block centre, found by adding 0.5 to x and
							// z.
							this.func_70661_as().func_75492_a(this.getHome().func_177958_n(), this.getHome().func_177956_o(), this.getHome().func_177952_p(), 1.5D);
						}
						else if (distanceToHome > 0.5D)
						{
							this.func_70605_aq().func_75642_a(this.getHome().func_177958_n() + 0.5F, this.getHome().func_177956_o(), this.getHome().func_177952_p() + 0.5F, 1D);
						}

					}
				}

			}

			// Losing the target resets the spin cooldown to its full 400 and stops any spin.
			if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null)
			{
				this.setSpinCooldown(400);
				this.setSpinning(false);
			}

			// Every 40 updates while rooted: at full health with the owl timer still running the
			// root is dropped, and the boss may heal.
			if (this.isRooted() && this.field_70173_aa % 40 == 0)
			{
				if (this.func_110143_aJ() >= this.func_110138_aP() && this.owlSpawnCooldown > 0)
				{
					this.setRooted(false);
				}

				// Healing of 1 to 2 points happens every time at PLATINUM and with a 30% chance at
				// other levels, so the heal sound only plays when healing happens.
				if ((this.getDifficultyID() != ISkyBoss.Level.PLATINUM.getId() && this.field_70146_Z.nextFloat() < 0.3f) || this.getDifficultyID() == ISkyBoss.Level.PLATINUM.getId())
				{
					this.func_70691_i(this.field_70146_Z.nextInt(2) + 1);
					this.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_HEAL, 0.8f, 1.0f);
				}
			}

			// A target that fails the base predicate or is no longer alive is cleared, which also
			// sends status byte 6.
			if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null && (!EntityPredicates.field_233583_f_.test(this.func_70638_az()) || !this.func_70638_az().func_70089_S()))
			{
				this.func_70624_b((LivingEntity) null);
			}

			// Spin particles are only sent from a server world; two rounds per update of one
			// generic particle and three block-dust particles taken from the block under the boss.
			if (this.isSpinning() && this.field_70170_p instanceof ServerWorld)
			{
				for (int i = 0; i < 2; i++)
				{
					((ServerWorld) this.field_70170_p).func_195598_a(ParticleTypes.field_197598_I, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1, (this.func_174813_aQ().func_216364_b() / 4D), 0.1D, (this.func_174813_aQ().func_216362_d() / 4D), 0.05D);
					((ServerWorld) this.field_70170_p).func_195598_a(new BlockParticleData(ParticleTypes.field_197611_d, this.field_70170_p.func_180495_p(this.func_233580_cy_().func_177977_b())), this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 3, (this.func_174813_aQ().func_216364_b() / 4D), 0.1D, (this.func_174813_aQ().func_216362_d() / 4D), 0.05D);
				}
			}
		}
	}

	@Override
    public void invulnerableTick()
	{
		// While invulnerable, one falling leaf particle per update appears just above the head,
		// spread over half the hitbox width.
		super.invulnerableTick();
	    if (this.field_70170_p instanceof ServerWorld)
	    {
	    	((ServerWorld)this.field_70170_p).func_195598_a(SkiesParticles.FALLING_LEAF, this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() + 0.1F, this.func_226281_cx_(), 1, this.func_174813_aQ().func_216364_b() / 2D, 0.1F, this.func_174813_aQ().func_216362_d() / 2D, 0.05D);
	    }
    }
	
	
	@Override
	protected void func_70609_aI()
	{
		// A stun is ended first, so the dying boss does not keep the stunned state.
		if (this.isStunned())
		{
			this.setStunned(false);
		}

		// Experience is only dropped while this game rule is on.
		boolean flag = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e);

		// All walls, spewters and hostile owls near home are removed on every death update; the
		// lookups return empty lists on clients, so only the server removes anything.
		for (EntWallEntity walls : getWallsInDungeonArea(5D))
		{
			walls.playDamageEffect();
			walls.func_70106_y();
		}
		
		for (SpewterEntity spewters : getSpewtersInDungeonArea())
		{
			spewters.func_70656_aK();
			spewters.func_70106_y();
		}
		
		for (SnowOwlEntity owls : getOwlsInDungeonArea())
		{
			owls.func_70656_aK();
			owls.func_70106_y();
		}
		
		deathTicks++;

		// The base death routine runs only for the first 18 calls; the custom sequence then holds
		// the body in place until removal at 120.
		if (deathTicks < 19)
			super.func_70609_aI();
		
		this.field_70759_as += 0.0F;
		this.field_70759_as += 0.0F;
		this.field_70125_A += 0.0F;

		// With the value of 40 set in the constructor, each drop gives floor(40 * 0.08) = 3
		// experience.
		float money = this.field_70728_aV;

		// Drops happen on every fifth call from 35 to 120, which is 18 drops of 3 for 54
		// experience in total.
		if (this.deathTicks > 30 && this.deathTicks % 5 == 0 && flag)
		{
			this.dropExperience(MathHelper.func_76141_d(money * 0.08F));
		}

		if (deathTicks >= 100 && !this.field_70170_p.field_72995_K)
		{

			// After 120 calls a potted starlit sapling is placed at home for a dungeon boss with a
			// real home, otherwise at the body's own block, and then the boss is removed.
			if (deathTicks >= 120)
			{
				if (this.isDungeonSpawned() && this.getHome() != null && this.getHome() != BlockPos.field_177992_a)
					this.field_70170_p.func_175656_a(this.getHome(), SkiesBlocks.potted_starlit_sapling.func_176223_P());
				else
					this.field_70170_p.func_175656_a(this.func_233580_cy_(), SkiesBlocks.potted_starlit_sapling.func_176223_P());

				this.func_70106_y();
			}

			// From call 100 on, every second call sends status byte 9 twenty times; each one makes
			// the client spawn particles.
			if (this.deathTicks % 2 == 0)
			{
				for (int i = 0; i < 20; ++i)
				{
					this.field_70170_p.func_72960_a(this, (byte) 9);
				}
			}
		}

		// Every fifth call sends four bursts of 40 starlit log particles spread over a quarter of
		// the hitbox.
		if (this.deathTicks % 5 == 0 && this.field_70170_p instanceof ServerWorld)
		{
			for (int i = 0; i < 4; i++)
			{
				((ServerWorld) this.field_70170_p).func_195598_a(new BlockParticleData(ParticleTypes.field_197611_d, SkiesBlocks.starlit_log.func_176223_P()), this.func_226277_ct_(), this.func_226278_cu_() + 0.1F, this.func_226281_cx_(), 40, (this.func_174813_aQ().func_216364_b() / 4D), (this.func_174813_aQ().func_216360_c() / 4D), (this.func_174813_aQ().func_216362_d() / 4D), 0.05D);
			}
		}
	}

	private void dropExperience(int amount)
	{
		// Splits the amount into orbs: each pass takes the size returned by the orb helper and
		// subtracts it, until nothing is left; 0 or less spawns nothing.
		while (amount > 0)
		{
			int i = ExperienceOrbEntity.func_70527_a(amount);
			amount -= i;
			field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), i));
		}
	}

	
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) 
	{	
		// Always returns false without calling the base method, so falling never hurts the boss.
		return false;
	}
	
	@Override
	public void func_174812_G()
	{
		// Clears walls, spewters and owls the same way as the death routine and then removes the
		// boss directly, without the death sequence or the sapling.
		for (EntWallEntity walls : getWallsInDungeonArea(5D))
		{
			walls.playDamageEffect();
			walls.func_70106_y();
		}
		
		for (SpewterEntity spewters : getSpewtersInDungeonArea())
		{
			spewters.func_70656_aK();
			spewters.func_70106_y();
		}
		
		for (SnowOwlEntity owls : getOwlsInDungeonArea())
		{
			owls.func_70656_aK();
			owls.func_70106_y();
		}
		
		this.func_70106_y();
	}

	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn)
	{
		// Eye height is 2.3 normally and 1.3 while rooted or stunned.
		return !this.isRooted() && !this.isStunned() ? 2.3F : 1.3F;
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		if (entityIn instanceof PlayerEntity)
		{
			PlayerEntity playerentity = (PlayerEntity) entityIn;
			// Only an item the player is currently using counts, so a shield that is merely held
			// does not trigger the block handling.
			ItemStack playerItem = playerentity.func_184587_cr() ? playerentity.func_184607_cu() : ItemStack.field_190927_a;
			// Blocking with a shield while the boss is not stunned costs the shield 5 to 9
			// durability, calls func_190777_m(true) on the player, puts the item constant shown on
			// an 800 update cooldown and sends status byte 30 to the player.
			if (!playerItem.func_190926_b() && playerItem.isShield(playerentity) && !this.isStunned())
			{
				if (playerentity instanceof ServerPlayerEntity)
				{
					playerItem.func_96631_a(this.field_70146_Z.nextInt(5) + 5, this.field_70146_Z, (ServerPlayerEntity) playerentity);
				}

				playerentity.func_190777_m(true);
				playerentity.func_184811_cZ().func_185145_a(Items.field_185159_cQ, 800);
				this.field_70170_p.func_72960_a(playerentity, (byte) 30);
			}
		}

		// Without a spin the hit plays the attack sound, starts the arm timer and tells clients
		// with status byte 4; the target is flung 3 times the boss's look direction horizontally
		// with 0.5 upward.
		if (!this.isSpinning())
		{
			this.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_ATTACK, 1.0F, 1.0F);
			this.attackTimer = 10;
			this.field_70170_p.func_72960_a(this, (byte) 4);
			entityIn.func_213293_j(this.func_70676_i(1.0F).func_82615_a() * 3.0D, 0.5D, this.func_70676_i(1.0F).func_82616_c() * 3.0D);
		}
		else
		{
			// A spinning hit is silent here and flings harder, 5 times the look direction.
			entityIn.func_213293_j(this.func_70676_i(1.0F).func_82615_a() * 5.0D, 0.5D, this.func_70676_i(1.0F).func_82616_c() * 5.0D);
		}
		// The base attack still runs after the fling, so damage comes from the attack value set at
		// spawn.
		return super.func_70652_k(entityIn);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{	
		// This one source, compared by identity, skips every check below.
		if (source == DamageSource.field_76380_i)
			return super.func_70097_a(source, amount);
		
		// No damage is taken while the invulnerability time is running or while spinning.
		if (this.getInvulTime() > 0 || this.isSpinning())
			return false;
		
		// Only hits from a source with the func_180136_u flag, or any hit once the wall ring is
		// broken, get past this gate; all others are refused.
		if (source.func_180136_u() || this.getWallsInDungeonArea(5D).size() < 4)
		{
			// The falling-leaf burst is shown only while the base hurt timer is at 0 or less, so
			// quick repeated hits do not each spawn 60 particles.
			if (this.field_70737_aN <= 0 && this.field_70170_p instanceof ServerWorld)
			{
				((ServerWorld)this.field_70170_p).func_195598_a(SkiesParticles.FALLING_LEAF, this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() + 0.1F, this.func_226281_cx_(), 60, this.func_174813_aQ().func_216364_b() / 2D, 0.1F, this.func_174813_aQ().func_216362_d() / 2D, 0.05D);
			}

			// Piercing
			if (!this.field_70170_p.field_72995_K && getWallsInDungeonArea(5D).size() < 4 && this.field_70173_aa > 140 && source.func_76352_a() && source.func_76364_f() instanceof SpearEntity)
			{
				// The first spear hit after the ring breaks, and only after 140 updates of life,
				// stuns and unroots the boss for half damage capped at current health; spear hits
				// while already stunned deal 30%.
				if (!this.isStunned())
				{
					this.setStunned(true);
					this.setRooted(false);
					return super.func_70097_a(source, Math.min(this.func_110143_aJ(), amount / 2));
				}
				else
					return super.func_70097_a(source, amount * 0.3F);
			}
			else if (!source.func_180136_u() && source.func_76364_f() instanceof PlayerEntity && source.func_76346_g() instanceof PlayerEntity)
			{
				if (source.func_76364_f() instanceof LivingEntity)
				{
					ItemStack stack = ((LivingEntity)source.func_76364_f()).func_184614_ca();
					// A sky axe in the main hand deals full damage while stunned and 30%
					// otherwise.
					if (stack.func_77973_b() instanceof SkyAxeItem )
					{
						if (this.isStunned())
							return super.func_70097_a(source, amount);
						else
							return super.func_70097_a(source, amount * 0.3F);
					}
				}
				
				// Any other weapon shows the player a status message.
				if (source.func_76364_f() instanceof PlayerEntity)
				{
					((PlayerEntity)source.func_76364_f()).func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.invalid_ent_weapon"), true);
				}
								
				// The damage is 10% capped at 5, so a 20 point hit deals 2 and a 60 point hit
				// deals 5.
				return super.func_70097_a(source, Math.min(5F, amount * 0.1F));
			}
	
			// A player whose main-hand item is the item constant shown deals nothing at all.
			if (source.func_76346_g() instanceof PlayerEntity)
			{
				ItemStack stack = ((LivingEntity)source.func_76346_g()).func_184614_ca();
				if (stack.func_77973_b() == Items.field_196180_eI)
				{
					return false;
				}
			}
			return super.func_70097_a(source, amount);
		}
		else
			return false;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		// No idle sound is returned while stunned.
		return this.isStunned() ? null : SkiesSounds.ENTITY_STARLIT_CRUSHER_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_STARLIT_CRUSHER_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		// Plays the death sound directly and returns null.
		this.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_DEATH, this.func_70599_aP(), 1.0F);
		return null;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		// Step sounds play only while the boss is walking normally: not stunned, spinning or
		// rooted.
		if (!this.isStunned() && !this.isSpinning()  && !this.isRooted())
			this.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_STEP, 0.25F, 1.0F);;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		// Client side of the status bytes sent by the server: 4 starts the arm swing, 5 the hammer
		// wind-up, 6, 7 and 8 manage shaking and the owl timer, 9 spawns particles, and 10 and 11
		// start the stun and spin sounds.
		switch (id)
		{
		case 4:
			if (!this.isSpinning())
				this.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_ATTACK, 1.0F, 1.0F);
			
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
			this.spawnParticles(ParticleTypes.field_197598_I);
			break;
		case 10:
			this.playStunSound();
			break;
		case 11:
			this.playSpinSound();
		default:
			super.func_70103_a(id);
			break;
		}
	}

	/**
	 * Empty body: calls to this method with any strength or direction have no effect on the boss.
	 */
	@Override
	public void func_233627_a_(float strength, double x, double z)
	{
	}

	/**
	 * Empty body: velocity added through this method is dropped.
	 */
	@Override
	public void func_70024_g(double x, double y, double z)
	{
	}

	public boolean isRooted()
	{
		return this.field_70180_af.func_187225_a(ROOTED);
	}

	public void setRooted(boolean rooted)
	{
		// The root sound plays every time true is passed, even when the boss is already rooted.
		if (rooted)
			this.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_ROOT, this.func_70599_aP(), this.func_70647_i());
		this.field_70180_af.func_187227_b(ROOTED, rooted);
	}

	public boolean isStunned()
	{
		// The stun state is derived from the synced stun time, so clients see it without a
		// separate flag.
		return this.getStunTime() > 0;
	}

	public void setStunned(boolean stunned)
	{
		// A plain stun lasts 120 updates; spin and leaf attacks pass their own shorter times.
		this.setStunned(stunned, 120);
	}

	public void setStunned(boolean stunned, int time)
	{
		if (stunned)
		{
			// A stun always ends any spin and sends status byte 10 so clients start the stun
			// sound.
			this.setSpinning(false);
			this.setStunTime(time);
			this.field_70170_p.func_72960_a(this, (byte) 10);
			
			for (PlayerEntity players : this.getPlayersInDungeonArea())
			{
				players.func_184602_cy();
				// Each nearby player gets a cooldown of three times the stun length on every
				// spear, so a 120 update stun gives 360.
				SPEARS.forEach(spear -> players.func_184811_cZ().func_185145_a(spear, time * 3));
			}
		}
		else
		{
			// Clearing the stun goes through setStunTime, so the melee cooldown is also set to 15.
			this.setStunTime(0);
		}
	}

	@OnlyIn(value = Dist.CLIENT)
	private void playStunSound()
	{
		if (!this.func_174814_R())
		{
			SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();
			// A new sound is made only when none exists or the last one has stopped playing, so
			// repeated status bytes do not stack sounds.
			if (this.stunSound == null || (this.stunSound != null && !soundHandler.func_215294_c(this.stunSound)))
			{
				soundHandler.func_147682_a(this.stunSound = new StunnedEntitySound(this, SkiesSounds.ENTITY_STARLIT_CRUSHER_STUNNED, this.func_70599_aP()));
			}
		}
	}
	
	@OnlyIn(value = Dist.CLIENT)
	private void playSpinSound()
	{
		if (!this.func_174814_R())
		{
			SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();
			if (this.spinSound == null || (this.spinSound != null && !soundHandler.func_215294_c(this.spinSound)))
			{
				soundHandler.func_147682_a(this.spinSound = new StarlitCrusherSpinSound(this, SkiesSounds.ENTITY_STARLIT_CRUSHER_SPIN, this.func_70599_aP()));
			}
		}
	}
	
	public int getStunTime()
	{
		// The synced integer read by isStunned and decremented each update during a stun.
		return ((Integer) this.field_70180_af.func_187225_a(TIME_STUNNED)).intValue();
	}

	public void setStunTime(int time)
	{
		// Any time of 0 or below also sets the melee cooldown to 15, so the boss cannot hit on the
		// same update a stun ends.
		if (time <= 0)
		{
			this.meleeCooldown = 15;
		}
		
		this.field_70180_af.func_187227_b(TIME_STUNNED, Integer.valueOf(time));
	}
	
	public int getSpinCooldown()
	{
		return ((Integer) this.field_70180_af.func_187225_a(SPIN_COOLDOWN)).intValue();
	}

	public void setSpinCooldown(int time)
	{
		this.field_70180_af.func_187227_b(SPIN_COOLDOWN, Integer.valueOf(time));
	}

	public boolean isSpinning()
	{
		return this.field_70180_af.func_187225_a(SPINNING);
	}

	public void setSpinning(boolean spin)
	{
		// Status byte 11 is sent only on the server and only when spinning switches from false to
		// true, so clients start the spin sound once per spin.
		if (spin != this.isSpinning())
		{
			if (spin && !this.field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_72960_a(this, (byte) 11);
			}
		}
		
		// The spin counter is reset on every call, including calls that change nothing.
		this.spinTimer = 0;
		this.field_70180_af.func_187227_b(SPINNING, spin);
	}

	public int getDeathTicks()
	{
		// Read by EntLegPosition; any value above 0 means the death sequence has begun.
		return deathTicks;
	}
	
	public boolean canWallsGoUp()
	{
		// The search radius for a nearby player is 4.1 once the ring is broken and 3.6 while it
		// stands.
		double distance = getWallsInDungeonArea(5D).size() < 4 ? 4.1D : 3.6D;
		
		PlayerEntity closePlayer = this.field_70170_p.func_217366_a(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), distance, true);		
		// Wall and root attacks need the boss to be not spinning, to have a home, and to stand
		// within 1.5 blocks of it.
		return !this.isSpinning() && this.getHome() != null && this.getDistanceToPos(this.getHome()) <= 1.5D && (closePlayer != null && !this.func_70685_l(closePlayer) || closePlayer == null || (closePlayer != null && this.func_70685_l(closePlayer)));
	}

	@Override
	public boolean func_241849_j(Entity entityIn)
	{
		return canCollideWithEntity(this, entityIn);
	}

	public static boolean canCollideWithEntity(Entity currentEntity, Entity collidingEntity)
	{
		// Collision needs the other entity to report itself as collidable or pushable, and the two
		// must be neither in the relation checked by func_184223_x nor on the same side.
		return (collidingEntity.func_241845_aY() || collidingEntity.func_70104_M()) && !currentEntity.func_184223_x(collidingEntity) && !collidingEntity.func_184191_r(currentEntity);
	}

	@Override
	public boolean func_241845_aY() 
	{
		// The boss counts as collidable only while alive.
		return this.func_70089_S();
	}

	public List<EntWallEntity> getWallsInDungeonArea(double distance)
	{
        // Walls are searched in a box of the given half-width around home, from 1 below to 10
        // above; clients, a missing home or a home at the origin get an empty list, so every
        // wall-count check reads as zero walls there.
        if (!this.field_70170_p.field_72995_K && this.getHome() != null && this.getHome() != BlockPos.field_177992_a)
        {
        	return this.field_70170_p.func_217357_a(EntWallEntity.class, new AxisAlignedBB(this.getHome().func_177958_n() - distance, this.getHome().func_177956_o() - 1.0D, this.getHome().func_177952_p() - distance, this.getHome().func_177958_n() + distance, this.getHome().func_177956_o() + 10.0D, this.getHome().func_177952_p() + distance));
		}
        
        return ImmutableList.of();
	}
	
	
    public List<EntRootEntity> getRootsInDungeonArea(double distance)
	{
        // Same box and server-only rule as the wall search, for roots.
        if (!this.field_70170_p.field_72995_K && this.getHome() != null && this.getHome() != BlockPos.field_177992_a)
        {
        	return this.field_70170_p.func_217357_a(EntRootEntity.class, new AxisAlignedBB(this.getHome().func_177958_n() - distance, this.getHome().func_177956_o() - 1.0D, this.getHome().func_177952_p() - distance, this.getHome().func_177958_n() + distance, this.getHome().func_177956_o() + 10.0D, this.getHome().func_177952_p() + distance));
		}
        
        return ImmutableList.of();
	}
	
	
	public List<SnowOwlEntity> getOwlsInDungeonArea()
	{
		double distance = 20.0D;
        // Owls are searched wider, 20 blocks out and 15 up, and only hostile ones are returned.
        if (!this.field_70170_p.field_72995_K && this.getHome() != null && this.getHome() != BlockPos.field_177992_a)
        {
        	return this.field_70170_p.func_175647_a(SnowOwlEntity.class, new AxisAlignedBB(this.getHome().func_177958_n() - distance, this.getHome().func_177956_o() - 1.0D, this.getHome().func_177952_p() - distance, this.getHome().func_177958_n() + distance, this.getHome().func_177956_o() + 15.0D, this.getHome().func_177952_p() + distance), OWL_HOSTILE);
		}
        
        return ImmutableList.of();
	}
	
	public List<SpewterEntity> getSpewtersInDungeonArea()
	{
		double distance = 10.0D;
        // Spewters are searched 10 blocks out and 10 up around home.
        if (!this.field_70170_p.field_72995_K && this.getHome() != null && this.getHome() != BlockPos.field_177992_a)
        {
        	return this.field_70170_p.func_217357_a(SpewterEntity.class, new AxisAlignedBB(this.getHome().func_177958_n() - distance, this.getHome().func_177956_o() - 1.0D, this.getHome().func_177952_p() - distance, this.getHome().func_177958_n() + distance, this.getHome().func_177956_o() + 10.0D, this.getHome().func_177952_p() + distance));
		}
        
        return ImmutableList.of();
	}

	
	@Override
	public BossInfo.Color getBossBarColor()
	{
		// Boss bar color and type values supplied to the boss base class.
		return BossInfo.Color.GREEN;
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
	
	@Override
    public boolean func_184191_r(Entity entityIn)
    {
    	// A root is judged by its caster, so roots cast by the boss count as allies.
    	if (entityIn instanceof EntRootEntity)
        	return this.func_184191_r(((EntRootEntity)entityIn).getCaster());
    	
    	// Entities tagged as nature allies count as allies only when neither they nor the boss is
    	// on a team; everything else uses the base check, but never null or the boss itself.
    	if (entityIn.func_200600_R().func_220341_a(SkiesEntityTags.NATURE_ALLIES))
            return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
    	else
			return super.func_184191_r(entityIn) && entityIn != null && entityIn != this;
    }
	
	@Override
	public boolean func_96092_aw()
	{
		return false;
	}	
	
	@Override
	public boolean func_210500_b(ITag<Fluid> fluidTag, double acceleration)
	{
		// A dungeon boss always returns false here, whatever the fluid tag; others use the base
		// behaviour.
		return this.isDungeonSpawned() ? false : super.func_210500_b(fluidTag, acceleration);
	}
	
	/**
	 * Fires straight lines of roots at each player: 9 volleys over 160 updates while the wall ring
	 * is up and no owls are out.
	 */
	class DirectRootAttackGoal extends Goal
    {
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;

		public DirectRootAttackGoal()
		{
		}
			
		public boolean func_75250_a()
		{	
			// Needs owls on cooldown and absent, the wall ring up with the regrow timer running, a
			// target, and the boss at home and not spinning, stunned or invulnerable.
			return boss.owlSpawnCooldown > 0 && boss.getOwlsInDungeonArea().isEmpty() && !boss.isSpinning() && boss.canWallsGoUp() && !boss.isStunned() && boss.func_70638_az() != null && !boss.isBossInvul() && boss.getWallsInDungeonArea(5D).size() >= 4 && boss.regrowWallsTimer > 0;
		}

		public boolean func_75253_b()
		{
			return boss.owlSpawnCooldown > 0 && boss.getOwlsInDungeonArea().isEmpty() && boss.func_70638_az() != null && this.chargeTime > 0 && !boss.isStunned() && boss.getWallsInDungeonArea(5D).size() >= 4 && boss.regrowWallsTimer > 0;
		}

		public void func_75249_e()
		{
			// With more than one player, each player that is not the target and is neither in
			// creative nor spectating may take the target on a coin flip, so the last winner keeps
			// it.
			List<PlayerEntity> playersInDungeon = boss.getPlayersInDungeonArea();
			 
			for (PlayerEntity players : playersInDungeon)
			{
				if (players != boss.func_70638_az() && boss.field_70146_Z.nextBoolean() && playersInDungeon.size() > 1 && !players.func_184812_l_() && !players.func_175149_v())
					boss.func_70624_b(players);
			}
			
			// The countdown is decremented before it is checked, so volleys fire at 150, 140 and
			// so on down to 70: nine in all.
			this.chargeTime = 160;
			
			boss.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_SMALL_GROWTH, 2.0F, boss.func_70647_i());
		}

		public void func_75246_d()
		{
			boss.func_70671_ap().func_75651_a(boss.func_70638_az(), 30.0F, 30.0F);
			
			if (this.chargeTime > 0)
			{
				chargeTime--;
			}
			
			if (this.chargeTime >= 70 && this.chargeTime % 10 == 0)
			{
				// A non-player target gets its own line aimed from the boss toward it.
				if (!(boss.func_70638_az() instanceof PlayerEntity))
				{
					LivingEntity livingentity = boss.func_70638_az();
					// Roots may spawn between the lower of the two heights and one above the
					// higher, and the line angle comes from the x and z offsets.
					double d0 = (double)Math.min(livingentity.func_226278_cu_(), boss.func_226278_cu_());
					double d1 = (double)Math.max(livingentity.func_226278_cu_(), boss.func_226278_cu_()) + 1.0D;
					float f = (float)MathHelper.func_181159_b(livingentity.func_226281_cx_() - boss.func_226281_cx_(), livingentity.func_226277_ct_() - boss.func_226277_ct_());
		
					for (int l = 0; l < 16; ++l)
					{
						// Sixteen roots per line, from 1.25 * 3 = 3.75 to 1.25 * 18 = 22.5 blocks
						// out, each root's delay equal to its index so the line grows outward.
						double d2 = 1.25D * (double)(l + 3);
						int j = 1 * l;
						boss.spawnRoots(boss.func_226277_ct_() + (double)MathHelper.func_76134_b(f) * d2, boss.func_226281_cx_() + (double)MathHelper.func_76126_a(f) * d2, d0, d1, f, j);
					}
				}
				
				// Every player near home gets a line aimed at them, not only the target.
				if (!boss.getPlayersInDungeonArea().isEmpty())
				{
					for (PlayerEntity players : boss.getPlayersInDungeonArea())
					{
						double d0 = (double)Math.min(players.func_226278_cu_(), boss.func_226278_cu_());
						double d1 = (double)Math.max(players.func_226278_cu_(), boss.func_226278_cu_()) + 1.0D;
						float f = (float)MathHelper.func_181159_b(players.func_226281_cx_() - boss.func_226281_cx_(), players.func_226277_ct_() - boss.func_226277_ct_());
		
						for (int l = 0; l < 16; ++l)
						{
							double d2 = 1.25D * (double)(l + 3);
							int j = 1 * l;
							boss.spawnRoots(boss.func_226277_ct_() + (double)MathHelper.func_76134_b(f) * d2, boss.func_226281_cx_() + (double)MathHelper.func_76126_a(f) * d2, d0, d1, f, j);
						}
					}
				}
			}
		}
    }
	
	/**
	 * Sends four rings of roots out from the boss over 100 updates, then sets a 40 update pause
	 * before the next wave.
	 */
	class SurroundingRootAttackGoal extends Goal
    {
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;

		public SurroundingRootAttackGoal()
		{
		}
			
		public boolean func_75250_a()
		{
			// Needs the same conditions as the direct attack plus the wave cooldown at 0; unlike
			// the direct attack it does not check owls.
			return !boss.isSpinning() && boss.canWallsGoUp() && !boss.isStunned() && boss.func_70638_az() != null && !boss.isStunned() && !boss.isBossInvul() && boss.getWallsInDungeonArea(5D).size() >= 4 && boss.rootWaveCooldown <= 0 && boss.regrowWallsTimer > 0;
		}

		public boolean func_75253_b()
		{
			return boss.canWallsGoUp() && boss.func_70638_az() != null && this.chargeTime > 0 && !boss.isStunned() && boss.getWallsInDungeonArea(5D).size() >= 4 && boss.regrowWallsTimer > 0;
		}

		public void func_75249_e()
		{
			List<PlayerEntity> playersInDungeon = boss.getPlayersInDungeonArea();
			 
			for (PlayerEntity players : playersInDungeon)
			{
				if (players != boss.func_70638_az() && boss.field_70146_Z.nextBoolean() && playersInDungeon.size() > 1 && !players.func_184812_l_() && !players.func_175149_v())
					boss.func_70624_b(players);
			}
			
			// Rings fire when the countdown reaches 80, 60, 40 and 20, so the first ring lands 20
			// updates after the start.
			this.chargeTime = 100;
		}

		public void func_75246_d()
		{
			World world = boss.field_70170_p;
			
			boss.func_70671_ap().func_75651_a(boss.func_70638_az(), 30.0F, 30.0F);
			
			if (this.chargeTime > 0)
			{
				chargeTime--;
			}
			
			// Each wave spawns a ring of roots, closing in on the boss
			switch (this.chargeTime)
			{
			// Outermost and last ring: 28 roots at radius 11.5.
			case 20:
			{
				double distance = 11.5F;
				int amount = 28;
				
				LivingEntity livingentity = boss.func_70638_az();
				double d0 = (double)Math.min(livingentity.func_226278_cu_(), boss.func_226278_cu_());
				double d1 = (double)Math.max(livingentity.func_226278_cu_(), boss.func_226278_cu_()) + 1.0D;
				float f = (float)MathHelper.func_181159_b(livingentity.func_226281_cx_() - boss.func_226281_cx_(), livingentity.func_226277_ct_() - boss.func_226277_ct_());

				for (int k = 0; k < amount; ++k)
				{
					// Roots are spaced evenly at 2π / amount, rotated from the target direction by
					// a fixed 9.05 radians.
					float f2 = f + (float)k * (float)Math.PI * 2.0F / (float)amount + 9.05F;
	
					// nextInt(2) - 1 moves each root by -1 or 0 on each axis.
					boss.spawnRoots(boss.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * distance + (world.field_73012_v.nextInt(2) - 1), boss.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * distance + (world.field_73012_v.nextInt(2) - 1), d0, d1, f2, 3);
				}
				break;
			}
			
			// Third ring: 24 roots at radius 9.5.
			case 40:
			{
				double distance = 9.5F;
				int amount = 24;
				
				LivingEntity livingentity = boss.func_70638_az();
				double d0 = (double)Math.min(livingentity.func_226278_cu_(), boss.func_226278_cu_());
				double d1 = (double)Math.max(livingentity.func_226278_cu_(), boss.func_226278_cu_()) + 1.0D;
				float f = (float)MathHelper.func_181159_b(livingentity.func_226281_cx_() - boss.func_226281_cx_(), livingentity.func_226277_ct_() - boss.func_226277_ct_());

				for (int k = 0; k < amount; ++k)
				{
					float f2 = f + (float)k * (float)Math.PI * 2.0F / (float)amount + 9.05F;
	
					boss.spawnRoots(boss.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * distance + (world.field_73012_v.nextInt(2) - 1), boss.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * distance + (world.field_73012_v.nextInt(2) - 1), d0, d1, f2, 3);
				}
				break;
			}
			
			// Second ring: 20 roots at radius 7.5.
			case 60:
			{
				double distance = 7.5F;
				int amount = 20;
				
				LivingEntity livingentity = boss.func_70638_az();
				double d0 = (double)Math.min(livingentity.func_226278_cu_(), boss.func_226278_cu_());
				double d1 = (double)Math.max(livingentity.func_226278_cu_(), boss.func_226278_cu_()) + 1.0D;
				float f = (float)MathHelper.func_181159_b(livingentity.func_226281_cx_() - boss.func_226281_cx_(), livingentity.func_226277_ct_() - boss.func_226277_ct_());

				for (int k = 0; k < amount; ++k)
				{
					float f2 = f + (float)k * (float)Math.PI * 2.0F / (float)amount + 9.05F;
	
					boss.spawnRoots(boss.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * distance + (world.field_73012_v.nextInt(2) - 1), boss.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * distance + (world.field_73012_v.nextInt(2) - 1), d0, d1, f2, 3);
				}
				break;
			}
			
			// First ring to fire: 16 roots at radius 5.5, the closest to the boss.
			case 80:
			{
				double distance = 5.5F;
				int amount = 16;
				
				LivingEntity livingentity = boss.func_70638_az();
				double d0 = (double)Math.min(livingentity.func_226278_cu_(), boss.func_226278_cu_());
				double d1 = (double)Math.max(livingentity.func_226278_cu_(), boss.func_226278_cu_()) + 1.0D;
				float f = (float)MathHelper.func_181159_b(livingentity.func_226281_cx_() - boss.func_226281_cx_(), livingentity.func_226277_ct_() - boss.func_226277_ct_());

				for (int k = 0; k < amount; ++k)
				{
					float f2 = f + (float)k * (float)Math.PI * 2.0F / (float)amount + 9.05F;
	
					boss.spawnRoots(boss.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * distance + (world.field_73012_v.nextInt(2) - 1), boss.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * distance + (world.field_73012_v.nextInt(2) - 1), d0, d1, f2, 3);
				}
				break;
			}
			
			}
			
			// On the last update the wave pause starts, holding off the next wave for 40 updates.
			if (chargeTime == 1)
			{
				boss.rootWaveCooldown = 40;
			}
		}
    }
	
	/**
	 * Rebuilds the four walls 3 blocks from home, heals the walls that remain, and restarts the
	 * regrow timer.
	 */
	class GrowWoodenWallsGoal extends Goal
    {
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;
		
		public GrowWoodenWallsGoal()
		{
		}
			
		public boolean func_75250_a()
		{
			// A spin that is due blocks wall growth, so the spin gets its turn first.
			if (boss.getSpinCooldown() <= 0)
				return false;
			
			// Walls regrow only when the regrow timer has run out or none stand, and the boss must
			// be at home with a target.
			return boss.canWallsGoUp() && !boss.isStunned() && boss.func_70638_az() != null && !boss.isBossInvul() && (boss.regrowWallsTimer <= 0 || boss.getWallsInDungeonArea(5D).isEmpty());
		}

		public boolean func_75253_b()
		{
			// In the second phase, a spin becoming due cancels the growth; the first phase lets it
			// finish.
			if (boss.isSecondPhase() && boss.getSpinCooldown() <= 0)
				return false;
			
			return boss.canWallsGoUp() && boss.func_70638_az() != null && this.chargeTime > 0 && !boss.isStunned();
		}

		public void func_75249_e()
		{
			// Hostile owls are cleared when walls go up, so the owl timer can start counting
			// again.
			boss.randomizeAttackTarget(boss.field_70146_Z.nextBoolean());
			
            for (SnowOwlEntity owl : boss.getOwlsInDungeonArea())
            {
            	owl.func_70656_aK();
            	owl.func_70106_y();
            }
            
			// A short 20 update wind-up; the walls appear when the countdown reaches 1.
			this.chargeTime = 20;
			boss.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_LARGE_GROWTH, boss.func_70599_aP(), boss.func_70647_i());
		}

		public void func_75246_d()
		{
			World world = boss.field_70170_p;
			
			boss.func_70671_ap().func_75651_a(boss.func_70638_az(), 30.0F, 30.0F);
			
			if (this.chargeTime > 0)
			{
				chargeTime--;
			}
			
			if (!world.field_72995_K && this.chargeTime == 1)
			{
				// The four wall spots are home offset by 3 on x and on z; x walls are set not
				// facing z and z walls facing z.
				BlockPos home = boss.getHome();
				
				if (!boss.getWallsInDungeonArea(5D).isEmpty())
				{
					for (EntWallEntity walls : boss.getWallsInDungeonArea(5D))
					{
						walls.func_70606_j(walls.func_110138_aP());
					}
				}
				
				// A spot is skipped when any wall is already within one block of it, so surviving
				// walls are never doubled.
				if (this.getWallsInSpot(home.func_177982_a(3, 0, 0)).isEmpty())
				{
					EntWallEntity wallx = new EntWallEntity(world, home.func_177958_n() + 3, home.func_177956_o(), home.func_177952_p(), boss);
					wallx.setFacingZ(false);
					wallx.func_70606_j(wallx.func_110138_aP());
					world.func_217376_c(wallx);
					wallx.func_184185_a(SkiesSounds.ENTITY_STARLIT_WALL_GROW, 1.0F, boss.func_70647_i());
				}
				
				if (this.getWallsInSpot(home.func_177982_a(-3, 0, 0)).isEmpty())
				{
					EntWallEntity wallx2 = new EntWallEntity(world, home.func_177958_n() - 3, home.func_177956_o(), home.func_177952_p(), boss);
					wallx2.setFacingZ(false);
					wallx2.func_70606_j(wallx2.func_110138_aP());
					world.func_217376_c(wallx2);
					wallx2.func_184185_a(SkiesSounds.ENTITY_STARLIT_WALL_GROW, 1.0F, boss.func_70647_i());
				}
				
				if (this.getWallsInSpot(home.func_177982_a(0, 0, 3)).isEmpty())
				{
					EntWallEntity wallz = new EntWallEntity(world, home.func_177958_n(), home.func_177956_o(), home.func_177952_p() + 3, boss);
					wallz.setFacingZ(true);
					wallz.func_70606_j(wallz.func_110138_aP());
					world.func_217376_c(wallz);
					wallz.func_184185_a(SkiesSounds.ENTITY_STARLIT_WALL_GROW, 1.0F, boss.func_70647_i());
				}
				
				if (this.getWallsInSpot(home.func_177982_a(0, 0, -3)).isEmpty())
				{
					EntWallEntity wallz2 = new EntWallEntity(world, home.func_177958_n(), home.func_177956_o(), home.func_177952_p() - 3, boss);
					wallz2.setFacingZ(true);
					wallz2.func_70606_j(wallz2.func_110138_aP());
					world.func_217376_c(wallz2);
					wallz2.func_184185_a(SkiesSounds.ENTITY_STARLIT_WALL_GROW, 1.0F, boss.func_70647_i());
				}
				
				// 100 updates of broken ring are needed before walls may regrow again.
				boss.regrowWallsTimer = 100;
	        }
		}
		
    	/**
    	 * Finds walls within a box grown by one block around the given block.
    	 */
    	public List<EntWallEntity> getWallsInSpot(BlockPos pos)
        {
        	return boss.field_70170_p.func_217357_a(EntWallEntity.class, (new AxisAlignedBB(pos)).func_186662_g(1.0D));
		}
    }
	
	/**
	 * Slams the ground four times once the wall ring is partly broken, knocking up grounded
	 * entities within 15 blocks.
	 */
	class SmashGroundAttackGoal extends Goal
    {
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;
		
		public SmashGroundAttackGoal()
		{
		}
			
		public boolean func_75250_a()
		{
			// Starts only when one to three walls stand and the regrow timer is still running.
			return !boss.isStunned() && boss.func_70638_az() != null && !boss.isStunned() && !boss.isBossInvul() && boss.regrowWallsTimer > 0 && boss.getWallsInDungeonArea(5D).size() < 4 && !boss.getWallsInDungeonArea(5D).isEmpty();
		}

		public boolean func_75253_b()
		{
			return boss.canWallsGoUp() && boss.func_70638_az() != null && this.chargeTime > 0 && !boss.isStunned() && boss.regrowWallsTimer > 0;
		}

		public void func_75249_e()
		{
			boss.randomizeAttackTarget(boss.field_70146_Z.nextBoolean());
			// Countdown 110; slams land at 80, 60, 40 and 20, and the first wind-up comes at 93,
			// so each slam follows 13 updates after its wind-up.
			this.chargeTime = 110;
			
			if (boss.isRooted())
			{
				// Slamming drops any root.
				boss.setRooted(false);
			}
		}

		public void func_75246_d()
		{
			World world = boss.field_70170_p;
			
			boss.func_70671_ap().func_75651_a(boss.func_70638_az(), 30.0F, 30.0F);
			
			if (this.chargeTime > 0)
			{
				chargeTime--;
			}
			
			if (this.chargeTime >= 20)
			{
				if (this.chargeTime < 100 && this.chargeTime % 20 == 0)
				{
					// The hit area is the boss's box grown 15 blocks in x and z only.
					AxisAlignedBB hitbox = boss.func_174813_aQ().func_72314_b(15D, 0D, 15D);
					boss.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_HAMMER_SMASH, 1.0F, boss.func_70647_i());
					
					if (world instanceof ServerWorld)
					{
						for (int i = 0; i < 20; i++)
						{
							((ServerWorld)world).func_195598_a(SkiesParticles.CRUSHER_DUST, boss.func_226277_ct_(), boss.func_226278_cu_(), boss.func_226281_cx_(), 10, 0D, 0D, 0D, 0.05D);
							((ServerWorld)world).func_195598_a(new BlockParticleData(ParticleTypes.field_197611_d, SkiesBlocks.nature_stone.func_176223_P()), boss.func_226277_ct_(), boss.func_226278_cu_(), boss.func_226281_cx_(), 20, (hitbox.func_216364_b() / 4D), 0.1D, (hitbox.func_216362_d() / 4D), 0.05D);
						}
					}

					for(Entity entity : world.func_72839_b(boss, hitbox))
					{
						if(entity instanceof LivingEntity)
						{
							LivingEntity living = (LivingEntity)entity;
							// Only grounded entities with knockback resistance below 1 are
							// affected, and only when the 3 slam damage lands; they are then
							// thrown up at 0.7 while keeping their horizontal speed.
							if (living.func_233570_aj_() && living.func_110148_a(Attributes.field_233820_c_).func_111126_e() < 1D && living.func_70097_a(EntityUtil.DamageSources.causeSlamDamage(boss), 3))
							{
								living.func_213293_j(living.func_213322_ci().func_82615_a(), 0.7D, living.func_213322_ci().func_82616_c());

								// Players get a flag set so the new velocity is sent to their
								// client.
								if (living instanceof PlayerEntity)
								{
									((PlayerEntity)living).field_70133_I = true;
								}
							}
						}
					}			
				}

				// The wind-up sound and the smash timer (21, status byte 5) start 7 updates into
				// each 20 update cycle.
				if (this.chargeTime % 20 == 13)
				{
					boss.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_HAMMER, 1.0F, 1.0F);
					boss.smashTimer = 21;
					world.func_72960_a(boss, (byte) 5);
				}
	        }
		}
    }
	
	/**
	 * Second-phase charge: the boss breaks its walls, walks to a point 7 blocks out nearest the
	 * closest player, then spins after its target until a 300 update countdown ends, and then
	 * stuns itself.
	 */
	class SpinAttackGoal extends Goal
    {
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		protected List<BlockPos> outsidePos = new ArrayList<>();
		private int chargeTime;
		private BlockPos posToExitAt;
		
		public SpinAttackGoal()
		{
		}
			
		public boolean func_75250_a()
		{
			// Below PLATINUM the spin waits while the regrow timer runs and any wall stands within
			// 15 blocks; PLATINUM ignores the walls.
			if (boss.getDifficultyID() != ISkyBoss.Level.PLATINUM.getId() && boss.regrowWallsTimer > 0 && !boss.getWallsInDungeonArea(15D).isEmpty())
				return false;
			
			return boss.getSpinCooldown() <= 0 && boss.isSecondPhase() && boss.func_70638_az() != null && !boss.isStunned() && !boss.isBossInvul();
		}

		public boolean func_75253_b()
		{
			return boss.getSpinCooldown() <= 0 && boss.func_70638_az() != null && !boss.isStunned() && this.chargeTime > 0;
		}

		public void func_75249_e()
		{
        	outsidePos.clear();
        	// Exit candidates are the diamond offsets 7 out from home; the one nearest the closest
        	// eligible player becomes the spin start, and that player becomes the target.
        	outsidePos.addAll(EntityUtil.createDiamondOffsetsFromPos(boss.getHome(), 7));
        	PlayerEntity closestPlayer = boss.field_70170_p.func_217362_a(boss, 30.0D);
    		if (closestPlayer != null && !closestPlayer.func_184812_l_() && !closestPlayer.func_175149_v())
    		{
    			posToExitAt = EntityUtil.getClosestPosInList(closestPlayer.func_233580_cy_(), outsidePos);
    			boss.func_70624_b(closestPlayer);
    		}
			
			this.chargeTime = 300;
			
			if (boss.isRooted())
			{
				boss.setRooted(false);
			}
			
			// Raises the owl timer to at least 100 so owls cannot arrive straight after the spin.
			if (boss.owlSpawnCooldown < 100)
			{
				boss.owlSpawnCooldown = 100;
			}
		}

		public void func_75246_d()
		{
			// Without a home or a chosen exit point, the boss's own position is used, so the spin
			// starts in place.
			BlockPos spinStartPos = boss.getHome() != null && posToExitAt != null ? posToExitAt : boss.func_233580_cy_();
			
			boss.func_70671_ap().func_75651_a(boss.func_70638_az(), 30.0F, 30.0F);
			
			double distance = boss.getDistanceToPos(spinStartPos);
	        
			// The first 30 updates are a wind-up that does not move: the hammer wind-up at 300 and
			// the smash at 285 that destroys all walls near home.
			if (this.chargeTime >= 270)
			{
		        if (this.chargeTime == 300)
		        {
					boss.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_HAMMER, 1.0F, 1.0F);
					boss.smashTimer = 21;
					boss.field_70170_p.func_72960_a(boss, (byte) 5);
		        }
		        
				if (this.chargeTime == 285)
		        {
		        	boss.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_HAMMER_SMASH, boss.func_70599_aP(), 1.0F);
		        	for (EntWallEntity walls : boss.getWallsInDungeonArea(5D))
					{
						walls.playDamageEffect();
						walls.func_70106_y();
					}
		        }
		        
				chargeTime--;
				return;
			}
			
			// The countdown pauses at 270 while the boss walks at speed 2 toward the start point
			// and begins spinning only within 3 blocks of it.
			if (!boss.isSpinning())
			{
				if (distance > 3D)
				{
					boss.func_70661_as().func_75492_a(spinStartPos.func_177958_n(), spinStartPos.func_177956_o(), spinStartPos.func_177952_p(), 2.0D);
				}
				
				if (distance <= 3D)
				{
					boss.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_SPIN, boss.func_70599_aP(), boss.func_70647_i());
					boss.setSpinning(true);
				}
			}
			else
			{
				// Spin chase speed is 1.65 at PLATINUM, 1.55 at GOLD and 1.45 otherwise.
				float spinSpeed = boss.getDifficultyID() == ISkyBoss.Level.PLATINUM.getId() ? 1.65F : boss.getDifficultyID() == ISkyBoss.Level.GOLD.getId() ? 1.55F : 1.45F;
				// A visible target is chased in a straight line; otherwise the boss paths to it.
				if (boss.func_70685_l(boss.func_70638_az()))
					boss.func_70605_aq().func_75642_a(boss.func_70638_az().func_226277_ct_(), boss.func_70638_az().func_226278_cu_(), boss.func_70638_az().func_226281_cx_(), spinSpeed);
				else
					boss.func_70661_as().func_75492_a(boss.func_70638_az().func_226277_ct_(), boss.func_70638_az().func_226278_cu_(), boss.func_70638_az().func_226281_cx_(), spinSpeed);

				if (this.chargeTime > 0)
				{
					chargeTime--;
				}
			}
			
			// At the end the next spin waits 800 updates and the boss is stunned for 100.
			if (this.chargeTime == 1)
			{
				boss.setSpinCooldown(800);
				boss.setStunned(true, 100);
				posToExitAt = null;
			}
		}
    }
	
	/**
	 * First-phase spin: the boss breaks its walls and spins in place for 260 updates, flinging
	 * leaves at the target and from four points around home.
	 */
	class SpewLeavesAttackGoal extends Goal
    {
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;
		
		public SpewLeavesAttackGoal()
		{
		}
			
		public boolean func_75250_a()
		{
			// Runs when a spin is due in the first phase, the regrow timer is at 0, and some wall
			// still stands within 15 blocks.
			return boss.getSpinCooldown() <= 0 && !boss.isSecondPhase() && boss.func_70638_az() != null && !boss.isStunned() && !boss.isBossInvul() && boss.regrowWallsTimer <= 0 && !boss.getWallsInDungeonArea(15D).isEmpty();
		}

		public boolean func_75253_b()
		{
			return boss.getSpinCooldown() <= 0 && boss.func_70638_az() != null && !boss.isStunned() && this.chargeTime > 0;
		}

		public void func_75249_e()
		{
			for (EntWallEntity walls : boss.getWallsInDungeonArea(5D))
			{
				walls.playDamageEffect();
				walls.func_70106_y();
			}
	         
			this.chargeTime = 260;
			
			boss.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_SPIN, boss.func_70599_aP(), boss.func_70647_i());
		}

		public void func_75246_d()
		{
			boss.func_70671_ap().func_75651_a(boss.func_70638_az(), 30.0F, 30.0F);
			
			if (!boss.isSpinning())
			{
				boss.setSpinning(true);
			}
			else
			{
				// On even update counts, one leaf goes to the target and one to each point 10
				// blocks out from home in the four horizontal directions, raised by 2.
				if (boss.field_70173_aa % 2 == 0)
				{
					LivingEntity target = boss.func_70638_az();
					boss.spawnLeaf(target);
					
					for (Direction dir : DirectionUtil.HORIZONTAL)
					{
						boss.spawnLeafAtPos(boss.getHome().func_177967_a(dir, 10).func_177981_b(2));
					}
				}
				
				if (this.chargeTime > 0)
				{
					chargeTime--;
				}

			}
			
			// Ends with a 400 update spin cooldown and an 80 update stun.
			if (this.chargeTime == 1)
			{
				boss.setSpinCooldown(400);
				boss.setStunned(true, 80);
			}
		}
    }

	/**
	 * Roots the boss and after 60 updates releases hostile owls aimed at the players, then spawns
	 * any missing spewters.
	 */
	class OwlSpawnAttackGoal extends Goal
    {
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;
		protected List<BlockPos> outsidePos = new ArrayList<>();
		private BlockPos posToExitAt;

		public OwlSpawnAttackGoal()
		{
		}

		public boolean func_75250_a()
		{
			// Needs the owl timer at 0, no hostile owls left, the wall ring intact and the boss at
			// home.
			return boss.getOwlsInDungeonArea().isEmpty() && boss.owlSpawnCooldown <= 0 && !boss.isSpinning() && boss.canWallsGoUp() && !boss.isStunned() && boss.func_70638_az() != null && !boss.isStunned() && !boss.isBossInvul() && boss.getWallsInDungeonArea(5D).size() >= 4 && boss.regrowWallsTimer > 0;
		}

		public boolean func_75253_b()
		{
			return boss.func_70638_az() != null && this.chargeTime > 0 && !boss.isStunned() && boss.getWallsInDungeonArea(5D).size() >= 4 && boss.regrowWallsTimer > 0;
		}

		public void func_75249_e()
		{
			outsidePos.clear();
			// Owl exit candidates are 7 blocks out from home in each horizontal direction and 8
			// blocks up.
			for (int i = 0; i < 4; i++)
				outsidePos.add(boss.getHome().func_177967_a(Direction.func_176731_b(i), 7).func_177981_b(8));
			
			boss.randomizeAttackTarget(boss.field_70146_Z.nextBoolean());

			this.chargeTime = 80;
			// Rooting freezes movement and lowers the eye height, and status byte 7 starts the
			// shake on clients.
			boss.setRooted(true);
			boss.field_70170_p.func_72960_a(boss, (byte) 7);
			boss.canShake = true;

			boss.func_184185_a(SkiesSounds.ENTITY_STARLIT_CRUSHER_PREPARE_OWLS, 2.0F, 1.0F);
		}

		public void func_75246_d()
		{
			World world = boss.field_70170_p;

			boss.func_70671_ap().func_75651_a(boss.func_70638_az(), 30.0F, 30.0F);

			if (this.chargeTime > 0)
			{
				chargeTime--;
			}

			// Owls are released when the countdown reaches 20; the exit point is the candidate
			// nearest the closest eligible player, or null when there is none.
			if (this.chargeTime == 20)
			{
				PlayerEntity closestPlayer = boss.field_70170_p.func_217362_a(boss, 30.0D);
				if (closestPlayer != null && !closestPlayer.func_184812_l_() && !closestPlayer.func_175149_v())
				{
					posToExitAt = EntityUtil.getClosestPosInList(closestPlayer.func_233580_cy_(), outsidePos);
				}

				List<PlayerEntity> targets = new ArrayList<PlayerEntity>();
				targets.addAll(boss.getPlayersInDungeonArea());

				for (int i = 0; i < getMaxOwlsBasedOnPlayerCount(); i++)
				{
					SnowOwlEntity owl = (SnowOwlEntity) SkiesEntityTypes.SNOW_OWL.func_200721_a(world);
					owl.setOwlHostile(true);
					// Each owl spawns above the head at half a width offset on x and z, gets an
					// upward push of 0.4, and has its attribute base values set to 25 and 12.
					owl.func_70107_b(boss.func_226277_ct_() + boss.func_213311_cf() / 2.0F, boss.func_226278_cu_() + boss.func_213302_cg() + 0.5F, boss.func_226281_cx_() + boss.func_213311_cf() / 2.0F);
					owl.func_213317_d(owl.func_213322_ci().func_72441_c(0, 0.4F, 0));
					owl.func_110148_a(Attributes.field_233819_b_).func_111128_a(25.0D);
					owl.func_110148_a(Attributes.field_233818_a_).func_111128_a(12.0D);

					// Each nearby player is given one owl in list order; extra owls pick random
					// nearby players, and the boss's own target is used only when no players are
					// nearby.
					if (!targets.isEmpty())
					{
						PlayerEntity player = targets.get(0);
						owl.func_70624_b(player);
						targets.remove(0);
					}
					else if (!boss.getPlayersInDungeonArea().isEmpty())
					{
						owl.func_70624_b(boss.getPlayersInDungeonArea().get(world.field_73012_v.nextInt(boss.getPlayersInDungeonArea().size())));
					}
					else if (boss.func_70638_az() != null)
					{
						owl.func_70624_b(boss.func_70638_az());
					}	

					owl.exitPos = posToExitAt != null ? posToExitAt : null;
					world.func_217376_c(owl);
				}

				boss.func_184185_a(SoundEvents.field_187638_cR, boss.func_70599_aP(), EntityUtil.getSoundPitchWithStart(boss.field_70170_p.field_73012_v, 0.6F));
				
				// Spewters are refilled in the same update as the owls.
				boss.checkAndSpawnSpewters();
			}
			else if (this.chargeTime == 1)
			{
				// At the end status byte 6 stops the shake and resets the client owl timer, and
				// the server timer restarts at 400.
				world.func_72960_a(boss, (byte) 6);
				boss.canShake = false;
				boss.owlSpawnCooldown = 400;
			}
		}

		public int getMaxOwlsBasedOnPlayerCount()
		{
			// Base count is 4 at SILVER, 5 at GOLD or above and 3 otherwise, plus one per player
			// beyond the first; GOLD with three players gives 5 + 2 = 7.
			int difficultyAmp = boss.getDifficultyID() == ISkyBoss.Level.SILVER.getId() ? 4 : boss.getDifficultyID() >= ISkyBoss.Level.GOLD.getId() ? 5 : 3;
			int extraPlayers = Math.max(0, boss.getPlayersInDungeonArea().size() - 1);
			return difficultyAmp + extraPlayers;
		}
	}
    
	/**
	 * While rooted and with at most two spewters near home, shakes for 60 updates and refills the
	 * spewters at the four corners.
	 */
	class SpewterSpawnAttackGoal extends Goal
    {
		private final StarlitCrusherEntity boss = StarlitCrusherEntity.this;
		private int chargeTime;
			
		public SpewterSpawnAttackGoal()
		{
		}
			
		public boolean func_75250_a()
		{
			// Rooting is required, so this can only follow the owl attack's rooting and runs while
			// the root lasts.
			return boss.getSpewtersInDungeonArea().size() <= 2 && boss.isRooted() && !boss.isSpinning() && boss.canWallsGoUp() && !boss.isStunned() && boss.func_70638_az() != null && !boss.isStunned() && !boss.isBossInvul() && boss.getWallsInDungeonArea(5D).size() >= 4 && boss.regrowWallsTimer > 0;
		}

		public boolean func_75253_b()
		{
			return boss.func_70638_az() != null && this.chargeTime > 0 && !boss.isStunned() && boss.getWallsInDungeonArea(5D).size() >= 4 && boss.regrowWallsTimer > 0;
		}

		public void func_75249_e()
		{
			boss.randomizeAttackTarget(boss.field_70146_Z.nextBoolean());
			
			this.chargeTime = 60;
			boss.field_70170_p.func_72960_a(boss, (byte) 7);
			boss.canShake = true;
		}

		public void func_75246_d()
		{
			World world = boss.field_70170_p;
			
			boss.func_70671_ap().func_75651_a(boss.func_70638_az(), 30.0F, 30.0F);
			
			if (this.chargeTime > 0)
			{
				chargeTime--;
			}
			
			// Spewters appear 40 updates in; status byte 8 ends the shake on the last update.
			if (this.chargeTime == 20)
			{
				boss.checkAndSpawnSpewters();
			}
			else if (this.chargeTime == 1)
			{
				world.func_72960_a(boss, (byte) 8);
				boss.canShake = false;
			}
		}

    }

	/**
	 * Places one root at the given x and z, landing on the first suitable floor found between yPos
	 * and one block below minimumY.
	 */
	public void spawnRoots(double xPos, double zPos, double minimumY, double yPos, float rotationIn, int warmupDelay)
	{
		BlockPos blockpos = new BlockPos(xPos, yPos, zPos);
		boolean flag = false;
		double d0 = 0.0D;

		// Search downwards for a solid top face to place the root on
		do
		{
			BlockPos blockpos1 = blockpos.func_177977_b();
			BlockState blockstate = this.field_70170_p.func_180495_p(blockpos1);
			// Once a block with a solid top face is found below, the root sits on top of it; when
			// the spot itself is not air, the root is raised by the top of that spot's
			// collision shape.
			if (blockstate.func_224755_d(this.field_70170_p, blockpos1, Direction.UP))
			{
				if (!this.field_70170_p.func_175623_d(blockpos))
				{
					BlockState blockstate1 = this.field_70170_p.func_180495_p(blockpos);
					VoxelShape voxelshape = blockstate1.func_196952_d(this.field_70170_p, blockpos);
					if (!voxelshape.func_197766_b())
					{
						d0 = voxelshape.func_197758_c(Direction.Axis.Y);
					}
				}

				flag = true;
				break;
			}

			blockpos = blockpos.func_177977_b();
		} while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minimumY) - 1);

		// A root appears only when a floor was found and the world check on the landing block
		// passes; at BRONZE each root also has only a 70% chance.
		if (flag && this.field_70170_p.func_226664_a_(new AxisAlignedBB(blockpos)) && (this.getDifficultyID() != ISkyBoss.Level.BRONZE.getId() || (this.getDifficultyID() == ISkyBoss.Level.BRONZE.getId() && this.field_70170_p.field_73012_v.nextFloat() < 0.7F)))
		{
			// The root keeps the boss as caster and records whether the second phase was active.
			this.field_70170_p.func_217376_c(new EntRootEntity(this.field_70170_p, xPos, blockpos.func_177956_o() + d0, zPos, rotationIn, warmupDelay, this, this.isSecondPhase()));
		}
	}
	
	public void spawnLeaf(LivingEntity target)
	{
		double d0 = target.func_226277_ct_();
		// Leaves aim at the middle of the target's height.
		double d1 = target.func_174813_aQ().field_72338_b + target.func_213302_cg() / 2.0F;
		double d2 = target.func_226281_cx_();
		
		this.spawnLeafAtPos(new Vector3i(d0, d1, d2));
	}
	
	public void spawnLeafAtPos(Vector3i pos)
	{
		EntLeafEntity leaf = new EntLeafEntity(SkiesEntityTypes.ENT_LEAF, this, this.field_70170_p);
		// The leaf starts half of (width + 1) ahead of the body along its yaw and one block above
		// eye height.
		leaf.func_70107_b(this.func_226277_ct_() - (double)(this.func_213311_cf() + 1.0F) * 0.5D * (double)MathHelper.func_76126_a(this.field_70761_aq * ((float)Math.PI / 180F)), this.func_226278_cu_() + (double)this.func_70047_e() + 1.0D, this.func_226281_cx_() + (double)(this.func_213311_cf() + 1.0F) * 0.5D * (double)MathHelper.func_76134_b(this.field_70761_aq * ((float)Math.PI / 180F)));

		double d0 = (double)pos.func_177958_n() - this.func_226277_ct_();
		double d1 = (double)pos.func_177956_o() - leaf.func_226278_cu_();
		double d2 = (double)pos.func_177952_p() - this.func_226281_cx_();
		// Aim is lifted by 0.2 times the horizontal distance to arc the throw; a point 10 blocks
		// away is aimed 2 blocks higher.
		float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;
		
		// The leaf is launched at speed 1 with spread 10.
		leaf.func_70186_c(d0, d1 + (double)f, d2, 1F, 10.0F);
		this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SkiesSounds.ENTITY_STARLIT_CRUSHER_FLING_LEAF, this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
		this.field_70170_p.func_217376_c(leaf);
	}
	
	public void checkAndSpawnSpewters()
	{
		// Spewters are only spawned on the server.
		if (field_70170_p.field_72995_K)
			return;
		
		BlockPos home = this.getHome();

		// Each corner at 8 blocks diagonally from home gets a grown spewter only when none is
		// within one block of it, so at most four exist after a call.
		if (this.getSpewtersInSpot(home.func_177982_a(8, 0, 8)).isEmpty())
        {
        	SpewterEntity spewter = new SpewterEntity(SkiesEntityTypes.SPEWTER, field_70170_p);
        	BlockPos pos = home.func_177982_a(8, 0, 8);
        	spewter.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            field_70170_p.func_217376_c(spewter);
            spewter.func_70656_aK();
            spewter.func_184185_a(SkiesSounds.ENTITY_SPEWTER_GROW, 1.0F, this.func_70647_i());
            spewter.setGrown(true);
        }
        if (this.getSpewtersInSpot(home.func_177982_a(-8, 0, -8)).isEmpty())
        {
        	SpewterEntity spewter = new SpewterEntity(SkiesEntityTypes.SPEWTER, field_70170_p);
        	BlockPos pos = home.func_177982_a(-8, 0, -8);
        	spewter.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            field_70170_p.func_217376_c(spewter);
            spewter.func_70656_aK();
            spewter.func_184185_a(SkiesSounds.ENTITY_SPEWTER_GROW, 1.0F, this.func_70647_i());
            spewter.setGrown(true);
        }
        if (this.getSpewtersInSpot(home.func_177982_a(8, 0, -8)).isEmpty())
        {
        	SpewterEntity spewter = new SpewterEntity(SkiesEntityTypes.SPEWTER, field_70170_p);
        	BlockPos pos = home.func_177982_a(8, 0, -8);
        	spewter.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            field_70170_p.func_217376_c(spewter);
            spewter.func_70656_aK();
            spewter.func_184185_a(SkiesSounds.ENTITY_SPEWTER_GROW, 1.0F, this.func_70647_i());
            spewter.setGrown(true);
        }
        if (this.getSpewtersInSpot(home.func_177982_a(-8, 0, 8)).isEmpty())
        {
        	SpewterEntity spewter = new SpewterEntity(SkiesEntityTypes.SPEWTER, field_70170_p);
        	BlockPos pos = home.func_177982_a(-8, 0, 8);
        	spewter.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            field_70170_p.func_217376_c(spewter);
            spewter.func_70656_aK();
            spewter.func_184185_a(SkiesSounds.ENTITY_SPEWTER_GROW, 1.0F, this.func_70647_i());
            spewter.setGrown(true);
        }
	}

	public List<SpewterEntity> getSpewtersInSpot(BlockPos pos)
    {
    	// Finds spewters within a box grown by one block around the given block.
    	return field_70170_p.func_217357_a(SpewterEntity.class, (new AxisAlignedBB(pos)).func_186662_g(1.0D));
	}

	/**
	 * Leg pose chosen in priority order: dying, then spinning, then rooted, then stunned,
	 * otherwise none.
	 */
	public static enum EntLegPosition
	{
		NONE, SPINNING, ROOTED, STUNNED, DYING;

		public static StarlitCrusherEntity.EntLegPosition getEntPosition(StarlitCrusherEntity ent)
		{
			if(ent.getDeathTicks() > 0)
			{
				return DYING;
			}
			if(ent.isSpinning())
			{
				return SPINNING;
			}
			if(ent.isRooted())
			{
				return ROOTED;
			}
			if(ent.isStunned())
			{
				return STUNNED;
			}
			return NONE;
		}
	}
}
