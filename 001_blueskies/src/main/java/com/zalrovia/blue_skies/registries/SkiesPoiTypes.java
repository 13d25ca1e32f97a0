/*
 * Builds point-of-interest types for the mod's blocks, each matching every state of its blocks,
 * and registers them through a handler bound to the vanilla registry. Most entries go through
 * basic, which sets the ticket count to 1, while portals and the spider nest use withTicketCount
 * with 0. init must run during the RegisterEvent so that the handler hands its stored entries to
 * the registry.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.structure_gel.api.registry.RegistrarHolder;
import com.zalrovia.structure_gel.api.registry.registrar.Registrar;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;

import java.util.Arrays;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.RegisterEvent;

@RegistrarHolder
public class SkiesPoiTypes
{
	public static final RegistrarHandler<PoiType> HANDLER = RegistrarHandler.getOrCreate(Registries.POINT_OF_INTEREST_TYPE, "blue_skies");

	//@formatter:off
	public static final Registrar.Static<PoiType> STAR_EMITTER = basic("star_emitter", () -> SkiesBlocks.star_emitter);

	public static final Registrar.Static<PoiType> TROUGH = basic("trough", () -> SkiesBlocks.trough);

	public static final Registrar.Static<PoiType> TOOL_BOX = basic("tool_box", () -> SkiesBlocks.tool_box);
	public static final Registrar.Static<PoiType> BAG_OF_SPOILS = basic("bag_of_spoils", () -> SkiesBlocks.bag_of_spoils);
	
	public static final Registrar.Static<PoiType> SUMMONING_TABLE = basic("summoning_table", () -> SkiesBlocks.summoning_table);
	public static final Registrar.Static<PoiType> ALCHEMY_TABLE = basic("alchemy_table", () -> SkiesBlocks.alchemy_table);
	
	public static final Registrar.Static<PoiType> EVERBRIGHT_PORTAL = withTicketCount("everbright_portal", () -> SkiesBlocks.everbright_portal, 0);
	public static final Registrar.Static<PoiType> EVERDAWN_PORTAL = withTicketCount("everdawn_portal", () -> SkiesBlocks.everdawn_portal, 0);
	
	public static final Registrar.Static<PoiType> SPIDER_NEST = withTicketCount("spider_nest", () -> SkiesBlocks.spider_nest, 0);
	
	/**
	 * The four keystone blocks share one type because their state sets are merged, so a search for
	 * this type finds any of them.
	 */
	public static final Registrar.Static<PoiType> KEYSTONE = HANDLER.createStatic("keystone", () -> new PoiType(getAllStates(SkiesBlocks.bright_blinding_keystone, SkiesBlocks.dawn_blinding_keystone, SkiesBlocks.nature_keystone, SkiesBlocks.poison_keystone), 0, 1));
	public static final Registrar.Static<PoiType> WARDING_PEARL = HANDLER.createStatic("warding_pearl", () -> new PoiType(getAllStates(SkiesBlocks.warding_pearl, SkiesBlocks.wall_warding_pearl), 0, 1));
	//@formatter:on

	public static void init(RegisterEvent event)
	{
		HANDLER.registerValues(event);
	}

	private static Registrar.Static<PoiType> withTicketCount(String name, Supplier<? extends net.minecraft.block.Block> block, int ticket)
	{
		// PoiType takes the matching states, the ticket count and the valid range, which is 1 in
		// every type here.
		return HANDLER.createStatic(name, () -> new PoiType(getAllStates(block.get()), ticket, 1));
	}

	// Ticket = 1
	private static Registrar.Static<PoiType> basic(String name, Supplier<? extends net.minecraft.block.Block> block)
	{
		return withTicketCount(name, block, 1);
	}

	private static Set<BlockState> getAllStates(net.minecraft.block.Block block)
	{
		// All possible states are included, so the type matches the block whatever its property
		// values are.
		return Set.copyOf(block.getStateDefinition().getPossibleStates());
	}

	public static Set<BlockState> getAllStates(net.minecraft.block.Block... blocks)
	{
		// States shared across blocks appear once in the result, and calling it with no blocks
		// gives an empty set.
		return Arrays.stream(blocks).flatMap(b -> getAllStates(b).stream()).collect(Collectors.toSet());
	}
}
