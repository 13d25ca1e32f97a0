// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.resources.ResourceKey;

/**
 * A pool of structure templates to pick from by weight, with the pool to fall back on when none
 * fits. Each entry is a template name with its weight.
 */
public class StructureTemplatePool
{
	private final ResourceKey<StructureTemplatePool> fallback;
	private final List<Pair<String, Integer>> templates;

	public StructureTemplatePool()
	{
		this(null, Collections.emptyList());
	}

	public StructureTemplatePool(ResourceKey<StructureTemplatePool> fallback, List<Pair<String, Integer>> templates)
	{
		this.fallback = fallback;
		this.templates = Collections.unmodifiableList(new ArrayList<>(templates));
	}

}
