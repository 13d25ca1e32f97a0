// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.jigsaw;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.ResourceLocation;

// A pool of jigsaw pieces by weight, and the pool to fall back on when none fits.
public class JigsawPattern
{
	private final ResourceLocation name;
	private final ResourceLocation fallback;
	private final List<JigsawPiece> pieces = new ArrayList<>();

	public JigsawPattern(ResourceLocation name, ResourceLocation fallback, List<Pair<JigsawPiece, Integer>> weightedPieces, JigsawPattern.PlacementBehaviour placementBehaviour)
	{
		this.name = name;
		this.fallback = fallback;
		for (Pair<JigsawPiece, Integer> entry : weightedPieces)
		{
			entry.getFirst().func_214845_a(placementBehaviour);
			for (int i = 0; i < entry.getSecond(); ++i)
				this.pieces.add(entry.getFirst());
		}
	}

	public JigsawPiece func_214944_a(Random rand)
	{
		return this.pieces.get(rand.nextInt(this.pieces.size()));
	}

	public int func_214946_c()
	{
		return this.pieces.size();
	}

	public enum PlacementBehaviour
	{
		TERRAIN_MATCHING, RIGID;
	}
}
