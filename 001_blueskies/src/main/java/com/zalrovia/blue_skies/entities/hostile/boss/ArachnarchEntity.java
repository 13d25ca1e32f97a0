/*
 * Implements a spider boss that switches between fighting on the floor and hanging from the
 * ceiling above its home position, steered by counters kept in synchronized entity data. On the
 * server, the update method advances those counters (ceiling time, time since the last lock, stun
 * time, screech cooldown and grab time) and flips the boss between states. The inner goal classes
 * read the same counters to choose an attack: lunge and grab on the floor, spit or drop venom
 * bombs from the ceiling, or screech to call nest spiders. The client mirrors this state through
 * the same entries and through byte events 4, 5 and 6 sent by the server, and uses it only for
 * particles and sounds.
 */
package com.zalrovia.blue_skies.entities.hostile.boss;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.blocks.dungeon.SpiderNestBlock;
import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.client.particle.data.PoisonData;
import com.zalrovia.blue_skies.data.objects.SkiesEntityTags;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.NestedSpiderEntity;
import com.zalrovia.blue_skies.entities.projectile.VenomBombEntity;
import com.zalrovia.blue_skies.entities.projectile.VenomSpitEntity;
import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;
import com.zalrovia.blue_skies.entities.util.StunnableLookController;
import com.zalrovia.blue_skies.entities.util.StunnedEntitySound;
import com.zalrovia.blue_skies.entities.util.base.SkiesBossEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.entities.util.interfaces.IStunnableMob;
import com.zalrovia.blue_skies.items.LootBagItem;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.c_to_s.GetClientMotionPacket;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEffects;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesPoiTypes;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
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
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.village.PointOfInterest;
import net.minecraft.village.PointOfInterestManager;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * State is split between synchronized data-manager entries, which both sides read, and plain
 * fields that each side keeps for itself. The inner goals hold a reference to the outer instance
 * and call its accessors, so changes to the counter thresholds here have to be matched in the
 * goals.
 */
public class ArachnarchEntity extends SkiesBossEntity implements IRangedAttackMob, IStunnableMob
{
	/**
	 * Each parameter gets its default in func_70088_a and is read and written only through the
	 * accessor pairs further down. CLIMBING is a bit field and the others are a flag or a counter
	 * each.
	 */
	protected static final DataParameter<Byte> CLIMBING = EntityDataManager.func_187226_a(ArachnarchEntity.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Boolean> CEILING_LOCKED = EntityDataManager.func_187226_a(ArachnarchEntity.class, DataSerializers.field_187198_h);
	protected static final DataParameter<Boolean> CHARGING = EntityDataManager.func_187226_a(ArachnarchEntity.class, DataSerializers.field_187198_h);
	protected static final DataParameter<Boolean> STUNNED = EntityDataManager.func_187226_a(ArachnarchEntity.class, DataSerializers.field_187198_h);
	protected static final DataParameter<Integer> TIME_ON_CEILING = EntityDataManager.func_187226_a(ArachnarchEntity.class, DataSerializers.field_187192_b);
	protected static final DataParameter<Integer> TIME_SINCE_LOCKED = EntityDataManager.func_187226_a(ArachnarchEntity.class, DataSerializers.field_187192_b);
	protected static final DataParameter<Integer> TIME_STUNNED = EntityDataManager.func_187226_a(ArachnarchEntity.class, DataSerializers.field_187192_b);
	protected static final DataParameter<Integer> TICKS_UNTIL_NEXT_SCREECH = EntityDataManager.func_187226_a(ArachnarchEntity.class, DataSerializers.field_187192_b);

	/**
	 * func_70687_e checks this set, so effects listed here are refused before the superclass sees
	 * them.
	 */
	private static final Set<Effect> IMMUNE_EFFECTS = ImmutableSet.of(Effects.field_76421_d, Effects.field_76436_u, SkiesEffects.DEADLY_VENOM, Effects.field_204839_B, Effects.field_188424_y);

	/**
	 * Used by func_70652_k: a player who blocks with one of these items stuns the boss, while any
	 * other shield only earns a message and a longer item timer.
	 */
	public static Set<Item> SHIELDS = ImmutableSet.of(SkiesItems.moonstone_shield, SkiesItems.spike_shield);

	/**
	 * Counts updates spent in func_70609_aI. The main update skips all boss logic while it is
	 * above zero.
	 */
	public int deathTicks;
	/**
	 * Set to 100 by setHolding and lowered by one each server update while a living passenger is
	 * held. func_184232_k throws the passenger once it reaches zero.
	 */
	public int holdingTime = 1;
	/**
	 * Client-only countdown, set to 50 when byte event 6 arrives and lowered once per update.
	 */
	public int clientScreechTime = 0;
	/**
	 * Damage taken since the current grab began. func_70097_a adds to it while a passenger is
	 * present, and a total above 15 makes func_184232_k release the passenger.
	 */
	public float damageSinceGrabbed = 0;

	/**
	 * Remembered so playStunSound can skip starting a second stun sound while this one is still
	 * playing.
	 */
	@OnlyIn(value = Dist.CLIENT)
	private ISound stunSound;

	public ArachnarchEntity(EntityType<? extends ArachnarchEntity> type, World worldIn)
	{
		super(type, worldIn);
		// StunnableLookController replaces the default look controller, and field_70138_W is
		// raised to 2.
		this.field_70728_aV = 40;
		this.field_70749_g = new StunnableLookController(this);
		this.field_70138_W = 2F;
	}

	@Override
	public void func_213315_a(MoverType type, Vector3d vec)
	{
		// While invulnerable time remains or the boss is stunned, only the vertical part of the
		// movement is passed on, so it can still fall or rise but cannot slide sideways.
		if (this.getInvulTime() > 0 || this.isStunned())
			super.func_213315_a(type, new Vector3d(0, vec.field_72448_b, 0));
		else
			super.func_213315_a(type, vec);
	}

	@Override
	protected void func_184651_r()
	{
		super.func_184651_r();

		// Goal registration, sorted by priority number.
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D)
		{
			@Override
			public boolean func_75253_b()
			{
				// Idle wandering is allowed only when the boss is off the ceiling, has no target
				// and is not dungeon-spawned. The same test is repeated for starting and for
				// continuing.
				if (((ArachnarchEntity) this.field_75457_a).isCeilingLocked() || this.field_75457_a.func_70638_az() != null)
					return false;
				else
					return !((ArachnarchEntity) this.field_75457_a).isDungeonSpawned() && super.func_75253_b();
			}

			@Override
			public boolean func_75250_a()
			{
				if (((ArachnarchEntity) this.field_75457_a).isCeilingLocked() || this.field_75457_a.func_70638_az() != null)
					return false;
				else
					return !((ArachnarchEntity) this.field_75457_a).isDungeonSpawned() && super.func_75250_a();
			}
		});
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 15.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
		this.field_70714_bg.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false));
		// The ceiling attacks are split by TimeOnCeiling ranges. ScreechAttackGoal needs more than
		// 600, VenomAttackGoal needs 301 to 600, WalkAndDropGoal starts below 300, and
		// VenomWalkingAttackGoal needs at most 300. A lock of 610 therefore opens in the screech
		// window, while a lock of 300 skips both the screech and the spit windows.
		this.field_70714_bg.func_75776_a(3, new VenomAttackGoal(this, 1.25D, 20, 40.0F));
		this.field_70714_bg.func_75776_a(3, new VenomWalkingAttackGoal(this, 1.25D, 60, 40.0F));
		this.field_70714_bg.func_75776_a(3, new LungeAtTargetGoal());
		this.field_70714_bg.func_75776_a(3, new WalkAndDropGoal());
		this.field_70714_bg.func_75776_a(3, new ScreechAttackGoal());
	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
	{
		ILivingEntityData entityData = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

		// Difficulty scaling is applied only when field_72995_K is false. Gold or higher adds to
		// field_233827_j_, and platinum also changes field_233826_i_.
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.getDifficultyID() >= ISkyBoss.Level.GOLD.getId())
			{
				if (this.getDifficultyID() >= ISkyBoss.Level.PLATINUM.getId())
					this.func_110148_a(Attributes.field_233826_i_).func_111128_a(7.5F);

				this.func_110148_a(Attributes.field_233827_j_).func_111128_a(this.getDifficultyID() >= ISkyBoss.Level.PLATINUM.getId() ? 6.0F : 4.0F);
			}

			// Extra players raise this value by 1.5 each, with the bonus capped at 8. For example,
			// 3 extra players give 10 + 4.5 = 14.5, and 6 extra players give 10 + min(8, 9) = 18.
			this.func_110148_a(Attributes.field_233823_f_).func_111128_a(10D + Math.min(8.0D, (this.getExtraPlayers() * 1.5D)));
		}

		return entityData;
	}

	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		// Base attribute table. The 500 here matches the starting value of getBossHealth with no
		// extra players.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 500.0D).func_233815_a_(Attributes.field_233819_b_, 40.0F).func_233815_a_(Attributes.field_233821_d_, 0.36F).func_233815_a_(Attributes.field_233823_f_, 14.0F).func_233815_a_(Attributes.field_233820_c_, 100.0F).func_233815_a_(Attributes.field_233826_i_, 6.0F).func_233815_a_(Attributes.field_233824_g_, 4.0F);
	}

	@Override
	public double getBossHealth()
	{
		// Scales with the extra-player count. For example, 2 extra players give 500 + 400 = 900.
		return 500.0D + this.getExtraPlayers() * 200.0D;
	}

	@Override
	public float getHealAmount()
	{
		return 50.0F;
	}

	@Override
	public LootBagItem getLootBag()
	{
		return SkiesItems.loot_bag_arachnarch;
	}

	@Override
	public TrophyBlock getTrophy()
	{
		return SkiesBlocks.arachnarch_trophy;
	}

	@Override
	public float getMaxReach()
	{
		return 5.08F;
	}

	@Override
	public int getDamageCap()
	{
		return 15;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();

		// Every parameter declared above has to get a default here before its getter is called.
		this.field_70180_af.func_187214_a(CLIMBING, (byte) 0);
		this.field_70180_af.func_187214_a(CEILING_LOCKED, false);
		this.field_70180_af.func_187214_a(CHARGING, false);
		this.field_70180_af.func_187214_a(STUNNED, false);
		this.field_70180_af.func_187214_a(TIME_ON_CEILING, 0);
		this.field_70180_af.func_187214_a(TIME_SINCE_LOCKED, 0);
		this.field_70180_af.func_187214_a(TIME_STUNNED, 0);
		this.field_70180_af.func_187214_a(TICKS_UNTIL_NEXT_SCREECH, 0);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Boss logic runs only while the boss is alive (deathTicks not started) and func_175446_cd
		// is false. The first half runs where field_72995_K is false, and the else branch below is
		// the client half.
		if (this.deathTicks <= 0 && !this.func_175446_cd())
		{
			if (this.clientScreechTime > 0)
				this.clientScreechTime--;

			if (!this.field_70170_p.field_72995_K)
			{
				// If no players remain in the dungeon area, every nested spider within 20 blocks
				// of home is removed.
				if (this.getPlayersInDungeonArea().isEmpty() && !this.getSpidersInDungeonArea(20).isEmpty())
					this.getSpidersInDungeonArea(20).forEach(spider ->
					{
						spider.func_70106_y();
						spider.func_70656_aK();
					});

				// The climbing bit is refreshed from field_70123_F on every update. For that
				// reason it is not saved to NBT.
				this.setBesideClimbableBlock(this.field_70123_F);

				if (!this.isStunned())
				{
					// The screech cooldown runs only while no nested spiders are within 15 blocks
					// of home, so living summons hold it in place.
					if (this.getSpidersInDungeonArea(15).isEmpty() && this.getTicksUntilNextScreech() > 0)
						this.setTicksUntilNextScreech(this.getTicksUntilNextScreech() - 1);
					
					// Grab handling, which applies while the first passenger is a living entity.
					if (!this.func_184188_bt().isEmpty() && this.func_184188_bt().get(0) instanceof LivingEntity)
					{
						if (this.holdingTime > 0)
							this.holdingTime--;

						// On platinum, once holdingTime reaches 70 (30 updates after setHolding
						// gave it 100), the boss carries its victim home. It walks there while the
						// func_70092_e value to home is above 60, and otherwise slings itself onto
						// the ceiling.
						if (this.holdingTime <= 70 && !this.isCeilingLocked() && this.getDifficultyID() >= ISkyBoss.Level.PLATINUM.getId())
						{
							if (this.func_70092_e(this.getHome().func_177958_n(), this.getHome().func_177956_o(), this.getHome().func_177952_p()) > 60)
								this.func_70605_aq().func_75642_a(this.getHome().func_177958_n(), this.getHome().func_177956_o(), this.getHome().func_177952_p(), 1.0D);
							else
								this.slingToCeiling();
						}

						if (this.isCharging())
							this.setCharging(false);

						LivingEntity rider = (LivingEntity) this.func_184188_bt().get(0);
						// The effect is renewed on every update, so the rider keeps it for as long
						// as it is held.
						rider.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 1));
						this.field_70177_z = this.field_70759_as;

						// On the ceiling the boss looks level at its own eye height, and otherwise
						// it looks down at home height. It only turns when the func_70092_e value
						// to home is above 20.
						double yLook = this.isCeilingLocked() ? this.func_226278_cu_() + this.func_70047_e() : this.getHome().func_177956_o();

						if (this.func_70092_e(this.getHome().func_177958_n(), this.getHome().func_177956_o(), this.getHome().func_177952_p()) > 20)
							this.func_200602_a(EntityAnchorArgument.Type.EYES, new Vector3d(this.getHome().func_177958_n(), yLook, this.getHome().func_177952_p()));
					}

					// Floor behaviour: deciding when to climb or sling to the ceiling, and pulling
					// a charging boss back toward home.
					if (!this.isCeilingLocked())
					{
						BlockPos pos = this.func_233580_cy_();
						// With no target, the boss locks onto the ceiling by itself when it is
						// against a climbable block and func_175623_d reports the block two above
						// as not empty.
						if (!this.field_70170_p.func_175623_d(pos.func_177981_b(2)) && this.isBesideClimbableBlock() && this.func_70638_az() == null)
							this.setCeilingLocked(true);

						if (this.func_70638_az() != null)
						{
							// Slinging needs a position that fails func_226660_f_, a sky light
							// level below 5 and no invulnerable time remaining.
							boolean canSling = !this.field_70170_p.func_226660_f_(this.func_233580_cy_()) && this.field_70170_p.func_226658_a_(LightType.SKY, this.func_233580_cy_()) < 5 && this.getInvulTime() <= 0;

							// TimeSinceLocked climbs to at most 260, and only while slinging is
							// possible and nothing is being held. LungeAtTargetGoal stops starting
							// once it passes 180.
							if (this.getTimeSinceLocked() < 260 && canSling && this.func_184188_bt().isEmpty())
								this.setTimeSinceLocked(this.getTimeSinceLocked() + 1);

							// At 240 or more the boss slings, or first walks home if it is too far
							// away. Starting from 0, this takes 240 qualifying updates, and
							// setCeilingLocked(false) resets the count when the boss drops.
							if (this.getTimeSinceLocked() >= 240 && canSling)
							{
								if (this.func_70092_e(this.getHome().func_177958_n(), this.getHome().func_177956_o(), this.getHome().func_177952_p()) > 60)
									this.func_70605_aq().func_75642_a(this.getHome().func_177958_n(), this.getHome().func_177956_o(), this.getHome().func_177952_p(), 1.0D);
								else
									this.slingToCeiling();
							}
						}

						// A charging boss that strays past 60 by func_70092_e from home is steered
						// back toward it.
						if (this.isCharging() && this.func_70092_e(this.getHome().func_177958_n(), this.getHome().func_177956_o(), this.getHome().func_177952_p()) > 60)
							this.func_70605_aq().func_75642_a(this.getHome().func_177958_n(), this.getHome().func_177956_o(), this.getHome().func_177952_p(), 1.0D);
					}
					else
					{
						// On the ceiling, TimeOnCeiling counts the remaining lock time. Reaching 0
						// sends the update to the else branch, which drops the boss.
						if (this.getTimeOnCeiling() > 0)
						{
							// The screech is ready once its cooldown has run out and the lock time
							// is still in the above-600 window that only a 610 lock can reach.
							boolean canScreech = this.getTicksUntilNextScreech() <= 0 && this.getTimeOnCeiling() > 600;
							
							// In the first phase the lock always counts down. In the second phase
							// it pauses while spiders are near home, while a screech is ready, or
							// while a victim is held, so a 610 lock waits at 610 until
							// ScreechAttackGoal has run and restarted the cooldown.
							if (!this.isSecondPhase() || (this.isSecondPhase() && this.getSpidersInDungeonArea(15).isEmpty() && !canScreech && this.func_184188_bt().isEmpty()))
								this.setTimeOnCeiling(this.getTimeOnCeiling() - 1);

							PlayerEntity closestPlayer = this.field_70170_p.func_217362_a(this, 30.0D);

							if (!this.getSpidersInDungeonArea(15).isEmpty() && closestPlayer != null)
								this.func_70671_ap().func_75651_a(closestPlayer, 30.0F, 30.0F);

							// While moving on the ceiling, every 8th tick calls func_180429_a.
							// This class overrides that method to play a fixed quiet sound.
							if (this.field_70173_aa % 8 == 0 && this.field_191988_bg != 0)
								this.func_180429_a(this.func_233580_cy_(), SkiesBlocks.poison_stonebrick.func_176223_P());

							// Gravity is switched off while locked, and setCeilingLocked(false)
							// switches it back on.
							if (this.func_189652_ae() == false)
								this.func_189654_d(true);

							// The boss is kept within 2 of home's horizontal position at its
							// current height, unless it is carrying a victim. The spit and screech
							// goals need this closeness.
							if (this.func_70092_e(this.getHome().func_177958_n(), this.func_226278_cu_(), this.getHome().func_177952_p()) >= 2 && this.func_184188_bt().isEmpty())
								this.func_70605_aq().func_75642_a(this.getHome().func_177958_n(), this.func_226278_cu_(), this.getHome().func_177952_p(), 2D);
						}
						else
							this.setCeilingLocked(false);
					}
				}
				else
				{
					// A stunned boss drops any passenger at once. The stun then counts down, and
					// the stun flag is cleared when the count reaches zero.
					if (!this.func_184188_bt().isEmpty())
						this.func_184188_bt().get(0).func_184210_p();

					if (this.getStunTime() > 0)
						this.setStunTime(this.getStunTime() - 1);
					else
						this.setStunned(false);
				}

				// Charging ends whenever the target is lost or the boss is on the ceiling.
				if ((this.func_70638_az() == null || this.isCeilingLocked()) && this.isCharging())
					this.setCharging(false);

				// When TimeOnCeiling reaches exactly 320, a coin flip zeroes it, so about half of
				// the 600 locks end early and the boss drops on the next update.
				if (this.getTimeOnCeiling() == 320 && this.field_70146_Z.nextBoolean())
					this.setTimeOnCeiling(0);

				// Calls func_226284_e_(false) on the first passenger every update while one is
				// present.
				if (this.func_184207_aI())
					this.func_184188_bt().get(0).func_226284_e_(false);
			}
			else
			{
				// Client effects while charging: four rounds of particles, each adding a block
				// particle taken from the block just below the boss's feet when that block is not
				// empty.
				if (this.isCharging())
					for (int t = 0; t < 4; t++)
					{
						this.spawnParticles(ParticleTypes.field_197594_E);

						int i = MathHelper.func_76128_c(this.func_226277_ct_());
						int j = MathHelper.func_76128_c(this.func_226278_cu_() - 0.20000000298023224D);
						int k = MathHelper.func_76128_c(this.func_226281_cx_());
						BlockPos blockPos = new BlockPos(i, j, k);
						BlockState blockstate = this.field_70170_p.func_180495_p(blockPos);

						// The block particle spreads randomly within the boss's width and rises
						// with an upward speed of 0.5.
						if (!this.field_70170_p.func_175623_d(blockPos))
							this.field_70170_p.func_195594_a((new BlockParticleData(ParticleTypes.field_197611_d, blockstate)).setPos(new BlockPos(i, j, k)), this.func_226277_ct_() + (this.field_70146_Z.nextFloat() - 0.5D) * this.func_213311_cf(), this.func_174813_aQ().field_72338_b + 0.1D, this.func_226281_cx_() + (this.field_70146_Z.nextFloat() - 0.5D) * this.func_213311_cf(), 4.0D * ((double) this.field_70146_Z.nextFloat() - 0.5D), (double) 0.5F, ((double) this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
					}

				// The stunned flag arrives through the data manager or byte event 4, and the
				// client shows it with extra particles.
				if (this.isStunned())
					for (int t = 0; t < 4; t++)
						this.spawnParticles(ParticleTypes.field_197608_a);

				// sends the motion of the local player, when nearby, to the server so spit targets can be predicted
				if (this.isCeilingLocked())
					for (PlayerEntity player : this.getPlayersInDungeonArea(25.0D, false))
					{
						if (player != Minecraft.func_71410_x().field_71439_g)
							continue;

						// Sends at most one motion packet every 10 ticks, carrying the horizontal
						// motion of the local player. The server stores it, and spit reads it
						// back through SkiesPlayer.
						if (player != null && this.field_70173_aa % 10 == 0 && this.field_70170_p.func_201670_d())
							PacketHandler.sendToServer(new GetClientMotionPacket(player.func_213322_ci().func_82615_a(), player.func_213322_ci().func_82616_c()));
						else
							return;
					}
			}
		}
	}

	@Override
	public void invulnerableTick()
	{
		super.invulnerableTick();

		// Invulnerable time is shown on the client as poison and extra particles, four rounds per
		// update.
		if (this.field_70170_p.field_72995_K)
			for (int t = 0; t < 4; t++)
			{
				this.spawnParticles(new PoisonData(false));
				this.spawnParticles(ParticleTypes.field_197608_a);
			}
	}

	@Override
	public void func_70020_e(CompoundNBT compound)
	{
		super.func_70020_e(compound);

		// The keys here have to match those written in func_213281_b. The setters run their side
		// effects as well, so loading a locked boss also sets a fresh TimeOnCeiling, which the
		// line after it then overwrites.
		this.setCeilingLocked(compound.func_74767_n("CelingLocked"));
		this.setCharging(compound.func_74767_n("Charging"));
		this.setStunned(compound.func_74767_n("Stunned"));
		this.setTimeOnCeiling(compound.func_74762_e("TimeOnCeiling"));
		this.setTimeSinceLocked(compound.func_74762_e("TimeSinceCeilingLocked"));
		this.setStunTime(compound.func_74762_e("TimeStunned"));
		this.setTicksUntilNextScreech(compound.func_74762_e("TicksUntilNextScreech"));
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);

		// Saves the same seven values under the same keys that func_70020_e reads back. The
		// climbing bit is left out because it is recomputed every update.
		compound.func_74757_a("CelingLocked", this.isCeilingLocked());
		compound.func_74757_a("Charging", this.isCharging());
		compound.func_74757_a("Stunned", this.isStunned());
		compound.func_74768_a("TimeOnCeiling", this.getTimeOnCeiling());
		compound.func_74768_a("TimeSinceCeilingLocked", this.getTimeSinceLocked());
		compound.func_74768_a("TimeStunned", this.getStunTime());
		compound.func_74768_a("TicksUntilNextScreech", this.getTicksUntilNextScreech());
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Attacks on allies, as decided by func_184191_r, are refused before any shield check.
		if (this.func_184191_r(entityIn))
			return false;
		else if (entityIn instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity) entityIn;
			// Only an item the player is actively using counts, so a shield that is held but not
			// raised offers no protection.
			ItemStack playerItem = player.func_184587_cr() ? player.func_184607_cu() : ItemStack.field_190927_a;

			if (!playerItem.func_190926_b() && !this.field_70170_p.field_72995_K)
			{
				// A blocking shield from SHIELDS cancels the hit and stuns the boss on both sides:
				// byte 4 goes to clients, and setStunned runs on the server. Stun time comes from
				// the extra-player count, for example 60 with none and 40 with two.
				if (SHIELDS.contains(playerItem.func_77973_b()))
				{
					this.field_70170_p.func_72960_a(this, (byte) 4);
					this.setStunned(true);

					this.field_70170_p.func_72960_a(player, (byte) 29);
					this.field_70170_p.func_72960_a(player, (byte) 30);
					player.func_190777_m(true);

					// Both listed shields go on a 300 timer through func_184811_cZ, not only the
					// one used, and the used shield then takes 1 damage.
					SHIELDS.forEach(item -> player.func_184811_cZ().func_185145_a(item, 300));

					if (player.func_184600_cs() != null)
						playerItem.func_222118_a(1, player, e -> e.func_213334_d(player.func_184600_cs()));

					return false;
				}
				else if (playerItem.isShield(player))
				{
					// Any other shield is punished with an 800 timer on that item and a message,
					// and the attack still goes through.
					player.func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.arachnarch_incorrect_shield"), true);
					player.func_190777_m(true);
					this.field_70170_p.func_72960_a(player, (byte) 30);
					player.func_184811_cZ().func_185145_a(playerItem.func_77973_b(), 800);
					return super.func_70652_k(entityIn);
				}

			}
		}

		return super.func_70652_k(entityIn);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Damage is added to the grab total before the superclass decides whether the hit lands,
		// so even hits that do nothing count toward freeing the victim.
		if (!this.func_184188_bt().isEmpty())
			this.damageSinceGrabbed += amount;

		// For sources where func_180136_u is true, the amount is passed through unchanged.
		if (source.func_180136_u())
			return super.func_70097_a(source, amount);
		else
		{
			// On the ceiling with nothing held, each other hit is capped at 1. For example, a
			// 12-point hit deals 1.
			if (this.isCeilingLocked() && this.func_184188_bt().isEmpty())
				return super.func_70097_a(source, Math.min(1.0F, amount));
			else
				return super.func_70097_a(source, amount);
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		// These ids match the events sent by the server: 4 from a shield block, 5 from the death
		// sequence, and 6 from the screech.
		switch (id)
		{
		case 4:
			this.setStunned(true);
			break;
		case 5:
			this.spawnParticles(ParticleTypes.field_197598_I);
			break;
		case 6:
			this.clientScreechTime = 50;
			break;
		default:
			super.func_70103_a(id);
			break;
		}
	}

	public void func_184232_k(Entity passenger)
	{
		if (this.func_184196_w(passenger))
		{
			// The passenger is held 3 blocks out along the boss's look direction and bobs by 0.05
			// times a cosine of the tick count. It is placed 1.4 above the boss on the floor and
			// 1.2 below it on the ceiling, with the bob inverted.
			Vector3d vec3d = this.func_70676_i(1.0F);
			passenger.func_70107_b(this.func_226277_ct_() + vec3d.field_72450_a * 3.0D, this.func_226278_cu_() + passenger.func_70033_W() + (this.isCeilingLocked() ? -MathHelper.func_76134_b(this.field_70173_aa * 0.1F) : MathHelper.func_76134_b(this.field_70173_aa * 0.1F)) * 0.05 + (this.isCeilingLocked() ? -1.2F : 1.4D), this.func_226281_cx_() + vec3d.field_72449_c * 3.0D);

			// The victim is released when the boss is stunned, when holdingTime has run out (100
			// updates), when more than 15 damage has been taken since the grab on the server side,
			// or when func_70089_S is false. The victim is then thrown one block per tick along
			// the look direction and 0.5 upward.
			if (this.isStunned() || this.holdingTime <= 0 || !this.field_70170_p.field_72995_K && this.damageSinceGrabbed > 15.0F || !this.func_70089_S())
			{
				this.damageSinceGrabbed = 0.0F;
				passenger.func_184210_p();
				this.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_THROW, this.func_70599_aP(), 2.0F);

				passenger.field_70133_I = true;
				passenger.func_213293_j(vec3d.func_82615_a() * 1.0D, 0.5D, vec3d.func_82616_c() * 1.0D);
			}

			// On the server the block above has already reset the total once it exceeded 15, so
			// this second push only happens where that reset did not run.
			if (this.damageSinceGrabbed > 15.0F)
			{
				passenger.func_213293_j(vec3d.func_82615_a() * 1.0D, 0.5D, vec3d.func_82616_c() * 1.0D);

				if (passenger instanceof PlayerEntity)
					((PlayerEntity) passenger).field_70133_I = true;
			}
		}
	}

	/**
	 * Empty body, so calls through this signature have no effect on this entity.
	 */
	public void func_233627_a_(float strength, double x, double z)
	{
	}

	/**
	 * Empty body as well, so calls through this signature do not change the boss's motion.
	 */
	public void func_70024_g(double x, double y, double z)
	{
	}

	@Override
	public boolean func_70687_e(EffectInstance potioneffectIn)
	{
		// The superclass is asked only for effects outside IMMUNE_EFFECTS.
		return IMMUNE_EFFECTS.contains(potioneffectIn.func_188419_a()) ? false : super.func_70687_e(potioneffectIn);
	}

	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn)
	{
		// Returns a fixed 0.8 whatever the pose or size.
		return 0.8F;
	}

	@Override
	public boolean canRiderInteract()
	{
		return true;
	}

	@Override
	public boolean shouldRiderSit()
	{
		return false;
	}

	@Override
	public BossInfo.Color getBossBarColor()
	{
		return BossInfo.Color.PINK;
	}

	@Override
	public SkiesDungeonType getBossType()
	{
		return SkiesDungeonType.POISON;
	}

	@Override
	public int getProgression()
	{
		return 2;
	}

	@Override
	public boolean isEverbrightBoss()
	{
		return false;
	}

	public boolean isCeilingLocked()
	{
		return (Boolean) this.field_70180_af.func_187225_a(CEILING_LOCKED);
	}

	public void setCeilingLocked(boolean locked)
	{
		this.field_70180_af.func_187227_b(CEILING_LOCKED, locked);
		// Any path is cleared on every state change, so a route planned for the floor is not
		// followed on the ceiling.
		this.func_70661_as().func_75499_g();

		// The lock length is 610 when the screech cooldown is exactly 0 in the second phase.
		// Otherwise it is 300 with a 1 in 5 chance and 600 otherwise, and these values pick the
		// goal windows described at registration.
		if (locked)
			this.setTimeOnCeiling(this.getTicksUntilNextScreech() == 0 && this.isSecondPhase() ? 610 : (this.field_70146_Z.nextInt(5) == 0 ? 300 : 600));
		else
		{
			// Dropping plays the flip sound, turns gravity back on and restarts the sling
			// countdown from zero.
			this.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_FLIP, this.func_70599_aP(), this.func_70647_i());
			this.func_189654_d(false);
			this.setTimeSinceLocked(0);
		}
	}

	public int getTimeOnCeiling()
	{
		return (Integer) this.field_70180_af.func_187225_a(TIME_ON_CEILING);
	}

	public void setTimeOnCeiling(int time)
	{
		this.field_70180_af.func_187227_b(TIME_ON_CEILING, time);
	}

	public int getTimeSinceLocked()
	{
		return (Integer) this.field_70180_af.func_187225_a(TIME_SINCE_LOCKED);
	}

	public void setTimeSinceLocked(int time)
	{
		this.field_70180_af.func_187227_b(TIME_SINCE_LOCKED, time);
	}

	public int getStunTime()
	{
		return (Integer) this.field_70180_af.func_187225_a(TIME_STUNNED);
	}

	public void setStunTime(int time)
	{
		this.field_70180_af.func_187227_b(TIME_STUNNED, time);
	}

	public int getTicksUntilNextScreech()
	{
		return (Integer) this.field_70180_af.func_187225_a(TICKS_UNTIL_NEXT_SCREECH);
	}

	public void setTicksUntilNextScreech(int time)
	{
		this.field_70180_af.func_187227_b(TICKS_UNTIL_NEXT_SCREECH, time);
	}

	@Override
	public boolean isStunned()
	{
		return (Boolean) this.field_70180_af.func_187225_a(STUNNED);
	}

	public void setStunned(boolean stunned)
	{
		this.field_70180_af.func_187227_b(STUNNED, stunned);

		if (stunned)
		{
			// Each side reacts differently to a stun. The client starts the looping sound, and the
			// server sets the duration to max(20, 60 - 10 per extra player), so 5 extra players
			// still get 20.
			if (this.field_70170_p.field_72995_K)
				this.playStunSound();
			else
				this.setStunTime(Math.max(20, 60 - this.getExtraPlayers() * 10));
		}
		else
			this.setStunTime(0);
	}

	@OnlyIn(value = Dist.CLIENT)
	private void playStunSound()
	{
		// A new StunnedEntitySound is started only if there is none yet or the previous one has
		// stopped playing, so repeated stuns never layer the sound.
		if (!this.func_174814_R())
		{
			if (this.field_70170_p.field_72995_K)
			{
				SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();
				if (this.stunSound == null || !soundHandler.func_215294_c(this.stunSound))
				{
					soundHandler.func_147682_a(this.stunSound = new StunnedEntitySound(this, SkiesSounds.ENTITY_ARACHNARCH_STUNNED, this.func_70599_aP()));
				}
			}
		}
	}

	public boolean isCharging()
	{
		return (Boolean) this.field_70180_af.func_187225_a(CHARGING);
	}

	public void setCharging(boolean charge)
	{
		this.field_70180_af.func_187227_b(CHARGING, charge);
	}

	public void setHolding(LivingEntity entity)
	{
		// holdingTime is reset on both sides, but only the server mounts the victim and clears the
		// damage total.
		this.holdingTime = 100;

		if (!this.field_70170_p.field_72995_K)
		{
			entity.func_184220_m(this);
			this.damageSinceGrabbed = 0.0F;
		}
	}

	@Override
	public CreatureAttribute func_70668_bt()
	{
		return CreatureAttribute.field_223224_c_;
	}

	protected SoundEvent func_184639_G()
	{
		return this.isStunned() ? null : SkiesSounds.ENTITY_ARACHNARCH_IDLE;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_ARACHNARCH_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		this.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_DEATH, this.func_70599_aP(), 1.0F);
		return super.func_184615_bR();
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		this.func_184185_a(SoundEvents.field_187823_fN, 0.15F, 0.5F);
	}

	@Override
	protected float func_70647_i()
	{
		return super.func_70647_i();
	}

	@Override
	protected float func_70599_aP()
	{
		return 2.0F;
	}

	public boolean func_70617_f_()
	{
		return this.isBesideClimbableBlock();
	}

	public boolean isBesideClimbableBlock()
	{
		// Only bit 0 of CLIMBING is used. The setter ORs in 1 or masks with -2, so any other bits
		// are kept.
		return (((Byte) this.field_70180_af.func_187225_a(CLIMBING)).byteValue() & 1) != 0;
	}

	public void setBesideClimbableBlock(boolean climbing)
	{
		byte b0 = ((Byte) this.field_70180_af.func_187225_a(CLIMBING)).byteValue();

		if (climbing)
			b0 = (byte) (b0 | 1);
		else
			b0 = (byte) (b0 & -2);

		this.field_70180_af.func_187227_b(CLIMBING, b0);
	}

	@Override
	public void func_213295_a(BlockState state, Vector3d motionVec)
	{
		// The superclass handling is skipped for Blocks.field_196553_aF and for spider_webbing, so
		// these two blocks do not affect the boss's movement.
		if (state.func_177230_c() != Blocks.field_196553_aF && state.func_177230_c() != SkiesBlocks.spider_webbing)
			super.func_213295_a(state, motionVec);
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier)
	{
		// Always returns false, whatever the distance.
		return false;
	}

	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor)
	{
		// A non-player target is spat at once, and then every player in the dungeon area is spat
		// at, so a player target is covered by the loop rather than by a separate shot.
		if (!(target instanceof PlayerEntity))
			this.spit(target);

		for (PlayerEntity player : getPlayersInDungeonArea())
			this.spit(player);
	}

	private void spit(LivingEntity target)
	{
		this.field_70177_z = this.field_70759_as;

		// A platinum boss in the second phase that is away from home (func_70092_e above 2, as
		// happens while walking on the ceiling) fires a plain spit. The aim is lifted by 0.2 per
		// block of horizontal distance, so 10 blocks away adds 2.
		if (this.getDifficultyID() == ISkyBoss.Level.PLATINUM.getId() && this.isSecondPhase() && this.func_70092_e(this.getHome().func_177958_n(), this.func_226278_cu_(), this.getHome().func_177952_p()) > 2)
		{
			VenomSpitEntity venomSpit = new VenomSpitEntity(this.field_70170_p, this);
			double d0 = target.func_226277_ct_() - this.func_226277_ct_();
			double d1 = target.func_174813_aQ().field_72338_b + target.func_213302_cg() / 3.0F - venomSpit.func_226278_cu_();
			double d2 = target.func_226281_cx_() - this.func_226281_cx_();
			float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;
			venomSpit.func_70186_c(d0, d1 + f, d2, 1.5F, 0);
			this.field_70170_p.func_217376_c(venomSpit);
			this.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_SPIT, this.func_70599_aP(), 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
		}
		else if (this.func_70032_d(target) > 8.0F)
		{
			// A far target (more than 8 away) gets a spit that is made deadly. Off bronze, a
			// player's saved client motion moves the aim ahead of them.
			BlockPos targetPos = target.func_233580_cy_();
			BlockPos predictedPosition = targetPos.func_177963_a(0.5D, 0.0D, 0.5D);

			if (target instanceof PlayerEntity && this.getDifficultyID() != ISkyBoss.Level.BRONZE.getId())
			{
				// The aim leads the target by 20 times its saved horizontal motion. For example, a
				// motion of 0.2 on x moves the aim 4 blocks. Without saved motion, the aim stays
				// on the target's block.
				float extraSpacing = 20.0F;
				predictedPosition = SkiesPlayer.getIfPresent((PlayerEntity) target, skyPlayer ->
				{
					if (skyPlayer.getSavedClientMotion() != null)
						return targetPos.func_177963_a((extraSpacing * skyPlayer.getSavedClientMotion().func_82615_a()), 0.0D, (extraSpacing * skyPlayer.getSavedClientMotion().func_82616_c()));
					else
						return targetPos.func_177963_a(0.5D, 0.0D, 0.5D);
				});
			}

			VenomSpitEntity venomSpit = new VenomSpitEntity(this.field_70170_p, this);
			// Aims at the centre of the predicted block, while the height is taken from the real
			// target.
			double d0 = (double) predictedPosition.func_177958_n() + 0.5F - this.func_226277_ct_();
			double d1 = target.func_174813_aQ().field_72338_b + target.func_70047_e() / 3.0F - venomSpit.func_226278_cu_();
			double d2 = (double) predictedPosition.func_177952_p() + 0.5F - this.func_226281_cx_();
			// The upward correction is 0 below 9 blocks and otherwise 1 percent of the distance
			// per block of horizontal spread. At 20 blocks, with a horizontal spread of 20, the
			// spit is raised by 20 × 0.2 = 4.
			float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * (this.func_70032_d(target) < 9.0D ? 0 : this.func_70032_d(target) * 0.01F);
			venomSpit.func_70186_c(d0, d1 + f, d2, 1.5F, 0);
			venomSpit.setDeadly(true);
			this.field_70170_p.func_217376_c(venomSpit);
			this.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_SPIT, this.func_70599_aP(), 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
		}
		else
		{
			// A close target (8 or less) gets a slow bomb dropped from one block below the boss.
			// Its venom lasts 100 ticks, with the difficulty id as the amplifier.
			VenomBombEntity venomBomb = new VenomBombEntity(this.field_70170_p, this);
			venomBomb.effect = new EffectInstance(SkiesEffects.DEADLY_VENOM, 100, this.getDifficultyID());

			// Subtracting -20 raises field_70125_A by 20.
			venomBomb.field_70125_A -= -20.0F;
			venomBomb.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() - 1.0D, this.func_226281_cx_());
			Vector3d look = this.func_70676_i(1);
			venomBomb.func_70186_c(look.func_82615_a() * 0.1F, 0.0, look.func_82616_c() * 0.1F, 0.15F, 10.0F);
			this.field_70170_p.func_217376_c(venomBomb);

			this.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_VENOM_DROP, this.func_70599_aP(), 1.0F);
		}
	}

	public List<NestedSpiderEntity> getSpidersInDungeonArea(double distance)
	{
		// Returns an empty list when home is unset or equals BlockPos.field_177992_a. Otherwise it
		// searches a box reaching distance blocks horizontally from home, from one below to ten
		// above it.
		if (this.getHome() == null || this.getHome() == BlockPos.field_177992_a)
			return ImmutableList.of();
		else
			return this.field_70170_p.func_217357_a(NestedSpiderEntity.class, new AxisAlignedBB(this.getHome().func_177958_n() - distance, this.getHome().func_177956_o() - 1, this.getHome().func_177952_p() - distance, this.getHome().func_177958_n() + distance, this.getHome().func_177956_o() + 10, this.getHome().func_177952_p() + distance));
	}

	public void slingToCeiling()
	{
		this.setCeilingLocked(true);
		// setCeilingLocked has already chosen TimeOnCeiling. The upward velocity of 3 then carries
		// the boss up, and the ceiling branch turns off gravity on a later update.
		this.func_213293_j((double) 0.0F, (double) 3.0F, (double) 0.0F);
		this.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_SLING, this.func_70599_aP(), this.func_70647_i());
	}

	@Override
	protected void func_70609_aI()
	{
		// The func_223586_b rule read here controls whether experience drops during the death
		// sequence.
		boolean flag = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e);

		if (this.isCeilingLocked())
			this.setCeilingLocked(false);

		this.deathTicks++;

		// Only the first 19 death updates use the superclass death handling. After that the boss's
		// own sequence runs.
		if (this.deathTicks < 20)
			super.func_70609_aI();

		this.field_70761_aq += 0;
		this.field_70759_as += 0;
		this.field_70125_A += 0;

		float money = 40.0F;

		// From update 31, every 5th update drops floor(40 × 0.08) = 3 experience.
		if (this.deathTicks > 30 && this.deathTicks % 5 == 0 && flag)
			this.dropExperience(MathHelper.func_76141_d(money * 0.08F));

		// From update 100, every even update sends byte event 5 twenty times for death particles,
		// and the boss is removed at update 120.
		if (this.deathTicks >= 100 && !this.field_70170_p.field_72995_K && !this.field_70170_p.field_72995_K)
		{
			if (this.deathTicks >= 120)
				this.func_70106_y();

			if (this.deathTicks % 2 == 0)
				for (int i = 0; i < 20; ++i)
					this.field_70170_p.func_72960_a(this, (byte) 5);
		}

		if (this.isCharging())
			this.setCharging(false);
	}

	private void dropExperience(int amount)
	{
		// func_70527_a is used to split the amount into orb sizes, and one orb is spawned per
		// chunk until nothing is left.
		while (amount > 0)
		{
			int i = ExperienceOrbEntity.func_70527_a(amount);
			amount -= i;
			this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), i));
		}
	}

	public void func_174812_G()
	{
		this.func_70106_y();
	}

	@Override
	public boolean func_184191_r(Entity entityIn)
	{
		// Entities tagged POISON_ALLIES count as allies only when neither this boss nor the other
		// entity has a team according to func_96124_cp.
		if (entityIn.func_200600_R().func_220341_a(SkiesEntityTags.POISON_ALLIES))
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
		return super.func_184191_r(entityIn) && entityIn != null && entityIn != this;
	}

	class VenomAttackGoal extends RangedAttackGoal
	{
		private final ArachnarchEntity boss = ArachnarchEntity.this;
		/**
		 * Evaluated once when the goal is built during goal registration, and not updated by this
		 * goal afterwards.
		 */
		private boolean nestedSpidersDead = boss.getSpidersInDungeonArea(15).isEmpty();

		public VenomAttackGoal(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn)
		{
			super(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
		}

		@Override
		public boolean func_75250_a()
		{
			// Spitting from the ceiling requires the boss to be within 2 of home horizontally and
			// TimeOnCeiling to be between 301 and 600, with the same test for starting and for
			// continuing.
			if (this.nestedSpidersDead && super.func_75250_a())
				return this.boss.isCeilingLocked() && this.boss.func_70092_e(this.boss.getHome().func_177958_n(), this.boss.func_226278_cu_(), this.boss.getHome().func_177952_p()) <= 2 && this.boss.getTimeOnCeiling() > 300 && this.boss.getTimeOnCeiling() <= 600;
			else
				return false;
		}

		@Override
		public boolean func_75253_b()
		{
			if (this.nestedSpidersDead && super.func_75253_b())
				return this.boss.isCeilingLocked() && this.boss.func_70092_e(this.boss.getHome().func_177958_n(), this.boss.func_226278_cu_(), this.boss.getHome().func_177952_p()) <= 2 && this.boss.getTimeOnCeiling() > 300 && this.boss.getTimeOnCeiling() <= 600;
			else
				return false;
		}
	}

	class VenomWalkingAttackGoal extends RangedAttackGoal
	{
		private final ArachnarchEntity boss = ArachnarchEntity.this;
		private boolean nestedSpidersDead = boss.getSpidersInDungeonArea(15).isEmpty();

		public VenomWalkingAttackGoal(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn)
		{
			super(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
		}

		@Override
		public boolean func_75250_a()
		{
			// Walking spit applies only on platinum in the second phase, with nothing held and
			// TimeOnCeiling at 300 or less. It overlaps WalkAndDropGoal's window, so venom bombs
			// and spit can come together.
			if (this.nestedSpidersDead && super.func_75250_a() && this.boss.func_184188_bt().isEmpty())
				return this.boss.getDifficultyID() == ISkyBoss.Level.PLATINUM.getId() && this.boss.isCeilingLocked() && this.boss.getTimeOnCeiling() <= 300 && this.boss.isSecondPhase();
			else
				return false;
		}

		@Override
		public boolean func_75253_b()
		{
			if (this.nestedSpidersDead && super.func_75253_b() && this.boss.func_184188_bt().isEmpty())
				return this.boss.getDifficultyID() == ISkyBoss.Level.PLATINUM.getId() && this.boss.isCeilingLocked() && this.boss.getTimeOnCeiling() <= 300 && this.boss.isSecondPhase();
			else
				return false;
		}
	}

	class LungeAtTargetGoal extends Goal
	{
		private final ArachnarchEntity boss = ArachnarchEntity.this;
		private int chargeTime;

		public LungeAtTargetGoal()
		{
		}

		public boolean func_75250_a()
		{
			if (this.boss.func_70638_az() == null)
				return false;

			// Lunges are only allowed on the floor with no stun, no invulnerable time and nothing
			// held. They stop being offered once TimeSinceLocked passes 180, which leaves the
			// stretch up to 240 before the sling.
			return !this.boss.isCeilingLocked() && !this.boss.isStunned() && this.boss.getInvulTime() <= 0 && this.boss.func_184188_bt().isEmpty() && this.boss.getTimeSinceLocked() <= this.getTimeNeededForLunge();
		}

		@Override
		public boolean func_75253_b()
		{
			// Continues until chargeTime runs out or the boss gets stunned, climbs, grabs someone
			// or loses its target.
			return !this.boss.isCeilingLocked() && this.boss.func_70638_az() != null && this.chargeTime > 0 && !this.boss.isStunned() && this.boss.func_184188_bt().isEmpty();
		}

		@Override
		public void func_75249_e()
		{
			List<PlayerEntity> playersInDungeon = this.boss.getPlayersInDungeonArea();

			// With more than one player present, each non-target player wins a coin flip to become
			// the target in turn, so the last winner ends up targeted.
			for (PlayerEntity player : playersInDungeon)
				if (player != this.boss.func_70638_az())
					if (this.boss.field_70146_Z.nextBoolean() && playersInDungeon.size() > 1)
						this.boss.func_70624_b(player);

			// A charge lasts 80 updates. The first 60 are a wind-up during which isCharging is
			// true, and at 20 the lunge itself fires.
			this.chargeTime = 80;
			this.boss.setCharging(true);
			this.boss.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_CHARGE, this.boss.func_70599_aP(), this.boss.func_70647_i());
		}

		public void func_75246_d()
		{
			World world = this.boss.field_70170_p;
			this.boss.func_70671_ap().func_75651_a(this.boss.func_70638_az(), 30.0F, 30.0F);

			if (this.chargeTime > 0)
				this.chargeTime--;

			if (this.chargeTime == 20)
			{
				this.boss.setCharging(false);
				Vector3d vec3d = this.boss.func_213322_ci();
				Vector3d vec3d1 = new Vector3d(this.boss.func_70638_az().func_226277_ct_() - this.boss.func_226277_ct_(), 0.0D, this.boss.func_70638_az().func_226281_cx_() - this.boss.func_226281_cx_());
				// The horizontal direction to the target, scaled to length 3, is added to three
				// times the current motion, and the result is used as the new velocity with 0.4
				// upward. When the target is almost exactly above or below, the raw, very small
				// offset is used instead.
				if (vec3d1.func_189985_c() > 1.0E-7D)
					vec3d1 = vec3d1.func_72432_b().func_186678_a(3.0D).func_178787_e(vec3d.func_186678_a(3.0D));
				this.boss.func_213293_j(vec3d1.field_72450_a, 0.4D, vec3d1.field_72449_c);
				this.boss.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_LUNGE, this.boss.func_70599_aP(), this.boss.func_70647_i());
			}

			// For the last 5 updates the contact box is enlarged by 0.5 on each side.
			List<Entity> list = world.func_72839_b(this.boss, this.boss.func_174813_aQ().func_186662_g(this.chargeTime <= 5 ? 0.5D : 0.0D));

			for (Entity entity : list)
			{
				// Only entities with field_70737_aN at 0 or below are attacked, so one contact
				// cannot hit the same victim on consecutive updates.
				if (entity instanceof LivingEntity && ((LivingEntity) entity).field_70737_aN <= 0)
				{
					LivingEntity living = (LivingEntity) entity;
					boolean attack = this.boss.func_70652_k(living);

					// A hit counts while the boss is still charging, or at any time once health is
					// at or below half of its maximum. Only the first such hit is used, because
					// the method returns after it.
					if (attack && this.boss.func_184188_bt().isEmpty() && (this.boss.isCharging() || this.boss.func_110143_aJ() <= this.boss.func_110138_aP() / 2.0F))
					{
						this.boss.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_ATTACK, this.boss.func_70599_aP(), this.boss.func_70647_i());

						// A victim is grabbed only if its field_233820_c_ attribute is below 1.0.
						if (living.func_110148_a(Attributes.field_233820_c_).func_111126_e() < 1.0D)
							this.boss.setHolding(living);

						return;
					}
				}
			}
		}

		private int getTimeNeededForLunge()
		{
			return 180;
		}
	}

	class WalkAndDropGoal extends Goal
	{
		private final ArachnarchEntity boss = ArachnarchEntity.this;
		private int walkTime;

		public WalkAndDropGoal()
		{
		}

		public boolean func_75250_a()
		{
			// Drop attacks need an empty back, so they never start or continue while a victim is
			// held.
			if (!this.boss.func_184188_bt().isEmpty())
				return false;

			// Starts below 300 on the ceiling. After that, walkTime, not TimeOnCeiling, keeps the
			// goal running.
			return this.boss.isCeilingLocked() && this.boss.func_70638_az() != null && this.boss.getTimeOnCeiling() < 300;
		}

		@Override
		public boolean func_75253_b()
		{
			if (!this.boss.func_184188_bt().isEmpty())
				return false;

			return this.boss.isCeilingLocked() && this.boss.func_70638_az() != null && this.walkTime > 0;
		}

		@Override
		public void func_75249_e()
		{
			// Lasts 300 updates. The ceiling unlocking or a lost target can end it sooner.
			this.walkTime = 300;
		}

		public void func_75246_d()
		{
			World world = this.boss.field_70170_p;
			this.boss.func_70671_ap().func_75651_a(this.boss.func_70638_az(), 30.0F, 30.0F);

			if (this.walkTime > 0)
			{
				this.walkTime--;

				// Chases the target's horizontal position at the boss's own height with speed 15,
				// and stops within 2 blocks.
				if (this.boss.func_70032_d(this.boss.func_70638_az()) >= 2.0F)
					this.boss.func_70605_aq().func_75642_a(this.boss.func_70638_az().func_226277_ct_(), this.boss.func_226278_cu_(), this.boss.func_70638_az().func_226281_cx_(), 15D);

				// Every 10th tick, a lingering bomb with venom lasting 50 ticks is dropped one
				// block behind the boss's look direction.
				if (this.boss.field_70173_aa % 10 == 0)
				{
					Vector3d look = this.boss.func_70676_i(1);
					VenomBombEntity venomBomb = new VenomBombEntity(world, this.boss);
					venomBomb.effect = new EffectInstance(SkiesEffects.DEADLY_VENOM, 50, this.boss.getDifficultyID());

					venomBomb.field_70125_A -= -20.0F;
					venomBomb.func_70107_b(this.boss.func_226277_ct_() - look.func_82615_a() * 1.0F, this.boss.func_226278_cu_() - 1.0D, this.boss.func_226281_cx_() - look.func_82616_c() * 1.0F);
					venomBomb.func_70186_c(look.func_82615_a() * 0.1F, 0.0, look.func_82616_c() * 0.1F, 0.15F, 10.0F);
					venomBomb.lingering = true;
					world.func_217376_c(venomBomb);

					this.boss.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_VENOM_DROP, 1.0F, 1.0F);
				}
			}
		}
	}

	class ScreechAttackGoal extends Goal
	{
		private final ArachnarchEntity boss = ArachnarchEntity.this;
		private int screechTime;

		public ScreechAttackGoal()
		{
		}

		public boolean func_75250_a()
		{
			boolean closeToHome = this.boss.func_70092_e(this.boss.getHome().func_177958_n(), this.boss.func_226278_cu_(), this.boss.getHome().func_177952_p()) <= 2;
			// The screech needs every condition at once, including the above-600 lock that only a
			// 610 lock provides and a position within 2 of home.
			return this.boss.isCeilingLocked() && this.boss.func_70638_az() != null && !this.boss.isStunned() && this.boss.getInvulTime() == 0 && this.boss.func_184188_bt().isEmpty() && this.boss.isSecondPhase() && this.boss.getTicksUntilNextScreech() <= 0 && this.boss.getTimeOnCeiling() > 600 && closeToHome;
		}

		@Override
		public boolean func_75253_b()
		{
			// Like the other goals, it ends when the boss is stunned, grabs someone, leaves the
			// ceiling or loses its target.
			return this.boss.isCeilingLocked() && this.boss.func_70638_az() != null && this.screechTime > 0 && !this.boss.isStunned() && this.boss.func_184188_bt().isEmpty();
		}

		@Override
		public void func_75249_e()
		{
			// The timer starts at 80 and is decremented before the checks below, so the first
			// update sees 79.
			this.screechTime = 80;
		}

		public void func_75246_d()
		{
			this.boss.func_70671_ap().func_75651_a(this.boss.func_70638_az(), 30.0F, 30.0F);

			if (this.screechTime > 0)
				this.screechTime--;

			// At 75, byte event 6 starts the client's 50-update clientScreechTime and the screech
			// sound plays.
			if (this.screechTime == 75)
			{
				this.boss.field_70170_p.func_72960_a(this.boss, (byte) 6);
				this.boss.func_184185_a(SkiesSounds.ENTITY_ARACHNARCH_SCREECH, this.boss.func_70599_aP(), this.boss.func_70647_i());
			}

			// At 79, every player in the dungeon area gets an Effects.field_76431_k instance for
			// 120 ticks, with amplifier 0 and visibility flags true and false.
			if (this.screechTime == 79 && !this.boss.field_70170_p.field_72995_K)
				for (PlayerEntity player : this.boss.getPlayersInDungeonArea())
					player.func_195064_c(new EffectInstance(Effects.field_76431_k, 120, 0, true, false));

			// At 20, nests are activated. Nothing spawns if the world is not a ServerWorld.
			if (this.screechTime == 20)
			{
				BlockPos homePos = this.boss.getHome();
				byte radius = 15;

				// spawns spiders from nearby spider nests
				if (this.boss.field_70170_p instanceof ServerWorld)
				{
					ServerWorld world = (ServerWorld) this.boss.field_70170_p;
					PointOfInterestManager pointofinterestmanager = world.func_217443_B();
					// The point-of-interest data is loaded around home first, and then every
					// SPIDER_NEST point within 15 blocks is streamed.
					pointofinterestmanager.func_226347_a_(this.boss.field_70170_p, homePos, radius);
					Stream<PointOfInterest> poiStream = world.func_217443_B().func_226353_b_((poiType) ->
					{
						return poiType == SkiesPoiTypes.SPIDER_NEST.get();
					}, homePos, radius, PointOfInterestManager.Status.ANY);
					poiStream.forEach((poi) ->
					{
						BlockPos pos = poi.func_218261_f();
						BlockState funny = this.boss.field_70170_p.func_180495_p(pos);

						// Each nest that is still a SpiderNestBlock spawns spiders with a 70
						// percent chance. Those spiders then pause both the screech cooldown and,
						// in the second phase, the ceiling timer.
						if (funny.func_177230_c() instanceof SpiderNestBlock && this.boss.field_70170_p.field_73012_v.nextFloat() < 0.7F)
							SpiderNestBlock.spawnSpiders(funny, this.boss.field_70170_p, pos, SkiesEntityTypes.NESTED_SPIDER);
					});
				}
			}

			// The screech ends by setting a 1200-update cooldown. That cooldown only counts down
			// while no nested spiders remain near home.
			if (this.screechTime <= 1)
				this.boss.setTicksUntilNextScreech(1200);
		}
	}
}
