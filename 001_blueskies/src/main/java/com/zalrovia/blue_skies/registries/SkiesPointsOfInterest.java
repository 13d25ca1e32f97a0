package com.zalrovia.blue_skies.registries;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.BlueSkies;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.village.PointOfInterestType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod's points of interest: the blocks villagers work at, the portals and the dungeon blocks
 * bosses and players look for. The types read the SkiesBlocks fields when this class loads, so it
 * must not load before the blocks are registered; SkiesBlocks reaches the portal types only
 * through suppliers.
 */
public class SkiesPointsOfInterest
{
	/**
	 * Filled by create in field order; init registers them in that order.
	 */
	private static final Map<String, PointOfInterestType> TYPES = new LinkedHashMap<>();

	public static final PointOfInterestType STAR_EMITTER = basic("star_emitter", SkiesBlocks.star_emitter);
	public static final PointOfInterestType TROUGH = basic("trough", SkiesBlocks.trough);
	public static final PointOfInterestType TOOL_BOX = basic("tool_box", SkiesBlocks.tool_box);
	public static final PointOfInterestType BAG_OF_SPOILS = basic("bag_of_spoils", SkiesBlocks.bag_of_spoils);
	public static final PointOfInterestType SUMMONING_TABLE = basic("summoning_table", SkiesBlocks.summoning_table);
	public static final PointOfInterestType ALCHEMY_TABLE = basic("alchemy_table", SkiesBlocks.alchemy_table);

	/**
	 * These pass 0 tickets, so no villager can claim them.
	 */
	public static final PointOfInterestType EVERBRIGHT_PORTAL = create("everbright_portal", getAllStates(SkiesBlocks.everbright_portal), 0, 1);
	public static final PointOfInterestType EVERDAWN_PORTAL = create("everdawn_portal", getAllStates(SkiesBlocks.everdawn_portal), 0, 1);
	public static final PointOfInterestType SPIDER_NEST = create("spider_nest", getAllStates(SkiesBlocks.spider_nest), 0, 1);

	/**
	 * All four keystone blocks map to one type, so a single lookup finds any of them.
	 */
	public static final PointOfInterestType KEYSTONE = create("keystone", getAllStates(SkiesBlocks.bright_blinding_keystone, SkiesBlocks.dawn_blinding_keystone, SkiesBlocks.nature_keystone, SkiesBlocks.poison_keystone), 0, 1);

	public static void init(RegistryEvent.Register<PointOfInterestType> event)
	{
		IForgeRegistry<PointOfInterestType> registry = event.getRegistry();
		TYPES.forEach((name, type) ->
		{
			SkiesRegistry.register(registry, name, type);
			// The block states are only known as this type once the type is registered.
			PointOfInterestType.func_221052_a(type);
		});
	}

	/**
	 * One villager may claim it, within 1 block.
	 */
	private static PointOfInterestType basic(String name, Block block)
	{
		return create(name, getAllStates(block), 1, 1);
	}

	private static PointOfInterestType create(String name, Set<BlockState> states, int maxFreeTickets, int validRange)
	{
		PointOfInterestType type = new PointOfInterestType(BlueSkies.find(name), states, maxFreeTickets, validRange);
		TYPES.put(name, type);
		return type;
	}

	/**
	 * Every state of the blocks, so a rotated or otherwise varied block still counts.
	 */
	private static Set<BlockState> getAllStates(Block... blocks)
	{
		ImmutableSet.Builder<BlockState> states = ImmutableSet.builder();
		for (Block block : blocks)
			states.addAll(block.func_176194_O().func_177619_a());
		return states.build();
	}
}
