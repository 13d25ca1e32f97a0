// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.structure.jigsaw;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

/**
 * Registers template pools named "modid:prefix" + name into a bootstrap context. Template names
 * in the pools get the same mod id and prefix. A pool falls back on minecraft:empty unless told
 * otherwise.
 */
public class JigsawRegistryHelper
{
	private final String modid;
	private final String prefix;
	private final BootstapContext<StructureTemplatePool> bootstrap;

	public JigsawRegistryHelper(String modid, String prefix, BootstapContext<StructureTemplatePool> bootstrap)
	{
		this.modid = modid;
		this.prefix = prefix;
		this.bootstrap = bootstrap;
	}

	public JigsawPoolBuilder poolBuilder()
	{
		return new JigsawPoolBuilder(this.modid, this.prefix);
	}

	public RegisterBuilder registerBuilder()
	{
		return new RegisterBuilder();
	}

	public ResourceKey<StructureTemplatePool> key(String name)
	{
		return ResourceKey.create(Registries.TEMPLATE_POOL, new ResourceLocation(this.modid, this.prefix + name));
	}

	public ResourceKey<StructureTemplatePool> register(String name, JigsawPoolBuilder pool)
	{
		return this.registerBuilder().pools(pool).register(name);
	}

	public class RegisterBuilder
	{
		private final List<JigsawPoolBuilder> pools = new ArrayList<>();
		private ResourceKey<StructureTemplatePool> fallback = ResourceKey.create(Registries.TEMPLATE_POOL, new ResourceLocation("minecraft", "empty"));

		public RegisterBuilder pools(JigsawPoolBuilder... pools)
		{
			for (JigsawPoolBuilder pool : pools)
				this.pools.add(pool);
			return this;
		}

		/**
		 * Builds one pool holding every template of the given builders and registers it.
		 */
		public ResourceKey<StructureTemplatePool> register(String name)
		{
			List<com.mojang.datafixers.util.Pair<String, Integer>> templates = new ArrayList<>();
			this.pools.forEach(pool -> templates.addAll(pool.build()));
			ResourceKey<StructureTemplatePool> key = JigsawRegistryHelper.this.key(name);
			JigsawRegistryHelper.this.bootstrap.register(key, new StructureTemplatePool(this.fallback, templates));
			return key;
		}
	}
}
