// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen.jigsaw;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;

// Makes jigsaw pools under one namespace and name prefix, and keeps those it made by name.
public class JigsawRegistryHelper
{
	private static final Map<ResourceLocation, JigsawPattern> POOLS = new HashMap<>();
	public final String modid;
	public final String prefix;

	public JigsawRegistryHelper(String modid, String prefix)
	{
		this.modid = modid;
		this.prefix = prefix;
	}

	public JigsawRegistryHelper setPrefix(String prefix)
	{
		return new JigsawRegistryHelper(this.modid, prefix);
	}

	public JigsawPoolBuilder builder()
	{
		return new JigsawPoolBuilder(this);
	}

	public JigsawPattern register(String name, String fallback, List<Pair<JigsawPiece, Integer>> pieces, JigsawPattern.PlacementBehaviour placementBehaviour)
	{
		return this.register(new ResourceLocation(this.modid, this.prefix + name), new ResourceLocation(this.modid, this.prefix + fallback), pieces, placementBehaviour);
	}

	private JigsawPattern register(ResourceLocation location, ResourceLocation fallback, List<Pair<JigsawPiece, Integer>> pieces, JigsawPattern.PlacementBehaviour placementBehaviour)
	{
		JigsawPattern pattern = new JigsawPattern(location, fallback, pieces, placementBehaviour);
		// In this stub the pool is kept only in this class's own static map, unlike Structure Gel,
		// which registers the pool with the game's jigsaw pool registry.
		POOLS.put(location, pattern);
		return pattern;
	}

	public JigsawPattern register(String name, String fallback, List<Pair<JigsawPiece, Integer>> pieces)
	{
		return this.register(name, fallback, pieces, JigsawPattern.PlacementBehaviour.RIGID);
	}

	public JigsawPattern register(String name, List<Pair<JigsawPiece, Integer>> pieces, JigsawPattern.PlacementBehaviour placementBehaviour)
	{
		return this.register(new ResourceLocation(this.modid, this.prefix + name), new ResourceLocation("empty"), pieces, placementBehaviour);
	}

	public JigsawPattern register(String name, List<Pair<JigsawPiece, Integer>> pieces)
	{
		return this.register(name, pieces, JigsawPattern.PlacementBehaviour.RIGID);
	}

}
