/*
 * Generates tag data for the blue_skies mod through three nested providers, one each for blocks,
 * items and entity types. Each provider's func_200432_c fills tags in a fixed order: the mod's own
 * tags first, then tags from BlockTags, ItemTags or EntityTypeTags, then Forge's Tags. Each
 * func_200398_a runs the inherited step and then the matching Skies*Tags.init(). The block and
 * item providers add named registry constants and also scan the Forge registries for blue_skies
 * entries that pass a predicate, so those tags follow whatever is registered when generation runs.
 * The item provider is built with a block tag provider, and many of its tags are filled by
 * func_240521_a_ calls that pair a block tag with an item tag, keeping block and item groups
 * parallel.
 */
package com.zalrovia.blue_skies.data.providers;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.natural.LargeFlowerBlock;
import com.zalrovia.blue_skies.data.objects.SkiesBlockTags;
import com.zalrovia.blue_skies.data.objects.SkiesEntityTags;
import com.zalrovia.blue_skies.data.objects.SkiesItemTags;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.GrassBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.EntityTypeTagsProvider;
import net.minecraft.data.ItemTagsProvider;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no members of its own; it only groups the three providers as static nested classes, so
 * each can be constructed without an enclosing SkiesTagProv instance.
 */
public class SkiesTagProv
{

	/**
	 * Block tag provider whose entries come from two sources: named SkiesBlocks constants, and
	 * registry scans through addMatching that select blue_skies blocks by Java class and, often,
	 * by the material reached through func_176223_P().func_185904_a().
	 */
	public static class BlockTagProv extends BlockTagsProvider
	{
		public BlockTagProv(DataGenerator generatorIn, ExistingFileHelper existingFileHelper)
		{
			// The literal "blue_skies" passed here is the same string getMatching compares
			// registry names against, so the provider and its scans refer to the same mod string.
			super(generatorIn, "blue_skies", existingFileHelper);
		}

		/**
		 * blueSkies() runs before vanilla() and forge(), so the SkiesBlockTags those two later
		 * reference through addTags have already been given entries in the same call.
		 */
		@Override
		protected void func_200432_c()
		{
			this.blueSkies();
			this.vanilla();
			this.forge();
		}

		@Override
		public void func_200398_a(DirectoryCache cache)
		{
			// The inherited step runs before SkiesBlockTags.init(); if it throws, init is never
			// reached.
			super.func_200398_a(cache);

			SkiesBlockTags.init();
		}

		/**
		 * Fills the Blue Skies block tags from named constants only, with no registry scan. Single
		 * entries go through func_240532_a_, several at once through func_240534_a_. Most wood
		 * groups list seven woods, but VINES lists six with no cherry entry, and CRYSTALLIZED_LOGS
		 * holds only the log and wood, with no stripped forms.
		 */
		private void blueSkies()
		{
			this.func_240522_a_(SkiesBlockTags.BOOKSHELVES).func_240534_a_(SkiesBlocks.bluebright_bookshelf, SkiesBlocks.starlit_bookshelf, SkiesBlocks.frostbright_bookshelf, SkiesBlocks.lunar_bookshelf, SkiesBlocks.dusk_bookshelf, SkiesBlocks.maple_bookshelf, SkiesBlocks.cherry_bookshelf);
			this.func_240522_a_(SkiesBlockTags.CRAFTING_TABLES).func_240534_a_(SkiesBlocks.bluebright_crafting_table, SkiesBlocks.starlit_crafting_table, SkiesBlocks.frostbright_crafting_table, SkiesBlocks.lunar_crafting_table, SkiesBlocks.dusk_crafting_table, SkiesBlocks.maple_crafting_table, SkiesBlocks.cherry_crafting_table);
			this.func_240522_a_(SkiesBlockTags.LADDERS).func_240534_a_(SkiesBlocks.bluebright_ladder, SkiesBlocks.starlit_ladder, SkiesBlocks.frostbright_ladder, SkiesBlocks.lunar_ladder, SkiesBlocks.dusk_ladder, SkiesBlocks.maple_ladder, SkiesBlocks.cherry_ladder);
			this.func_240522_a_(SkiesBlockTags.VINES).func_240534_a_(SkiesBlocks.bluebright_vine, SkiesBlocks.starlit_vine, SkiesBlocks.frostbright_vine, SkiesBlocks.lunar_vine, SkiesBlocks.dusk_vine, SkiesBlocks.maple_vine);

			this.func_240522_a_(SkiesBlockTags.BLUEBRIGHT_LOGS).func_240534_a_(SkiesBlocks.bluebright_log, SkiesBlocks.bluebright_wood, SkiesBlocks.stripped_bluebright_log, SkiesBlocks.stripped_bluebright_wood);
			this.func_240522_a_(SkiesBlockTags.STARLIT_LOGS).func_240534_a_(SkiesBlocks.starlit_log, SkiesBlocks.starlit_wood, SkiesBlocks.stripped_starlit_log, SkiesBlocks.stripped_starlit_wood);
			this.func_240522_a_(SkiesBlockTags.FROSTBRIGHT_LOGS).func_240534_a_(SkiesBlocks.frostbright_log, SkiesBlocks.frostbright_wood, SkiesBlocks.stripped_frostbright_log, SkiesBlocks.stripped_frostbright_wood);
			this.func_240522_a_(SkiesBlockTags.LUNAR_LOGS).func_240534_a_(SkiesBlocks.lunar_log, SkiesBlocks.lunar_wood, SkiesBlocks.stripped_lunar_log, SkiesBlocks.stripped_lunar_wood);
			this.func_240522_a_(SkiesBlockTags.DUSK_LOGS).func_240534_a_(SkiesBlocks.dusk_log, SkiesBlocks.dusk_wood, SkiesBlocks.stripped_dusk_log, SkiesBlocks.stripped_dusk_wood);
			this.func_240522_a_(SkiesBlockTags.MAPLE_LOGS).func_240534_a_(SkiesBlocks.maple_log, SkiesBlocks.maple_wood, SkiesBlocks.stripped_maple_log, SkiesBlocks.stripped_maple_wood);
			this.func_240522_a_(SkiesBlockTags.CHERRY_LOGS).func_240534_a_(SkiesBlocks.cherry_log, SkiesBlocks.cherry_wood, SkiesBlocks.stripped_cherry_log, SkiesBlocks.stripped_cherry_wood);
			this.func_240522_a_(SkiesBlockTags.CRYSTALLIZED_LOGS).func_240534_a_(SkiesBlocks.crystallized_log, SkiesBlocks.crystallized_wood);

			this.func_240522_a_(SkiesBlockTags.COBBLESTONES).func_240534_a_(SkiesBlocks.turquoise_cobblestone, SkiesBlocks.lunar_cobblestone);
			this.func_240522_a_(SkiesBlockTags.STONES).func_240534_a_(SkiesBlocks.turquoise_stone, SkiesBlocks.lunar_stone);

			this.func_240522_a_(SkiesBlockTags.BLINDING_STONES).func_240534_a_(SkiesBlocks.blinding_stone, SkiesBlocks.glowing_blinding_stone);
			// POISON_STONES is the only stone group here that also takes a stonebrick block.
			this.func_240522_a_(SkiesBlockTags.POISON_STONES).func_240534_a_(SkiesBlocks.poison_stone, SkiesBlocks.glowing_poison_stone, SkiesBlocks.poison_stonebrick);
			this.func_240522_a_(SkiesBlockTags.NATURE_STONES).func_240534_a_(SkiesBlocks.nature_stone, SkiesBlocks.glowing_nature_stone);
			this.func_240522_a_(SkiesBlockTags.AQUATIC_STONES).func_240534_a_(SkiesBlocks.aquatic_stone, SkiesBlocks.glowing_aquatic_stone);
			this.func_240522_a_(SkiesBlockTags.LIFE_STONES).func_240534_a_(SkiesBlocks.life_stone, SkiesBlocks.glowing_life_stone);

			this.func_240522_a_(SkiesBlockTags.MOONSTONE_ORES).func_240534_a_(SkiesBlocks.everbright_moonstone_ore, SkiesBlocks.everdawn_moonstone_ore);
			this.func_240522_a_(SkiesBlockTags.PYROPE_ORES).func_240534_a_(SkiesBlocks.everbright_pyrope_ore, SkiesBlocks.everdawn_pyrope_ore);
			this.func_240522_a_(SkiesBlockTags.DIOPSIDE_ORES).func_240534_a_(SkiesBlocks.everbright_diopside_ore, SkiesBlocks.everdawn_diopside_ore);
			this.func_240522_a_(SkiesBlockTags.AQUITE_ORES).func_240534_a_(SkiesBlocks.everbright_aquite_ore, SkiesBlocks.everdawn_aquite_ore);
			this.func_240522_a_(SkiesBlockTags.CHAROITE_ORES).func_240534_a_(SkiesBlocks.everbright_charoite_ore, SkiesBlocks.everdawn_charoite_ore);
			// Horizonite, falsite and ventium each have a single ore block, so these tags take one
			// entry rather than the everbright and everdawn pair used above.
			this.func_240522_a_(SkiesBlockTags.HORIZONITE_ORES).func_240532_a_(SkiesBlocks.horizonite_ore);
			this.func_240522_a_(SkiesBlockTags.FALSITE_ORES).func_240532_a_(SkiesBlocks.falsite_ore);
			this.func_240522_a_(SkiesBlockTags.VENTIUM_ORES).func_240532_a_(SkiesBlocks.ventium_ore);

			this.func_240522_a_(SkiesBlockTags.MOONSTONE_BLOCKS).func_240532_a_(SkiesBlocks.moonstone_block);
			this.func_240522_a_(SkiesBlockTags.PYROPE_BLOCKS).func_240532_a_(SkiesBlocks.pyrope_block);
			this.func_240522_a_(SkiesBlockTags.DIOPSIDE_BLOCKS).func_240532_a_(SkiesBlocks.diopside_block);
			this.func_240522_a_(SkiesBlockTags.AQUITE_BLOCKS).func_240532_a_(SkiesBlocks.aquite_block);
			this.func_240522_a_(SkiesBlockTags.CHAROITE_BLOCKS).func_240532_a_(SkiesBlocks.charoite_block);
			this.func_240522_a_(SkiesBlockTags.HORIZONITE_BLOCKS).func_240532_a_(SkiesBlocks.horizonite_block);
			this.func_240522_a_(SkiesBlockTags.FALSITE_BLOCKS).func_240532_a_(SkiesBlocks.falsite_block);
			this.func_240522_a_(SkiesBlockTags.VENTIUM_BLOCKS).func_240532_a_(SkiesBlocks.ventium_block);

			// Filled only with the turquoise and lunar stonebrick families, each in plain, mossy
			// and cracked form: six blocks in all.
			this.func_240522_a_(SkiesBlockTags.ILLAGER_TELEPORTABLE).func_240534_a_(SkiesBlocks.turquoise_stonebrick, SkiesBlocks.mossy_turquoise_stonebrick, SkiesBlocks.cracked_turquoise_stonebrick, SkiesBlocks.lunar_stonebrick, SkiesBlocks.mossy_lunar_stonebrick, SkiesBlocks.cracked_lunar_stonebrick);
		}

		/**
		 * Adds Blue Skies blocks to tags from BlockTags. Most entries come from addMatching scans,
		 * so a new blue_skies block of a matching class joins the tag with no edit here. The
		 * remaining lines name blocks one by one or nest Blue Skies tags.
		 */
		private void vanilla()
		{
			this.addMatching(BlockTags.field_200032_i, b -> b instanceof FlowerPotBlock);

			this.func_240522_a_(BlockTags.field_211923_H).func_240534_a_(SkiesBlocks.crystal_glass, SkiesBlocks.midnight_glass);
			this.addMatching(BlockTags.field_206952_E, b -> b instanceof LeavesBlock);

			// This uses the same predicate as the scan for field_232887_q_ two lines down, so a
			// RotatedPillarBlock whose material equals Material.field_151575_d goes into both
			// tags.
			this.addMatching(BlockTags.field_200031_h, b -> b instanceof RotatedPillarBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));
			// crystallized_log and crystallized_wood are added by hand to field_200031_h on top of
			// the scan result. field_232887_q_ does not receive them.
			this.func_240522_a_(BlockTags.field_200031_h).func_240534_a_(SkiesBlocks.crystallized_log, SkiesBlocks.crystallized_wood);

			this.addMatching(BlockTags.field_232887_q_, b -> b instanceof RotatedPillarBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));

			this.addMatching(BlockTags.field_200030_g, b -> b instanceof SaplingBlock);
			// Slabs and stairs are split on one material test. This non-matching branch and the
			// matching ones for field_202895_i and field_202894_h below are exact complements, so
			// every blue_skies SlabBlock or StairsBlock lands in exactly one tag of its pair.
			this.addMatching(BlockTags.field_203292_x, b -> b instanceof SlabBlock && !b.func_176223_P().func_185904_a().equals(Material.field_151575_d));
			// Blocks of either class match, so LargeFlowerBlock instances join the same tag as
			// FlowerBlock ones.
			this.addMatching(BlockTags.field_219746_E, b -> b instanceof FlowerBlock || b instanceof LargeFlowerBlock);
			this.addMatching(BlockTags.field_203291_w, b -> b instanceof StairsBlock && !b.func_176223_P().func_185904_a().equals(Material.field_151575_d));
			this.addMatching(BlockTags.field_205599_H, b -> b instanceof GrassBlock);

			this.addMatching(BlockTags.field_219757_z, b -> b instanceof WallBlock);

			this.addMatching(BlockTags.field_200151_d, b -> b instanceof WoodButtonBlock);
			// Doors follow the same complementary material split as slabs and stairs.
			// crystallized_door is then added by hand to field_200152_g, whatever the scan found.
			this.addMatching(BlockTags.field_200152_g, b -> b instanceof DoorBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));
			this.func_240522_a_(BlockTags.field_200152_g).func_240532_a_(SkiesBlocks.crystallized_door);
			this.addMatching(BlockTags.field_200029_f, b -> b instanceof DoorBlock && !b.func_176223_P().func_185904_a().equals(Material.field_151575_d));

			// This predicate is identical to the one feeding Tags.Blocks.FENCES_WOODEN in forge(),
			// so both tags receive the same scanned fence set.
			this.addMatching(BlockTags.field_219756_j, b -> b instanceof FenceBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));
			this.addMatching(BlockTags.field_202896_j, b -> b instanceof PressurePlateBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));

			this.addMatching(BlockTags.field_202895_i, b -> b instanceof SlabBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));
			this.addMatching(BlockTags.field_202894_h, b -> b instanceof StairsBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));

			// Trapdoors use the same complementary split: this line keeps the matching material
			// and the next keeps the rest.
			this.addMatching(BlockTags.field_212186_k, b -> b instanceof TrapDoorBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));
			this.addMatching(BlockTags.field_212185_E, b -> b instanceof TrapDoorBlock && !b.func_176223_P().func_185904_a().equals(Material.field_151575_d));

			this.func_240522_a_(BlockTags.field_232865_O_).func_240534_a_(SkiesBlocks.warding_pearl, SkiesBlocks.wall_warding_pearl);
			this.func_240522_a_(BlockTags.field_199898_b).func_240534_a_(SkiesBlocks.bluebright_planks, SkiesBlocks.starlit_planks, SkiesBlocks.frostbright_planks, SkiesBlocks.lunar_planks, SkiesBlocks.dusk_planks, SkiesBlocks.maple_planks, SkiesBlocks.cherry_planks);
			// LADDERS and VINES are nested as tags here rather than listed again, so entries added
			// to them in blueSkies() carry over.
			this.func_240522_a_(BlockTags.field_232878_as_).addTags(SkiesBlockTags.LADDERS, SkiesBlockTags.VINES);
			// This lists seven of the eight *_BLOCKS tags. MOONSTONE_BLOCKS is absent here, while
			// Tags.Blocks.STORAGE_BLOCKS in forge() takes all eight.
			this.func_240522_a_(BlockTags.field_232875_ap_).addTags(SkiesBlockTags.PYROPE_BLOCKS, SkiesBlockTags.DIOPSIDE_BLOCKS, SkiesBlockTags.AQUITE_BLOCKS, SkiesBlockTags.CHAROITE_BLOCKS, SkiesBlockTags.HORIZONITE_BLOCKS, SkiesBlockTags.FALSITE_BLOCKS, SkiesBlockTags.VENTIUM_BLOCKS);

			// These are the same eight dirt and grass blocks that Tags.Blocks.DIRT receives in
			// forge(), listed in a different order.
			this.func_240522_a_(BlockTags.field_219749_R).func_240534_a_(SkiesBlocks.turquoise_dirt, SkiesBlocks.lunar_dirt, SkiesBlocks.coarse_turquoise_dirt, SkiesBlocks.coarse_lunar_dirt, SkiesBlocks.turquoise_grass_block, SkiesBlocks.lunar_grass_block, SkiesBlocks.turquoise_cherry_grass_block, SkiesBlocks.lunar_cherry_grass_block);
			this.func_240522_a_(BlockTags.field_232877_ar_).func_240532_a_(SkiesBlocks.moonstone);
			this.func_240522_a_(BlockTags.field_203436_u).func_240534_a_(SkiesBlocks.crystal_sand, SkiesBlocks.midnight_sand);
		}

		/**
		 * Adds to Forge's shared block tags. Three class-and-material scans come first, then named
		 * lists. ORES and STORAGE_BLOCKS nest the per-material Blue Skies tags rather than listing
		 * blocks, so a block added to PYROPE_ORES in blueSkies() also counts toward
		 * Tags.Blocks.ORES.
		 */
		private void forge()
		{
			// The test is instanceof, so subclasses of ChestBlock match as well if their material
			// passes.
			this.addMatching(Tags.Blocks.CHESTS_WOODEN, b -> b instanceof ChestBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));
			this.addMatching(Tags.Blocks.FENCES_WOODEN, b -> b instanceof FenceBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));
			this.addMatching(Tags.Blocks.FENCE_GATES_WOODEN, b -> b instanceof FenceGateBlock && b.func_176223_P().func_185904_a().equals(Material.field_151575_d));

			this.func_240522_a_(Tags.Blocks.COBBLESTONE).addTags(SkiesBlockTags.COBBLESTONES);
			this.func_240522_a_(Tags.Blocks.STONE).addTags(SkiesBlockTags.STONES);

			this.func_240522_a_(Tags.Blocks.DIRT).func_240534_a_(SkiesBlocks.turquoise_grass_block, SkiesBlocks.lunar_grass_block, SkiesBlocks.turquoise_dirt, SkiesBlocks.lunar_dirt, SkiesBlocks.coarse_turquoise_dirt, SkiesBlocks.coarse_lunar_dirt, SkiesBlocks.turquoise_cherry_grass_block, SkiesBlocks.lunar_cherry_grass_block);

			this.func_240522_a_(Tags.Blocks.STAINED_GLASS).func_240534_a_(SkiesBlocks.crystal_glass, SkiesBlocks.midnight_glass);
			this.func_240522_a_(Tags.Blocks.STAINED_GLASS_PANES).func_240534_a_(SkiesBlocks.crystal_glass_pane, SkiesBlocks.midnight_glass_pane);

			this.func_240522_a_(Tags.Blocks.ORES).addTags(SkiesBlockTags.MOONSTONE_ORES, SkiesBlockTags.PYROPE_ORES, SkiesBlockTags.DIOPSIDE_ORES, SkiesBlockTags.AQUITE_ORES, SkiesBlockTags.CHAROITE_ORES, SkiesBlockTags.HORIZONITE_ORES, SkiesBlockTags.FALSITE_ORES, SkiesBlockTags.VENTIUM_ORES);
			this.func_240522_a_(Tags.Blocks.ORES_EMERALD).func_240534_a_(SkiesBlocks.everbright_emerald_ore, SkiesBlocks.everdawn_emerald_ore);
			this.func_240522_a_(Tags.Blocks.SANDSTONE).func_240534_a_(SkiesBlocks.crystal_sandstone, SkiesBlocks.chiseled_crystal_sandstone, SkiesBlocks.cut_crystal_sandstone, SkiesBlocks.smooth_crystal_sandstone, SkiesBlocks.midnight_sandstone, SkiesBlocks.chiseled_midnight_sandstone, SkiesBlocks.cut_midnight_sandstone);
			this.func_240522_a_(Tags.Blocks.STORAGE_BLOCKS).addTags(SkiesBlockTags.MOONSTONE_BLOCKS, SkiesBlockTags.PYROPE_BLOCKS, SkiesBlockTags.DIOPSIDE_BLOCKS, SkiesBlockTags.AQUITE_BLOCKS, SkiesBlockTags.CHAROITE_BLOCKS, SkiesBlockTags.HORIZONITE_BLOCKS, SkiesBlockTags.FALSITE_BLOCKS, SkiesBlockTags.VENTIUM_BLOCKS);
			this.func_240522_a_(Tags.Blocks.SAND).func_240534_a_(SkiesBlocks.crystal_sand, SkiesBlocks.midnight_sand);
		}

		@Override
		public String func_200397_b()
		{
			// Returns the label this provider reports for itself.
			return "Blue Skies Block Tags";
		}

		/**
		 * Streams every block in ForgeRegistries.BLOCKS and keeps those whose registry name gives
		 * "blue_skies" from func_110624_b() and that pass condition. The name test comes first and
		 * && short-circuits, so condition only sees blue_skies blocks. The stream is lazy, and
		 * nothing is read until addMatching consumes it. The result is then in registry iteration
		 * order. A condition returning null would throw NullPointerException when unboxed.
		 */
		private Stream<Block> getMatching(Function<Block, Boolean> condition)
		{
			return ForgeRegistries.BLOCKS.getValues().stream().filter(block -> block.getRegistryName().func_110624_b().equals("blue_skies") && condition.apply(block));
		}

		/**
		 * Java evaluates this.func_240522_a_(blockTag) once, when the bound method reference is
		 * created, so every matched block goes through func_240532_a_ to that one returned object.
		 * With no matches, that call still happens once and no entries are added.
		 */
		private void addMatching(ITag.INamedTag<Block> blockTag, Function<Block, Boolean> condition)
		{
			this.getMatching(condition).forEach(this.func_240522_a_(blockTag)::func_240532_a_);
		}
	}

	/**
	 * Item tag provider. Besides listing SkiesItems constants, it fills many item tags through
	 * func_240521_a_ calls, each naming a block tag and an item tag.
	 */
	public static class ItemTagProv extends ItemTagsProvider
	{
		public ItemTagProv(DataGenerator generatorIn, BlockTagsProvider blocktagProvIn, ExistingFileHelper existingFileHelper)
		{
			// The BlockTagsProvider argument is handed straight to the superclass, together with
			// the same "blue_skies" string the item scan filters on.
			super(generatorIn, blocktagProvIn, "blue_skies", existingFileHelper);
		}

		/**
		 * Uses the same three-pass order as the block provider, so blueSkies() item tags exist
		 * before forge() nests them into GEMS and INGOTS.
		 */
		@Override
		protected void func_200432_c()
		{
			this.blueSkies();
			this.vanilla();
			this.forge();
		}

		@Override
		public void func_200398_a(DirectoryCache cache)
		{
			super.func_200398_a(cache);

			// The inherited step runs first, then SkiesItemTags.init().
			SkiesItemTags.init();
		}

		/**
		 * Opens with func_240521_a_ calls that pair each SkiesBlockTags group with the
		 * SkiesItemTags group of the same name, in the order of the block provider's blueSkies().
		 * A block group added there without a line here has no item pairing. Tool, material and
		 * drop tags follow as item-only lists.
		 */
		private void blueSkies()
		{
			this.func_240521_a_(SkiesBlockTags.BOOKSHELVES, SkiesItemTags.BOOKSHELVES);
			this.func_240521_a_(SkiesBlockTags.CRAFTING_TABLES, SkiesItemTags.CRAFTING_TABLES);
			this.func_240521_a_(SkiesBlockTags.LADDERS, SkiesItemTags.LADDERS);
			this.func_240521_a_(SkiesBlockTags.VINES, SkiesItemTags.VINES);

			this.func_240521_a_(SkiesBlockTags.BLUEBRIGHT_LOGS, SkiesItemTags.BLUEBRIGHT_LOGS);
			this.func_240521_a_(SkiesBlockTags.STARLIT_LOGS, SkiesItemTags.STARLIT_LOGS);
			this.func_240521_a_(SkiesBlockTags.FROSTBRIGHT_LOGS, SkiesItemTags.FROSTBRIGHT_LOGS);
			this.func_240521_a_(SkiesBlockTags.LUNAR_LOGS, SkiesItemTags.LUNAR_LOGS);
			this.func_240521_a_(SkiesBlockTags.DUSK_LOGS, SkiesItemTags.DUSK_LOGS);
			this.func_240521_a_(SkiesBlockTags.MAPLE_LOGS, SkiesItemTags.MAPLE_LOGS);
			this.func_240521_a_(SkiesBlockTags.CHERRY_LOGS, SkiesItemTags.CHERRY_LOGS);
			this.func_240521_a_(SkiesBlockTags.CRYSTALLIZED_LOGS, SkiesItemTags.CRYSTALLIZED_LOGS);

			this.func_240521_a_(SkiesBlockTags.COBBLESTONES, SkiesItemTags.COBBLESTONES);
			this.func_240521_a_(SkiesBlockTags.STONES, SkiesItemTags.STONES);

			this.func_240521_a_(SkiesBlockTags.BLINDING_STONES, SkiesItemTags.BLINDING_STONES);
			this.func_240521_a_(SkiesBlockTags.POISON_STONES, SkiesItemTags.POISON_STONES);
			this.func_240521_a_(SkiesBlockTags.NATURE_STONES, SkiesItemTags.NATURE_STONES);
			this.func_240521_a_(SkiesBlockTags.AQUATIC_STONES, SkiesItemTags.AQUATIC_STONES);
			this.func_240521_a_(SkiesBlockTags.LIFE_STONES, SkiesItemTags.LIFE_STONES);

			this.func_240521_a_(SkiesBlockTags.MOONSTONE_ORES, SkiesItemTags.MOONSTONE_ORES);
			this.func_240521_a_(SkiesBlockTags.PYROPE_ORES, SkiesItemTags.PYROPE_ORES);
			this.func_240521_a_(SkiesBlockTags.DIOPSIDE_ORES, SkiesItemTags.DIOPSIDE_ORES);
			this.func_240521_a_(SkiesBlockTags.AQUITE_ORES, SkiesItemTags.AQUITE_ORES);
			this.func_240521_a_(SkiesBlockTags.CHAROITE_ORES, SkiesItemTags.CHAROITE_ORES);
			this.func_240521_a_(SkiesBlockTags.HORIZONITE_ORES, SkiesItemTags.HORIZONITE_ORES);
			this.func_240521_a_(SkiesBlockTags.FALSITE_ORES, SkiesItemTags.FALSITE_ORES);
			this.func_240521_a_(SkiesBlockTags.VENTIUM_ORES, SkiesItemTags.VENTIUM_ORES);

			this.func_240521_a_(SkiesBlockTags.MOONSTONE_BLOCKS, SkiesItemTags.MOONSTONE_BLOCKS);
			this.func_240521_a_(SkiesBlockTags.PYROPE_BLOCKS, SkiesItemTags.PYROPE_BLOCKS);
			this.func_240521_a_(SkiesBlockTags.DIOPSIDE_BLOCKS, SkiesItemTags.DIOPSIDE_BLOCKS);
			this.func_240521_a_(SkiesBlockTags.AQUITE_BLOCKS, SkiesItemTags.AQUITE_BLOCKS);
			this.func_240521_a_(SkiesBlockTags.CHAROITE_BLOCKS, SkiesItemTags.CHAROITE_BLOCKS);
			this.func_240521_a_(SkiesBlockTags.HORIZONITE_BLOCKS, SkiesItemTags.HORIZONITE_BLOCKS);
			this.func_240521_a_(SkiesBlockTags.FALSITE_BLOCKS, SkiesItemTags.FALSITE_BLOCKS);
			this.func_240521_a_(SkiesBlockTags.VENTIUM_BLOCKS, SkiesItemTags.VENTIUM_BLOCKS);

			this.func_240521_a_(SkiesBlockTags.ILLAGER_TELEPORTABLE, SkiesItemTags.ILLAGER_TELEPORTABLE);

			// Each wooden tool tag lists the seven wood families. WOODEN_TOOLS then nests all
			// five, so it reaches 7 × 5 = 35 items through those tags.
			this.func_240522_a_(SkiesItemTags.WOODEN_PICKAXES).func_240534_a_(SkiesItems.bluebright_pickaxe, SkiesItems.starlit_pickaxe, SkiesItems.frostbright_pickaxe, SkiesItems.lunar_pickaxe, SkiesItems.dusk_pickaxe, SkiesItems.maple_pickaxe, SkiesItems.cherry_pickaxe);
			this.func_240522_a_(SkiesItemTags.WOODEN_SHOVELS).func_240534_a_(SkiesItems.bluebright_shovel, SkiesItems.starlit_shovel, SkiesItems.frostbright_shovel, SkiesItems.lunar_shovel, SkiesItems.dusk_shovel, SkiesItems.maple_shovel, SkiesItems.cherry_shovel);
			this.func_240522_a_(SkiesItemTags.WOODEN_AXES).func_240534_a_(SkiesItems.bluebright_axe, SkiesItems.starlit_axe, SkiesItems.frostbright_axe, SkiesItems.lunar_axe, SkiesItems.dusk_axe, SkiesItems.maple_axe, SkiesItems.cherry_axe);
			this.func_240522_a_(SkiesItemTags.WOODEN_HOES).func_240534_a_(SkiesItems.bluebright_hoe, SkiesItems.starlit_hoe, SkiesItems.frostbright_hoe, SkiesItems.lunar_hoe, SkiesItems.dusk_hoe, SkiesItems.maple_hoe, SkiesItems.cherry_hoe);
			this.func_240522_a_(SkiesItemTags.WOODEN_SWORDS).func_240534_a_(SkiesItems.bluebright_sword, SkiesItems.starlit_sword, SkiesItems.frostbright_sword, SkiesItems.lunar_sword, SkiesItems.dusk_sword, SkiesItems.maple_sword, SkiesItems.cherry_sword);
			this.func_240522_a_(SkiesItemTags.WOODEN_TOOLS).addTags(SkiesItemTags.WOODEN_PICKAXES, SkiesItemTags.WOODEN_SHOVELS, SkiesItemTags.WOODEN_AXES, SkiesItemTags.WOODEN_HOES, SkiesItemTags.WOODEN_SWORDS);

			// The horizonite tools get this tag of their own and are also named again in PICKAXES,
			// AXES, SHOVELS, HOES and SWORDS below.
			this.func_240522_a_(SkiesItemTags.HORIZONITE_TOOLS).func_240534_a_(SkiesItems.horizonite_pickaxe, SkiesItems.horizonite_axe, SkiesItems.horizonite_shovel, SkiesItems.horizonite_hoe, SkiesItems.horizonite_sword);

			// Each tool-type tag nests its wooden tag and then adds named tools. For example,
			// PICKAXES holds 7 wooden pickaxes plus pyrope, diopside, aquite, charoite and
			// horizonite: 12 in all. AXES, SHOVELS and HOES follow the same shape.
			this.func_240522_a_(SkiesItemTags.PICKAXES).addTags(SkiesItemTags.WOODEN_PICKAXES).func_240534_a_(SkiesItems.pyrope_pickaxe, SkiesItems.diopside_pickaxe, SkiesItems.aquite_pickaxe, SkiesItems.charoite_pickaxe, SkiesItems.horizonite_pickaxe);
			this.func_240522_a_(SkiesItemTags.AXES).addTags(SkiesItemTags.WOODEN_AXES).func_240534_a_(SkiesItems.pyrope_axe, SkiesItems.diopside_axe, SkiesItems.aquite_axe, SkiesItems.charoite_axe, SkiesItems.horizonite_axe);
			this.func_240522_a_(SkiesItemTags.SHOVELS).addTags(SkiesItemTags.WOODEN_SHOVELS).func_240534_a_(SkiesItems.pyrope_shovel, SkiesItems.diopside_shovel, SkiesItems.aquite_shovel, SkiesItems.charoite_shovel, SkiesItems.horizonite_shovel);
			this.func_240522_a_(SkiesItemTags.HOES).addTags(SkiesItemTags.WOODEN_HOES).func_240534_a_(SkiesItems.pyrope_hoe, SkiesItems.diopside_hoe, SkiesItems.aquite_hoe, SkiesItems.charoite_hoe, SkiesItems.horizonite_hoe);
			// SWORDS adds nine named swords beyond the seven wooden ones, stone and special swords
			// among them, for 16 in all.
			this.func_240522_a_(SkiesItemTags.SWORDS).addTags(SkiesItemTags.WOODEN_SWORDS).func_240534_a_(SkiesItems.turquoise_stone_sword, SkiesItems.lunar_stone_sword, SkiesItems.pyrope_sword, SkiesItems.diopside_sword, SkiesItems.aquite_sword, SkiesItems.charoite_sword, SkiesItems.horizonite_sword, SkiesItems.infused_arc_sword, SkiesItems.different_sword);
			// TOOLS nests the five type tags rather than WOODEN_TOOLS, so wooden tools reach it
			// through PICKAXES and the others. Summed, that is 12 + 12 + 12 + 12 + 16 = 64
			// entries.
			this.func_240522_a_(SkiesItemTags.TOOLS).addTags(SkiesItemTags.PICKAXES, SkiesItemTags.AXES, SkiesItemTags.SHOVELS, SkiesItemTags.HOES, SkiesItemTags.SWORDS);

			// moonstone comes from SkiesBlocks, not SkiesItems, so the value of its
			// func_199767_j() is what gets added.
			this.func_240522_a_(SkiesItemTags.MOONSTONE).func_240532_a_(SkiesBlocks.moonstone.func_199767_j());
			this.func_240522_a_(SkiesItemTags.MOONSTONE_SHARD).func_240532_a_(SkiesItems.moonstone_shard);
			this.func_240522_a_(SkiesItemTags.PYROPE).func_240532_a_(SkiesItems.pyrope_gem);
			this.func_240522_a_(SkiesItemTags.AQUITE).func_240532_a_(SkiesItems.aquite_gem);
			this.func_240522_a_(SkiesItemTags.DIOPSIDE).func_240532_a_(SkiesItems.diopside_gem);
			this.func_240522_a_(SkiesItemTags.CHAROITE).func_240532_a_(SkiesItems.charoite);
			this.func_240522_a_(SkiesItemTags.HORIZONITE).func_240532_a_(SkiesItems.horizonite_ingot);
			this.func_240522_a_(SkiesItemTags.FALSITE).func_240532_a_(SkiesItems.falsite_ingot);
			this.func_240522_a_(SkiesItemTags.VENTIUM).func_240532_a_(SkiesItems.ventium_ingot);

			this.func_240522_a_(SkiesItemTags.DUNGEON_KEYS).func_240534_a_(SkiesItems.blinding_key, SkiesItems.nature_key, SkiesItems.poison_key);
			this.func_240522_a_(SkiesItemTags.ARCS).func_240534_a_(SkiesItems.ethereal_arc, SkiesItems.dusk_arc, SkiesItems.nature_arc, SkiesItems.poison_arc, SkiesItems.aquatic_arc, SkiesItems.life_arc, SkiesItems.runic_arc);

			// func_240522_a_ is called for CHERRY_GRASS_DROPS and its result is discarded, so
			// unlike the two grass-drop tags below it receives no entries here.
			this.func_240522_a_(SkiesItemTags.CHERRY_GRASS_DROPS);
			this.func_240522_a_(SkiesItemTags.TURQUOISE_GRASS_DROPS).func_240534_a_(SkiesItems.pine_fruit_seeds, SkiesItems.winter_leaf_seeds);
			this.func_240522_a_(SkiesItemTags.LUNAR_GRASS_DROPS).func_240534_a_(SkiesItems.scalefruit_seeds, SkiesItems.fiery_bean_seeds);

			// TROUGH_FOODS mixes two vanilla Items constants with two Blue Skies fruits.
			this.func_240522_a_(SkiesItemTags.TROUGH_FOODS).func_240534_a_(Items.field_151015_O, Items.field_151172_bF, SkiesItems.pine_fruit, SkiesItems.scalefruit);
		}

		/**
		 * Pairs most BlockTags tags filled in the block provider's vanilla() with an ItemTags tag
		 * through func_240521_a_. The tags scanned there for FlowerPotBlock and GrassBlock, and
		 * several of its named-list tags, have no pairing here.
		 */
		private void vanilla()
		{
			this.func_240521_a_(BlockTags.field_206952_E, ItemTags.field_206963_E);
			this.func_240521_a_(BlockTags.field_200031_h, ItemTags.field_200038_h);
			this.func_240521_a_(BlockTags.field_232887_q_, ItemTags.field_232912_o_);

			this.func_240521_a_(BlockTags.field_200030_g, ItemTags.field_200037_g);
			this.func_240521_a_(BlockTags.field_203292_x, ItemTags.field_203442_w);
			this.func_240521_a_(BlockTags.field_219746_E, ItemTags.field_219770_E);
			this.func_240521_a_(BlockTags.field_203291_w, ItemTags.field_203441_v);

			this.func_240521_a_(BlockTags.field_219757_z, ItemTags.field_219778_z);

			this.func_240521_a_(BlockTags.field_200151_d, ItemTags.field_200153_d);
			this.func_240521_a_(BlockTags.field_200152_g, ItemTags.field_200154_g);
			this.func_240521_a_(BlockTags.field_200029_f, ItemTags.field_200036_f);

			this.func_240521_a_(BlockTags.field_219756_j, ItemTags.field_219777_j);
			this.func_240521_a_(BlockTags.field_202896_j, ItemTags.field_202900_j);

			this.func_240521_a_(BlockTags.field_202895_i, ItemTags.field_202899_i);
			this.func_240521_a_(BlockTags.field_202894_h, ItemTags.field_202898_h);

			this.func_240521_a_(BlockTags.field_212186_k, ItemTags.field_212188_k);
			this.func_240521_a_(BlockTags.field_212185_E, ItemTags.field_212187_B);

			this.func_240521_a_(BlockTags.field_199898_b, ItemTags.field_199905_b);
			this.func_240521_a_(BlockTags.field_203436_u, ItemTags.field_203440_u);

			// The items here come from SkiesItems, whereas the block provider put
			// SkiesBlocks.warding_pearl into a block tag.
			this.func_240522_a_(ItemTags.field_232902_M_).func_240534_a_(SkiesItems.warding_pearl, SkiesItems.soul_fragment);
			this.func_240522_a_(ItemTags.field_206964_G).func_240534_a_(SkiesItems.grittle_flatfish, SkiesItems.cooked_grittle_flatfish, SkiesItems.municipal_monkfish, SkiesItems.cooked_municipal_monkfish, SkiesItems.charscale_moki, SkiesItems.cooked_charscale_moki, SkiesItems.horizofin_tunid, SkiesItems.cooked_horizofin_tunid);
			// This is the only registry scan in this provider: it matches any blue_skies item that
			// is a MusicDiscItem.
			this.addMatching(ItemTags.field_219774_K, i -> i instanceof MusicDiscItem);
		}

		/**
		 * Pairs Forge block tags with their Forge item counterparts, then fills item-only Forge
		 * tags. Tags.Blocks.DIRT, FENCES_WOODEN and FENCE_GATES_WOODEN from the block provider are
		 * not paired here. GEMS and INGOTS nest the one-item material tags from blueSkies(), so
		 * they gain 4 and 3 entries.
		 */
		private void forge()
		{
			this.func_240521_a_(Tags.Blocks.CHESTS_WOODEN, Tags.Items.CHESTS_WOODEN);
			this.func_240521_a_(Tags.Blocks.COBBLESTONE, Tags.Items.COBBLESTONE);
			this.func_240521_a_(Tags.Blocks.STONE, Tags.Items.STONE);
			this.func_240521_a_(Tags.Blocks.STAINED_GLASS, Tags.Items.STAINED_GLASS);
			this.func_240521_a_(Tags.Blocks.STAINED_GLASS_PANES, Tags.Items.STAINED_GLASS_PANES);
			this.func_240521_a_(Tags.Blocks.ORES, Tags.Items.ORES);
			this.func_240521_a_(Tags.Blocks.ORES_EMERALD, Tags.Items.ORES_EMERALD);
			this.func_240521_a_(Tags.Blocks.SANDSTONE, Tags.Items.SANDSTONE);
			this.func_240521_a_(Tags.Blocks.STORAGE_BLOCKS, Tags.Items.STORAGE_BLOCKS);
			// Unlike its neighbours, this pairs a SkiesBlockTags tag, not a Forge block tag, with
			// Tags.Items.BOOKSHELVES.
			this.func_240521_a_(SkiesBlockTags.BOOKSHELVES, Tags.Items.BOOKSHELVES);
			this.func_240521_a_(Tags.Blocks.SAND, Tags.Items.SAND);

			this.func_240522_a_(Tags.Items.CROPS).func_240534_a_(SkiesItems.pine_fruit, SkiesItems.winter_leaves, SkiesItems.cryo_root, SkiesItems.scalefruit, SkiesItems.fiery_beans, SkiesItems.solnut);
			this.func_240522_a_(Tags.Items.GEMS).addTags(SkiesItemTags.PYROPE, SkiesItemTags.DIOPSIDE, SkiesItemTags.AQUITE, SkiesItemTags.CHAROITE);
			this.func_240522_a_(Tags.Items.INGOTS).addTags(SkiesItemTags.HORIZONITE, SkiesItemTags.FALSITE, SkiesItemTags.VENTIUM);
			this.func_240522_a_(Tags.Items.RODS_WOODEN).func_240534_a_(SkiesItems.bluebright_stick, SkiesItems.starlit_stick, SkiesItems.frostbright_stick, SkiesItems.lunar_stick, SkiesItems.dusk_stick, SkiesItems.maple_stick, SkiesItems.cherry_stick);
			// These are the same four seeds that TURQUOISE_GRASS_DROPS and LUNAR_GRASS_DROPS hold
			// between them.
			this.func_240522_a_(Tags.Items.SEEDS).func_240534_a_(SkiesItems.pine_fruit_seeds, SkiesItems.winter_leaf_seeds, SkiesItems.scalefruit_seeds, SkiesItems.fiery_bean_seeds);
		}

		@Override
		public String func_200397_b()
		{
			return "Blue Skies Item Tags";
		}

		/**
		 * Filters ForgeRegistries.ITEMS in the same way as the block getMatching: the name test
		 * runs first and short-circuits, and the stream stays lazy. The lambda parameter is named
		 * block although it holds an Item.
		 */
		private Stream<Item> getMatching(Function<Item, Boolean> condition)
		{
			return ForgeRegistries.ITEMS.getValues().stream().filter(block -> block.getRegistryName().func_110624_b().equals("blue_skies") && condition.apply(block));
		}

		private void addMatching(ITag.INamedTag<Item> itemTag, Function<Item, Boolean> condition)
		{
			// The receiver this.func_240522_a_(itemTag) is evaluated once when the method
			// reference is bound, even if no item matches.
			this.getMatching(condition).forEach(this.func_240522_a_(itemTag)::func_240532_a_);
		}
	}

	/**
	 * Entity type tag provider. Unlike the other two it has no registry scan: every entry is
	 * named.
	 */
	public static class EntityTagProv extends EntityTypeTagsProvider
	{
		public EntityTagProv(DataGenerator generatorIn, ExistingFileHelper existingFileHelper)
		{
			super(generatorIn, "blue_skies", existingFileHelper);
		}

		@Override
		protected void func_200432_c()
		{
			// Runs in the same three-call order as the other providers.
			this.blueSkies();
			this.vanilla();
			this.forge();
		}

		@Override
		public void func_200398_a(DirectoryCache cache)
		{
			super.func_200398_a(cache);

			// The inherited step runs first, then SkiesEntityTags.init().
			SkiesEntityTags.init();
		}

		/**
		 * Some types belong to several tags. STARLIT_CRUSHER is in both BOSSES and NATURE_ALLIES,
		 * and ARACHNARCH in both BOSSES and POISON_ALLIES.
		 */
		private void blueSkies()
		{
			this.func_240522_a_(SkiesEntityTags.FROST_SPIRITS).func_240534_a_(SkiesEntityTypes.FROST_SPIRIT, SkiesEntityTypes.ARMORED_FROST_SPIRIT, SkiesEntityTypes.CRYNOCEROUS);

			// The fifth boss is added through addOptional, using the location built by
			// BlueSkies.locate("armored_maw"), rather than as a SkiesEntityTypes constant like the
			// other four.
			this.func_240522_a_(SkiesEntityTags.BOSSES).func_240534_a_(SkiesEntityTypes.SUMMONER, SkiesEntityTypes.ALCHEMIST, SkiesEntityTypes.STARLIT_CRUSHER, SkiesEntityTypes.ARACHNARCH).addOptional(BlueSkies.locate("armored_maw"));

			this.func_240522_a_(SkiesEntityTags.NATURE_ALLIES).func_240534_a_(SkiesEntityTypes.STARLIT_CRUSHER, SkiesEntityTypes.SPEWTER, SkiesEntityTypes.SNOW_OWL, SkiesEntityTypes.ENT_WALL, SkiesEntityTypes.ENT_ROOT, SkiesEntityTypes.ENT_LEAF, SkiesEntityTypes.STONELET);
			// Two vanilla EntityType constants sit alongside the Blue Skies types in this tag.
			this.func_240522_a_(SkiesEntityTags.POISON_ALLIES).func_240534_a_(SkiesEntityTypes.ARACHNARCH, SkiesEntityTypes.NESTED_SPIDER, SkiesEntityTypes.VENOM_SPIT, SkiesEntityTypes.VENOM_SPIDER, EntityType.field_200748_an, EntityType.field_200794_h);
		}

		private void vanilla()
		{
			// SUMMONER and ALCHEMIST are placed both here and in BOSSES.
			this.func_240522_a_(EntityTypeTags.field_219765_b).func_240534_a_(SkiesEntityTypes.SUMMONER, SkiesEntityTypes.ALCHEMIST);
		}

		private void forge()
		{

		}

		@Override
		public String func_200397_b()
		{
			// Returns the label this provider reports for itself.
			return "Blue Skies EntityType Tags";
		}
	}
}
