// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.chunk;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class ChunkAccess implements LevelHeightAccessor
{
	protected final ChunkPos chunkPos;
	protected final LevelHeightAccessor levelHeightAccessor;
	protected final LevelChunkSection[] sections;
	private final Map<Heightmap.Types, Heightmap> heightmaps = new EnumMap<>(Heightmap.Types.class);
	private final List<BlockPos> postProcessing = new ArrayList<>();

	public ChunkAccess(ChunkPos chunkPos, LevelHeightAccessor levelHeightAccessor)
	{
		this.chunkPos = chunkPos;
		this.levelHeightAccessor = levelHeightAccessor;
		this.sections = new LevelChunkSection[levelHeightAccessor.getSectionsCount()];
		for (int i = 0; i < this.sections.length; i++)
			this.sections[i] = new LevelChunkSection();
	}

	public ChunkPos getPos()
	{
		return this.chunkPos;
	}

	@Override
	public int getMinBuildHeight()
	{
		return this.levelHeightAccessor.getMinBuildHeight();
	}

	@Override
	public int getHeight()
	{
		return this.levelHeightAccessor.getHeight();
	}

	public LevelHeightAccessor getHeightAccessorForGeneration()
	{
		return this;
	}

	public LevelChunkSection[] getSections()
	{
		return this.sections;
	}

	public LevelChunkSection getSection(int index)
	{
		return this.sections[index];
	}

	public Heightmap getOrCreateHeightmapUnprimed(Heightmap.Types type)
	{
		return this.heightmaps.computeIfAbsent(type, t -> new Heightmap(this, t));
	}

	/**
	 * Positions are kept whole in one list here; the game packs each into a per-section list of
	 * offsets.
	 */
	public void markPosForPostprocessing(BlockPos pos)
	{
		this.postProcessing.add(pos);
	}
}
