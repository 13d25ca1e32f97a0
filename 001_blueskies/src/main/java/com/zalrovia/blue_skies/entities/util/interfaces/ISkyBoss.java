/*
 * Shared boss behaviour is written as default methods over a few accessors that the implementing
 * mob supplies: the boss itself, its home, its difficulty ID and its invulnerability time.
 * Spawning sets the difficulty, the home and the health. Each tick updates the boss bar and counts
 * down invulnerability. The NBT methods save and restore the same state. On death, every player in
 * the area gets their own loot bag and trophy, plus stats. Server-side area queries build a box
 * around the home position, so the home must be set first. The Level enum turns a difficulty ID
 * into loot-bag rarity weights and a trophy tier.
 */
package com.zalrovia.blue_skies.entities.util.interfaces;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.misc.TrophyBlock;
import com.zalrovia.blue_skies.entities.BossItemEntity;
import com.zalrovia.blue_skies.entities.SupporterPetEntity;
import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;
import com.zalrovia.blue_skies.items.LootBagItem;
import com.zalrovia.blue_skies.items.util.IRarityItem;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesStats;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerBossInfo;

public interface ISkyBoss extends ISkyBossMob
{
	Predicate<MobEntity> IS_BOSS = (entity) -> entity instanceof ISkyBoss;

	default Predicate<LivingEntity> canAttackPredicate()
	{
		return entity ->
		{
			// A target qualifies only if it is not the boss itself and not a SupporterPetEntity.
			// It must also fail func_190530_aW and func_184191_r against the boss, pass
			// func_70089_S, have field_70172_ad at or below zero, and pass field_180132_d. Players
			// must also pass field_188444_d.
			if (entity != this.getBoss() && (!(entity instanceof PlayerEntity) || EntityPredicates.field_188444_d.test(entity)) && !(entity instanceof SupporterPetEntity) && !entity.func_190530_aW() && !this.getBoss().func_184191_r(entity) && entity.func_70089_S() && entity.field_70172_ad <= 0 && EntityPredicates.field_180132_d.test(entity))
				return true;
			return false;
		};
	}

	default Predicate<LivingEntity> canSeeAndAttackPredicate()
	{
		// The sight check runs first, so the attack checks only run for entities the boss passes
		// func_70685_l on. A fresh canAttackPredicate is built on each test.
		return entity -> this.getBoss().func_70685_l(entity) && this.canAttackPredicate().test(entity);
	}

	MonsterEntity getBoss();

	SkiesDungeonType getBossType();

	int getProgression();

	boolean isEverbrightBoss();

	float getHealAmount();

	double getBossHealth();

	boolean isBossRespawned();

	default float getMaxReach()
	{
		return -1F;
	}

	default int getDamageCap()
	{
		return 20;
	}

	default byte getDefaultDifficultyID(Difficulty difficultyIn)
	{
		// HARD maps to 2, NORMAL to 1, and any other difficulty to 0. These match the IDs of GOLD,
		// SILVER and BRONZE.
		return (byte) (difficultyIn == Difficulty.HARD ? 2 : difficultyIn == Difficulty.NORMAL ? 1 : 0);
	}

	byte getDifficultyID();

	default Level getBossDifficulty()
	{
		// An ID with no matching Level falls back to BRONZE.
		return Level.getFromId(this.getDifficultyID());
	}

	default BlockPos bossSpawnOffset()
	{
		return BlockPos.field_177992_a;
	}

	static ITextComponent getDifficultyDecoration(byte diffID)
	{
		// ID 1, 2 and 3 each get their own colour. Every other ID, including BRONZE's 0 and
		// out-of-range values, falls through to 0xCD7F32.
		int color = diffID == Level.SILVER.getId() ? 0xB6B6B6 : diffID == Level.GOLD.getId() ? 0xDCB215 : diffID == Level.PLATINUM.getId() ? 0x9DB8D1 : 0xCD7F32;
		return new StringTextComponent(" ⭐").func_240703_c_(Style.field_240709_b_.func_240718_a_(Color.func_240743_a_(color)));
	}

	LootBagItem getLootBag();

	@Nullable
	default TrophyBlock getTrophy()
	{
		return null;
	}

	BlockPos getHome();

	BossInfo.Color getBossBarColor();

	boolean isDungeonSpawned();

	default BossItemEntity dropLootBag(PlayerEntity player)
	{
		MonsterEntity entity = this.getBoss();
		ItemStack stack = new ItemStack(this.getLootBag());

		// The rarity is rolled from the world's Random using the current Level's weights. The loot
		// table path is "loot_bags/", then the entity type's registry path, "/", and the rarity's
		// string form.
		IRarityItem.SkiesRarity rarity = this.getBossDifficulty().getBagRarity(entity.field_70170_p.field_73012_v);
		this.getLootBag().setLootTable(stack, BlueSkies.locate("loot_bags/" + entity.func_200600_R().getRegistryName().func_110623_a() + "/" + rarity));
		this.getLootBag().setRarityTag(stack, rarity);

		// These checks run after the stack is tagged, so when field_72995_K is set the stack is
		// built and then discarded without spawning anything.
		if (stack.func_190926_b())
			return null;
		if (entity.field_70170_p.field_72995_K)
			return null;

		BossItemEntity itementity = new BossItemEntity(entity.field_70170_p, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), stack);

		// Each drop is tied to one player. onBossDeath calls this once per player in the area, so
		// every player gets a separate bag.
		itementity.setVisiblePlayerId(player.func_110124_au());

		itementity.func_174869_p();
		entity.field_70170_p.func_217376_c(itementity);
		return itementity;
	}

	default BossItemEntity dropTrophy(PlayerEntity player)
	{
		// Bosses that keep the default null trophy drop nothing here.
		if (this.getTrophy() == null)
			return null;

		MonsterEntity entity = this.getBoss();
		// The difficulty Level picks the trophy tier, and the tier builds the stack for this
		// boss's trophy block.
		ItemStack stack = Level.getTier(this.getBossDifficulty()).getItem(this.getTrophy());

		if (stack.func_190926_b())
			return null;
		if (entity.field_70170_p.field_72995_K)
			return null;

		BossItemEntity itementity = new BossItemEntity(entity.field_70170_p, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), stack);

		itementity.setVisiblePlayerId(player.func_110124_au());

		itementity.func_174869_p();
		entity.field_70170_p.func_217376_c(itementity);
		return itementity;
	}

	default List<PlayerEntity> getAllPlayersInDungeonArea()
	{
		// Both shortcuts use a radius of 15. The flag only matters on the server branch, where
		// true uses the broader player predicate.
		return this.getPlayersInDungeonArea(15D, true);
	}

	default List<PlayerEntity> getPlayersInDungeonArea()
	{
		return this.getPlayersInDungeonArea(15D, false);
	}

	default List<PlayerEntity> getPlayersInDungeonArea(double distance, boolean creative)
	{
		if (this.getBoss().field_70170_p.field_72995_K)
		{
			// When field_72995_K is set, the box is the boss's own bounds grown by the distance.
			// The home and the creative flag are ignored here.
			return this.getBoss().field_70170_p.func_175647_a(PlayerEntity.class, this.getBoss().func_174813_aQ().func_186662_g(distance), EntityPredicates.field_188444_d);
		}

		// On the server, the box spans the distance on X and Z around the home, from 1 below to 10
		// above it. For example, home (100,64,200) with distance 15 covers X 85..115, Y 63..74 and
		// Z 185..215.
		if (!this.getBoss().field_70170_p.field_72995_K && this.getHome() != null && this.getHome() != BlockPos.field_177992_a)
		{
			// With creative set, the filter combines field_212545_b and field_180132_d. Otherwise
			// it uses field_188444_d alone.
			return this.getBoss().field_70170_p.func_175647_a(PlayerEntity.class, new AxisAlignedBB(this.getHome().func_177958_n() - distance, this.getHome().func_177956_o() - 1D, this.getHome().func_177952_p() - distance, this.getHome().func_177958_n() + distance, this.getHome().func_177956_o() + 10D, this.getHome().func_177952_p() + distance), creative ? EntityPredicates.field_212545_b.and(EntityPredicates.field_180132_d) : EntityPredicates.field_188444_d);
		}
		else
		{
			// This empty list is immutable, so callers must not add to the returned list.
			return ImmutableList.of();
		}
	}

	default List<CowEntity> getCowsInDungeonArea(double distance)
	{
		if (this.getBoss().field_70170_p.field_72995_K)
		{
			// A new mutable empty list is returned. The server path below reads getHome without a
			// null check, so the home must already be set there.
			return Lists.newArrayList();
		}

		// The box shape is the same as in the server branch of getPlayersInDungeonArea.
		return this.getBoss().field_70170_p.func_217357_a(CowEntity.class, new AxisAlignedBB(this.getHome().func_177958_n() - distance, this.getHome().func_177956_o() - 1D, this.getHome().func_177952_p() - distance, this.getHome().func_177958_n() + distance, this.getHome().func_177956_o() + 10D, this.getHome().func_177952_p() + distance));
	}

	default void randomizeAttackTarget(boolean extraChance)
	{
		List<PlayerEntity> playersInDungeon = this.getPlayersInDungeonArea();
		playersInDungeon.forEach((players ->
		{
			// Nothing happens unless extraChance is set and the list holds more than one player.
			// Each qualifying player other than the current target is passed to func_70624_b in
			// list order, so the last one in the list is the final call.
			if (extraChance && players != this.getBoss().func_70638_az() && playersInDungeon.size() > 1 && !players.func_184812_l_() && !players.func_175149_v()) //random extra chance
				this.getBoss().func_70624_b(players);
		}));
	}

	default ServerBossInfo getNewBossInfo()
	{
		// The bar title is a copy of the display name with the difficulty star appended. The two
		// boolean setters are applied in order, false then true.
		return (ServerBossInfo) new ServerBossInfo(this.getBoss().func_145748_c_().func_230531_f_().func_230529_a_(getDifficultyDecoration(this.getDifficultyID())), this.getBossBarColor(), BossInfo.Overlay.PROGRESS).func_186741_a(false).func_186742_b(true);
	}

	default void spawnParticles(IParticleData particleType)
	{
		// Particles are only spawned when field_72995_K is set; otherwise the method returns at
		// once.
		if (!this.getBoss().field_70170_p.field_72995_K)
		{
			return;
		}

		double dx = this.getBoss().field_70170_p.field_73012_v.nextGaussian() * 0.02D;
		double dy = this.getBoss().field_70170_p.field_73012_v.nextGaussian() * 0.02D;
		double dz = this.getBoss().field_70170_p.field_73012_v.nextGaussian() * 0.02D;

		// X and Z are spread between the centre minus func_213311_cf and the centre plus it. Y
		// runs from the base up to func_213302_cg. Each velocity component is Gaussian with a
		// standard deviation of 0.02.
		this.getBoss().field_70170_p.func_195594_a(particleType, this.getBoss().func_226277_ct_() + this.getBoss().field_70170_p.field_73012_v.nextFloat() * this.getBoss().func_213311_cf() * 2F - this.getBoss().func_213311_cf(), this.getBoss().func_226278_cu_() + this.getBoss().field_70170_p.field_73012_v.nextFloat() * this.getBoss().func_213302_cg(), this.getBoss().func_226281_cx_() + this.getBoss().field_70170_p.field_73012_v.nextFloat() * this.getBoss().func_213311_cf() * 2F - this.getBoss().func_213311_cf(), dx, dy, dz);
	}

	ServerBossInfo getBossInfo();

	default void bossTick()
	{
		// Each tick, the bar fraction is func_110143_aJ divided by func_110138_aP.
		this.getBossInfo().func_186735_a(this.getBoss().func_110143_aJ() / this.getBoss().func_110138_aP());

		if (this.getInvulTime() > 0) //invulnerable
		{
			// The timer drops by one per tick. The spawn sound plays only on the tick that reaches
			// zero, so Invul 3 plays it on the third tick. invulnerableTick runs on every tick
			// that started above zero, including that last one.
			int invulTimeLeft = this.getInvulTime() - 1;
			this.setInvulTime(invulTimeLeft);
			if (invulTimeLeft <= 0)
				this.getBoss().field_70170_p.func_184148_a(null, this.getBoss().func_226277_ct_(), this.getBoss().func_226278_cu_(), this.getBoss().func_226281_cx_(), SkiesSounds.ENTITY_BOSS_SPAWNED, SoundCategory.HOSTILE, 2F, 1F);
			this.invulnerableTick();
		}
	}

	default void invulnerableTick()
	{
	}

	default void readDefaultBossNBT(CompoundNBT compound)
	{
		// A missing key reads as false or 0. That leaves the boss not dungeon-spawned, not
		// invulnerable, and at BRONZE.
		this.setDungeonSpawned(compound.func_74767_n("DungeonSpawned"));
		this.setInvulTime(compound.func_74762_e("Invul"));
		this.setBossRespawned(compound.func_74767_n("BossRespawned"));
		this.setDifficultyID(compound.func_74771_c("DifficultyID"));
		// The bar title is rebuilt from the loaded ID so the star colour matches the saved
		// difficulty.
		this.getBossInfo().func_186739_a(this.getBoss().func_145748_c_().func_230531_f_().func_230529_a_(getDifficultyDecoration(compound.func_74771_c("DifficultyID"))));

		// Two home formats are accepted. If both are present, BossHomePos is applied last and
		// wins. Only BossHomePos is ever written.
		if (compound.func_74764_b("HomeX") && compound.func_74764_b("HomeY") && compound.func_74764_b("HomeZ"))
			this.setHome(new BlockPos(compound.func_74769_h("HomeX"), compound.func_74769_h("HomeY"), compound.func_74769_h("HomeZ")));
		if (compound.func_74764_b("BossHomePos"))
			this.setHome(NBTUtil.func_186861_c(compound.func_74775_l("BossHomePos")));
	}

	default void writeDefaultBossNBT(CompoundNBT compound)
	{
		compound.func_74768_a("Invul", this.getInvulTime());
		compound.func_74757_a("DungeonSpawned", this.isDungeonSpawned());
		compound.func_74757_a("BossRespawned", this.isBossRespawned());
		compound.func_74774_a("DifficultyID", this.getDifficultyID());

		// A null home is not written, so reading the tag back leaves the home unchanged.
		if (this.getHome() != null)
			compound.func_218657_a("BossHomePos", NBTUtil.func_186859_a(this.getHome()));
	}

	default void defaultSpawningRoutine(DifficultyInstance difficultyIn)
	{
		// A respawned boss is one step above the base mapping. For example, HARD respawned gives
		// 3, PLATINUM, which the base mapping alone never returns.
		byte diffId = (byte) (this.getDefaultDifficultyID(difficultyIn.func_203095_a()) + ((this.isBossRespawned() ? 1 : 0)));
		this.setDifficultyID(diffId);
		this.getBossInfo().func_186739_a(this.getBoss().func_145748_c_().func_230531_f_().func_230529_a_(getDifficultyDecoration(diffId)));

		// The home is only replaced when it is unset or equal to the origin. A home loaded from
		// NBT or assigned earlier is kept.
		if (this.getHome() == null || (this.getHome() != null && this.getHome().equals(BlockPos.field_177992_a)))
			this.setHome(this.getBoss().func_233580_cy_());

		// The base value is set first and the health filled afterwards. The fill then reads the
		// new func_110138_aP rather than the old one.
		this.getBoss().func_110148_a(Attributes.field_233818_a_).func_111128_a(this.getBossHealth());
		this.getBoss().func_70606_j(this.getBoss().func_110138_aP());

		// The logged count is 1 plus getExtraPlayers, which uses the non-creative player query.
		BlueSkies.LOGGER.info("Spawned a(n) " + this.getBoss().func_145748_c_().getString() + " scaled to " + (1 + this.getExtraPlayers()) + " player(s). The difficulty ID is " + Level.getFromId(diffId) + ". The position is " + this.getBoss().func_233580_cy_());
	}

	default void onBossDeath(DamageSource source)
	{
		// The all-players query is used, so creative-flag players also get drops when the
		// field_223602_e rule is on. The criteria trigger fires only if func_76346_g is a player.
		// Players passing func_184812_l_ or func_175149_v get no stats. DUNGEONS_CONQUERED is
		// counted only for bosses that were not respawned.
		if (!this.getAllPlayersInDungeonArea().isEmpty())
		{
			this.getAllPlayersInDungeonArea().forEach((players ->
			{
				if (this.getBoss().field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e))
				{
					this.dropLootBag(players);
					this.dropTrophy(players);
				}

				if (source.func_76346_g() instanceof PlayerEntity && players instanceof ServerPlayerEntity)
					CriteriaTriggers.field_192122_b.func_192211_a((ServerPlayerEntity) players, this.getBoss(), source);
				if (!players.func_184812_l_() && !players.func_175149_v())
				{
					if (!this.isBossRespawned())
						players.func_195066_a(SkiesStats.DUNGEONS_CONQUERED);
					players.func_195066_a(SkiesStats.BOSSES_DEFEATED);
				}
			}));
		}
	}

	default boolean isSecondPhase()
	{
		// The boss enters phase two at or below half of func_110138_aP. For example, a maximum of
		// 200 switches at 100.
		return this.getBoss().func_110143_aJ() <= this.getBoss().func_110138_aP() / 2F;
	}

	default boolean hasAttackTarget()
	{
		return this.getBoss().func_70638_az() != null;
	}

	default int getExtraPlayers()
	{
		// One player and an empty area both give 0. Three players give 2.
		return Math.max(0, this.getPlayersInDungeonArea().size() - 1);
	}

	default boolean isBossInvul()
	{
		return this.getInvulTime() > 0;
	}

	void setHome(BlockPos home);

	void setDungeonSpawned(boolean dungeonSpawned);

	void setBossRespawned(boolean bossRespawned);

	int getInvulTime();

	void setInvulTime(int invulTime);

	void setDifficultyID(byte difficultyId);

	default int lowerCooldown(int cooldown)
	{
		// The value drops by one per call and never goes below zero. A negative input is returned
		// unchanged.
		if (cooldown > 0)
			cooldown--;
		return cooldown;
	}

	enum Level
	{
		/**
		 * The arguments are the id, then the common, uncommon and rare weights. BRONZE totals 100,
		 * so it rolls common 70% of the time. PLATINUM's zero weight is skipped, so it rolls
		 * uncommon 60 and rare 40 out of 100.
		 */
		BRONZE(0, 70, 25, 5), SILVER(1, 60, 30, 10), GOLD(2, 50, 30, 20), PLATINUM(3, 0, 60, 40);

		private final int id;
		private final List<IRarityItem.WeightedSkiesRarity> weights = new ArrayList<>();

		Level(int id, int commonBagChance, int uncommonBagChance, int rareBagChance)
		{
			this.id = id;
			// Only positive weights are added, so a Level can never roll a rarity weighted zero.
			if (commonBagChance > 0)
				this.weights.add(new IRarityItem.WeightedSkiesRarity(commonBagChance, IRarityItem.SkiesRarity.COMMON));
			if (uncommonBagChance > 0)
				this.weights.add(new IRarityItem.WeightedSkiesRarity(uncommonBagChance, IRarityItem.SkiesRarity.UNCOMMON));
			if (rareBagChance > 0)
				this.weights.add(new IRarityItem.WeightedSkiesRarity(rareBagChance, IRarityItem.SkiesRarity.RARE));
		}

		@SuppressWarnings("deprecation")
		public IRarityItem.SkiesRarity getBagRarity(Random rand)
		{
			// WeightedRandom picks an entry with chance equal to its weight divided by the sum of
			// all weights.
			return WeightedRandom.func_76271_a(rand, this.weights).getRarity();
		}

		public static Level getFromId(int id)
		{
			for (Level type : values())
			{
				if (id == type.id)
				{
					return type;
				}
			}
			return BRONZE;
		}

		public int getId()
		{
			return this.id;
		}

		public static TrophyBlock.Tier getTier(Level level)
		{
			switch (level)
			{
				case PLATINUM:
					return TrophyBlock.Tier.PLATINUM;
				case GOLD:
					return TrophyBlock.Tier.GOLD;
				case SILVER:
					return TrophyBlock.Tier.SILVER;
				// Any Level without its own case, including BRONZE, gets the BRONZE tier.
				default:
					return TrophyBlock.Tier.BRONZE;
			}
		}
	}
}
