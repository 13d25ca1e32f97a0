// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.settings;

import java.util.Map;
import java.util.Optional;

import net.minecraft.world.gen.feature.structure.Structure;

public class DimensionStructuresSettings
{
	private final Optional<StructureSpreadSettings> stronghold;
	private final Map<Structure<?>, StructureSeparationSettings> structures;

	public DimensionStructuresSettings(Optional<StructureSpreadSettings> stronghold, Map<Structure<?>, StructureSeparationSettings> structures)
	{
		this.stronghold = stronghold;
		this.structures = structures;
	}
}
