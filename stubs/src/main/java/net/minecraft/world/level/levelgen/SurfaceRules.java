// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules
{
	public static final class Context
	{
		public final RandomState randomState;
		public final SurfaceSystem system;
		public int blockX;
		public int blockZ;

		/**
		 * This stub keeps only these two; Minecraft's context also carries the chunk, biome lookup
		 * and surface depth.
		 */
		public Context(RandomState randomState, SurfaceSystem system)
		{
			this.randomState = randomState;
			this.system = system;
		}
	}

	public interface Condition
	{
		boolean test();
	}

	public interface ConditionSource
	{
		KeyDispatchDataCodec<? extends SurfaceRules.ConditionSource> codec();

		SurfaceRules.Condition apply(SurfaceRules.Context context);
	}

	public interface SurfaceRule
	{
		BlockState tryApply(int x, int y, int z);
	}

	public interface RuleSource
	{
		KeyDispatchDataCodec<? extends SurfaceRules.RuleSource> codec();

		SurfaceRules.SurfaceRule apply(SurfaceRules.Context context);
	}
}
