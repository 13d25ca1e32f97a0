/*
 * Creates each sound event of the mod while the class loads. create builds a SoundEvent from
 * BlueSkies.locate on its name, records it under that name in an insertion-ordered map, and
 * returns the same instance to the field. soundType calls create five times per block sound set
 * and wraps the five events in a ForgeSoundType, so those events land in the same map. init walks
 * the map and passes each name and event to SkiesRegistry.register with the Forge sound event
 * registry. Registration thus follows field order, with the block sound set events last.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.SoundType;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every sound event of the mod, and the block sound types built from them. The events are made
 * when this class loads; init adds them to the sound registry. Each name is the key of the
 * event in sounds.json, e.g. "entity.alchemist.idle".
 */
public class SkiesSounds
{
	/**
	 * Filled by create in field order. It is declared first so it exists before the fields below.
	 */
	private static final Map<String, SoundEvent> SOUNDS = new LinkedHashMap<>();

	/**
	 * Most field names are the key upper-cased with separators turned into underscores. Only the
	 * string passed to create reaches the registry; the field name never does.
	 */
	public static final SoundEvent MUSIC_BANEFUL = create("music.baneful");
	public static final SoundEvent MUSIC_BLINDING_AMBIENCE = create("music.blinding_ambience");
	public static final SoundEvent MUSIC_BLINDING_BOSS = create("music.blinding_boss");
	public static final SoundEvent MUSIC_BLINDING_DEFEAT = create("music.blinding_defeat");
	public static final SoundEvent MUSIC_BRIGHTLANDS = create("music.brightlands");
	public static final SoundEvent MUSIC_BRISEGEL = create("music.brisegel");
	public static final SoundEvent MUSIC_BRITTLEBUSH = create("music.brittlebush");
	public static final SoundEvent MUSIC_CRYSTAL_DUNES = create("music.crystal_dunes");
	public static final SoundEvent MUSIC_GATEKEEPERS_TALE = create("music.gatekeepers_tale");
	public static final SoundEvent MUSIC_GENERIC_BOSS = create("music.generic_boss");
	public static final SoundEvent MUSIC_GENERIC_DEFEAT = create("music.generic_defeat");
	public static final SoundEvent MUSIC_MARS = create("music.mars");
	public static final SoundEvent MUSIC_MOONLIT_BLOOM = create("music.moonlit_bloom");
	public static final SoundEvent MUSIC_NATURE_AMBIENCE = create("music.nature_ambience");
	public static final SoundEvent MUSIC_NATURE_BOSS = create("music.nature_boss");
	public static final SoundEvent MUSIC_NATURE_DEFEAT = create("music.nature_defeat");
	public static final SoundEvent MUSIC_POISON_AMBIENCE = create("music.poison_ambience");
	public static final SoundEvent MUSIC_POISON_BOSS = create("music.poison_boss");
	public static final SoundEvent MUSIC_POISON_DEFEAT = create("music.poison_defeat");
	public static final SoundEvent MUSIC_SNOWCAP = create("music.snowcap");
	public static final SoundEvent MUSIC_TURQUOISE = create("music.turquoise");
	public static final SoundEvent MUSIC_WHISTLESHELL = create("music.whistleshell");

	/**
	 * Three keys under the "records." prefix, registered right after the music keys in map order.
	 */
	public static final SoundEvent RECORDS_BLINDING_RAGE = create("records.blinding_rage");
	public static final SoundEvent RECORDS_DEFYING_STARLIGHT = create("records.defying_starlight");
	public static final SoundEvent RECORDS_VENOMOUS_ENCOUNTER = create("records.venomous_encounter");

	/**
	 * Ambient keys follow; their place in the map affects only registration order.
	 */
	public static final SoundEvent AMBIENT_MOONLIT_RESERVOIR_LOOP = create("ambient.moonlit_reservoir_loop");
	public static final SoundEvent AMBIENT_NATURE_DUNGEON_ADDITIONS = create("ambient.nature_dungeon_additions");
	public static final SoundEvent AMBIENT_POISON_DUNGEON_ADDITIONS = create("ambient.poison_dungeon_additions");
	public static final SoundEvent AMBIENT_RAIN_DRIZZLE = create("ambient.rain_drizzle");
	public static final SoundEvent AMBIENT_SANDSTORM_WIND = create("ambient.sandstorm_wind");
	public static final SoundEvent AMBIENT_SHADED_WOODLANDS_LOOP = create("ambient.shaded_woodlands_loop");
	public static final SoundEvent AMBIENT_SNOW_WIND = create("ambient.snow_wind");
	public static final SoundEvent AMBIENT_SNOW_WIND_ADDITIONS = create("ambient.snow_wind_additions");

	/**
	 * These keys share the "block." prefix with the ones soundType builds. If a sound set's name
	 * and suffix ever equalled one of these full keys, the later create would replace this map
	 * entry, and this field's event would never be registered.
	 */
	public static final SoundEvent BLOCK_ALCHEMY_TABLE_USE = create("block.alchemy_table.use");
	/**
	 * The field name drops the ".ambient" suffix, but the key keeps it. Anything matching by key
	 * must use the full string.
	 */
	public static final SoundEvent BLOCK_EVERBRIGHT_PORTAL = create("block.everbright_portal.ambient");
	public static final SoundEvent BLOCK_EVERBRIGHT_PORTAL_TRAVEL = create("block.everbright_portal.travel");
	public static final SoundEvent BLOCK_EVERBRIGHT_PORTAL_TRIGGER = create("block.everbright_portal.trigger");
	public static final SoundEvent BLOCK_EVERDAWN_PORTAL = create("block.everdawn_portal.ambient");
	public static final SoundEvent BLOCK_EVERDAWN_PORTAL_TRAVEL = create("block.everdawn_portal.travel");
	public static final SoundEvent BLOCK_EVERDAWN_PORTAL_TRIGGER = create("block.everdawn_portal.trigger");
	public static final SoundEvent BLOCK_FOOD_PREP_TABLE_USE = create("block.food_prep_table.use");
	public static final SoundEvent BLOCK_KEYSTONE_LOCKED = create("block.keystone.locked");
	public static final SoundEvent BLOCK_KEYSTONE_TELEPORT = create("block.keystone.teleport");
	public static final SoundEvent BLOCK_KEYSTONE_UNLOCK = create("block.keystone.unlock");
	public static final SoundEvent BLOCK_STAR_EMITTER_USE = create("block.star_emitter.use");
	public static final SoundEvent BLOCK_SUMMONING_TABLE_TOME_CHANGE = create("block.summoning_table.tome_change");
	public static final SoundEvent BLOCK_TOOL_BOX_USE = create("block.tool_box.use");
	/**
	 * A second tool box key with its own suffix, kept distinct from "block.tool_box.use" so both
	 * map entries survive.
	 */
	public static final SoundEvent BLOCK_TOOL_BOX_USE_FALSITE = create("block.tool_box.use_falsite");

	/**
	 * Item keys use the "item." prefix followed by the item name and the action.
	 */
	public static final SoundEvent ITEM_AQUATIC_ARC_EQUIP = create("item.aquatic_arc.equip");
	public static final SoundEvent ITEM_ASTROLABE_READY = create("item.astrolabe.ready");
	public static final SoundEvent ITEM_BAG_OPEN = create("item.bag.open");
	public static final SoundEvent ITEM_DUSK_ARC_EQUIP = create("item.dusk_arc.equip");
	public static final SoundEvent ITEM_ETHEREAL_ARC_EQUIP = create("item.ethereal_arc.equip");
	public static final SoundEvent ITEM_FALSITE_BREAK = create("item.falsite.break");
	public static final SoundEvent ITEM_LIFE_ARC_EQUIP = create("item.life_arc.equip");
	public static final SoundEvent ITEM_NATURE_ARC_EQUIP = create("item.nature_arc.equip");
	public static final SoundEvent ITEM_POISON_ARC_EQUIP = create("item.poison_arc.equip");
	public static final SoundEvent ITEM_RUNIC_ARC_EQUIP = create("item.runic_arc.equip");
	/**
	 * The spear has five keys of its own, one for each suffix from hit to throw_underwater.
	 */
	public static final SoundEvent ITEM_SPEAR_HIT = create("item.spear.hit");
	public static final SoundEvent ITEM_SPEAR_HIT_GROUND = create("item.spear.hit_ground");
	public static final SoundEvent ITEM_SPEAR_RETURN = create("item.spear.return");
	public static final SoundEvent ITEM_SPEAR_THROW = create("item.spear.throw");
	public static final SoundEvent ITEM_SPEAR_THROW_UNDERWATER = create("item.spear.throw_underwater");

	/**
	 * Entity keys are grouped by mob name, then by event. Moving a line changes only its
	 * registration position in SOUNDS.
	 */
	public static final SoundEvent ENTITY_ALCHEMIST_CAST_SPELL = create("entity.alchemist.cast_spell");
	public static final SoundEvent ENTITY_ALCHEMIST_CELEBRATE = create("entity.alchemist.celebrate");
	public static final SoundEvent ENTITY_ALCHEMIST_DEATH = create("entity.alchemist.death");
	public static final SoundEvent ENTITY_ALCHEMIST_HURT = create("entity.alchemist.hurt");
	public static final SoundEvent ENTITY_ALCHEMIST_IDLE = create("entity.alchemist.idle");
	public static final SoundEvent ENTITY_ALCHEMIST_PREPARE_ATTACK = create("entity.alchemist.prepare_attack");
	public static final SoundEvent ENTITY_ALCHEMIST_PREPARE_BLINDNESS = create("entity.alchemist.prepare_blindness");
	public static final SoundEvent ENTITY_ALCHEMIST_PREPARE_CONVERSION = create("entity.alchemist.prepare_conversion");
	public static final SoundEvent ENTITY_ALCHEMIST_PREPARE_POTIONS = create("entity.alchemist.prepare_potions");
	public static final SoundEvent ENTITY_ALCHEMIST_PREPARE_REGEN = create("entity.alchemist.prepare_regen");
	public static final SoundEvent ENTITY_ALCHEMIST_PREPARE_ROCKS = create("entity.alchemist.prepare_rocks");
	public static final SoundEvent ENTITY_ARACHNARCH_ATTACK = create("entity.arachnarch.attack");
	public static final SoundEvent ENTITY_ARACHNARCH_CHARGE = create("entity.arachnarch.charge");
	public static final SoundEvent ENTITY_ARACHNARCH_DEATH = create("entity.arachnarch.death");
	public static final SoundEvent ENTITY_ARACHNARCH_FLIP = create("entity.arachnarch.flip");
	public static final SoundEvent ENTITY_ARACHNARCH_HURT = create("entity.arachnarch.hurt");
	public static final SoundEvent ENTITY_ARACHNARCH_IDLE = create("entity.arachnarch.idle");
	public static final SoundEvent ENTITY_ARACHNARCH_LUNGE = create("entity.arachnarch.lunge");
	public static final SoundEvent ENTITY_ARACHNARCH_SCREECH = create("entity.arachnarch.screech");
	public static final SoundEvent ENTITY_ARACHNARCH_SLING = create("entity.arachnarch.sling");
	public static final SoundEvent ENTITY_ARACHNARCH_SPIT = create("entity.arachnarch.spit");
	public static final SoundEvent ENTITY_ARACHNARCH_STUNNED = create("entity.arachnarch.stunned");
	public static final SoundEvent ENTITY_ARACHNARCH_THROW = create("entity.arachnarch.throw");
	public static final SoundEvent ENTITY_ARACHNARCH_VENOM_DROP = create("entity.arachnarch.venom_drop");
	public static final SoundEvent ENTITY_ARMORED_FROST_SPIRIT_DEATH = create("entity.armored_frost_spirit.death");
	public static final SoundEvent ENTITY_ARMORED_FROST_SPIRIT_HURT = create("entity.armored_frost_spirit.hurt");
	public static final SoundEvent ENTITY_ARMORED_FROST_SPIRIT_IDLE = create("entity.armored_frost_spirit.idle");
	public static final SoundEvent ENTITY_ARTIFICIAL_GOLEM_ACTIVATE = create("entity.artificial_golem.activate");
	public static final SoundEvent ENTITY_ARTIFICIAL_GOLEM_ATTACK = create("entity.artificial_golem.attack");
	public static final SoundEvent ENTITY_ARTIFICIAL_GOLEM_DEACTIVATE = create("entity.artificial_golem.deactivate");
	public static final SoundEvent ENTITY_ARTIFICIAL_GOLEM_DEATH = create("entity.artificial_golem.death");
	public static final SoundEvent ENTITY_ARTIFICIAL_GOLEM_HURT = create("entity.artificial_golem.hurt");
	/**
	 * This key names no single mob, so it sits between the artificial golem keys and the crogre
	 * keys.
	 */
	public static final SoundEvent ENTITY_BOSS_SPAWNED = create("entity.boss.spawned");
	public static final SoundEvent ENTITY_CROGRE_DEATH = create("entity.crogre.death");
	public static final SoundEvent ENTITY_CROGRE_HURT = create("entity.crogre.hurt");
	public static final SoundEvent ENTITY_CROGRE_IDLE = create("entity.crogre.idle");
	public static final SoundEvent ENTITY_CROGRE_IDLE_HAPPY = create("entity.crogre.idle_happy");
	public static final SoundEvent ENTITY_CROGRE_JUMP = create("entity.crogre.jump");
	public static final SoundEvent ENTITY_CRYNOCEROUS_DEATH = create("entity.crynocerous.death");
	public static final SoundEvent ENTITY_CRYNOCEROUS_HURT = create("entity.crynocerous.hurt");
	public static final SoundEvent ENTITY_CRYNOCEROUS_IDLE = create("entity.crynocerous.idle");
	public static final SoundEvent ENTITY_CRYSTAL_CAMEL_DEATH = create("entity.crystal_camel.death");
	public static final SoundEvent ENTITY_CRYSTAL_CAMEL_HURT = create("entity.crystal_camel.hurt");
	public static final SoundEvent ENTITY_CRYSTAL_CAMEL_IDLE = create("entity.crystal_camel.idle");
	public static final SoundEvent ENTITY_CRYSTAL_CAMEL_STEP = create("entity.crystal_camel.step");
	public static final SoundEvent ENTITY_DIOPHYDE_PROWLER_DEATH = create("entity.diophyde_prowler.death");
	public static final SoundEvent ENTITY_DIOPHYDE_PROWLER_HURT = create("entity.diophyde_prowler.hurt");
	public static final SoundEvent ENTITY_DIOPHYDE_PROWLER_IDLE = create("entity.diophyde_prowler.idle");
	public static final SoundEvent ENTITY_DIOPHYDE_PROWLER_LUNGE = create("entity.diophyde_prowler.lunge");
	public static final SoundEvent ENTITY_EMBERBACK_DEATH = create("entity.emberback.death");
	public static final SoundEvent ENTITY_EMBERBACK_FLYING = create("entity.emberback.flying");
	public static final SoundEvent ENTITY_EMBERBACK_HURT = create("entity.emberback.hurt");
	public static final SoundEvent ENTITY_EMBERBACK_IDLE = create("entity.emberback.idle");
	public static final SoundEvent ENTITY_EMBERBACK_SPRAY = create("entity.emberback.spray");
	public static final SoundEvent ENTITY_FIREFLY_DEATH = create("entity.firefly.death");
	public static final SoundEvent ENTITY_FLUCTUANT_SPHERE_DISAPPEAR = create("entity.fluctuant_sphere.disappear");
	public static final SoundEvent ENTITY_FROST_SPIRIT_FREE = create("entity.frost_spirit.free");
	public static final SoundEvent ENTITY_GATEKEEPER_CAST_SPELL = create("entity.gatekeeper.cast_spell");
	public static final SoundEvent ENTITY_GATEKEEPER_DEATH = create("entity.gatekeeper.death");
	public static final SoundEvent ENTITY_GATEKEEPER_HURT = create("entity.gatekeeper.hurt");
	public static final SoundEvent ENTITY_GATEKEEPER_IDLE = create("entity.gatekeeper.idle");
	public static final SoundEvent ENTITY_GATEKEEPER_NO = create("entity.gatekeeper.no");
	public static final SoundEvent ENTITY_GATEKEEPER_PREPARE_REGEN = create("entity.gatekeeper.prepare_regen");
	public static final SoundEvent ENTITY_GATEKEEPER_TRADE = create("entity.gatekeeper.trade");
	public static final SoundEvent ENTITY_GATEKEEPER_YES = create("entity.gatekeeper.yes");
	public static final SoundEvent ENTITY_JELLY_DRIFTER_DEATH = create("entity.jelly_drifter.death");
	public static final SoundEvent ENTITY_JELLY_DRIFTER_HURT = create("entity.jelly_drifter.hurt");
	public static final SoundEvent ENTITY_JELLY_DRIFTER_IDLE = create("entity.jelly_drifter.idle");
	public static final SoundEvent ENTITY_JELLY_DRIFTER_POISON = create("entity.jelly_drifter.poison");
	public static final SoundEvent ENTITY_NYCTOFLY_BITE = create("entity.nyctofly.bite");
	public static final SoundEvent ENTITY_NYCTOFLY_DEATH = create("entity.nyctofly.death");
	public static final SoundEvent ENTITY_NYCTOFLY_FLYING = create("entity.nyctofly.flying");
	public static final SoundEvent ENTITY_NYCTOFLY_HURT = create("entity.nyctofly.hurt");
	/**
	 * These keys use "entity.player." even though no entity type of the mod carries that name.
	 */
	public static final SoundEvent ENTITY_PLAYER_CAST_SPELL = create("entity.player.cast_spell");
	public static final SoundEvent ENTITY_PLAYER_PREPARE_FLUCTUANT_SPHERE = create("entity.player.prepare_fluctuant_sphere");
	public static final SoundEvent ENTITY_PLAYER_PREPARE_ROCKS = create("entity.player.prepare_rocks");
	public static final SoundEvent ENTITY_PLAYER_PREPARE_SUMMONING = create("entity.player.prepare_summoning");
	public static final SoundEvent ENTITY_PLAYER_SPIT = create("entity.player.spit");
	public static final SoundEvent ENTITY_POLARGEIST_ATTACK = create("entity.polargeist.attack");
	public static final SoundEvent ENTITY_POLARGEIST_DEATH = create("entity.polargeist.death");
	public static final SoundEvent ENTITY_POLARGEIST_HURT = create("entity.polargeist.hurt");
	public static final SoundEvent ENTITY_POLARGEIST_IDLE = create("entity.polargeist.idle");
	public static final SoundEvent ENTITY_SHADE_MONITOR_DEATH = create("entity.shade_monitor.death");
	public static final SoundEvent ENTITY_SHADE_MONITOR_HURT = create("entity.shade_monitor.hurt");
	public static final SoundEvent ENTITY_SHADE_MONITOR_IDLE = create("entity.shade_monitor.idle");
	public static final SoundEvent ENTITY_SHRUMPTY_ATTACK = create("entity.shrumpty.attack");
	public static final SoundEvent ENTITY_SHRUMPTY_DEATH = create("entity.shrumpty.death");
	public static final SoundEvent ENTITY_SHRUMPTY_HURT = create("entity.shrumpty.hurt");
	public static final SoundEvent ENTITY_SHRUMPTY_IDLE = create("entity.shrumpty.idle");
	public static final SoundEvent ENTITY_SPEWTER_DEATH = create("entity.spewter.death");
	public static final SoundEvent ENTITY_SPEWTER_GROW = create("entity.spewter.grow");
	public static final SoundEvent ENTITY_SPEWTER_HURT = create("entity.spewter.hurt");
	public static final SoundEvent ENTITY_SPEWTER_SPIT = create("entity.spewter.spit");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_ATTACK = create("entity.starlit_crusher.attack");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_DEATH = create("entity.starlit_crusher.death");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_FLING_LEAF = create("entity.starlit_crusher.fling_leaf");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_HAMMER_SMASH = create("entity.starlit_crusher.hammer_smash");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_HEAL = create("entity.starlit_crusher.heal");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_HURT = create("entity.starlit_crusher.hurt");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_IDLE = create("entity.starlit_crusher.idle");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_PREPARE_HAMMER = create("entity.starlit_crusher.prepare_hammer");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_PREPARE_LARGE_GROWTH = create("entity.starlit_crusher.prepare_large_growth");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_PREPARE_OWLS = create("entity.starlit_crusher.prepare_owls");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_PREPARE_SMALL_GROWTH = create("entity.starlit_crusher.prepare_small_growth");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_PREPARE_SPIN = create("entity.starlit_crusher.prepare_spin");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_ROOT = create("entity.starlit_crusher.root");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_SPIN = create("entity.starlit_crusher.spin");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_STEP = create("entity.starlit_crusher.step");
	public static final SoundEvent ENTITY_STARLIT_CRUSHER_STUNNED = create("entity.starlit_crusher.stunned");
	public static final SoundEvent ENTITY_STARLIT_WALL_GROW = create("entity.starlit_wall.grow");
	public static final SoundEvent ENTITY_STONELET_DEATH = create("entity.stonelet.death");
	public static final SoundEvent ENTITY_STONELET_HURT = create("entity.stonelet.hurt");
	public static final SoundEvent ENTITY_STONELET_IDLE = create("entity.stonelet.idle");
	public static final SoundEvent ENTITY_SUMMONER_CAST_SPELL = create("entity.summoner.cast_spell");
	public static final SoundEvent ENTITY_SUMMONER_CELEBRATE = create("entity.summoner.celebrate");
	public static final SoundEvent ENTITY_SUMMONER_DEATH = create("entity.summoner.death");
	public static final SoundEvent ENTITY_SUMMONER_HURT = create("entity.summoner.hurt");
	public static final SoundEvent ENTITY_SUMMONER_IDLE = create("entity.summoner.idle");
	public static final SoundEvent ENTITY_SUMMONER_PREPARE_ATTACK = create("entity.summoner.prepare_attack");
	public static final SoundEvent ENTITY_SUMMONER_PREPARE_REGEN = create("entity.summoner.prepare_regen");
	public static final SoundEvent ENTITY_SUMMONER_PREPARE_SUMMONING = create("entity.summoner.prepare_summoning");
	public static final SoundEvent ENTITY_VENOM_SPIDER_DEATH = create("entity.venom_spider.death");
	public static final SoundEvent ENTITY_VENOM_SPIDER_HURT = create("entity.venom_spider.hurt");
	public static final SoundEvent ENTITY_VENOM_SPIDER_IDLE = create("entity.venom_spider.idle");
	public static final SoundEvent ENTITY_VENOM_SPIDER_SPIT = create("entity.venom_spider.spit");
	/**
	 * These keys join "villager_work_" and the job with underscores and put no dot after the group
	 * name, unlike the other entity keys. Resource data must use this exact form.
	 */
	public static final SoundEvent ENTITY_VILLAGER_WORK_ALCHEMIST = create("entity.villager_work_alchemist");
	public static final SoundEvent ENTITY_VILLAGER_WORK_NIGHTWATCHER = create("entity.villager_work_nightwatcher");
	public static final SoundEvent ENTITY_VILLAGER_WORK_SHOVELER = create("entity.villager_work_shoveler");
	public static final SoundEvent ENTITY_VILLAGER_WORK_STARGAZER = create("entity.villager_work_stargazer");
	public static final SoundEvent ENTITY_VILLAGER_WORK_SUMMONER = create("entity.villager_work_summoner");
	public static final SoundEvent ENTITY_VILLAGER_WORK_WRANGLER = create("entity.villager_work_wrangler");

	/**
	 * The field name GANGSTER does not follow the key, which is "entity.supporter_pet.gangster".
	 * Only that key is registered.
	 */
	public static final SoundEvent GANGSTER = create("entity.supporter_pet.gangster");

	/**
	 * The five sound sets are built after every plain event, so their twenty-five events are the
	 * last entries in SOUNDS. Every set passes 1.0F for both volume and pitch.
	 */
	public static final SoundType RIMESTONE = soundType("rimestone", 1.0F, 1.0F);
	public static final SoundType MUD = soundType("mud", 1.0F, 1.0F);
	public static final SoundType CRYSTALLIZED_PLANT = soundType("crystallized_plant", 1.0F, 1.0F);
	public static final SoundType MOONSTONE = soundType("moonstone", 1.0F, 1.0F);
	/**
	 * "moonstone_lantern" yields keys such as "block.moonstone_lantern.break", which stay apart
	 * from "block.moonstone.break", so the two sets never overwrite each other's map entries.
	 */
	public static final SoundType MOONSTONE_LANTERN = soundType("moonstone_lantern", 1.0F, 1.0F);
	/**
	 * Registers every event made above. Only the sound registry event calls this.
	 */
	public static void init()
	{
		// Calling this static method completes class loading first, so every create, including
		// those inside soundType, has already filled SOUNDS. The loop registers the entries in
		// insertion order against the Forge sound event registry.
		for (Map.Entry<String, SoundEvent> entry : SOUNDS.entrySet())
			SkiesRegistry.register(ForgeRegistries.SOUND_EVENTS, entry.getKey(), entry.getValue());
	}

	/**
	 * Each call adds exactly one map entry. A repeated name replaces the earlier event in SOUNDS
	 * while keeping its position, so the earlier field would hold an event that init never
	 * registers.
	 */
	private static SoundEvent create(String name)
	{
		// The event is built from BlueSkies.locate on the same name later used as the map key, so
		// the registered name and the event's location come from one string.
		SoundEvent sound = new SoundEvent(BlueSkies.locate(name));
		SOUNDS.put(name, sound);
		return sound;
	}

	/**
	 * A block sound type with its own break, step, place, hit and fall events, named
	 * "block.<name>.break" and so on.
	 */
	private static SoundType soundType(String name, float volume, float pitch)
	{
		// Each create here also adds to SOUNDS, in the order break, step, place, hit and fall. For
		// "rimestone" the first entry is "block.rimestone.break".
		SoundEvent breakSound = create("block." + name + ".break");
		SoundEvent stepSound = create("block." + name + ".step");
		SoundEvent placeSound = create("block." + name + ".place");
		SoundEvent hitSound = create("block." + name + ".hit");
		SoundEvent fallSound = create("block." + name + ".fall");
		// The suppliers sit in the same order as ForgeSoundType's break, step, place, hit and fall
		// parameters. Each lambda captures its local and returns that same instance on every call,
		// which is the object init registers.
		return new ForgeSoundType(volume, pitch, () -> breakSound, () -> stepSound, () -> placeSound, () -> hitSound, () -> fallSound);
	}
}
