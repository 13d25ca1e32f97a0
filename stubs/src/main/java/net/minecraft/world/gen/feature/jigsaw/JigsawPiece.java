// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.template.StructureProcessorList;

// One template a jigsaw pool can place, with the processors it is placed through.
public class JigsawPiece
{
	private final ResourceLocation location;
	private final Supplier<StructureProcessorList> processors;
	private JigsawPattern.PlacementBehaviour placementBehaviour;

	public JigsawPiece(ResourceLocation location, Supplier<StructureProcessorList> processors, JigsawPattern.PlacementBehaviour placementBehaviour)
	{
		this.location = location;
		this.processors = processors;
		this.placementBehaviour = placementBehaviour;
	}

	public JigsawPiece func_214845_a(JigsawPattern.PlacementBehaviour placementBehaviour)
	{
		this.placementBehaviour = placementBehaviour;
		return this;
	}
}
