// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Builder keeps only structure and block, of Minecraft's many location conditions.
 */
public class LocationPredicate
{
	public static class Builder
	{
		private ResourceKey<Structure> structure;
		BlockPredicate.Builder block;

		public static Builder location()
		{
			return new Builder();
		}

		public static Builder inStructure(ResourceKey<Structure> structure)
		{
			Builder builder = new Builder();
			builder.structure = structure;
			return builder;
		}

		public Builder setBlock(BlockPredicate.Builder block)
		{
			this.block = block;
			return this;
		}
	}
}
