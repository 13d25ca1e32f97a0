/*
 * Builds the per-pixel height functions used on a HeightRegion. LARGE_AVERAGE and SMALL_AVERAGE
 * smooth a height by averaging neighbouring samples. BASE_NOISE and ADDITIONAL_NOISE look up
 * BiomeData by biome ID and shape the height with biome settings. BASE_NOISE hands off to the
 * biome's own main height function; mainHeightFunc and unorthodoxHeightFunc take the parameters
 * that call passes. ADDITIONAL_NOISE layers spikes, terraces, roughness and UNORTHODOX_VALLEY
 * rounding. Every noise value comes from region.biomeProvider's noiseA, noiseB or noiseC, sampled
 * at world coordinates times a scale constant.
 */
package com.zalrovia.blue_skies.world.biome_provider.pixel_functions;

import com.zalrovia.blue_skies.util.LogicUtil;
import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeData;
import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.height.HeightForBiomeFunction;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.height.HeightPixelFunction;
import com.zalrovia.blue_skies.world.biome_provider.region.HeightRegion;

import java.util.Random;

import net.minecraft.util.Mth;
import net.minecraft.world.level.levelgen.synth.PerlinSimplexNoise;

public class HeightFuncs
{
	public static final HeightForBiomeFunction BASE_NOISE = HeightFuncs::applyBaseNoise;
	public static final HeightForBiomeFunction ADDITIONAL_NOISE = HeightFuncs::additionalNoise;
	public static final HeightPixelFunction LARGE_AVERAGE = HeightFuncs::largeAverage;
	public static final HeightPixelFunction SMALL_AVERAGE = HeightFuncs::smallAverage;

	private static final double MAIN_SCALE_A = 0.003;
	private static final double MAIN_SCALE_B = 0.03;
	private static final double VALLEY_SCALE = 0.006;

	private static final double UNORTHODOX_SCALE_A = 0.004;
	private static final double UNORTHODOX_SCALE_B = 0.02;
	private static final double UNORTHODOX_VALLEY_SCALE = 0.007;

	private static int largeAverage(HeightRegion region, int x, int z, Random rand)
	{
		int total = 0;
		int count = 0;

		int range = 7;
		int internalRange = range - 1;

		// The square spans offsets -6 to 6 on both axes, 169 samples. The loop below adds 5
		// samples per side at distance 7 (internalRange / 3 is 2), and four more at distance 8,
		// for 193 in all.
		for (int dx = -internalRange; dx <= internalRange; ++dx)
		{
			for (int dz = -internalRange; dz <= internalRange; ++dz)
			{
				total += region.get(x + dx, z + dz);
				++count;
			}
		}

		for (int d = -(internalRange / 3); d <= (internalRange / 3); ++d)
		{
			total += region.get(x + d, z + range);
			total += region.get(x + d, z - range);
			total += region.get(x + range, z + d);
			total += region.get(x - range, z + d);

			count += 4;
		}

		int outerPieces = 8;

		total += region.get(x, z + outerPieces);
		total += region.get(x, z - outerPieces);
		total += region.get(x + outerPieces, z);
		total += region.get(x - outerPieces, z);

		count += 4;

		// Integer division truncates toward zero, so a total of 19494 over 193 gives 101.
		return total / count;
	}

	private static int smallAverage(HeightRegion region, int x, int z, Random rand)
	{
		// The centre is read here through getDirect and again in the loop at dx = dz = 0. It
		// therefore counts twice among 14 samples: the 13 cells within Manhattan distance 2, plus
		// the centre once more.
		int total = region.getDirect(x, z);
		int count = 1;

		int range = 2;
		for(int dx = -range; dx <= range; ++dx)
		{
			for(int dz = -range; dz <= range; ++dz)
			{
				if(Math.abs(dx) + Math.abs(dz) <= range)
				{
					total += region.get(x + dx, z + dz);
					++count;
				}
			}
		}

		// Rounds rather than truncates. A centre of 100 with twelve neighbours at 86 totals 1232,
		// and 1232 / 14 = 88.
		return Math.round((float)total / (float)count);
	}

	private static int applyBaseNoise(HeightRegion region, int height, int biome, int globalX, int globalZ)
	{
		BiomeData data = BiomeIds.getData(biome);

		return data.mainHeightFunc().transformPixel(region, height, data, globalX, globalZ);
	}

	public static int mainHeightFunc(HeightRegion region, int height, BiomeData data, int globalX, int globalZ)
	{
		int variance = data.variance();

		if (variance > 0)
		{
			double[] noises = getDualNoise(region, globalX, globalZ, region.biomeProvider.noiseA, MAIN_SCALE_A, region.biomeProvider.noiseB, MAIN_SCALE_B);
			// Mixes the low-frequency noise at 93 percent with the high-frequency one at 7
			// percent. For example, 0.5 and -0.2 give 0.451, which with variance 40 adds 18 after
			// the int cast.
			double mergedNoise = noises[0] * 0.93 + noises[1] * 0.07;

			height += (int) (mergedNoise * variance);
		}

		int valley = data.valleyDepth();

		if (valley > 0)
		{
			// Folds the noise around zero and shifts it, so a sample of 0.25 becomes -0.5 and
			// lowers the height by half the valley depth.
			double val = Math.abs(region.biomeProvider.noiseC.getValue(globalX * VALLEY_SCALE, globalZ * VALLEY_SCALE, false)) * 2.0 - 1.0;

			// A compound assignment from a double narrows back to int, dropping the fraction.
			height += val * valley;
		}

		return height;
	}

	public static int unorthodoxHeightFunc(HeightRegion region, int height, BiomeData data, int globalX, int globalZ)
	{
		double[] noises = getDualNoise(region, globalX, globalZ, region.biomeProvider.noiseA, UNORTHODOX_SCALE_A, region.biomeProvider.noiseB, UNORTHODOX_SCALE_B);
		double mergedNoise = 1.0 - Math.abs(noises[0] * 0.93 + noises[1] * 0.07); // the open spaces are positive
																					// instead of negative

		mergedNoise = mergedNoise * 2.0 - 1.0; // return back to -1.0(up) to 1.0(down)
		mergedNoise = Mth.clamp(mergedNoise * 1.3, 0.0, 1.0); // make the chasm sides slightly steeper. anything past 0.0
																// generate's the sky.

		height += (int) (mergedNoise * data.variance()); // no check for a positive variance here

		double val = Math.abs(region.biomeProvider.noiseC.getValue(globalX * UNORTHODOX_VALLEY_SCALE, globalZ * UNORTHODOX_VALLEY_SCALE, false)) * 2.0 - 1.0;

		// The check uses the height after the variance is added, so only pixels that rose fewer
		// than 15 above the biome base get the reduced valley term.
		if (height < data.height() + 15)
		{
			val *= 0.2; // lesser peaks aren't as tall as greater ones
		}

		height += val * data.valleyDepth();

		return height;
	}

	private static int additionalNoise(HeightRegion region, int height, int biome, int globalX, int globalZ)
	{
		BiomeData data = BiomeIds.getData(biome);

		int pointiness = data.pointiness();

		if (pointiness > 0)
		{
			double pointScale = 0.018;
			// The value is positive only while |noiseB| is below 0.5, so spikes form along thin
			// bands where the noise nears zero.
			double pointNoiseVal = 1.0 - Math.abs(region.biomeProvider.noiseB.getValue(globalX * pointScale, globalZ * pointScale, false)) * 2.0;

			if (pointNoiseVal > 0.0)
			{
				double maskScale = 0.01;
				double maskVal = region.biomeProvider.noiseA.getValue(globalX * maskScale, globalZ * maskScale, false);

				// With a point value of 0.4, mask 0.5 and pointiness 20, the height gains 4.
				if (maskVal > 0.0)
					height += pointNoiseVal * maskVal * pointiness;
			}
		}

		double stepSeparation = data.stepSeparation();

		if (stepSeparation > 0.0)
		{
			double stepScale = 0.011;
			double stepNoiseThreshold = data.stepNoiseThreshold();

			double noiseVal = region.biomeProvider.noiseC.getValue(globalX * stepScale, globalZ * stepScale, false);

			double h = Math.floor(height / stepSeparation) * stepSeparation;
			double r = Math.floorMod(height, (int) stepSeparation); // remainder
			// Mth.lerp(noiseVal, -1.0, 1.0) equals 2 * noiseVal - 1. For height 107, separation
			// 10, stepMaxHeight 3 and noise 0.6: h = 100, r = 7, n = 1, so newHeight is 103.1 and
			// becomes 103.
			double n = Mth.lerp(noiseVal, -1.0, 1.0) * stepSeparation / 2.0; // noise as relative to step separation
			double newHeight = h + n + (r * data.stepMaxHeight()) / stepSeparation;

			if (noiseVal > stepNoiseThreshold)
			{
				height = (int) newHeight;
			}
			else if (noiseVal > stepNoiseThreshold - 0.23)
			{
				// In the 0.23-wide band under the threshold, p weights the terraced height against
				// the plain one, so terraces fade in rather than start at a hard edge.
				double p = LogicUtil.convertToNewRange(noiseVal, stepNoiseThreshold - 0.23, stepNoiseThreshold, 0.0, 1.0);
				height = (int) (newHeight * p + height * (1.0 - p));
			}
		}

		int roughness = data.roughness();

		if (roughness > 0)
		{
			double scale = 0.01;
			double r = region.biomeProvider.noiseC.getValue(globalX * scale, globalZ * scale, false);

			// Roughness applies only where |r| is above about 0.806. The second sample there uses
			// a scale 0.8 times as large.
			if (r * r > 0.65)
			{
				scale *= 0.8;
				height += roughness * Math.abs(region.biomeProvider.noiseC.getValue(globalX * scale, globalZ * scale, true));
			}
		}

		if (biome == BiomeIds.UNORTHODOX_VALLEY)
		{
			if (height > 185)
			{
				// round
				height = (height / 10) * 10 + (int) ((height % 10) * 0.2);

			}
			else if (height > 155)
			{
				// round
				height = (height / 6) * 6;
			}
		}

		return height;
	}

	private static double[] getDualNoise(HeightRegion region, int globalX, int globalZ, PerlinSimplexNoise noiseA, double scaleA, PerlinSimplexNoise noiseB, double scaleB)
	{
		// Returns noiseA at scaleA in slot 0 and noiseB at scaleB in slot 1. Callers weight slot 0
		// at 0.93 and slot 1 at 0.07.
		return new double[] {
				noiseA.getValue(globalX * scaleA, globalZ * scaleA, false),
				noiseB.getValue(globalX * scaleB, globalZ * scaleB, true)
		};
	}
}
