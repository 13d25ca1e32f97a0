/*
 * Defines three jigsaw capability types, each a lambda that returns a structure's capability
 * codec, and adds them to Structure Gel's jigsaw type registry when the RegisterEvent fires. init
 * passes each one through register, which puts its key under the mod namespace.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.world.everbright.gen.structures.bunker.FrozenBunkerStructure;
import com.zalrovia.blue_skies.world.general_features.structures.GatekeeperHouseStructure;
import com.zalrovia.blue_skies.world.general_features.structures.villages.SkiesVillageStructure;
import com.zalrovia.structure_gel.api.registry.StructureGelRegistries;
import com.zalrovia.structure_gel.api.structure.jigsaw.JigsawCapabilityType;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class SkiesJigsawTypes
{
	/**
	 * Each lambda reads the codec only when it is called, so the structure's codec is not touched
	 * while this class initializes.
	 */
	public static final JigsawCapabilityType<FrozenBunkerStructure.Capability> FROZEN_BUNKER = () -> FrozenBunkerStructure.Capability.CODEC;
	public static final JigsawCapabilityType<GatekeeperHouseStructure.Capability> GATEKEEPER_HOUSE = () -> GatekeeperHouseStructure.Capability.CODEC;
	public static final JigsawCapabilityType<SkiesVillageStructure.Capability> VILLAGE = () -> SkiesVillageStructure.Capability.CODEC;

	@SubscribeEvent
	public static void init(RegisterEvent event)
	{
		SkiesJigsawTypes.register(event, "frozen_bunker", FROZEN_BUNKER);
		SkiesJigsawTypes.register(event, "gatekeeper_house", GATEKEEPER_HOUSE);
		SkiesJigsawTypes.register(event, "village", VILLAGE);
	}

	private static void register(RegisterEvent event, String key, JigsawCapabilityType<?> type)
	{
		// The supplier returns the field instance itself, so code that compares against these
		// constants matches what the registry holds. NeoForge applies it only when the event is
		// for the given registry key, so the event firing for other registries adds nothing.
		event.register(StructureGelRegistries.Keys.JIGSAW_TYPE, BlueSkies.locate(key), () -> type);
	}
}
