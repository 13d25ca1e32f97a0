// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig
{
	public final BlockStateProvider field_227289_a_;
	public final BlockPlacer field_227290_b_;
	public Set<BlockState> field_227292_d_ = Set.of();
	/**
	 * Tries start at 0 here when never set, unlike the game's builder, which starts them at 64.
	 */
	public int field_227293_f_;
	public boolean field_227297_j_;

	private BlockClusterFeatureConfig(BlockStateProvider stateProvider, BlockPlacer blockPlacer)
	{
		this.field_227289_a_ = stateProvider;
		this.field_227290_b_ = blockPlacer;
	}

	public static class Builder
	{
		private final BlockClusterFeatureConfig config;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer)
		{
			this.config = new BlockClusterFeatureConfig(stateProvider, blockPlacer);
		}

		public BlockClusterFeatureConfig.Builder func_227319_b_(Set<BlockState> blacklist)
		{
			this.config.field_227292_d_ = blacklist;
			return this;
		}

		public BlockClusterFeatureConfig.Builder func_227315_a_(int tries)
		{
			this.config.field_227293_f_ = tries;
			return this;
		}

		public BlockClusterFeatureConfig.Builder func_227317_b_()
		{
			this.config.field_227297_j_ = true;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_()
		{
			return this.config;
		}
	}
}
