// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import java.util.List;

import net.minecraft.block.Block;

public class BlockPredicate
{
	public static class Builder
	{
		List<Block> blocks = List.of();

		public static Builder block()
		{
			return new Builder();
		}

		public Builder of(Block... blocks)
		{
			this.blocks = List.of(blocks);
			return this;
		}
	}
}
