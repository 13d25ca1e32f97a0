/*
 * Creates the mod's SoundEvent objects and keeps them in public static fields for other code,
 * registering them when a registry has been supplied. Each event goes through register(), which
 * names it with VariableConstants.locate and registers it only if soundRegistry is non-null, so
 * the registry must be assigned before initialization() runs. BLOCK_MOONSTONE_BREAK is built
 * during class loading while soundRegistry is still null, so initialization() registers it
 * separately. MOONSTONE wraps that event with four vanilla sounds into a block SoundType.
 */
package com.zalrovia.blue_skies.client.sounds;

import com.zalrovia.blue_skies.variables.VariableConstants;

import net.minecraft.block.SoundType;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Holds the mod's sound events. BLOCK_MOONSTONE_BREAK is created when the class loads so MOONSTONE
 * can hold it; each other field stays null until initialization() assigns it, so code that reads
 * one earlier gets null.
 */
public class SkiesSounds
{
	public static SoundEvent BLOCK_EVERBRIGHT_PORTAL;
	public static SoundEvent BLOCK_EVERDAWN_PORTAL;
	/**
	 * This runs in the static initializer while soundRegistry is still null, because that field
	 * has no initializer and is assigned only from outside. So register() here only creates the
	 * event, and initialization() registers it.
	 */
	public static SoundEvent BLOCK_MOONSTONE_BREAK = register("block.moonstone.break");

	/**
	 * Events in this group use the "records." name prefix, while the next group uses "music.".
	 */
	public static SoundEvent MUSIC_WELCOMING_SKIES;
	public static SoundEvent MUSIC_SOUL;
	public static SoundEvent MUSIC_CALM_WATERS;
	public static SoundEvent MUSIC_VOYAGE;
	public static SoundEvent MUSIC_DEVINE;
	public static SoundEvent MUSIC_NEON;

	public static SoundEvent MUSIC_MARS;
	public static SoundEvent MUSIC_MOONLIT_BLOOM;
	public static SoundEvent MUSIC_DEVON;
	public static SoundEvent MUSIC_BRISEGEL;
	public static SoundEvent MUSIC_TURQUOISE;
	public static SoundEvent MUSIC_SNOWCAP;
	public static SoundEvent MUSIC_BANEFUL;
	public static SoundEvent MUSIC_BRIGHTLANDS;
	public static SoundEvent MUSIC_ILLAGER_BOSS;

	public static SoundEvent ENTITY_AZULFO_IDLE;
	public static SoundEvent ENTITY_AZULFO_HURT;
	public static SoundEvent ENTITY_AZULFO_DEATH;
	
	public static SoundEvent ENTITY_REINDEER_IDLE;
	public static SoundEvent ENTITY_REINDEER_HURT;
	public static SoundEvent ENTITY_REINDEER_DEATH;
	
	public static SoundEvent ENTITY_FIREFLY_DEATH;
	
	public static SoundEvent ENTITY_COSMIC_FOX_SNIFF;
	public static SoundEvent ENTITY_COSMIC_FOX_IDLE;
	public static SoundEvent ENTITY_COSMIC_FOX_HURT;
	public static SoundEvent ENTITY_COSMIC_FOX_DEATH;

	public static SoundEvent ENTITY_NYCTOBUG_BITE;
	public static SoundEvent ENTITY_NYCTOBUG_FLYING;
	public static SoundEvent ENTITY_NYCTOBUG_HURT;
	public static SoundEvent ENTITY_NYCTOBUG_DEATH;

	public static SoundEvent ENTITY_FROST_SPIRIT_IDLE;
	public static SoundEvent ENTITY_FROST_SPIRIT_HURT;
	public static SoundEvent ENTITY_FROST_SPIRIT_DEATH;

	public static SoundEvent ENTITY_VENOM_SPIDER_IDLE;
	public static SoundEvent ENTITY_VENOM_SPIDER_HURT;
	public static SoundEvent ENTITY_VENOM_SPIDER_DEATH;
	public static SoundEvent ENTITY_VENOM_SPIDER_SPIT;

	public static SoundEvent ENTITY_SUMMONER_IDLE;
	public static SoundEvent ENTITY_SUMMONER_HURT;
	public static SoundEvent ENTITY_SUMMONER_DEATH;
	public static SoundEvent ENTITY_SUMMONER_CAST_SPELL;
	/**
	 * Its sound name in initialization() is "entity.summoner.prepare_summon", not
	 * "prepare_summoning", so searching by the field's wording will not find the sound name.
	 */
	public static SoundEvent ENTITY_SUMMONER_PREPARE_SUMMONING;
	public static SoundEvent ENTITY_SUMMONER_PREPARE_ATTACK;
	public static SoundEvent ENTITY_SUMMONER_PREPARE_REGEN;

	public static SoundEvent ENTITY_ALCHEMIST_IDLE;
	public static SoundEvent ENTITY_ALCHEMIST_HURT;
	public static SoundEvent ENTITY_ALCHEMIST_DEATH;
	public static SoundEvent ENTITY_ALCHEMIST_CAST_SPELL;
	public static SoundEvent ENTITY_ALCHEMIST_PREPARE_ROCKS;
	public static SoundEvent ENTITY_ALCHEMIST_PREPARE_BLINDNESS;
	public static SoundEvent ENTITY_ALCHEMIST_PREPARE_CONVERSION;
	public static SoundEvent ENTITY_ALCHEMIST_PREPARE_POTIONS;
	public static SoundEvent ENTITY_ALCHEMIST_PREPARE_ATTACK;
	public static SoundEvent ENTITY_ALCHEMIST_PREPARE_REGEN;

	public static SoundEvent ENTITY_SPIDER_QUEEN_IDLE;
	public static SoundEvent ENTITY_SPIDER_QUEEN_HURT;
	public static SoundEvent ENTITY_SPIDER_QUEEN_DEATH;

	public static SoundEvent AMBIENT_SNOW_WIND;
	public static SoundEvent AMBIENT_SANDSTORM_WIND;
	
	/**
	 * This reads BLOCK_MOONSTONE_BREAK during static initialization, which works only because that
	 * field is assigned textually above. Moving it below this line would leave MOONSTONE holding
	 * null for good. Both floats are 1.0F, and the remaining four sounds are vanilla SoundEvents
	 * fields.
	 */
	public static final SoundType MOONSTONE = new SoundType(1.0F, 1.0F, SkiesSounds.BLOCK_MOONSTONE_BREAK, SoundEvents.field_187902_gb, SoundEvents.field_187567_bP, SoundEvents.field_187843_fX, SoundEvents.field_187841_fW);
	/**
	 * Must be set before initialization() for any event to be registered. Assigning it afterwards
	 * registers nothing already created, and leaving it null means the events exist as fields but
	 * are never registered.
	 */
	public static IForgeRegistry<SoundEvent> soundRegistry;

	/**
	 * Creates each event and stores it in its field. Calling this again replaces every other field
	 * with a new instance and, if a registry is set, registers the same names a second time.
	 */
	public static void initialization()
	{
		BLOCK_EVERBRIGHT_PORTAL = register("block.everbright.portal");
		BLOCK_EVERDAWN_PORTAL = register("block.everdawn.portal");
		// The moonstone event already exists from class loading, so it is registered here rather
		// than recreated. That keeps the instance MOONSTONE holds the same one that gets
		// registered.
		if (soundRegistry != null)
			soundRegistry.register(BLOCK_MOONSTONE_BREAK);
		MUSIC_WELCOMING_SKIES = register("records.welcome_to_the_sky");
		MUSIC_SOUL = register("records.soul");
		MUSIC_CALM_WATERS = register("records.calm_waters");
		MUSIC_VOYAGE = register("records.voyage");
		MUSIC_DEVINE = register("records.devine");
		MUSIC_NEON = register("records.neon");

		MUSIC_MARS = register("music.mars");
		MUSIC_MOONLIT_BLOOM = register("music.moonlit_bloom");
		MUSIC_DEVON = register("music.devon");
		MUSIC_BRISEGEL = register("music.brisegel");
		MUSIC_TURQUOISE = register("music.turquoise");
		MUSIC_SNOWCAP = register("music.snowcap");
		MUSIC_BANEFUL = register("music.baneful");
		MUSIC_BRIGHTLANDS = register("music.brightlands");
		MUSIC_ILLAGER_BOSS = register("music.illager_boss");

		ENTITY_AZULFO_IDLE = register("entity.azulfo.idle");
		ENTITY_AZULFO_HURT = register("entity.azulfo.hurt");
		ENTITY_AZULFO_DEATH = register("entity.azulfo.death");
		
		ENTITY_FIREFLY_DEATH = register("entity.firefly.death");
		
		ENTITY_REINDEER_IDLE = register("entity.reindeer.idle");
		ENTITY_REINDEER_HURT = register("entity.reindeer.hurt");
		ENTITY_REINDEER_DEATH = register("entity.reindeer.death");
		
		ENTITY_FROST_SPIRIT_IDLE = register("entity.frost_spirit.idle");
		ENTITY_FROST_SPIRIT_HURT = register("entity.frost_spirit.hurt");
		ENTITY_FROST_SPIRIT_DEATH = register("entity.frost_spirit.death");

		ENTITY_NYCTOBUG_BITE = register("entity.nyctobug.bite");
		ENTITY_NYCTOBUG_FLYING = register("entity.nyctobug.flying");
		ENTITY_NYCTOBUG_HURT = register("entity.nyctobug.hurt");
		ENTITY_NYCTOBUG_DEATH = register("entity.nyctobug.death");

		ENTITY_COSMIC_FOX_IDLE = register("entity.cosmic_fox.idle");
		ENTITY_COSMIC_FOX_HURT = register("entity.cosmic_fox.hurt");
		ENTITY_COSMIC_FOX_DEATH = register("entity.cosmic_fox.death");
		ENTITY_COSMIC_FOX_SNIFF = register("entity.cosmic_fox.sniff");

		ENTITY_VENOM_SPIDER_IDLE = register("entity.venom_spider.idle");
		ENTITY_VENOM_SPIDER_HURT = register("entity.venom_spider.hurt");
		ENTITY_VENOM_SPIDER_DEATH = register("entity.venom_spider.death");
		ENTITY_VENOM_SPIDER_SPIT = register("entity.venom_spider.spit");

		ENTITY_SUMMONER_IDLE = register("entity.summoner.idle");
		ENTITY_SUMMONER_HURT = register("entity.summoner.hurt");
		ENTITY_SUMMONER_DEATH = register("entity.summoner.death");
		ENTITY_SUMMONER_CAST_SPELL = register("entity.summoner.cast_spell");
		ENTITY_SUMMONER_PREPARE_REGEN = register("entity.summoner.prepare_regen");
		ENTITY_SUMMONER_PREPARE_ATTACK = register("entity.summoner.prepare_attack");
		ENTITY_SUMMONER_PREPARE_SUMMONING = register("entity.summoner.prepare_summon");
		
		ENTITY_ALCHEMIST_IDLE = register("entity.alchemist.idle");
		ENTITY_ALCHEMIST_HURT = register("entity.alchemist.hurt");
		ENTITY_ALCHEMIST_DEATH = register("entity.alchemist.death");
		ENTITY_ALCHEMIST_CAST_SPELL = register("entity.alchemist.cast_spell");
		ENTITY_ALCHEMIST_PREPARE_ROCKS = register("entity.alchemist.prepare_rocks");
		ENTITY_ALCHEMIST_PREPARE_REGEN = register("entity.alchemist.prepare_regen");
		ENTITY_ALCHEMIST_PREPARE_BLINDNESS = register("entity.alchemist.prepare_blindness");
		ENTITY_ALCHEMIST_PREPARE_CONVERSION = register("entity.alchemist.prepare_conversion");
		ENTITY_ALCHEMIST_PREPARE_POTIONS = register("entity.alchemist.prepare_potions");
		ENTITY_ALCHEMIST_PREPARE_ATTACK = register("entity.alchemist.prepare_attack");

		ENTITY_SPIDER_QUEEN_IDLE = register("entity.spider_queen.idle");
		ENTITY_SPIDER_QUEEN_HURT = register("entity.spider_queen.hurt");
		ENTITY_SPIDER_QUEEN_DEATH = register("entity.spider_queen.death");
		
		AMBIENT_SNOW_WIND = register("ambient.snow_wind");
		AMBIENT_SANDSTORM_WIND = register("ambient.sandstorm_wind");
	}

	/**
	 * Builds one ResourceLocation from the name and uses it both to construct the event and as its
	 * registry name, so the two always match. Without a registry, the event is still returned and
	 * stored in its field, but it stays unregistered and nothing signals that.
	 */
	private static SoundEvent register(String name)
	{
		ResourceLocation location = VariableConstants.locate(name);
		SoundEvent sound = new SoundEvent(location);

		sound.setRegistryName(location);

		if (soundRegistry != null)
			soundRegistry.register(sound);

		return sound;
	}
}
