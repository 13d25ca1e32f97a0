/*
 * Filters world-gen features in Blue Skies dimensions: ConfiguredFeature.place returns false at
 * once when the chunk generator is a SkiesNoiseChunkGenerator and the feature is not allowed. The
 * permission is worked out once per configured feature through
 * IFeatureStopper.isAllowedInBlueSkies and kept in allowedInBlueSkies, so later placements only
 * read the cached Boolean.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.zalrovia.blue_skies.world.SkiesNoiseChunkGenerator;
import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;
import com.zalrovia.blue_skies.world.util.IFeatureStopper;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ConfiguredFeature.class)
public class ConfiguredFeatureMixin implements IFeatureStopper
{
	@Shadow
	@Final
	public Feature<?> field_222737_a;

	@Shadow
	@Final
	public IFeatureConfig field_222738_b;

	// Cached result, computed on first lookup
	@Nullable
	public Boolean allowedInBlueSkies = null;

	@Inject(at = @At("HEAD"), method = "place(Lnet/minecraft/world/ISeedReader;Lnet/minecraft/world/gen/ChunkGenerator;Ljava/util/Random;Lnet/minecraft/util/math/BlockPos;)Z", cancellable = true)
	private void placeHook(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, CallbackInfoReturnable<Boolean> callback)
	{
		if (chunkGen instanceof SkiesNoiseChunkGenerator)
		{
			if (!this.isAllowedInBlueSkies())
			{
				callback.setReturnValue(false);
			}
		}
	}

	@Override
	public Boolean isAllowedInBlueSkies()
	{
		if (allowedInBlueSkies == null)
		{
			Feature<?> feature = this.field_222737_a;
			// Decorated configs wrap another feature, so the inner one returned by
			// diveIntoDecorated is judged instead of the outer feature.
			if (this.field_222738_b instanceof DecoratedFeatureConfig)
			{
				feature = IFeatureStopper.diveIntoDecorated((DecoratedFeatureConfig) this.field_222738_b);
			}
			if (feature != null)
			{
				// Sky tree features are allowed whatever namespace their registry name has.
				if (feature instanceof AbstractSkyTreeFeature)
				{
					return allowedInBlueSkies = true;
				}
				ResourceLocation registryName = feature.getRegistryName();
				if (registryName != null)
				{
					String mod = registryName.func_110624_b();
					// Features from blue_skies or minecraft, or from mods the common config
					// allows, pass, but Feature.field_236291_c_ is refused even when its namespace
					// would pass.
					return allowedInBlueSkies = (mod.equals("blue_skies") || mod.equals("minecraft") || BlueSkiesConfig.COMMON.isModAllowedForFeatureGen(mod)) && feature != Feature.field_236291_c_;
				}
			}
			// A null feature or a null registry name caches false, so such features never place in
			// Blue Skies dimensions.
			allowedInBlueSkies = false;
		}
		return allowedInBlueSkies;
	}

}
