/*
 * Runs a trading, bow-armed villager that guards a home spot and heals itself with a timed spell.
 * Combat uses the goal selectors set up in m_8099_, and wandering and resting use a Brain rebuilt
 * in initBrain from GatekeeperTasks. Spell state is kept twice: spellTicks drives the server, and
 * the synced SPELL byte drives client particles and arm pose. Trades are built lazily in m_6616_
 * from the current trading player's progression and advancements, cached in f_35261_, and cleared
 * whenever a new player opens trading.
 */
package com.zalrovia.blue_skies.entities.villager;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.entities.hostile.ArmoredFrostSpiritEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ArtificialGolemEntity;
import com.zalrovia.blue_skies.entities.util.base.SkiesIllagerBossEntity;
import com.zalrovia.blue_skies.entities.villager.tasks.GatekeeperTasks;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.mojang.serialization.Dynamic;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.game.DebugPackets;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.entity.schedule.Schedule;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GatekeeperEntity extends AbstractVillager implements RangedAttackMob
{
	/**
	 * Matches any Enemy or any Player, with no other checks.
	 */
	public static final Predicate<LivingEntity> IS_POSSIBLE_DANGER = (entity) -> {
		return entity instanceof Enemy || entity instanceof Player;
	};

	/**
	 * Synced spell id. Only setSpellType writes it, on the server. The client reads it in
	 * isSpellcasting and getSpellType, where a value above 0 means a spell is active.
	 */
	private static final EntityDataAccessor<Byte> SPELL = SynchedEntityData.m_135353_(GatekeeperEntity.class, EntityDataSerializers.f_135027_);

	/**
	 * Server-side copy of the current spell. getSpellType returns it on the server, while the
	 * client decodes SPELL instead.
	 */
	private SkiesIllagerBossEntity.BossSpellColor activeSpell = SkiesIllagerBossEntity.BossSpellColor.NONE;
	/**
	 * Ticks left in the current cast. GatekeeperUseSpellGoal sets it and m_8119_ counts it down to
	 * 0. Any value above 0 means casting on the server and keeps CastingASpellGoal running.
	 */
	protected int spellTicks;

	/**
	 * Point the gatekeeper walks back to in m_8119_. It is saved under "GatekeeperHomePos", and
	 * while it is null no return-home check runs.
	 */
	public BlockPos homePos;

	/**
	 * Memory types for the Brain provider in m_5490_. Memories not in this list cannot be held by
	 * the brain.
	 */
	private static final ImmutableList<MemoryModuleType<?>> MEMORY_TYPES = ImmutableList.of(MemoryModuleType.f_26359_, MemoryModuleType.f_26360_, MemoryModuleType.f_26361_, MemoryModuleType.f_26362_, MemoryModuleType.f_148204_, MemoryModuleType.f_148205_, MemoryModuleType.f_26366_, MemoryModuleType.f_26367_, MemoryModuleType.f_26368_, MemoryModuleType.f_148206_, MemoryModuleType.f_26332_, MemoryModuleType.f_26370_, MemoryModuleType.f_26371_, MemoryModuleType.f_26374_, MemoryModuleType.f_26375_, MemoryModuleType.f_26377_, MemoryModuleType.f_26379_, MemoryModuleType.f_26380_, MemoryModuleType.f_26381_, MemoryModuleType.f_26382_, MemoryModuleType.f_26323_, MemoryModuleType.f_26363_, MemoryModuleType.f_26324_, MemoryModuleType.f_26325_, MemoryModuleType.f_26326_, MemoryModuleType.f_26328_, MemoryModuleType.f_26329_, MemoryModuleType.f_26330_, MemoryModuleType.f_26327_);
	private static final ImmutableList<SensorType<? extends Sensor<? super GatekeeperEntity>>> SENSOR_TYPES = ImmutableList.of(SensorType.f_26811_, SensorType.f_26812_, SensorType.f_26810_, SensorType.f_26813_, SensorType.f_26814_, SensorType.f_26815_);
	/**
	 * Maps each of the two position memories to a test on the POI type found at that position.
	 * releasePoi looks up its predicate here, so it must only be given one of these two keys.
	 */
	public static final Map<MemoryModuleType<GlobalPos>, BiPredicate<GatekeeperEntity, Holder<PoiType>>> VALID_POI = ImmutableMap.of(MemoryModuleType.f_26359_, (entity, poi) -> {
		return poi.m_203565_(PoiTypes.f_218060_);
	}, MemoryModuleType.f_26362_, (entity, poi) -> {
		return poi.m_203565_(PoiTypes.f_218061_);
	});

	private static final float DEFAULT_MOVEMENT_SPEED = 0.5F;
	/**
	 * Static, so it is shared by every gatekeeper. Once an attribute lookup throws in initBrain,
	 * all later brains in the process use DEFAULT_MOVEMENT_SPEED without trying again.
	 */
	private static boolean canGetAttributes = true;

	public GatekeeperEntity(EntityType<? extends GatekeeperEntity> type, Level world)
	{
		super((EntityType) type, world);
		((GroundPathNavigation) (Object) this.m_21573_()).m_26477_(true);
		((GroundPathNavigation) (Object) this.m_21573_()).m_7008_(true);
	}

	/**
	 * Registers combat goals and target goals. CastingASpellGoal and the bow goal share priority 1
	 * and both claim MOVE and LOOK, so the bow goal also checks isSpellcasting to step aside
	 * during a cast. At critical health it stops shooting and the priority-3 avoid goal takes
	 * over.
	 */
	@Override
	protected void m_8099_()
	{
		this.f_21345_.m_25352_(1, new GatekeeperEntity.CastingASpellGoal());
		this.f_21345_.m_25352_(6, new GatekeeperEntity.RegenGoal());

		// Speed modifier 0.65, 10-tick cooldown after each shot, and a 15-block range, which the
		// goal stores squared as 225.
		this.f_21345_.m_25352_(1, new GatekeeperEntity.RangedBowAttackGoal<GatekeeperEntity>(this, 0.65D, 10, 15.0F)
		{
			@Override
			public boolean m_8036_()
			{
				return GatekeeperEntity.this.isCriticalHealth() == false && GatekeeperEntity.this.isSpellcasting() == false && super.m_8036_();
			}

			@Override
			public boolean m_8045_()
			{
				return GatekeeperEntity.this.isCriticalHealth() == false && GatekeeperEntity.this.isSpellcasting() == false && super.m_8045_();
			}
		});

		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		// Keeps away from any illager boss within 32 blocks, whatever the gatekeeper's health.
		this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, SkiesIllagerBossEntity.class, 32.0F, 1.0D, 1.2D));

		// Flees its own target or any Enemy within 6 blocks, but only at critical health, as the
		// overridden start and continue checks require.
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<LivingEntity>(this, LivingEntity.class, 6.0F, 0.7D, 1.0D, (entity) -> {
			return this.m_5448_() != null && entity == this.m_5448_() || entity instanceof Enemy;
		})
		{
			@Override
			public boolean m_8036_()
			{
				return GatekeeperEntity.this.isCriticalHealth() && super.m_8036_();
			}

			@Override
			public boolean m_8045_()
			{
				return GatekeeperEntity.this.isCriticalHealth() && super.m_8045_();
			}
		});

		// Picks frost spirits, illagers and zombies as targets. Zombified piglins, illager bosses
		// and artificial golems are excluded even when they match one of the allowed types.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Mob>(this, Mob.class, 5, false, false, (mob) -> {
			return (mob instanceof ArmoredFrostSpiritEntity || (Object) mob instanceof AbstractIllager || (Object) mob instanceof Zombie) && (Object) mob instanceof ZombifiedPiglin == false && mob instanceof SkiesIllagerBossEntity == false && mob instanceof ArtificialGolemEntity == false;
		}));
	}

	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn)
	{
		return super.m_6431_(poseIn, sizeIn);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer)
	{
		return false;
	}

	/**
	 * Health at or below one third of m_21233_. With 80 as that value, the threshold is 26.67, so
	 * 26 is critical and 27 is not.
	 */
	public boolean isCriticalHealth()
	{
		return this.m_21223_() <= this.m_21233_() / 3.0F;
	}

	/**
	 * Adds three base values to the Mob attribute builder. The speed value 0.5 matches
	 * DEFAULT_MOVEMENT_SPEED, which initBrain uses as its fallback.
	 */
	public static AttributeSupplier.Builder registerAttributes()
	{
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5D).m_22268_(Attributes.f_22277_, 48.0D).m_22268_(Attributes.f_22276_, 80.0D);
	}

	/**
	 * Puts the enchanted item in the main hand before the base spawn logic runs. The bow goal only
	 * starts when a hand holds a BowItem, so without it the gatekeeper cannot shoot.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
	{
		ItemStack bow = new ItemStack(Items.f_42411_);
		bow.m_41663_(Enchantments.f_44988_, 2);
		this.m_8061_(EquipmentSlot.MAINHAND, bow);
		return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	/**
	 * A non-null entity farther than 20 blocks is ignored, and the old target is kept: a mob at 25
	 * blocks changes nothing. Null always goes straight to super, which is how m_8119_ clears a
	 * dead target.
	 */
	@Override
	public void m_6710_(LivingEntity entitylivingbaseIn)
	{
		if (entitylivingbaseIn != null && this.m_20270_(entitylivingbaseIn) > 20F)
			return;

		if (entitylivingbaseIn == null)
		{
			super.m_6710_(entitylivingbaseIn);
			return;
		}

		// The two sounds play only when acquiring a first target while f_20916_ is 0, not when
		// switching between targets.
		if (this.m_5448_() == null && this.f_20916_ == 0)
		{
			this.m_5496_(SoundEvents.f_11675_, 1.2F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
			this.m_5496_(SkiesSounds.ENTITY_GATEKEEPER_NO, 1.0F, this.m_6100_());
		}

		super.m_6710_(entitylivingbaseIn);
	}

	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		// Starts at 0, so a fresh entity reads as not casting on the client.
		this.f_19804_.m_135372_(SPELL, (byte) 0);
	}

	@Override
	public void m_7380_(CompoundTag compound)
	{
		super.m_7380_(compound);
		compound.m_128405_("SpellTicks", this.spellTicks);

		if (this.homePos != null)
			compound.m_128365_("GatekeeperHomePos", NbtUtils.m_129224_(this.homePos));
	}

	/**
	 * The brain is reset right after the base data, including saved memories, has been loaded, so
	 * the rebuilt brain starts from that state. Client worlds skip the reset.
	 */
	@Override
	public void m_20258_(CompoundTag compound)
	{
		super.m_20258_(compound);
		this.spellTicks = compound.m_128451_("SpellTicks");

		if (this.m_9236_() instanceof ServerLevel)
			this.resetBrain((ServerLevel) this.m_9236_());

		if (compound.m_128441_("GatekeeperHomePos"))
			this.homePos = NbtUtils.m_129239_(compound.m_128469_("GatekeeperHomePos"));
	}

	@Override
	public void m_8119_()
	{
		super.m_8119_();

		// The countdown runs on both sides, but only the server copy is read by isSpellcasting.
		if (this.spellTicks > 0)
			--this.spellTicks;

		if (this.m_9236_().f_46443_ && this.isSpellcasting())
		{
			SkiesIllagerBossEntity.BossSpellColor spellColor = this.getSpellType();
			Vec3i particleSpeed = spellColor.colorVec;
			// Each 0–255 colour component is scaled to 0–1: 255 becomes 1.0 and 51 becomes 0.2.
			// The results are passed as the particle's three extra arguments.
			double particleX = particleSpeed.m_123341_() / 255.0D;
			double particleY = particleSpeed.m_123342_() / 255.0D;
			double particleZ = particleSpeed.m_123343_() / 255.0D;

			// Body rotation in degrees is turned into radians, plus a tick-driven cosine wobble of
			// up to ±0.25 rad. The two particles are mirrored 0.6 blocks to either side at height
			// 1.8.
			float f2 = (float) f_20883_ * ((float) Math.PI / 180F) + Mth.m_14089_((float) this.f_19797_ * 0.6662F) * 0.25F;
			float f3 = Mth.m_14089_(f2);
			float f4 = Mth.m_14031_(f2);

			this.m_9236_().m_7106_(ParticleTypes.f_123811_, this.m_20185_() + f3 * 0.6D, this.m_20186_() + 1.8D, this.m_20189_() + f4 * 0.6D, particleX, particleY, particleZ);
			this.m_9236_().m_7106_(ParticleTypes.f_123811_, this.m_20185_() - f3 * 0.6D, this.m_20186_() + 1.8D, this.m_20189_() - f4 * 0.6D, particleX, particleY, particleZ);
		}

		// Head back home when wandering too far, or at night when standing under open sky while home is covered
		if (this.homePos != null && this.homePos != BlockPos.f_121853_)
		{
			// Homing only applies within 60 blocks; farther away nothing pulls it back. Between 30
			// and 60 blocks it always walks home at 0.7. Between 10 and 30 it goes only at night,
			// when it stands under open sky and home does not. At 45 blocks it heads home, but at
			// 20 blocks by day it stays.
			if (EntityUtil.getDistanceToPos(this.m_20183_(), this.homePos) < 60.0F)
				if (EntityUtil.getDistanceToPos(this.m_20183_(), this.homePos) >= 30.0F || EntityUtil.getDistanceToPos(this.m_20183_(), this.homePos) >= 10.0F && !this.m_9236_().m_46461_() && this.m_9236_().m_45527_(this.m_20183_()) && !this.m_9236_().m_45527_(this.homePos))
					this.m_21573_().m_26519_(this.homePos.m_123341_(), this.homePos.m_123342_(), this.homePos.m_123343_(), 0.7F);
		}

		// Server only: a target that is no longer alive is dropped through m_6710_(null).
		if (!this.m_9236_().f_46443_)
			if (this.m_5448_() != null && !this.m_5448_().m_6084_())
				this.m_6710_(null);

	}

	@Override
	protected void m_8024_()
	{
		// The brain tick is wrapped in a "brain" profiler section. The cast assumes this only runs
		// on a ServerLevel.
		this.m_9236_().m_46473_().m_6180_("brain");
		this.m_6274_().m_21865_((ServerLevel) this.m_9236_(), this);
		this.m_9236_().m_46473_().m_7238_();

		super.m_8024_();
	}

	@Override
	protected SoundEvent m_7515_()
	{
		// Silent when m_5803_ is true, and plays the trade sound when m_35306_ is true.
		return this.m_5803_() ? null : this.m_35306_() ? SkiesSounds.ENTITY_GATEKEEPER_TRADE : SkiesSounds.ENTITY_GATEKEEPER_IDLE;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damageSourceIn)
	{
		return SkiesSounds.ENTITY_GATEKEEPER_HURT;
	}

	@Override
	protected SoundEvent m_5592_()
	{
		return SkiesSounds.ENTITY_GATEKEEPER_DEATH;
	}

	protected SoundEvent m_6068_(boolean yes)
	{
		// The "yes" case reuses m_7596_, so both give the same sound.
		return yes ? this.m_7596_() : SkiesSounds.ENTITY_GATEKEEPER_NO;
	}

	@Override
	public SoundEvent m_7596_()
	{
		return SkiesSounds.ENTITY_GATEKEEPER_YES;
	}

	protected SoundEvent getSpellSound()
	{
		return SkiesSounds.ENTITY_GATEKEEPER_CAST_SPELL;
	}

	/**
	 * Always null, and m_142606_ returns this result.
	 */
	public GatekeeperEntity getBreedOffspring(ServerLevel world, AgeableMob ageable)
	{
		return null;
	}

	/**
	 * Checks run in a fixed order. A name tag always applies first. The spawn egg, a dead entity,
	 * m_35306_ or m_6162_ defer to the base class. An aggressive gatekeeper refuses on the server,
	 * and a bag of spoils provokes it. Only after all of these does trading open.
	 */
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand)
	{
		ItemStack itemstack = player.m_21120_(hand);

		boolean isNameTag = itemstack.m_41720_() == Items.f_42656_;

		if (isNameTag)
		{
			itemstack.m_41647_(player, this, hand);
			return InteractionResult.SUCCESS;
		}
		else if (itemstack.m_41720_() == SkiesItems.gatekeeper_spawn_egg || !this.m_6084_() || this.m_35306_() || this.m_6162_())
		{
			return super.m_6071_(player, hand);
		}
		else if (this.m_5912_() && !this.m_9236_().f_46443_)
		{
			this.m_5496_(SkiesSounds.ENTITY_GATEKEEPER_NO, 1.0F, this.m_6100_());
			return InteractionResult.PASS;
		}
		else if (player.m_21120_(hand).m_41720_() == SkiesBlocks.bag_of_spoils.m_5456_() && !this.m_9236_().f_46443_)
		{
			this.m_6710_(player);
			return InteractionResult.PASS;
		}
		else
		{
			if (hand == InteractionHand.MAIN_HAND)
				player.m_36220_(Stats.f_12940_);

			if (this.m_6616_().isEmpty())
			{
				return super.m_6071_(player, hand);
			}
			else
			{
				if (!this.m_9236_().f_46443_)
				{
					this.m_7189_(player);
					// A new trading player gets offers built for their own progression.
					this.f_35261_ = null;
					// Only reached when the offers list is not empty.
					this.m_45301_(player, this.m_5446_(), 1);
				}

				return InteractionResult.SUCCESS;
			}
		}
	}

	@Override
	protected void m_8058_(MerchantOffer offer)
	{
		// When m_45383_ is true, drops 3 + nextInt(4) experience, so between 3 and 6.
		if (offer.m_45383_())
		{
			int xp = 3 + this.f_19796_.m_188503_(4);
			this.m_9236_().m_7967_(new ExperienceOrb(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), xp));
		}
	}

	@Override
	protected void m_7604_()
	{
		// Adds nothing, since the listing array is empty. The real offers come from m_6616_.
		this.m_35277_(new MerchantOffers(), new VillagerTrades.ItemListing[0], 0);
	}

	/**
	 * Returns the cached offers if present. Otherwise it asks the trading player's SkiesPlayer
	 * data for both progression values, or uses 0 and 0 when there is none, turns each listing
	 * into an offer and caches the list.
	 */
	@Override
	public MerchantOffers m_6616_()
	{
		if (this.f_35261_ != null)
			return this.f_35261_;

		List<VillagerTrades.ItemListing> trades = SkiesPlayer.getIfPresent(this.m_7962_(), skiesPlayer -> this.getTradesForProgression(skiesPlayer.getBrightProgression(), skiesPlayer.getDawnProgression()), () -> this.getTradesForProgression(0, 0));

		MerchantOffers offers = this.f_35261_ = new MerchantOffers();

		for (VillagerTrades.ItemListing trade : trades)
			offers.add(trade.m_213663_(this.m_7962_(), this.f_19796_));

		return offers;
	}

	/**
	 * Always contains the lighter and journal trades, so the list is never empty. Key trades are
	 * added only on the server, for a ServerPlayer trader holding the matching advancements.
	 */
	public List<VillagerTrades.ItemListing> getTradesForProgression(int everbrightProgress, int everdawnProgress)
	{
		List<VillagerTrades.ItemListing> trades = new ArrayList<>();

		// The configured cost is clamped to 1–64: 0 becomes 1 and 100 becomes 64.
		trades.add(new SkiesVillagerTrades.SingleTrade.Builder().item(Items.f_42616_, Math.min(64, Math.max(1, BlueSkiesConfig.COMMON.getZealLighterCost()))).result(SkiesItems.zeal_lighter, 1).maxUses(5).givenXP(10).build());

		trades.add(new SkiesVillagerTrades.SingleTrade.Builder().item(Items.f_42517_, 1).result(SkiesItems.blue_journal, 1).maxUses(50).givenXP(0).build());

		if (!this.m_9236_().f_46443_ && this.m_7962_() instanceof ServerPlayer)
		{
			ServerPlayer player = (ServerPlayer) this.m_7962_();

			// Either of the two advancements unlocks the same blinding key trade.
			if (EntityUtil.hasAdvancement(player, BlueSkies.locate("progression/unlock_everbright_blinding_key_trade")) || EntityUtil.hasAdvancement(player, BlueSkies.locate("progression/unlock_everdawn_blinding_key_trade")))
				trades.add(new SkiesVillagerTrades.KeyTrade(Items.f_42517_.m_5456_(), 6, Items.f_42616_, 1, SkiesItems.blinding_key));

			// Each of these two key trades needs both progression of at least 1 on its side and
			// its own advancement.
			if (everbrightProgress >= 1 && EntityUtil.hasAdvancement(player, BlueSkies.locate("progression/unlock_nature_key_trade")))
				trades.add(new SkiesVillagerTrades.KeyTrade(SkiesBlocks.nature_stone.m_5456_(), 6, SkiesBlocks.starlit_sapling.m_5456_(), 16, SkiesItems.nature_key));

			if (everdawnProgress >= 1 && EntityUtil.hasAdvancement(player, BlueSkies.locate("progression/unlock_poison_key_trade")))
				trades.add(new SkiesVillagerTrades.KeyTrade(SkiesBlocks.poison_stone.m_5456_(), 6, Items.f_42591_, 16, SkiesItems.poison_key));
		}

		return trades;
	}

	/**
	 * Both POIs are released before the base death handling runs.
	 */
	@Override
	public void m_6667_(DamageSource cause)
	{
		this.releasePoi(MemoryModuleType.f_26359_);
		this.releasePoi(MemoryModuleType.f_26362_);
		super.m_6667_(cause);
	}

	/**
	 * Reads the remembered position, finds that position's level and checks that the POI still
	 * there passes the VALID_POI test for this memory. Only then does it release the POI and send
	 * the debug update. A missing level or a mismatched POI leaves everything as is.
	 */
	public void releasePoi(MemoryModuleType<GlobalPos> memoryType)
	{
		if (this.m_9236_() instanceof ServerLevel)
		{
			MinecraftServer minecraftserver = ((ServerLevel) this.m_9236_()).m_7654_();
			this.f_20939_.m_21952_(memoryType).ifPresent((globalPos) -> {
				ServerLevel serverlevel = minecraftserver.m_129880_(globalPos.m_122640_());
				if (serverlevel != null)
				{
					PoiManager poimanager = serverlevel.m_8904_();
					Optional<Holder<PoiType>> optional = poimanager.m_27177_(globalPos.m_122646_());
					BiPredicate<GatekeeperEntity, Holder<PoiType>> bipredicate = VALID_POI.get(memoryType);
					if (optional.isPresent() && bipredicate.test(this, optional.get()))
					{
						poimanager.m_27154_(globalPos.m_122646_());
						DebugPackets.m_133719_(serverlevel, globalPos.m_122646_());
					}
				}
			});
		}
	}

	/**
	 * Villagers, iron golems and other gatekeepers always count as allies. Other entities count
	 * only through the team check on m_5647_.
	 */
	@Override
	public boolean m_7307_(Entity entityIn)
	{
		return entityIn instanceof Villager || (Object) entityIn instanceof IronGolem || entityIn instanceof GatekeeperEntity || this.m_20031_(entityIn.m_5647_());
	}

	@Override
	public boolean m_7826_()
	{
		return false;
	}

	@Override
	public boolean m_6072_()
	{
		return false;
	}

	/**
	 * The cast holds because m_5490_ builds the brain for this class.
	 */
	@Override
	public Brain<GatekeeperEntity> m_6274_()
	{
		return (Brain<GatekeeperEntity>) super.m_6274_();
	}

	@Override
	protected Brain.Provider<GatekeeperEntity> m_5490_()
	{
		return Brain.m_21923_(MEMORY_TYPES, SENSOR_TYPES);
	}

	/**
	 * Builds the brain from the saved data, then adds schedule and activities, which are not part
	 * of that data.
	 */
	@Override
	protected Brain<?> m_8075_(Dynamic<?> nbtOps)
	{
		Brain<GatekeeperEntity> brain = this.m_5490_().m_22073_(nbtOps);
		this.initBrain(brain);
		return brain;
	}

	/**
	 * Stops the current brain, then copies it with m_21973_ and sets up activities on the copy,
	 * which has become this entity's brain.
	 */
	public void resetBrain(ServerLevel world)
	{
		Brain<GatekeeperEntity> brain = this.m_6274_();
		brain.m_21933_(world, this);
		this.f_20939_ = brain.m_21973_();
		this.initBrain(this.m_6274_());
	}

	/**
	 * Reads the speed attribute for the tasks and falls back to 0.5 if it is unavailable. Then it
	 * sets the schedule, registers core, rest and idle tasks, keeps core always active and makes
	 * idle the default and current activity. The final call picks the activity for the current
	 * time.
	 */
	private void initBrain(Brain<GatekeeperEntity> villagerBrain)
	{
		float speed;

		try
		{
			if (canGetAttributes)
			{
				speed = (float) this.m_21051_(Attributes.f_22279_).m_22135_();
			}
			else
			{
				speed = DEFAULT_MOVEMENT_SPEED;
			}
		}
		catch (Exception e)
		{
			speed = DEFAULT_MOVEMENT_SPEED;
			canGetAttributes = false;
		}

		villagerBrain.m_21912_(Schedule.f_38015_);
		villagerBrain.m_21900_(Activity.f_37978_, GatekeeperTasks.core(speed));
		villagerBrain.m_21900_(Activity.f_37982_, GatekeeperTasks.rest(speed));
		villagerBrain.m_21900_(Activity.f_37979_, GatekeeperTasks.idle(speed));
		villagerBrain.m_21930_(ImmutableSet.of(Activity.f_37978_));
		villagerBrain.m_21944_(Activity.f_37979_);
		villagerBrain.m_21889_(Activity.f_37979_);
		villagerBrain.m_21862_(this.m_9236_().m_46468_(), this.m_9236_().m_46467_());
	}

	/**
	 * Stores the current game time in that memory after the base logic runs.
	 */
	@Override
	public void m_5802_(BlockPos pos)
	{
		super.m_5802_(pos);
		this.f_20939_.m_21879_(MemoryModuleType.f_26328_, this.m_9236_().m_46467_());
	}

	/**
	 * Same as above, for the other memory.
	 */
	@Override
	public void m_5796_()
	{
		super.m_5796_();
		this.f_20939_.m_21879_(MemoryModuleType.f_26329_, this.m_9236_().m_46467_());
	}

	/**
	 * Spellcasting takes precedence over aggression, and BOW_AND_ARROW shows whenever m_5912_ is
	 * set.
	 */
	@OnlyIn(Dist.CLIENT)
	public GatekeeperEntity.ArmPose getArmPose()
	{
		if (this.isSpellcasting())
			return GatekeeperEntity.ArmPose.SPELLCASTING;
		else
			return this.m_5912_() ? GatekeeperEntity.ArmPose.BOW_AND_ARROW : GatekeeperEntity.ArmPose.CROSSED;
	}

	public boolean isSpellcasting()
	{
		// Each side uses its own source, so the client depends on the synced byte being above 0.
		if (this.m_9236_().f_46443_)
			return this.f_19804_.m_135370_(SPELL) > 0;
		else
			return this.spellTicks > 0;
	}

	public void setSpellType(SkiesIllagerBossEntity.BossSpellColor spellType)
	{
		this.activeSpell = spellType;
		// The id is capped at 255 before being narrowed to a byte.
		this.f_19804_.m_135381_(SPELL, (byte) Math.min(255, spellType.id));
	}

	protected int getSpellTicks()
	{
		return this.spellTicks;
	}

	protected SkiesIllagerBossEntity.BossSpellColor getSpellType()
	{
		return !this.m_9236_().f_46443_ ? this.activeSpell : SkiesIllagerBossEntity.BossSpellColor.getFromId(this.f_19804_.m_135370_(SPELL));
	}

	/**
	 * Fires at a point one third of the way up the target. For each block of horizontal distance
	 * it aims 0.2 higher, so at 10 blocks it adds 2. Velocity is 1.6, and inaccuracy is 14 minus
	 * four times the difficulty id: id 3 gives 2 and id 0 gives 14.
	 */
	@Override
	public void m_6504_(LivingEntity target, float distanceFactor)
	{
		ItemStack itemstack = this.m_6298_(this.m_21120_(ProjectileUtil.getWeaponHoldingHand(this, (item) -> {
			return (Object) item instanceof BowItem;
		})));
		AbstractArrow abstractarrowentity = ProjectileUtil.m_37300_(this, itemstack, distanceFactor);
		// Only for a BowItem in the main hand is the arrow passed through that bow's customArrow.
		if ((Object) this.m_21205_().m_41720_() instanceof BowItem)
			abstractarrowentity = ((BowItem) (Object) this.m_21205_().m_41720_()).customArrow(abstractarrowentity);

		double d0 = target.m_20185_() - this.m_20185_();
		double d1 = target.m_20191_().f_82289_ + (double) (target.m_20206_() / 3.0F) - abstractarrowentity.m_20186_();
		double d2 = target.m_20189_() - this.m_20189_();
		double d3 = Mth.m_14116_((float) (d0 * d0 + d2 * d2));
		abstractarrowentity.m_6686_(d0, d1 + d3 * 0.2F, d2, 1.6F, 14 - this.m_9236_().m_46791_().m_19028_() * 4);
		this.m_5496_(SoundEvents.f_11687_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
		this.m_9236_().m_7967_(abstractarrowentity);
	}

	public AgeableMob m_142606_(ServerLevel parent, AgeableMob child)
	{
		return this.getBreedOffspring(parent, child);
	}

	class RangedBowAttackGoal<T extends GatekeeperEntity & RangedAttackMob> extends Goal
	{
		private final T entity;
		private final double moveSpeedAmp;
		private int attackCooldown;
		private final float maxAttackDistance;
		/**
		 * Starts at -1 so the first pre-decrement check passes at once and drawing begins on the
		 * first eligible tick.
		 */
		private int attackTime = -1;
		/**
		 * Positive values count ticks with the target in sight, negative values count ticks out of
		 * sight.
		 */
		private int seeTime;
		private boolean strafingClockwise;
		private boolean strafingBackwards;
		/**
		 * -1 means not strafing. Any value of 0 or more enables the strafing movement below.
		 */
		private int strafingTime = -1;

		public RangedBowAttackGoal(T mob, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn)
		{
			this.entity = mob;
			this.moveSpeedAmp = moveSpeedAmpIn;
			this.attackCooldown = attackCooldownIn;
			this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		public void setAttackCooldown(int cooldown)
		{
			this.attackCooldown = cooldown;
		}

		@Override
		public boolean m_8036_()
		{
			if (this.entity.m_5448_() == null)
			{
				return false;
			}
			else
			{
				return this.isBowInMainhand();
			}
		}

		protected boolean isBowInMainhand()
		{
			ItemStack main = this.entity.m_21205_();
			ItemStack off = this.entity.m_21206_();
			return (Object) main.m_41720_() instanceof BowItem || (Object) off.m_41720_() instanceof BowItem;
		}

		@Override
		public boolean m_8045_()
		{
			// Keeps running while a target exists or a path is still being followed, but never
			// without a bow.
			return (this.m_8036_() || !this.entity.m_21573_().m_26571_()) && this.isBowInMainhand();
		}

		@Override
		public void m_8056_()
		{
			super.m_8056_();
			this.entity.m_21561_(true);
		}

		@Override
		public void m_8041_()
		{
			super.m_8041_();
			// Clears the aggressive flag that blocks trading and resets sight and attack timers.
			// m_5810_ ends any draw in progress.
			this.entity.m_21561_(false);
			this.seeTime = 0;
			this.attackTime = -1;
			this.entity.m_5810_();
		}

		@Override
		public void m_8037_()
		{
			LivingEntity livingentity = this.entity.m_5448_();
			if (livingentity != null)
			{
				double distanceSqr = this.entity.m_20275_(livingentity.m_20185_(), livingentity.m_20191_().f_82289_, livingentity.m_20189_());
				boolean canSee = this.entity.m_21574_().m_148306_(livingentity);
				boolean sawRecently = this.seeTime > 0;
				// The counter restarts from 0 whenever visibility flips, so streaks never carry
				// across a change.
				if (canSee != sawRecently)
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

				// It closes in until it is within 15 blocks (225 squared) and has seen the target
				// for 20 ticks. After that it stops and starts counting strafing time.
				if (distanceSqr > (double) this.maxAttackDistance || this.seeTime < 20)
				{
					this.entity.m_21573_().m_5624_(livingentity, this.moveSpeedAmp);
					this.strafingTime = -1;
				}
				else
				{
					this.entity.m_21573_().m_26573_();
					++this.strafingTime;
				}

				// Every 20 strafing ticks, each direction has its own 30% chance to flip.
				if (this.strafingTime >= 20)
				{
					if ((double) this.entity.m_217043_().m_188501_() < 0.3D)
					{
						this.strafingClockwise = !this.strafingClockwise;
					}

					if ((double) this.entity.m_217043_().m_188501_() < 0.3D)
					{
						this.strafingBackwards = !this.strafingBackwards;
					}

					this.strafingTime = 0;
				}

				if (this.strafingTime > -1)
				{
					// Above 0.75 of the squared range (168.75, about 13 blocks) it strafes
					// forward. Below 0.25 (56.25, 7.5 blocks) it backs off. In between it keeps
					// the last choice.
					if (distanceSqr > (double) (this.maxAttackDistance * 0.75F))
					{
						this.strafingBackwards = false;
					}
					else if (distanceSqr < (double) (this.maxAttackDistance * 0.25F))
					{
						this.strafingBackwards = true;
					}

					this.entity.m_21566_().m_24988_(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
					this.entity.m_21391_(livingentity, 30.0F, 30.0F);
				}
				else
				{
					this.entity.m_21563_().m_24960_(livingentity, 30.0F, 30.0F);
				}

				// While m_6117_ is true, a draw started below is in progress. It aborts after more
				// than 60 ticks out of sight. With the target visible and at least 20 ticks drawn,
				// it fires with power from BowItem.m_40661_ and starts the 10-tick cooldown.
				if (this.entity.m_6117_())
				{
					if (!canSee && this.seeTime < -60)
					{
						this.entity.m_5810_();
					}
					else if (canSee)
					{
						int i = this.entity.m_21252_();
						if (i >= 20)
						{
							this.entity.m_5810_();
							((RangedAttackMob) this.entity).m_6504_(livingentity, BowItem.m_40661_(i));
							this.attackTime = this.attackCooldown;
						}
					}
				}
				else if (--this.attackTime <= 0 && this.seeTime >= -60)
				{
					this.entity.m_6672_(ProjectileUtil.getWeaponHoldingHand(this.entity, (item) -> {
						return (Object) item instanceof BowItem;
					}));
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public enum ArmPose
	{
		CROSSED, ATTACKING, BOW_AND_ARROW, SPELLCASTING;
	}

	/**
	 * Runs while spellTicks is above 0 and m_5803_ is false. It halts navigation, faces the target
	 * if there is one and clears the spell type when it ends, which stops the particles.
	 */
	public class CastingASpellGoal extends Goal
	{
		public CastingASpellGoal()
		{
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_()
		{
			return !GatekeeperEntity.this.m_5803_() && GatekeeperEntity.this.getSpellTicks() > 0;
		}

		@Override
		public void m_8056_()
		{
			super.m_8056_();
			GatekeeperEntity.this.f_21344_.m_26573_();
		}

		@Override
		public void m_8041_()
		{
			super.m_8041_();
			GatekeeperEntity.this.setSpellType(SkiesIllagerBossEntity.BossSpellColor.NONE);
		}

		@Override
		public void m_8037_()
		{
			if (GatekeeperEntity.this.m_5448_() != null)
			{
				GatekeeperEntity.this.m_21563_().m_24960_(GatekeeperEntity.this.m_5448_(), (float) GatekeeperEntity.this.m_8085_(), (float) GatekeeperEntity.this.m_8132_());
			}
		}
	}

	/**
	 * A cast has three timers. Warmup counts down to the actual spell, spellTicks holds the
	 * casting pose and spellCooldown is the absolute tick count before the next start.
	 */
	public abstract class GatekeeperUseSpellGoal extends Goal
	{
		protected int spellWarmup;
		protected int spellCooldown;

		public boolean shouldExecute()
		{
			LivingEntity livingentity = GatekeeperEntity.this.m_5448_();

			if (livingentity != null && livingentity.m_6084_())
			{
				if (GatekeeperEntity.this.isSpellcasting())
				{
					return false;
				}
				else
				{
					// The cooldown is compared against the entity's tick count, so it is an
					// absolute tick, not a duration.
					return GatekeeperEntity.this.f_19797_ >= this.spellCooldown;
				}
			}
			else
			{
				return false;
			}
		}

		@Override
		public boolean m_8045_()
		{
			return this.spellWarmup > 0;
		}

		@Override
		public void m_8056_()
		{
			this.spellWarmup = this.getCastWarmupTime();
			GatekeeperEntity.this.spellTicks = this.getCastingTime();
			// The next start is allowed one interval after this start, not after the cast ends.
			this.spellCooldown = GatekeeperEntity.this.f_19797_ + this.getCastingInterval();
			SoundEvent soundevent = this.getSpellPrepareSound();
			if (soundevent != null)
				GatekeeperEntity.this.m_5496_(soundevent, 1.0F, 1.0F);

			GatekeeperEntity.this.setSpellType(this.getSpellType());
		}

		@Override
		public void m_8037_()
		{
			// The spell fires exactly once, when warmup reaches 0. Because the goal only continues
			// while warmup is above 0, it ends right after.
			--this.spellWarmup;
			if (this.spellWarmup == 0)
			{
				this.castSpell();
				GatekeeperEntity.this.m_5496_(GatekeeperEntity.this.getSpellSound(), 1.0F, 1.0F);
			}
		}

		protected abstract void castSpell();

		protected int getCastWarmupTime()
		{
			return 20;
		}

		protected abstract int getCastingTime();

		protected abstract int getCastingInterval();

		@Nullable
		protected abstract SoundEvent getSpellPrepareSound();

		protected abstract SkiesIllagerBossEntity.BossSpellColor getSpellType();

		@Override
		public boolean m_183429_()
		{
			return true;
		}
	}

	/**
	 * Heals with a warmup of 20 ticks, casting of 70 and an interval of 200. Starting at tick
	 * 1000, it casts at 1020, holds the pose until 1070 and may start again at 1200.
	 */
	public class RegenGoal extends GatekeeperUseSpellGoal
	{
		@Override
		public boolean m_8036_()
		{
			if (GatekeeperEntity.this.f_19797_ < this.spellCooldown)
			{
				return false;
			}
			else
			{
				GatekeeperEntity keeper = GatekeeperEntity.this;
				// Nearest player within 30 blocks, or null.
				Player player = keeper.m_9236_().m_45930_(keeper, 30);
				boolean criticalHealth = keeper.isCriticalHealth();
				// Needs it awake, not casting and below maximum health, and either without a
				// target or at critical health.
				boolean should = !keeper.m_5803_() && !keeper.isSpellcasting() && keeper.m_21223_() < keeper.m_21233_() && (keeper.m_5448_() == null || criticalHealth);
				// Not critical with a player nearby: heal only when that player is out of sight.
				// Otherwise heal at critical health if it has a target or f_20916_ is above 0, or
				// when no player is near.
				if (!criticalHealth && player != null)
					return should && !keeper.m_21574_().m_148306_(player);
				else
					return should && (criticalHealth && (keeper.m_5448_() != null || keeper.f_20916_ > 0) || player == null);
			}
		}

		@Override
		public boolean m_8045_()
		{
			return super.m_8045_();
		}

		@Override
		public void m_8041_()
		{
			super.m_8041_();
		}

		@Override
		protected void castSpell()
		{
			// Effect lasting 23 ticks at amplifier 5, with the two trailing flags false.
			GatekeeperEntity.this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 23, 5, false, false));
		}

		@Override
		protected int getCastWarmupTime()
		{
			return 20;
		}

		@Override
		protected int getCastingTime()
		{
			return 70;
		}

		@Override
		protected int getCastingInterval()
		{
			return 200;
		}

		@Override
		@Nullable
		protected SoundEvent getSpellPrepareSound()
		{
			return SkiesSounds.ENTITY_GATEKEEPER_PREPARE_REGEN;
		}

		@Override
		protected SkiesIllagerBossEntity.BossSpellColor getSpellType()
		{
			return SkiesIllagerBossEntity.BossSpellColor.REGENERATION;
		}
	}
}
