/*
 * Builds the mod's advancement files through NeoForge's AdvancementProvider: both constructors end
 * in a superclass call that receives one BlueSkiesAdvancements generator, whose generate method
 * creates every advancement and passes each to the saver. Advancements form trees through parent
 * links, so a holder must be saved before it is passed to parent(). Display text comes from
 * translate, which reads the generator's mutable section string, so each setSection call affects
 * only the builders created after it. Criteria come from vanilla triggers, the mod's own triggers,
 * and helper methods that add one criterion per list entry.
 */
package com.zalrovia.blue_skies.data.providers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.SkiesItemTags;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.triggers.SpecialArachnarchTrigger;
import com.zalrovia.blue_skies.triggers.SpecialCrusherTrigger;
import com.zalrovia.blue_skies.triggers.UsedAlchemyTableTrigger;
import com.zalrovia.blue_skies.triggers.UsedToolboxTrigger;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.BlockPredicate;
import net.minecraft.advancements.critereon.ChangeDimensionTrigger;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.EnterBlockTrigger;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.ImpossibleTrigger;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;
import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.advancements.critereon.SummonedEntityTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.block.Block;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.apache.logging.log4j.Logger;

public class SkiesAdvancementProv extends AdvancementProvider
{
	private static final Logger LOGGER = BlueSkies.makeLogger(SkiesAdvancementProv.class);

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * For the generator's own gather event, which has no registry lookup or NeoForge file helper
	 * to give; the advancements below need neither.
	 */
	public SkiesAdvancementProv(DataGenerator gen)
	{
		this(gen, CompletableFuture.completedFuture(null), null);
	}

	/**
	 * Takes its pack output from the generator and passes a one-element generator list, so every
	 * advancement this provider writes comes from BlueSkiesAdvancements.generate.
	 */
	public SkiesAdvancementProv(DataGenerator gen, CompletableFuture<HolderLookup.Provider> lookup, ExistingFileHelper existingFileHelper)
	{
		super(gen.getPackOutput(), lookup, existingFileHelper, List.of(new BlueSkiesAdvancements()));
	}

	/**
	 * Holds the section prefix as instance state, so the helper methods and generate share it, and
	 * their result depends on the order in which generate calls setSection.
	 */
	private static class BlueSkiesAdvancements implements AdvancementProvider.AdvancementGenerator
	{
		/**
		 * Starts empty, and generate's first block runs before any setSection call, so those
		 * advancements get keys of the form advancements.blue_skies.<name>. The value is never
		 * reset, so it keeps the last section set.
		 */
		private String section = "";

		/**
		 * The root sets OR before adding its two dimension criteria, so entering either dimension
		 * completes it, and it is the only builder here given a background texture. Each later
		 * holder variable exists only to be used as a parent further down, which makes the order
		 * of these statements binding.
		 */
		@Override
		public void generate(HolderLookup.Provider lookup, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper)
		{

			// @formatter:off


			AdvancementHolder root =  builder(SkiesItems.multi_portal_item, "root", BlueSkies.locate("textures/block/dungeon/blinding_stone.png"), AdvancementType.TASK, false, false, false)
					.requirements(AdvancementRequirements.Strategy.OR).addCriterion("enter_everbright", changeDim(genEverbrightKey())).addCriterion("enter_everdawn", changeDim(genEverdawnKey()))
					.save(saver, BlueSkies.find("root"));


			// Adds the same two dimension criteria as root but sets no OR strategy, so the
			// builder's default AND applies and the player must enter both dimensions.
			AdvancementHolder thinkingPortals = builder(SkiesItems.zeal_lighter, "thinking_with_portals", AdvancementType.TASK, true, true, false)
					.parent(root).addCriterion("enter_everbright", changeDim(genEverbrightKey())).addCriterion("enter_everdawn", changeDim(genEverdawnKey()))
					.save(saver, BlueSkies.find("thinking_with_portals"));


			// Starts a chain of gem advancements. The parent only places each one in the tree, and
			// each criterion is checked on its own, so holding a pyrope gem grants get_pyrope even
			// before get_moonstone_shard.
			AdvancementHolder moonstoneShard = builder(SkiesItems.moonstone_shard, "get_moonstone_shard", AdvancementType.TASK, true, true, false)
					.parent(thinkingPortals) .addCriterion("obtain_moonstone_shard", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesItems.moonstone_shard))
					.save(saver, BlueSkies.find("get_moonstone_shard"));

			// The criterion name obtain_material repeats across several advancements, which is
			// allowed because criterion names are scoped to their own advancement.
			AdvancementHolder pyrope =  builder(SkiesItems.pyrope_gem, "get_pyrope", AdvancementType.TASK, true, true, false)
					.parent(moonstoneShard).addCriterion("obtain_material", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesItems.pyrope_gem))
					.save(saver, BlueSkies.find("get_pyrope"));

			AdvancementHolder aquite =  builder(SkiesItems.aquite, "get_aquite", AdvancementType.TASK, true, true, false)
					.parent(pyrope).addCriterion("obtain_material", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesItems.aquite))
					.save(saver, BlueSkies.find("get_aquite"));

			// Diopside and charoite both have aquite as parent, so they appear as sibling branches
			// rather than a chain.
			builder(SkiesItems.diopside_gem, "get_diopside", AdvancementType.TASK, true, true, false)
					.parent(aquite).addCriterion("obtain_material", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesItems.diopside_gem))
					.save(saver, BlueSkies.find("get_diopside"));

			builder(SkiesItems.charoite, "get_charoite", AdvancementType.TASK, true, true, false)
					.parent(aquite).addCriterion("obtain_material", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesItems.charoite))
					.save(saver, BlueSkies.find("get_charoite"));


			// The criterion checks only that the table is in the inventory, so picking one up
			// counts the same as crafting it.
			builder(SkiesBlocks.food_prep_table, "craft_food_prep_table", AdvancementType.TASK, true, true, false)
					.parent(thinkingPortals)
					.addCriterion("obtain_prep_table", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesBlocks.food_prep_table))
					.save(saver, BlueSkies.find("craft_food_prep_table"));


			// The OR strategy is set before enterAnyStructure adds its criteria. It is applied
			// over whatever criteria exist when the builder is saved, so standing in either of the
			// two dungeon structures completes this.
			AdvancementHolder enterBlindingDungeon = enterAnyStructure(builder(SkiesBlocks.bright_blinding_keystone, "enter_blinding_dungeon", AdvancementType.GOAL, true, true, false)
					.parent(thinkingPortals).requirements(AdvancementRequirements.Strategy.OR),
					List.of(SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructure().getKey(), SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructure().getKey())).save(saver, BlueSkies.find("enter_blinding_dungeon"));
			
			
			AdvancementHolder keys = builder(SkiesItems.blinding_key, "keys", AdvancementType.TASK, true, true, false)
					.parent(enterBlindingDungeon)
					.addCriterion("obtain_key", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesItems.blinding_key))
					.save(saver, BlueSkies.find("keys"));

			// The regrowth holder is later reused as the parent of the everbright regen_brewberry
			// advancement, which links the general tree into that branch.
			AdvancementHolder regrowth = builder(SkiesBlocks.comet_sapling, "regrowth", AdvancementType.TASK, true, true, false)
					.parent(keys)
					.addCriterion("have_sapling", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesBlocks.comet_sapling))
					.save(saver, BlueSkies.find("regrowth"));

			builder(SkiesBlocks.comet_berry_pie, "blue_sky_pie", AdvancementType.GOAL, true, true, false)
					.parent(regrowth)
					.addCriterion("have_pie", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesBlocks.comet_berry_pie))
					.save(saver, BlueSkies.find("blue_sky_pie"));








			// From here translate yields keys such as advancements.blue_skies.everbright.get_wood.
			// The save path prefix "everbright/" is written separately in each find call and is
			// not derived from the section.
			setSection("everbright");

			// The name "enter" is also used in the everdawn section. The two stay distinct only
			// because the section differs in the translation key and the prefix differs in the
			// saved path.
			AdvancementHolder enterBright = builder(SkiesBlocks.everbright_portal, "enter", AdvancementType.TASK, true, true, false)
					.parent(root)
					.addCriterion("enter_everbright", changeDim(genEverbrightKey()))
					.save(saver, BlueSkies.find("everbright/enter"));
			
			// With OR set, holding any one of the six logs or woods completes this. Each criterion
			// is named has_ plus that item's registry path.
			AdvancementHolder getWoodBright = haveAnyItem(builder(SkiesBlocks.bluebright_log, "get_wood", AdvancementType.TASK, true, true, false)
					.parent(enterBright).requirements(AdvancementRequirements.Strategy.OR),
					List.of(SkiesBlocks.bluebright_log, SkiesBlocks.bluebright_wood, SkiesBlocks.starlit_log, SkiesBlocks.starlit_wood, SkiesBlocks.frostbright_log, SkiesBlocks.frostbright_wood))
					.save(saver, BlueSkies.find("everbright/get_wood"));
			

			
			builder(SkiesBlocks.snowcap_oven, "craft_snowcap_oven", AdvancementType.TASK, true, true, false)
					.parent(getWoodBright)
					.addCriterion("obtain_oven", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesBlocks.snowcap_oven))
					.save(saver, BlueSkies.find("everbright/craft_snowcap_oven"));
			
			builder(SkiesItems.falsite_ingot, "get_falsite", AdvancementType.TASK, true, true, false)
					.parent(getWoodBright)
					.addCriterion("obtain_material", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesItems.falsite_ingot))
					.save(saver, BlueSkies.find("everbright/get_falsite"));
			
			AdvancementHolder ventium = builder(SkiesItems.ventium_ingot, "get_ventium", AdvancementType.TASK, true, true, false)
					.parent(getWoodBright)
					.addCriterion("obtain_material", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesItems.ventium_ingot))
					.save(saver, BlueSkies.find("everbright/get_ventium"));
			
			// any() is taken to match every tool box use, while the child below narrows the match
			// to modifiers in the falsite item tag.
			AdvancementHolder useToolBox = builder(SkiesBlocks.tool_box, "use_tool_box", AdvancementType.TASK, true, true, false)
					.parent(ventium).addCriterion("use_tool_box", UsedToolboxTrigger.Instance.any())
					.save(saver, BlueSkies.find("everbright/use_tool_box"));
			
			builder(SkiesItems.falsite_ingot, "use_falsite_in_tool_box", AdvancementType.TASK, true, true, false)
					.parent(useToolBox).addCriterion("use_tool_box", UsedToolboxTrigger.Instance.withModifier(SkiesItemTags.FALSITE))
					.save(saver, BlueSkies.find("everbright/use_falsite_in_tool_box"));

			// Matches only kills credited to the player whose entity is the summoner type.
			AdvancementHolder killSummoner = builder(SkiesItems.ethereal_arc, "kill_summoner", AdvancementType.CHALLENGE, true, true, false)
					.parent(getWoodBright).addCriterion("kill_summoner", KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(SkiesEntityTypes.SUMMONER)))
					.save(saver, BlueSkies.find("everbright/kill_summoner"));
			
			// The translation name is summon_golem but the saved path is
			// everbright/summon_artificial_golem, so renaming one does not rename the other.
			builder(SkiesItems.summoning_tome, "summon_golem", AdvancementType.TASK, true, true, false)
					.parent(killSummoner)
					.addCriterion("summon_golem", SummonedEntityTrigger.TriggerInstance.summonedEntity(EntityPredicate.Builder.entity().of(SkiesEntityTypes.ARTIFICIAL_GOLEM)))
					.save(saver, BlueSkies.find("everbright/summon_artificial_golem"));
			
			// The translation key falls under the everbright section, but the parent is regrowth
			// from the general tree. The criterion fires when the player finishes consuming a pink
			// brewberry, not when the player holds one.
			builder(SkiesItems.pink_brewberry, "regen_brewberry", AdvancementType.GOAL, true, true, false)
					.parent(regrowth)
					.addCriterion("have_pink_brewberry", ConsumeItemTrigger.TriggerInstance.usedItem(SkiesItems.pink_brewberry))
					.save(saver, BlueSkies.find("everbright/regen_brewberry"));
			
			// Uses a single structure criterion directly rather than enterAnyStructure, so its
			// criterion name is the fixed entered_dungeon.
			AdvancementHolder enterNatureDungeon = builder(SkiesBlocks.nature_keystone, "enter_nature_dungeon", AdvancementType.GOAL, true, true, false)
					.parent(killSummoner).addCriterion("entered_dungeon", enterStructure(SkiesStructures.NATURE_DUNGEON.getStructure().getKey()))
					.save(saver, BlueSkies.find("everbright/enter_nature_dungeon"));

			AdvancementHolder killCrusher = builder(SkiesItems.nature_arc, "kill_starlit_crusher", AdvancementType.CHALLENGE, true, true, false)
					.parent(enterNatureDungeon).addCriterion("kill_starlit_crusher", KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(SkiesEntityTypes.STARLIT_CRUSHER)))
					.save(saver, BlueSkies.find("everbright/kill_starlit_crusher"));

			// Completion depends entirely on the mod's SpecialCrusherTrigger firing, and any() is
			// taken to accept every such event.
			builder(SkiesItems.nature_arc, "kill_starlit_crusher_special", AdvancementType.CHALLENGE, true, true, false)
					.parent(killCrusher).addCriterion("punch_crusher", SpecialCrusherTrigger.Instance.any())
					.save(saver, BlueSkies.find("everbright/kill_starlit_crusher_special"));
			
			

			// Everything from here to the next setSection gets everdawn translation keys,
			// including this section's own "enter" and "get_wood".
			setSection("everdawn");

			AdvancementHolder enterDawn = builder(SkiesBlocks.everdawn_portal, "enter", AdvancementType.TASK, true, true, false)
					.parent(root)
					.addCriterion("enter_everdawn", changeDim(genEverdawnKey()))
					.save(saver, BlueSkies.find("everdawn/enter"));
			
			// Works like the everbright wood advancement, with the three everdawn wood types. Each
			// type contributes a log and a wood, giving six OR criteria.
			AdvancementHolder getWoodDawn = haveAnyItem(builder(SkiesBlocks.lunar_log, "get_wood", AdvancementType.TASK, true, true, false)
					.parent(enterDawn).requirements(AdvancementRequirements.Strategy.OR),
					List.of(SkiesBlocks.lunar_log, SkiesBlocks.lunar_wood, SkiesBlocks.dusk_log, SkiesBlocks.dusk_wood, SkiesBlocks.maple_log, SkiesBlocks.maple_wood))
					.save(saver, BlueSkies.find("everdawn/get_wood"));

			AdvancementHolder horizonite = builder(SkiesItems.horizonite_ingot, "get_horizonite", AdvancementType.TASK, true, true, false)
					.parent(getWoodDawn)
					.addCriterion("obtain_material", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesItems.horizonite_ingot))
					.save(saver, BlueSkies.find("everdawn/get_horizonite"));
			
			builder(SkiesBlocks.horizonite_forge, "craft_horizonite_forge", AdvancementType.TASK, true, true, false)
					.parent(horizonite)
					.addCriterion("obtain_forge", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesBlocks.horizonite_forge))
					.save(saver, BlueSkies.find("everdawn/craft_horizonite_forge"));

			// EnterBlockTrigger fires when the player occupies the baneful mushroom's block space,
			// so touching it by walking into it is enough.
			AdvancementHolder poisonShroom = builder(SkiesBlocks.baneful_mushroom, "poison_shroom", AdvancementType.TASK, true, true, false)
					.parent(enterDawn)
					.addCriterion("touch_shroom", EnterBlockTrigger.TriggerInstance.entersBlock(SkiesBlocks.baneful_mushroom))
					.save(saver, BlueSkies.find("everdawn/poison_shroom"));

			AdvancementHolder killAlchemist = builder(SkiesItems.dusk_arc, "kill_alchemist", AdvancementType.CHALLENGE, true, true, false)
					.parent(getWoodDawn).addCriterion("kill_alchemist", KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(SkiesEntityTypes.ALCHEMIST)))
					.save(saver, BlueSkies.find("everdawn/kill_alchemist"));

			AdvancementHolder useAlchemyTable = builder(SkiesBlocks.alchemy_table, "use_alchemy_table", AdvancementType.TASK, true, true, false)
					.parent(killAlchemist).addCriterion("use_alchemy_table", UsedAlchemyTableTrigger.Instance.any())
					.save(saver, BlueSkies.find("everdawn/use_alchemy_table"));

			// Parented to killAlchemist rather than to enterDawn, which keeps the dungeon after
			// the alchemist in the tree.
			AdvancementHolder enterPoisonDungeon = builder(SkiesBlocks.poison_keystone, "enter_poison_dungeon", AdvancementType.GOAL, true, true, false).parent(killAlchemist)
					.addCriterion("entered_dungeon", enterStructure(SkiesStructures.POISON_DUNGEON.getStructure().getKey()))
					.save(saver, BlueSkies.find("everdawn/enter_poison_dungeon"));

			AdvancementHolder killArachnarch = builder(SkiesItems.poison_arc, "kill_arachnarch", AdvancementType.CHALLENGE, true, true, false)
					.parent(enterPoisonDungeon).addCriterion("kill_arachnarch", KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(SkiesEntityTypes.ARACHNARCH)))
					.save(saver, BlueSkies.find("everdawn/kill_arachnarch"));
			
			// The translation name is kill_arachnarch_special, while the saved path is
			// everdawn/kill_starlit_arachnarch_special.
			builder(SkiesItems.poison_arc, "kill_arachnarch_special", AdvancementType.CHALLENGE, true, true, false)
					.parent(killArachnarch).addCriterion("drop_arachnarch", SpecialArachnarchTrigger.Instance.any())
					.save(saver, BlueSkies.find("everdawn/kill_starlit_arachnarch_special"));
			
			builder(SkiesItems.different_sword, "think_different", AdvancementType.GOAL, true, true, false)
					.parent(killArachnarch).addCriterion("have_sword", InventoryChangeTrigger.TriggerInstance.hasItems(SkiesItems.different_sword))
					.save(saver, BlueSkies.find("everdawn/think_different"));

			// No OR strategy is set, so under the default AND the player must kill each of the six
			// listed entity types. Each one adds a criterion named kill_ plus its registry path.
			killAllOf(builder(SkiesItems.bug_guts, "kill_bug", AdvancementType.GOAL, true, true, false)
					.parent(poisonShroom),
					List.of(SkiesEntityTypes.VENOM_SPIDER, SkiesEntityTypes.NYCTOFLY, SkiesEntityTypes.EMBERBACK, SkiesEntityTypes.INFESTED_SWARMER, SkiesEntityTypes.ARACHNARCH, SkiesEntityTypes.NESTED_SPIDER))
					.save(saver, BlueSkies.find("everdawn/kill_bug"));

			// The only advancement in these three sections built with hidden set to true. It
			// completes when the alchemy table trigger reports a gold ingot.
			builder(Items.GOLD_INGOT, "alchemy_gold", AdvancementType.CHALLENGE, true, true, true)
					.parent(useAlchemyTable).addCriterion("craft_gold", UsedAlchemyTableTrigger.Instance.withItem(Items.GOLD_INGOT))
					.save(saver, BlueSkies.find("everdawn/alchemy_gold"));
			
			
			
			
			setSection("progression");
			
			// The impossible trigger never fires on its own, so this root can only be granted by
			// commands or code. It has no display, so it acts only as the parent of the key trade
			// advancements.
			AdvancementHolder impossibleRoot =  Advancement.Builder.advancement().addCriterion("impossible", CriteriaTriggers.IMPOSSIBLE.createCriterion(new ImpossibleTrigger.TriggerInstance()))
					.save(saver, BlueSkies.find("progression/root"));
			
			
			// Each call makes one hidden, silent advancement under impossibleRoot. The two
			// blinding entries share the blinding key and differ only in which keystone block must
			// be clicked.
			unlockKeyTrade("unlock_everbright_blinding_key_trade", SkiesItems.blinding_key, SkiesBlocks.bright_blinding_keystone, impossibleRoot, saver);
			unlockKeyTrade("unlock_everdawn_blinding_key_trade", SkiesItems.blinding_key, SkiesBlocks.dawn_blinding_keystone, impossibleRoot, saver);
			unlockKeyTrade("unlock_nature_key_trade", SkiesItems.nature_key, SkiesBlocks.nature_keystone, impossibleRoot, saver);
			unlockKeyTrade("unlock_poison_key_trade", SkiesItems.poison_key, SkiesBlocks.poison_keystone, impossibleRoot, saver);
			
			// @formatter:on
		}

		/**
		 * Mutates the given builder and returns that same builder so it can be chained into save.
		 * Two entries with the same registry path would produce the same criterion name, which the
		 * vanilla builder rejects as a duplicate.
		 */
		private Advancement.Builder killAllOf(Advancement.Builder builder, List<EntityType<?>> entities)
		{
			entities.forEach(e -> builder.addCriterion("kill_" + e.getRegistryName().getPath(),
					KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(e))));
			return builder;
		}

		/**
		 * asItem maps a block to its item form before the registry lookup, so blocks and items can
		 * be mixed in one list. Only the path is used, so two items from different namespaces with
		 * the same path would clash on the criterion name.
		 */
		private Advancement.Builder haveAnyItem(Advancement.Builder builder, List<ItemLike> items)
		{
			items.forEach(item -> builder.addCriterion("has_" + BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(), InventoryChangeTrigger.TriggerInstance.hasItems(item)));
			return builder;
		}
		
		/**
		 * Names each criterion entered_ plus the structure key's path, so a key with path p gives
		 * entered_p. Combined with the caller's OR strategy, any listed structure completes the
		 * advancement.
		 */
		private Advancement.Builder enterAnyStructure(Advancement.Builder builder, List<ResourceKey<Structure>> structures)
		{
			structures.forEach(structure -> builder.addCriterion("entered_" + structure.location().getPath(), enterStructure(structure)));
			return builder;
		}

		/**
		 * Fires when the player arrives in the given dimension.
		 */
		private Criterion<ChangeDimensionTrigger.TriggerInstance> changeDim(ResourceKey<Level> type)
		{
			return ChangeDimensionTrigger.TriggerInstance.changedDimensionTo(type);
		}
		
		/**
		 * Uses the player location trigger with a structure predicate, so it passes only while the
		 * player is inside the bounds of that structure.
		 */
		private Criterion<PlayerTrigger.TriggerInstance> enterStructure(ResourceKey<Structure> type)
		{
			return PlayerTrigger.TriggerInstance.located(LocationPredicate.Builder.inStructure(type));
		}


		/**
		 * The key item serves only as the icon. The item predicate has no constraints, so using
		 * any item on the keystone satisfies click_keystone. The display sets an empty title and
		 * description, no background, no toast, no chat message and hidden true.
		 */
		private void unlockKeyTrade(String name, Item key, Block keystone, AdvancementHolder parent, Consumer<AdvancementHolder> consumer)
		{
			Criterion<ItemUsedOnLocationTrigger.TriggerInstance> clickKeystone = ItemUsedOnLocationTrigger.TriggerInstance.itemUsedOnBlock(LocationPredicate.Builder.location()
					.setBlock(BlockPredicate.Builder.block().of(keystone)), ItemPredicate.Builder.item());

			Advancement.Builder.advancement().parent(parent).display(key, Component.empty(), Component.empty(), null, AdvancementType.TASK, false, false, true)
					.addCriterion("click_keystone", clickKeystone)
					.save(consumer, BlueSkies.find("progression/" + name));
		}
		
		
		
		/**
		 * Joins the parts with dots and leaves out the section segment when the section is empty.
		 * With section everbright and key get_wood.desc this gives
		 * advancements.blue_skies.everbright.get_wood.desc; with an empty section and key root it
		 * gives advancements.blue_skies.root.
		 */
		private Component translate(String key)
		{
			return Component.translatable("advancements.blue_skies" + (section.equals("") ? "" : "." + section) + "." + key);
		}

		/**
		 * Only replaces the prefix. Display text already created by builder keeps the key it was
		 * given, so this affects only later builder calls.
		 */
		private void setSection(String name)
		{
			this.section = name;
		}

		/**
		 * Derives both the title key (name) and the description key (name + ".desc") from one
		 * name, so each advancement needs both entries in the language file under the current
		 * section.
		 */
		private Advancement.Builder builder(ItemLike displayItem, String name, ResourceLocation background, AdvancementType advancementType, boolean showToast, boolean announceToChat, boolean hidden)
		{
			return Advancement.Builder.advancement().display(displayItem, translate(name), translate(name + ".desc"), background, advancementType, showToast, announceToChat, hidden);
		}

		/**
		 * Delegates with a null background, which the root never takes, so each builder after the
		 * root has no background texture of its own.
		 */
		private Advancement.Builder builder(ItemLike displayItem, String name, AdvancementType advancementType, boolean showToast, boolean announceToChat, boolean hidden)
		{
			return this.builder(displayItem, name, (ResourceLocation) null, advancementType, showToast, announceToChat, hidden);
		}

		/**
		 * Builds the dimension key from the ID in SkiesDimensions, so it matches only if that ID
		 * is the one the dimension is registered under. It is public and static, so it can be
		 * called without a generator instance.
		 */
		public static ResourceKey<Level> genEverbrightKey()
		{
			return ResourceKey.create(Registries.DIMENSION, SkiesDimensions.EVERBRIGHT_ID);
		}

		/**
		 * Same construction as genEverbrightKey, using the everdawn ID. The root,
		 * thinking_with_portals and everdawn/enter all depend on it.
		 */
		public static ResourceKey<Level> genEverdawnKey()
		{
			return ResourceKey.create(Registries.DIMENSION, SkiesDimensions.EVERDAWN_ID);
		}
	}

}
