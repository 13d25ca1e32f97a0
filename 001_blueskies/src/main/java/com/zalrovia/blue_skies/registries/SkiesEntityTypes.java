/*
 * Builds each entity type of the mod as a static field through one of two create overloads. The
 * overload is picked by the builder family passed in, and each records its type under its key in
 * an insertion-ordered map. init later walks that map and hands each key and type to
 * SkiesRegistry.register, so registration follows field order. onAttributesRegistered pairs each
 * living type with the attribute set from its own class's registerAttributes. The nested
 * SpawnConditions class supplies placement rules and the predicates those rules run.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.entities.BossItemEntity;
import com.zalrovia.blue_skies.entities.SupporterPetEntity;
import com.zalrovia.blue_skies.entities.hostile.ArmoredFrostSpiritEntity;
import com.zalrovia.blue_skies.entities.hostile.CrynocerousEntity;
import com.zalrovia.blue_skies.entities.hostile.DiophydeProwlerEntity;
import com.zalrovia.blue_skies.entities.hostile.EmberbackEntity;
import com.zalrovia.blue_skies.entities.hostile.FrostSpiritEntity;
import com.zalrovia.blue_skies.entities.hostile.InfestedSwarmerEntity;
import com.zalrovia.blue_skies.entities.hostile.NyctoflyEntity;
import com.zalrovia.blue_skies.entities.hostile.PolargeistEntity;
import com.zalrovia.blue_skies.entities.hostile.SeclamEntity;
import com.zalrovia.blue_skies.entities.hostile.ShrumptyEntity;
import com.zalrovia.blue_skies.entities.hostile.SpewterEntity;
import com.zalrovia.blue_skies.entities.hostile.StoneletEntity;
import com.zalrovia.blue_skies.entities.hostile.VenomSpiderEntity;
import com.zalrovia.blue_skies.entities.hostile.WhistleshellCrabEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.AlchemistEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.ArachnarchEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.SummonerEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ArtificialGolemEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.DecayingSpikeEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.NestedSpiderEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.StrangeLightningEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntRootEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntWallEntity;
import com.zalrovia.blue_skies.entities.passive.AzulfoEntity;
import com.zalrovia.blue_skies.entities.passive.CosmicFoxEntity;
import com.zalrovia.blue_skies.entities.passive.CrogreEntity;
import com.zalrovia.blue_skies.entities.passive.CrystalCamelEntity;
import com.zalrovia.blue_skies.entities.passive.FireflyEntity;
import com.zalrovia.blue_skies.entities.passive.ReindeerEntity;
import com.zalrovia.blue_skies.entities.passive.ShadeMonitorEntity;
import com.zalrovia.blue_skies.entities.passive.SlivEntity;
import com.zalrovia.blue_skies.entities.passive.SnowOwlEntity;
import com.zalrovia.blue_skies.entities.passive.StardustRamEntity;
import com.zalrovia.blue_skies.entities.passive.fish.CharscaleMokiEntity;
import com.zalrovia.blue_skies.entities.passive.fish.GrittleFlatfishEntity;
import com.zalrovia.blue_skies.entities.passive.fish.HorizofinTunidEntity;
import com.zalrovia.blue_skies.entities.passive.fish.JellyDrifterEntity;
import com.zalrovia.blue_skies.entities.passive.fish.MunicipalMonkfishEntity;
import com.zalrovia.blue_skies.entities.projectile.EntLeafEntity;
import com.zalrovia.blue_skies.entities.projectile.FluctuantSphereEntity;
import com.zalrovia.blue_skies.entities.projectile.SeedBombEntity;
import com.zalrovia.blue_skies.entities.projectile.SpearEntity;
import com.zalrovia.blue_skies.entities.projectile.VenomBombEntity;
import com.zalrovia.blue_skies.entities.projectile.VenomSpitEntity;
import com.zalrovia.blue_skies.entities.villager.GatekeeperEntity;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Every entity type of the mod. The types are built when this class loads, so the spawn eggs made
 * in the item event can read them; they are added to the registry only in the entity type event.
 * Types of the newer entity classes use the newer builder, the rest the older one.
 */
public class SkiesEntityTypes
{
	/**
	 * Filled by create in field order, so init registers the types in the order they are listed.
	 */
	private static final Map<String, EntityType<?>> TYPES = new LinkedHashMap<>();

	/**
	 * Static initializers run in the order written, so TYPES must stay above every field; a field
	 * moved above it would call create while the map is still null and fail class loading. This
	 * line shows the older family's pattern: func_220322_a gets the class constructor and category
	 * CREATURE, func_220321_a gets the two floats 0.9F and 1.4F, and create finishes the type
	 * under the key "azulfo".
	 */
	public static final EntityType<AzulfoEntity> AZULFO = create("azulfo", EntityType.Builder.<AzulfoEntity>func_220322_a(AzulfoEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.4F));
	public static final EntityType<StardustRamEntity> STARDUST_RAM = create("stardust_ram", EntityType.Builder.<StardustRamEntity>func_220322_a(StardustRamEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.3F));
	public static final EntityType<ReindeerEntity> REINDEER = create("reindeer", EntityType.Builder.<ReindeerEntity>func_220322_a(ReindeerEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.6F));
	/**
	 * JELLY_DRIFTER is the only WATER_CREATURE type, while the four fish below are WATER_AMBIENT.
	 * Its placement rule calls JellyDrifterEntity.spawnConditions rather than the shared inWater
	 * predicate.
	 */
	public static final EntityType<JellyDrifterEntity> JELLY_DRIFTER = create("jelly_drifter", EntityType.Builder.<JellyDrifterEntity>func_220322_a(JellyDrifterEntity::new, EntityClassification.WATER_CREATURE).func_220321_a(0.8F, 0.8F));
	public static final EntityType<SnowOwlEntity> SNOW_OWL = create("snow_owl", EntityType.Builder.<SnowOwlEntity>func_220322_a(SnowOwlEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	/**
	 * First type of the newer family: m_20704_ takes the constructor and a MobCategory, and
	 * m_20699_ takes the two floats. The result goes through the second create overload.
	 * FROST_SPIRIT is AMBIENT and is given no placement rule in SpawnConditions. Its attributes
	 * are finished with m_22265_, as for every newer-family living type.
	 */
	public static final net.minecraft.world.entity.EntityType<FrostSpiritEntity> FROST_SPIRIT = create("frost_spirit", net.minecraft.world.entity.EntityType.Builder.<FrostSpiritEntity>m_20704_(FrostSpiritEntity::new, MobCategory.AMBIENT).m_20699_(0.6F, 0.9F));
	/**
	 * Newer family and MONSTER category. It is still registered with the shared monster predicate
	 * in registerPlacements.
	 */
	public static final net.minecraft.world.entity.EntityType<ArmoredFrostSpiritEntity> ARMORED_FROST_SPIRIT = create("armored_frost_spirit", net.minecraft.world.entity.EntityType.Builder.<ArmoredFrostSpiritEntity>m_20704_(ArmoredFrostSpiritEntity::new, MobCategory.MONSTER).m_20699_(0.8F, 1.9F));
	public static final net.minecraft.world.entity.EntityType<CrynocerousEntity> CRYNOCEROUS = create("crynocerous", net.minecraft.world.entity.EntityType.Builder.<CrynocerousEntity>m_20704_(CrynocerousEntity::new, MobCategory.MONSTER).m_20699_(1.4F, 1.6F));
	public static final EntityType<PolargeistEntity> POLARGEIST = create("polargeist", EntityType.Builder.<PolargeistEntity>func_220322_a(PolargeistEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.4F));
	/**
	 * A MONSTER-category ground mob, placed ON_GROUND with the monster predicate.
	 */
	public static final EntityType<WhistleshellCrabEntity> WHISTLESHELL_CRAB = create("whistleshell_crab", EntityType.Builder.<WhistleshellCrabEntity>func_220322_a(WhistleshellCrabEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 0.7F));
	public static final net.minecraft.world.entity.EntityType<SeclamEntity> SECLAM = create("seclam", net.minecraft.world.entity.EntityType.Builder.<SeclamEntity>m_20704_(SeclamEntity::new, MobCategory.MONSTER).m_20699_(1.0F, 0.8F));
	public static final net.minecraft.world.entity.EntityType<ShrumptyEntity> SHRUMPTY = create("shrumpty", net.minecraft.world.entity.EntityType.Builder.<ShrumptyEntity>m_20704_(ShrumptyEntity::new, MobCategory.MONSTER).m_20699_(0.8F, 1.1F));
	public static final EntityType<DiophydeProwlerEntity> DIOPHYDE_PROWLER = create("diophyde_prowler", EntityType.Builder.<DiophydeProwlerEntity>func_220322_a(DiophydeProwlerEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 1.5F));
	/**
	 * The four fish from here down share the WATER_AMBIENT category and the inWater predicate with
	 * IN_WATER placement.
	 */
	public static final EntityType<GrittleFlatfishEntity> GRITTLE_FLATFISH = create("grittle_flatfish", EntityType.Builder.<GrittleFlatfishEntity>func_220322_a(GrittleFlatfishEntity::new, EntityClassification.WATER_AMBIENT).func_220321_a(0.7F, 0.3F));
	public static final EntityType<MunicipalMonkfishEntity> MUNICIPAL_MONKFISH = create("municipal_monkfish", EntityType.Builder.<MunicipalMonkfishEntity>func_220322_a(MunicipalMonkfishEntity::new, EntityClassification.WATER_AMBIENT).func_220321_a(0.6F, 0.5F));
	public static final EntityType<CharscaleMokiEntity> CHARSCALE_MOKI = create("charscale_moki", EntityType.Builder.<CharscaleMokiEntity>func_220322_a(CharscaleMokiEntity::new, EntityClassification.WATER_AMBIENT).func_220321_a(0.5F, 0.4F));
	public static final EntityType<HorizofinTunidEntity> HORIZOFIN_TUNID = create("horizofin_tunid", EntityType.Builder.<HorizofinTunidEntity>func_220322_a(HorizofinTunidEntity::new, EntityClassification.WATER_AMBIENT).func_220321_a(0.7F, 0.5F));
	public static final EntityType<StoneletEntity> STONELET = create("stonelet", EntityType.Builder.<StoneletEntity>func_220322_a(StoneletEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 0.6F));
	public static final EntityType<SpewterEntity> SPEWTER = create("spewter", EntityType.Builder.<SpewterEntity>func_220322_a(SpewterEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 0.9F));
	/**
	 * FIREFLY is a newer-family CREATURE. Its placement uses the firefly bridge predicate rather
	 * than creature, because FireflyEntity.spawnConditions takes newer-family arguments.
	 */
	public static final net.minecraft.world.entity.EntityType<FireflyEntity> FIREFLY = create("firefly", net.minecraft.world.entity.EntityType.Builder.<FireflyEntity>m_20704_(FireflyEntity::new, MobCategory.CREATURE).m_20699_(0.4F, 0.4F));
	public static final EntityType<CosmicFoxEntity> COSMIC_FOX = create("cosmic_fox", EntityType.Builder.<CosmicFoxEntity>func_220322_a(CosmicFoxEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.7F));
	/**
	 * CRYSTAL_CAMEL passes 1.4F and 2.2F to m_20699_. It is placed on the ground with the creature
	 * predicate.
	 */
	public static final net.minecraft.world.entity.EntityType<CrystalCamelEntity> CRYSTAL_CAMEL = create("crystal_camel", net.minecraft.world.entity.EntityType.Builder.<CrystalCamelEntity>m_20704_(CrystalCamelEntity::new, MobCategory.CREATURE).m_20699_(1.4F, 2.2F));
	public static final EntityType<ShadeMonitorEntity> SHADE_MONITOR = create("shade_monitor", EntityType.Builder.<ShadeMonitorEntity>func_220322_a(ShadeMonitorEntity::new, EntityClassification.CREATURE).func_220321_a(1.0F, 0.6F));
	public static final EntityType<SlivEntity> SLIV = create("sliv", EntityType.Builder.<SlivEntity>func_220322_a(SlivEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.5F));
	public static final EntityType<CrogreEntity> CROGRE = create("crogre", EntityType.Builder.<CrogreEntity>func_220322_a(CrogreEntity::new, EntityClassification.CREATURE).func_220321_a(1.4F, 1.9F));
	/**
	 * NYCTOFLY is placed with NO_RESTRICTIONS, but its predicate is monster, which ends with
	 * solidBelow. A spawn spot therefore still needs a block under it that passes func_215688_a.
	 */
	public static final EntityType<NyctoflyEntity> NYCTOFLY = create("nyctofly", EntityType.Builder.<NyctoflyEntity>func_220322_a(NyctoflyEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 0.5F));
	public static final EntityType<VenomSpiderEntity> VENOM_SPIDER = create("venom_spider", EntityType.Builder.<VenomSpiderEntity>func_220322_a(VenomSpiderEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 0.9F));
	/**
	 * EMBERBACK takes the same NO_RESTRICTIONS placement and monster predicate as NYCTOFLY.
	 */
	public static final EntityType<EmberbackEntity> EMBERBACK = create("emberback", EntityType.Builder.<EmberbackEntity>func_220322_a(EmberbackEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 0.9F));
	public static final EntityType<InfestedSwarmerEntity> INFESTED_SWARMER = create("infested_swarmer", EntityType.Builder.<InfestedSwarmerEntity>func_220322_a(InfestedSwarmerEntity::new, EntityClassification.MONSTER).func_220321_a(0.8F, 0.7F));
	/**
	 * NESTED_SPIDER and ARTIFICIAL_GOLEM get attributes but no placement rule.
	 */
	public static final EntityType<NestedSpiderEntity> NESTED_SPIDER = create("nested_spider", EntityType.Builder.<NestedSpiderEntity>func_220322_a(NestedSpiderEntity::new, EntityClassification.MONSTER).func_220321_a(0.7F, 0.5F));
	public static final EntityType<ArtificialGolemEntity> ARTIFICIAL_GOLEM = create("artificial_golem", EntityType.Builder.<ArtificialGolemEntity>func_220322_a(ArtificialGolemEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 2.7F));
	/**
	 * ENT_WALL is MISC but still receives attributes in onAttributesRegistered, unlike the other
	 * MISC types of the older family.
	 */
	public static final EntityType<EntWallEntity> ENT_WALL = create("ent_wall", EntityType.Builder.<EntWallEntity>func_220322_a(EntWallEntity::new, EntityClassification.MISC).func_220321_a(1.5F, 2.5F));
	/**
	 * Types that chain setCustomClientFactory pass the same constructor reference twice. That
	 * reference must resolve against both the builder's factory interface and the client factory
	 * interface, so the class needs a constructor of each shape. Every older-family type with a
	 * client factory then chains func_233606_a_(4) and func_233608_b_(10).
	 */
	public static final EntityType<EntRootEntity> ENT_ROOT = create("ent_root", EntityType.Builder.<EntRootEntity>func_220322_a(EntRootEntity::new, EntityClassification.MISC).func_220321_a(0.8F, 1.5F).setCustomClientFactory(EntRootEntity::new).func_233606_a_(4).func_233608_b_(10));
	/**
	 * Newer-family counterpart of the projectile pattern: the client factory, then m_20702_(4) and
	 * m_20717_(10). DECAYING_SPIKE passes 0.98F for both floats.
	 */
	public static final net.minecraft.world.entity.EntityType<DecayingSpikeEntity> DECAYING_SPIKE = create("decaying_spike", net.minecraft.world.entity.EntityType.Builder.<DecayingSpikeEntity>m_20704_(DecayingSpikeEntity::new, MobCategory.MISC).m_20699_(0.98F, 0.98F).setCustomClientFactory(DecayingSpikeEntity::new).m_20702_(4).m_20717_(10));
	/**
	 * The lambda drops the type argument the builder's factory supplies, so StrangeLightningEntity
	 * is built from the world alone. Both floats passed to m_20699_ are 0.0F.
	 */
	public static final net.minecraft.world.entity.EntityType<StrangeLightningEntity> STRANGE_LIGHTNING = create("strange_lightning", net.minecraft.world.entity.EntityType.Builder.<StrangeLightningEntity>m_20704_((type, world) -> new StrangeLightningEntity(world), MobCategory.MISC).m_20699_(0.0F, 0.0F).setCustomClientFactory(StrangeLightningEntity::new).m_20702_(4).m_20717_(10));
	/**
	 * Only the four types SUMMONER, ALCHEMIST, STARLIT_CRUSHER and ARACHNARCH chain the
	 * no-argument func_220320_c() after func_220321_a.
	 */
	public static final EntityType<SummonerEntity> SUMMONER = create("summoner", EntityType.Builder.<SummonerEntity>func_220322_a(SummonerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_220320_c());
	public static final EntityType<AlchemistEntity> ALCHEMIST = create("alchemist", EntityType.Builder.<AlchemistEntity>func_220322_a(AlchemistEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_220320_c());
	public static final EntityType<StarlitCrusherEntity> STARLIT_CRUSHER = create("starlit_crusher", EntityType.Builder.<StarlitCrusherEntity>func_220322_a(StarlitCrusherEntity::new, EntityClassification.MONSTER).func_220321_a(1.8F, 3.5F).func_220320_c());
	public static final EntityType<ArachnarchEntity> ARACHNARCH = create("arachnarch", EntityType.Builder.<ArachnarchEntity>func_220322_a(ArachnarchEntity::new, EntityClassification.MONSTER).func_220321_a(2.5F, 1.8F).func_220320_c());
	/**
	 * GATEKEEPER and SUPPORTER_PET are MISC yet living: both get attributes through m_22265_, and
	 * neither has a placement rule.
	 */
	public static final net.minecraft.world.entity.EntityType<GatekeeperEntity> GATEKEEPER = create("gatekeeper", net.minecraft.world.entity.EntityType.Builder.<GatekeeperEntity>m_20704_(GatekeeperEntity::new, MobCategory.MISC).m_20699_(0.6F, 1.95F));
	public static final net.minecraft.world.entity.EntityType<SupporterPetEntity> SUPPORTER_PET = create("supporter_pet", net.minecraft.world.entity.EntityType.Builder.<SupporterPetEntity>m_20704_(SupporterPetEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
	/**
	 * BOSS_ITEM chains m_20702_(4) and m_20717_(10) without a client factory. It is absent from
	 * onAttributesRegistered.
	 */
	public static final net.minecraft.world.entity.EntityType<BossItemEntity> BOSS_ITEM = create("boss_item", net.minecraft.world.entity.EntityType.Builder.<BossItemEntity>m_20704_(BossItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(10));
	/**
	 * From here down the older-family projectiles are all MISC with client factories, and none of
	 * them appear in onAttributesRegistered.
	 */
	public static final EntityType<SpearEntity> SPEAR = create("spear", EntityType.Builder.<SpearEntity>func_220322_a(SpearEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).setCustomClientFactory(SpearEntity::new).func_233606_a_(4).func_233608_b_(10));
	public static final EntityType<VenomBombEntity> VENOM_BOMB = create("venom_bomb", EntityType.Builder.<VenomBombEntity>func_220322_a(VenomBombEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).setCustomClientFactory(VenomBombEntity::new).func_233606_a_(4).func_233608_b_(10));
	public static final net.minecraft.world.entity.EntityType<VenomSpitEntity> VENOM_SPIT = create("venom_spit", net.minecraft.world.entity.EntityType.Builder.<VenomSpitEntity>m_20704_(VenomSpitEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).setCustomClientFactory(VenomSpitEntity::new).m_20702_(4).m_20717_(10));
	public static final EntityType<SeedBombEntity> SEED_BOMB = create("seed_bomb", EntityType.Builder.<SeedBombEntity>func_220322_a(SeedBombEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).setCustomClientFactory(SeedBombEntity::new).func_233606_a_(4).func_233608_b_(10));
	public static final EntityType<EntLeafEntity> ENT_LEAF = create("ent_leaf", EntityType.Builder.<EntLeafEntity>func_220322_a(EntLeafEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).setCustomClientFactory(EntLeafEntity::new).func_233606_a_(4).func_233608_b_(10));
	public static final EntityType<FluctuantSphereEntity> FLUCTUANT_SPHERE = create("fluctuant_sphere", EntityType.Builder.<FluctuantSphereEntity>func_220322_a(FluctuantSphereEntity::new, EntityClassification.MISC).func_220321_a(0.8F, 0.8F).setCustomClientFactory(FluctuantSphereEntity::new).func_233606_a_(4).func_233608_b_(10));
	/**
	 * Calling this static method first completes class initialization, so every create has run and
	 * TYPES is full before the loop. The LinkedHashMap keeps insertion order. A key passed to
	 * create twice keeps its first position but maps only to the later type, so the earlier
	 * field's type would never be registered.
	 */
	public static void init(RegistryEvent.Register<EntityType<?>> event)
	{
		// The one registry taken from the event is passed to every SkiesRegistry.register call in
		// the loop.
		IForgeRegistry<EntityType<?>> registry = event.getRegistry();
		for (Map.Entry<String, EntityType<?>> entry : TYPES.entrySet())
			SkiesRegistry.register(registry, entry.getKey(), entry.getValue());
	}

	/**
	 * Gives every living type its attributes. A living type missing here would crash when it
	 * spawns, so each new mob must be added.
	 */
	public static void onAttributesRegistered(EntityAttributeCreationEvent event)
	{
		// Each entry calls the class's static registerAttributes and finishes the result:
		// func_233813_a_ for older-builder types, m_22265_ for newer ones. Every line here pairs
		// each finisher with its own family.
		event.put(AZULFO, AzulfoEntity.registerAttributes().func_233813_a_());
		event.put(STARDUST_RAM, StardustRamEntity.registerAttributes().func_233813_a_());
		event.put(REINDEER, ReindeerEntity.registerAttributes().func_233813_a_());
		event.put(JELLY_DRIFTER, JellyDrifterEntity.registerAttributes().func_233813_a_());
		event.put(SNOW_OWL, SnowOwlEntity.registerAttributes().func_233813_a_());
		// FROST_SPIRIT is the first newer-family entry, so the finisher switches to m_22265_ from
		// here.
		event.put(FROST_SPIRIT, FrostSpiritEntity.registerAttributes().m_22265_());
		event.put(ARMORED_FROST_SPIRIT, ArmoredFrostSpiritEntity.registerAttributes().m_22265_());
		event.put(CRYNOCEROUS, CrynocerousEntity.registerAttributes().m_22265_());
		event.put(POLARGEIST, PolargeistEntity.registerAttributes().func_233813_a_());
		event.put(WHISTLESHELL_CRAB, WhistleshellCrabEntity.registerAttributes().func_233813_a_());
		event.put(SECLAM, SeclamEntity.registerAttributes().m_22265_());
		event.put(SHRUMPTY, ShrumptyEntity.registerAttributes().m_22265_());
		event.put(DIOPHYDE_PROWLER, DiophydeProwlerEntity.registerAttributes().func_233813_a_());
		event.put(GRITTLE_FLATFISH, GrittleFlatfishEntity.registerAttributes().func_233813_a_());
		event.put(MUNICIPAL_MONKFISH, MunicipalMonkfishEntity.registerAttributes().func_233813_a_());
		event.put(CHARSCALE_MOKI, CharscaleMokiEntity.registerAttributes().func_233813_a_());
		event.put(HORIZOFIN_TUNID, HorizofinTunidEntity.registerAttributes().func_233813_a_());
		event.put(STONELET, StoneletEntity.registerAttributes().func_233813_a_());
		event.put(SPEWTER, SpewterEntity.registerAttributes().func_233813_a_());
		event.put(FIREFLY, FireflyEntity.registerAttributes().m_22265_());
		event.put(COSMIC_FOX, CosmicFoxEntity.registerAttributes().func_233813_a_());
		event.put(CRYSTAL_CAMEL, CrystalCamelEntity.registerAttributes().m_22265_());
		event.put(SHADE_MONITOR, ShadeMonitorEntity.registerAttributes().func_233813_a_());
		event.put(SLIV, SlivEntity.registerAttributes().func_233813_a_());
		event.put(CROGRE, CrogreEntity.registerAttributes().func_233813_a_());
		event.put(NYCTOFLY, NyctoflyEntity.registerAttributes().func_233813_a_());
		event.put(VENOM_SPIDER, VenomSpiderEntity.registerAttributes().func_233813_a_());
		event.put(EMBERBACK, EmberbackEntity.registerAttributes().func_233813_a_());
		event.put(INFESTED_SWARMER, InfestedSwarmerEntity.registerAttributes().func_233813_a_());
		event.put(NESTED_SPIDER, NestedSpiderEntity.registerAttributes().func_233813_a_());
		event.put(ARTIFICIAL_GOLEM, ArtificialGolemEntity.registerAttributes().func_233813_a_());
		// ENT_WALL is the only older-family MISC type listed here. ENT_ROOT and the projectiles
		// are left out.
		event.put(ENT_WALL, EntWallEntity.registerAttributes().func_233813_a_());
		event.put(SUMMONER, SummonerEntity.registerAttributes().func_233813_a_());
		event.put(ALCHEMIST, AlchemistEntity.registerAttributes().func_233813_a_());
		event.put(STARLIT_CRUSHER, StarlitCrusherEntity.registerAttributes().func_233813_a_());
		event.put(ARACHNARCH, ArachnarchEntity.registerAttributes().func_233813_a_());
		// GATEKEEPER and SUPPORTER_PET close the list with the newer-family finisher. Of the 48
		// types above, 38 appear here.
		event.put(GATEKEEPER, GatekeeperEntity.registerAttributes().m_22265_());
		event.put(SUPPORTER_PET, SupporterPetEntity.registerAttributes().m_22265_());
	}

	/**
	 * Older-family overload, chosen at compile time by the builder's static type. func_206830_a
	 * builds the type from BlueSkies.find(key), and the type is stored in TYPES under that same
	 * key and returned to the field.
	 */
	private static <T extends net.minecraft.entity.Entity> EntityType<T> create(String key, EntityType.Builder<T> builder)
	{
		// One string both feeds BlueSkies.find and becomes the TYPES key that init later
		// registers, so the two names never differ.
		EntityType<T> type = builder.func_206830_a(BlueSkies.find(key));
		TYPES.put(key, type);
		return type;
	}

	/**
	 * Newer-family overload, bounded by the newer Entity class. It builds with m_20712_ and
	 * records into the same TYPES map, so both families register through one loop.
	 */
	private static <T extends net.minecraft.world.entity.Entity> net.minecraft.world.entity.EntityType<T> create(String key, net.minecraft.world.entity.EntityType.Builder<T> builder)
	{
		net.minecraft.world.entity.EntityType<T> type = builder.m_20712_(BlueSkies.find(key));
		TYPES.put(key, type);
		return type;
	}

	/**
	 * Where and when the natural spawns of the mod's mobs may appear. Mobs that are only summoned
	 * or spawned by structures have no rule here.
	 */
	public static class SpawnConditions
	{
		/**
		 * Mobs that walk on the ground. The rules replace any that were set before, and the
		 * listener runs last so these stay in force.
		 */
		public static void registerPlacements(SpawnPlacementRegisterEvent event)
		{
			// Every call in this method uses ON_GROUND, MOTION_BLOCKING_NO_LEAVES and
			// Operation.REPLACE. Passive mobs get the creature predicate and hostile ones the
			// monster predicate.
			event.register(AZULFO, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::creature, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(STARDUST_RAM, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::creature, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(REINDEER, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::creature, SpawnPlacementRegisterEvent.Operation.REPLACE);
			// Newer-family types such as ARMORED_FROST_SPIRIT share the same older-signature
			// monster predicate.
			event.register(ARMORED_FROST_SPIRIT, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(CRYNOCEROUS, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(POLARGEIST, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(WHISTLESHELL_CRAB, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(SECLAM, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(SHRUMPTY, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(DIOPHYDE_PROWLER, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(STONELET, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(SPEWTER, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(COSMIC_FOX, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::creature, SpawnPlacementRegisterEvent.Operation.REPLACE);
			// CRYSTAL_CAMEL is a newer-family creature that uses the shared creature predicate,
			// unlike FIREFLY.
			event.register(CRYSTAL_CAMEL, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::creature, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(SHADE_MONITOR, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::creature, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(SLIV, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::creature, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(CROGRE, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::creature, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(VENOM_SPIDER, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(INFESTED_SWARMER, PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
		}

		/**
		 * Mobs that swim or fly: their placement is not on the ground, so they override the
		 * default ground placement.
		 */
		public static void registerPlacementOverrides(SpawnPlacementRegisterEvent event)
		{
			// Water and air mobs are placed here. Water mobs use IN_WATER with
			// MOTION_BLOCKING_NO_LEAVES; air mobs use NO_RESTRICTIONS with MOTION_BLOCKING.
			event.register(JELLY_DRIFTER, PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, JellyDrifterEntity::spawnConditions, SpawnPlacementRegisterEvent.Operation.REPLACE);
			// SNOW_OWL is placed with NO_RESTRICTIONS, but the creature predicate still demands
			// solidBelow and a func_226659_b_ reading above 8.
			event.register(SNOW_OWL, PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING, SpawnConditions::creature, SpawnPlacementRegisterEvent.Operation.REPLACE);
			// The four fish share inWater, which ignores type, reason and random.
			event.register(GRITTLE_FLATFISH, PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::inWater, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(MUNICIPAL_MONKFISH, PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::inWater, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(CHARSCALE_MOKI, PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::inWater, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(HORIZOFIN_TUNID, PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpawnConditions::inWater, SpawnPlacementRegisterEvent.Operation.REPLACE);
			// The Forge event gets the bridge method so the newer-signature firefly rule fits the
			// older predicate shape.
			event.register(FIREFLY, PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING, SpawnConditions::firefly, SpawnPlacementRegisterEvent.Operation.REPLACE);
			// NYCTOFLY and EMBERBACK pair free placement with the monster predicate, including its
			// difficulty check.
			event.register(NYCTOFLY, PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
			event.register(EMBERBACK, PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING, SpawnConditions::monster, SpawnPlacementRegisterEvent.Operation.REPLACE);
		}

		/**
		 * Calls func_177977_b on pos twice to build the neighbouring position. It reads the state
		 * there, then asks that state through func_215688_a with the world, that same position and
		 * the spawning type.
		 */
		private static boolean solidBelow(EntityType<?> type, IServerWorld world, BlockPos pos)
		{
			BlockState below = world.func_180495_p(pos.func_177977_b());
			return below.func_215688_a(world, pos.func_177977_b(), type);
		}

		/**
		 * Hostile mobs need a difficulty above peaceful, a dark enough spot and solid ground.
		 */
		private static <T> boolean monster(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random rand)
		{
			// The && chain stops at the first false. On PEACEFUL it returns false before anything
			// else. A SPAWNER reason skips func_223323_a entirely, while any other reason needs it
			// to pass with pos and rand. solidBelow runs only when both earlier tests hold.
			return world.func_175659_aa() != Difficulty.PEACEFUL && (reason == SpawnReason.SPAWNER || MonsterEntity.func_223323_a(world, pos, rand)) && solidBelow(type, world, pos);
		}

		/**
		 * Passive mobs need solid ground and some light.
		 */
		private static <T> boolean creature(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random rand)
		{
			// solidBelow is tested first, so func_226659_b_ is skipped when it fails. The
			// comparison is strict: a reading of 9 passes and 8 fails. reason and rand are not
			// used.
			return solidBelow(type, world, pos) && world.func_226659_b_(pos, 0) > 8;
		}

		/**
		 * The firefly's own rule, which reads the world through the later classes; a world of the
		 * older classes only is none it can spawn in.
		 */
		private static boolean firefly(EntityType<FireflyEntity> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random rand)
		{
			// If world is not a LevelAccessor the pattern fails and false returns without calling
			// FireflyEntity. Otherwise the reason is mapped by name through MobSpawnType.valueOf,
			// which throws if no constant shares that name. The position is rebuilt from three
			// ints read off pos. One rand.nextLong() seeds a fresh LegacyRandomSource, so rand
			// advances by one long per call. The type argument is ignored and FIREFLY is passed.
			return world instanceof net.minecraft.world.level.LevelAccessor level && FireflyEntity.spawnConditions(FIREFLY, level, net.minecraft.world.entity.MobSpawnType.valueOf(reason.name()), new net.minecraft.core.BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), new net.minecraft.world.level.levelgen.LegacyRandomSource(rand.nextLong()));
		}

		/**
		 * Water mobs need water at the spot and just above it.
		 */
		private static <T> boolean inWater(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random rand)
		{
			// Both positions must match the same FluidTags constant: pos first, then
			// pos.func_177984_a(). The second lookup is skipped when the first fails.
			return world.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a) && world.func_204610_c(pos.func_177984_a()).func_206884_a(FluidTags.field_206959_a);
		}
	}
}
