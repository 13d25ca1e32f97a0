/*
 * Gives each block listed in init one fixed MaterialColor for map drawing. init is a flat table of
 * register calls, and register reaches into each block with Forge's reflection helper. It swaps
 * the state-to-color function in the block's properties for a constant one, then writes the same
 * color straight into every state the block already has. init reads the SkiesBlocks fields, so it
 * has to run after those hold the created blocks. Each call overwrites the block's previous color,
 * so a block listed twice would end up with the color of its later call.
 */
package com.zalrovia.blue_skies.blocks.util;

import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.lang.reflect.Field;
import java.util.function.Function;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

/**
 * Adjust all color maps for block the damn simple way
 */
public class MapColors
{
	/**
	 * Each group picks a color and applies it to related blocks. Locals such as turquoiseFoliage
	 * only save repeating the constant, so changing a local changes every later call that passes
	 * it, while calls that name the constant directly keep theirs.
	 */
	public static void init()
	{
		MaterialColor turquoiseFoliage = MaterialColor.field_151674_s;
		
		register(SkiesBlocks.tall_turquoise_grass, turquoiseFoliage);
		register(SkiesBlocks.turquoise_grass, turquoiseFoliage);
		register(SkiesBlocks.turquoise_grass_block, turquoiseFoliage);
		register(SkiesBlocks.chillweed, turquoiseFoliage);
		register(SkiesBlocks.brittlebush, turquoiseFoliage);
		// These two pass the same constant that turquoiseFoliage holds, so the dirt and grass
		// blocks share a color; change the constant here, not the local, to give dirt its own
		// color.
		register(SkiesBlocks.turquoise_dirt, MaterialColor.field_151674_s);
		register(SkiesBlocks.coarse_turquoise_dirt, MaterialColor.field_151674_s);
		
		register(SkiesBlocks.brewberry_bush, MaterialColor.field_193559_aa);
		register(SkiesBlocks.briskbloom, turquoiseFoliage);
		
		register(SkiesBlocks.snowcap_mushroom_block, MaterialColor.field_193564_P);
		register(SkiesBlocks.snowcap_mushroom_stem, MaterialColor.field_151677_p);
		
		register(SkiesBlocks.polar_posy, turquoiseFoliage);
		register(SkiesBlocks.frose, turquoiseFoliage);
		register(SkiesBlocks.camellia, turquoiseFoliage);
		register(SkiesBlocks.snowbloom, turquoiseFoliage);

		// lunarFoliage holds the same constant that is later stored in lunar for the lunar and
		// dusk woodwork, so lunar grass and lunar planks share a color.
		MaterialColor lunarFoliage = MaterialColor.field_151678_z;

		register(SkiesBlocks.tall_lunar_grass, lunarFoliage);
		register(SkiesBlocks.lunar_grass, lunarFoliage);
		register(SkiesBlocks.lunar_grass_block, lunarFoliage);
		register(SkiesBlocks.muckweed, lunarFoliage);
		register(SkiesBlocks.lucentroot, MaterialColor.field_151673_t);
		register(SkiesBlocks.lunar_dirt, MaterialColor.field_151670_w);
		register(SkiesBlocks.coarse_lunar_dirt, MaterialColor.field_151670_w);
		
		register(SkiesBlocks.crystallized_grass, lunarFoliage);
		register(SkiesBlocks.moonlit_bloom, lunarFoliage);
		register(SkiesBlocks.nightcress, lunarFoliage);
		register(SkiesBlocks.crystal_flower, lunarFoliage);
		register(SkiesBlocks.flare_floret, lunarFoliage);
		register(SkiesBlocks.blaze_bud, lunarFoliage);

		register(SkiesBlocks.cherry_grass, MaterialColor.field_151671_v);		
		register(SkiesBlocks.turquoise_cherry_grass_block, MaterialColor.field_151671_v);
		register(SkiesBlocks.lunar_cherry_grass_block, MaterialColor.field_151671_v);
		register(SkiesBlocks.blush_blossom, MaterialColor.field_151671_v);
		
		register(SkiesBlocks.bluebright_leaves, MaterialColor.field_151649_A);
		register(SkiesBlocks.starlit_leaves, MaterialColor.field_151657_g);
		register(SkiesBlocks.frostbright_leaves, MaterialColor.field_151666_j);
		register(SkiesBlocks.lunar_leaves, MaterialColor.field_193571_W);
		register(SkiesBlocks.dusk_leaves, MaterialColor.field_151671_v);
		register(SkiesBlocks.maple_leaves, MaterialColor.field_193562_N);
		register(SkiesBlocks.cherry_leaves, MaterialColor.field_193567_S);
		register(SkiesBlocks.crescent_fruit_leaves, MaterialColor.field_193571_W);

		register(SkiesBlocks.turquoise_stone, MaterialColor.field_193564_P);
		register(SkiesBlocks.turquoise_cobblestone, MaterialColor.field_193564_P);
		register(SkiesBlocks.turquoise_stonebrick, MaterialColor.field_193564_P);

		register(SkiesBlocks.lunar_stone, MaterialColor.field_193560_ab);
		register(SkiesBlocks.lunar_cobblestone, MaterialColor.field_193560_ab);
		register(SkiesBlocks.lunar_stonebrick, MaterialColor.field_193560_ab);

		register(SkiesBlocks.midnight_sand, MaterialColor.field_151670_w);
		register(SkiesBlocks.midnight_sandstone, MaterialColor.field_151670_w);
		register(SkiesBlocks.crystal_sand, MaterialColor.field_151677_p);
		register(SkiesBlocks.crystal_sandstone, MaterialColor.field_151677_p);
		
		// Plain nature stone and its slabs and stairs share one color, while every glowing variant
		// uses glowingN; a new nature stone shape has to be added to the matching group by hand.
		MaterialColor nature = MaterialColor.field_241543_af_;
		MaterialColor glowingN = MaterialColor.field_151673_t;
		
		register(SkiesBlocks.nature_stone, nature);
		register(SkiesBlocks.nature_stonebrick, nature);
		register(SkiesBlocks.nature_stone_slab, nature);
		register(SkiesBlocks.nature_stonebrick_slab, nature);
		register(SkiesBlocks.nature_stone_stairs, nature);
		register(SkiesBlocks.nature_stonebrick_stairs, nature);
		register(SkiesBlocks.glowing_nature_stone, glowingN);
		register(SkiesBlocks.glowing_nature_stonebrick, glowingN);
		register(SkiesBlocks.glowing_nature_stone_stairs, glowingN);
		register(SkiesBlocks.glowing_nature_stonebrick_stairs, glowingN);
		register(SkiesBlocks.glowing_nature_stone_slab, glowingN);
		register(SkiesBlocks.glowing_nature_stonebrick_slab, glowingN);

		// Only three glowing poison blocks are listed here, all on glowingP; the six plain poison
		// shapes use poison.
		MaterialColor poison = MaterialColor.field_193571_W;
		MaterialColor glowingP = MaterialColor.field_151671_v;
		
		register(SkiesBlocks.poison_stone, poison);
		register(SkiesBlocks.poison_stonebrick, poison);
		register(SkiesBlocks.poison_stone_slab, poison);
		register(SkiesBlocks.poison_stonebrick_slab, poison);
		register(SkiesBlocks.poison_stone_stairs, poison);
		register(SkiesBlocks.poison_stonebrick_stairs, poison);
		register(SkiesBlocks.glowing_poison_stone, glowingP);
		register(SkiesBlocks.glowing_poison_stone_stairs, glowingP);
		register(SkiesBlocks.glowing_poison_stone_slab, glowingP);
		
		MaterialColor bluebright = MaterialColor.field_151649_A;
		
		// In each wood set the log and wood take their own color, and the stripped blocks, planks
		// and the rest share the local. For starlit the log constant equals the local, so all
		// thirteen starlit blocks end up alike.
		register(SkiesBlocks.bluebright_log, MaterialColor.field_193572_X);
		register(SkiesBlocks.bluebright_wood, MaterialColor.field_193572_X);
		register(SkiesBlocks.stripped_bluebright_log, bluebright);
		register(SkiesBlocks.stripped_bluebright_wood, bluebright);
		register(SkiesBlocks.bluebright_planks, bluebright);
		register(SkiesBlocks.bluebright_slab, bluebright);
		register(SkiesBlocks.bluebright_stairs, bluebright);
		register(SkiesBlocks.bluebright_fence, bluebright);
		register(SkiesBlocks.bluebright_fence_gate, bluebright);
		register(SkiesBlocks.bluebright_bookshelf, bluebright);
		register(SkiesBlocks.bluebright_door, bluebright);
		register(SkiesBlocks.bluebright_trapdoor, bluebright);
		register(SkiesBlocks.bluebright_ladder, bluebright);
		
		MaterialColor starlit = MaterialColor.field_151667_k;
		
		register(SkiesBlocks.starlit_log, MaterialColor.field_151667_k);
		register(SkiesBlocks.starlit_wood, MaterialColor.field_151667_k);
		register(SkiesBlocks.stripped_starlit_log, starlit);
		register(SkiesBlocks.stripped_starlit_wood, starlit);
		register(SkiesBlocks.starlit_planks, starlit);
		register(SkiesBlocks.starlit_slab, starlit);
		register(SkiesBlocks.starlit_stairs, starlit);
		register(SkiesBlocks.starlit_fence, starlit);
		register(SkiesBlocks.starlit_fence_gate, starlit);
		register(SkiesBlocks.starlit_bookshelf, starlit);
		register(SkiesBlocks.starlit_door, starlit);
		register(SkiesBlocks.starlit_trapdoor, starlit);
		register(SkiesBlocks.starlit_ladder, starlit);
		
		// Frostbright uses one color for all thirteen blocks, including the unstripped log and
		// wood.
		MaterialColor frostbright = MaterialColor.field_151650_B;

		register(SkiesBlocks.frostbright_log, frostbright);
		register(SkiesBlocks.frostbright_wood, frostbright);
		register(SkiesBlocks.stripped_frostbright_log, frostbright);
		register(SkiesBlocks.stripped_frostbright_wood, frostbright);
		register(SkiesBlocks.frostbright_planks, frostbright);
		register(SkiesBlocks.frostbright_slab, frostbright);
		register(SkiesBlocks.frostbright_stairs, frostbright);
		register(SkiesBlocks.frostbright_fence, frostbright);
		register(SkiesBlocks.frostbright_fence_gate, frostbright);
		register(SkiesBlocks.frostbright_bookshelf, frostbright);
		register(SkiesBlocks.frostbright_door, frostbright);
		register(SkiesBlocks.frostbright_trapdoor, frostbright);
		register(SkiesBlocks.frostbright_ladder, frostbright);
		
		MaterialColor lunar = MaterialColor.field_151678_z;
		
		register(SkiesBlocks.lunar_log, MaterialColor.field_193571_W);
		register(SkiesBlocks.lunar_wood, MaterialColor.field_193571_W);
		register(SkiesBlocks.stripped_lunar_log, lunar);
		register(SkiesBlocks.stripped_lunar_wood, lunar);
		register(SkiesBlocks.lunar_planks, lunar);
		register(SkiesBlocks.lunar_slab, lunar);
		register(SkiesBlocks.lunar_stairs, lunar);
		register(SkiesBlocks.lunar_fence, lunar);
		register(SkiesBlocks.lunar_fence_gate, lunar);
		register(SkiesBlocks.lunar_bookshelf, lunar);
		register(SkiesBlocks.lunar_door, lunar);
		register(SkiesBlocks.lunar_trapdoor, lunar);
		register(SkiesBlocks.lunar_ladder, lunar);

		// The dusk set reuses the lunar local for its stripped blocks and woodwork, so those match
		// the lunar planks on the map; only the dusk log and wood differ.
		register(SkiesBlocks.dusk_log, MaterialColor.field_193567_S);
		register(SkiesBlocks.dusk_wood, MaterialColor.field_193567_S);
		register(SkiesBlocks.stripped_dusk_log, lunar);
		register(SkiesBlocks.stripped_dusk_wood, lunar);
		register(SkiesBlocks.dusk_planks, lunar);
		register(SkiesBlocks.dusk_slab, lunar);
		register(SkiesBlocks.dusk_stairs, lunar);
		register(SkiesBlocks.dusk_fence, lunar);
		register(SkiesBlocks.dusk_fence_gate, lunar);
		register(SkiesBlocks.dusk_bookshelf, lunar);
		register(SkiesBlocks.dusk_door, lunar);
		register(SkiesBlocks.dusk_trapdoor, lunar);
		register(SkiesBlocks.dusk_ladder, lunar);
		
		MaterialColor maple = MaterialColor.field_193562_N;
		
		// The maple log and wood take the same constant as the frostbright set, while the rest of
		// the maple blocks use maple, which also colors maple_leaves.
		register(SkiesBlocks.maple_log, MaterialColor.field_151650_B);
		register(SkiesBlocks.maple_wood, MaterialColor.field_151650_B);
		register(SkiesBlocks.stripped_maple_log, maple);
		register(SkiesBlocks.stripped_maple_wood, maple);
		register(SkiesBlocks.maple_planks, maple);
		register(SkiesBlocks.maple_slab, maple);
		register(SkiesBlocks.maple_stairs, maple);
		register(SkiesBlocks.maple_fence, maple);
		register(SkiesBlocks.maple_fence_gate, maple);
		register(SkiesBlocks.maple_bookshelf, maple);
		register(SkiesBlocks.maple_door, maple);
		register(SkiesBlocks.maple_trapdoor, maple);
		register(SkiesBlocks.maple_ladder, maple);
	}

	// Overrides the block's map color in its properties and in every already built state
	private static void register(Block block, MaterialColor color)
	{
		// Fetches the private properties instance held by this block; the next line changes it in
		// place.
		AbstractBlock.Properties props = ObfuscationReflectionHelper.getPrivateValue(AbstractBlock.class, block, "field_235684_aB_");
		
		// The lambda ignores its state argument, so every state maps to the one color, for example
		// each axis of a log or both halves of a door. Anything that later asks these properties
		// for a state's color gets this value.
		ObfuscationReflectionHelper.setPrivateValue(AbstractBlock.Properties.class, props, (Function<BlockState, MaterialColor>)state -> color, "field_235800_b_");
		
		// Writing the properties does not touch the color field each existing state carries, so
		// that field is looked up once here and written on every state below.
		Field field = ObfuscationReflectionHelper.findField(AbstractBlock.AbstractBlockState.class, "field_235704_h_");
		// The loop covers every state the block currently has. A block whose only property is an
		// axis with three values gets three writes of the same color.
		block.func_176194_O().func_177619_a().forEach((state) -> 
		{
			try 
			{
				// Writes directly into the state object, bypassing the properties function set
				// above.
				field.set(state, color);
			}
			catch (IllegalArgumentException | IllegalAccessException e) 
			{
				// A failure is only printed and the loop goes on with the next state, so that one
				// state keeps its old color while init carries on.
				e.printStackTrace();
			}
		});
	}
}
