// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;

/**
 * This stub only stores the chained settings and, unlike Minecraft, has no getters, so nothing
 * reads them back.
 */
public class PlacementSettings
{
	private Mirror mirror = Mirror.NONE;
	private Rotation rotation = Rotation.NONE;
	private BlockPos centerOffset = BlockPos.field_177992_a;
	private MutableBoundingBox boundingBox;
	private Random random;
	private final List<StructureProcessor> processors = new ArrayList<>();

	public PlacementSettings func_186220_a(Rotation rotation)
	{
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_186214_a(Mirror mirror)
	{
		this.mirror = mirror;
		return this;
	}

	public PlacementSettings func_207665_a(BlockPos centerOffset)
	{
		this.centerOffset = centerOffset;
		return this;
	}

	public PlacementSettings func_186223_a(MutableBoundingBox boundingBox)
	{
		this.boundingBox = boundingBox;
		return this;
	}

	public PlacementSettings func_189950_a(Random random)
	{
		this.random = random;
		return this;
	}

	public PlacementSettings func_215222_a(StructureProcessor processor)
	{
		this.processors.add(processor);
		return this;
	}

}
