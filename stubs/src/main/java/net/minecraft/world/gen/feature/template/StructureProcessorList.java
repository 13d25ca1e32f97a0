// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import java.util.List;

/**
 * Minecraft 1.16.5's class extends only Object, unlike this stub.
 */
public class StructureProcessorList extends net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList
{
	private final List<StructureProcessor> processors;

	public StructureProcessorList(List<StructureProcessor> processors)
	{
		this.processors = processors;
	}

	public List<StructureProcessor> func_242919_a()
	{
		return this.processors;
	}
}
