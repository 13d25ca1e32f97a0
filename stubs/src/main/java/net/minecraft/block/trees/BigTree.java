// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block.trees;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public abstract class BigTree extends Tree
{
	@Nullable
	protected abstract ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random random);
}
