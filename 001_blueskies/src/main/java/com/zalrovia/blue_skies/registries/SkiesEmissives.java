/*
 * Marks chosen blocks as emissive and sorts them into public solid and transparent sets.
 * initBlocks reads SkiesBlocks fields, so it must run after those blocks exist. Each block passes
 * through registerEmissive, which both changes the block's properties by reflection and records
 * the block in one set.
 */
package com.zalrovia.blue_skies.registries;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class SkiesEmissives
{
	/**
	 * A single call puts a block into exactly one of these sets, but calling registerEmissive
	 * twice with different types would put it into both.
	 */
	public static final Set<Block> EMISSIVE_BLOCKS = Sets.newHashSet();
	public static final Set<Block> TRANSPARENT_EMISSIVE_BLOCKS = Sets.newHashSet();
	// Every emissive block with its type, looked up by block (LevelRendererHooks.isEmissive)
	public static final Map<Block, Type> EMISSIVES = Maps.newHashMap();

	public static void initBlocks()
	{
		solid(SkiesBlocks.everbright_moonstone_ore);
		solid(SkiesBlocks.everdawn_moonstone_ore);

		solid(SkiesBlocks.glowing_poison_stone);
		solid(SkiesBlocks.glowing_poison_stone_slab);
		solid(SkiesBlocks.glowing_poison_stone_stairs);

		solid(SkiesBlocks.cinderstone);
		solid(SkiesBlocks.cinderstone_slab);
		solid(SkiesBlocks.cinderstone_stairs);
		solid(SkiesBlocks.cinderstone_wall);

		transparent(SkiesBlocks.nightcress);
		transparent(SkiesBlocks.potted_nightcress);

		transparent(SkiesBlocks.lucentroot);
		transparent(SkiesBlocks.potted_lucentroot);

		transparent(SkiesBlocks.glimmer_reed);

		transparent(SkiesBlocks.warding_pearl);
		transparent(SkiesBlocks.wall_warding_pearl);
	}

	private static void solid(Block block)
	{
		registerEmissive(block, Type.SOLID);
	}

	private static void transparent(Block block)
	{
		registerEmissive(block, Type.TRANSPARENT);
	}

	public static <B extends Block> void registerEmissive(B block, Type type)
	{
		// Mark every state of the block as emissive through its private properties
		AbstractBlock.Properties props = ObfuscationReflectionHelper.getPrivateValue(AbstractBlock.class, block, "field_235684_aB_");
		// The predicate ignores the state, world and position, so every state of the block counts
		// as emissive.
		props.func_235856_e_((bs, iblockreader, bp) -> true);

		EMISSIVES.put(block, type);

		// Any type other than TRANSPARENT, which today means SOLID, ends up in EMISSIVE_BLOCKS.
		if (type == Type.TRANSPARENT)
			TRANSPARENT_EMISSIVE_BLOCKS.add(block);
		else
			EMISSIVE_BLOCKS.add(block);
	}

	enum Type
	{
		SOLID,
		TRANSPARENT;
	}

}
