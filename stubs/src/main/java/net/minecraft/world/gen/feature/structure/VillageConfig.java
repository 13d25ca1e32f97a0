// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.structure;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public class VillageConfig implements IFeatureConfig
{
	// Hands the config on as it is, both ways.
	public static final Codec<VillageConfig> field_236533_a_ = Codec.simple(config -> config, data -> (VillageConfig) data);
	private final Supplier<JigsawPattern> startPool;
	private final int maxDepth;

	public VillageConfig(Supplier<JigsawPattern> startPool, int maxDepth)
	{
		this.startPool = startPool;
		this.maxDepth = maxDepth;
	}

	public Supplier<JigsawPattern> func_242810_c()
	{
		return this.startPool;
	}
}
