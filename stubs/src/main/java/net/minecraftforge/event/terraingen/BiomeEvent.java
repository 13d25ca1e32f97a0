// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.terraingen;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.biome.Biome;

public class BiomeEvent extends net.minecraftforge.fml.common.eventhandler.Event
{
	private final Biome biome;

	public BiomeEvent(Biome biome)
	{
		this.biome = biome;
	}

	public static class GetVillageBlockID extends BiomeEvent
	{
		private final IBlockState original;
		private IBlockState replacement;

		public GetVillageBlockID(Biome biome, IBlockState original)
		{
			super(biome);
			this.original = original;
		}

		/**
		 * Always null here: this stub has no setReplacement, unlike Forge's.
		 */
		public IBlockState getReplacement() { return this.replacement; }
	}
}
