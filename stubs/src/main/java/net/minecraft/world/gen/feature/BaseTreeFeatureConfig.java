// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

public class BaseTreeFeatureConfig implements IFeatureConfig
{
	// Hands the config on as it is, both ways.
	public static final Codec<BaseTreeFeatureConfig> field_236676_a_ = Codec.simple(config -> config, data -> (BaseTreeFeatureConfig) data);
	public final BlockStateProvider field_227368_m_;
	public final BlockStateProvider field_227369_n_;
	public final FoliagePlacer field_236677_f_;
	public final AbstractTrunkPlacer field_236678_g_;
	public final AbstractFeatureSizeType field_236679_h_;
	public boolean field_236680_i_;

	protected BaseTreeFeatureConfig(BlockStateProvider trunk, BlockStateProvider leaves, FoliagePlacer foliage, AbstractTrunkPlacer trunkPlacer, AbstractFeatureSizeType size)
	{
		this.field_227368_m_ = trunk;
		this.field_227369_n_ = leaves;
		this.field_236677_f_ = foliage;
		this.field_236678_g_ = trunkPlacer;
		this.field_236679_h_ = size;
	}

	public static class Builder
	{
		private final BaseTreeFeatureConfig config;

		public Builder(BlockStateProvider trunk, BlockStateProvider leaves, FoliagePlacer foliage, AbstractTrunkPlacer trunkPlacer, AbstractFeatureSizeType size)
		{
			this.config = new BaseTreeFeatureConfig(trunk, leaves, foliage, trunkPlacer, size);
		}

		public BaseTreeFeatureConfig.Builder func_236700_a_()
		{
			this.config.field_236680_i_ = true;
			return this;
		}

		/**
		 * Hands back the one config the builder made, so later builder calls change configs
		 * already built, unlike the game, whose build makes a new config each time.
		 */
		public BaseTreeFeatureConfig func_225568_b_()
		{
			return this.config;
		}
	}
}
