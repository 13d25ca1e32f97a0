// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import java.util.Optional;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader, net.minecraft.world.level.CollisionGetter
{
	default boolean func_175623_d(BlockPos pos)
	{
		return this.func_180495_p(pos) == null;
	}

	// The biome at a block: the one its biome manager finds.
	default Biome func_226691_t_(BlockPos pos)
	{
		return this.func_225523_d_().func_226836_a_(pos);
	}

	default net.minecraft.world.biome.BiomeManager func_225523_d_()
	{
		return new net.minecraft.world.biome.BiomeManager(null);
	}

	default Optional<RegistryKey<Biome>> func_242406_i(BlockPos pos)
	{
		return Optional.empty();
	}

	// The heightmap: the height above the column's top block (the bottom, 0, over an empty column).
	default int func_201676_a(Heightmap.Type type, int x, int z)
	{
		return Heightmap.columnHeight(y -> type.counts(this.func_180495_p(new BlockPos(x, y, z))), 0, this.func_234938_ad_());
	}

	// The sky light is full where the sky is seen and none under a roof; the block light is the lit
	// blocks' light, counted from the level's blocks when asked.
	default int func_226658_a_(LightType type, BlockPos pos)
	{
		if (type == LightType.SKY)
			return this.func_226660_f_(pos) ? 15 : 0;
		return this.blockLight(pos);
	}

	// The block light at a position: the light each lit block's state emits, spreading from it through
	// the blocks that let light through and one less for each block on the way; the greatest of those
	// (a block that stops light has its own light only).
	private int blockLight(BlockPos pos)
	{
		BlockPos start = pos.func_185334_h();
		int light = this.emitted(start);
		if (!this.letsLightThrough(start))
			return light;
		java.util.Set<BlockPos> seen = new java.util.HashSet<>(java.util.List.of(start));
		java.util.List<BlockPos> ring = java.util.List.of(start);
		// Ring by ring outwards: a block d steps away gives its light less d, so none past 14 steps
		// counts, nor any ring once the light found is as high as that ring could give.
		for (int steps = 1; steps < 15 && light < 15 - steps && !ring.isEmpty(); ++steps)
		{
			java.util.List<BlockPos> next = new java.util.ArrayList<>();
			for (BlockPos at : ring)
				for (net.minecraft.util.Direction side : net.minecraft.util.Direction.values())
				{
					BlockPos beside = at.func_177972_a(side);
					if (!seen.add(beside))
						continue;
					light = Math.max(light, this.emitted(beside) - steps);
					if (this.letsLightThrough(beside))
						next.add(beside);
				}
			ring = next;
		}
		return light;
	}

	// The light a block's state emits (Forge's getLightValue, which a block may override); none for air.
	private int emitted(BlockPos pos)
	{
		net.minecraft.block.BlockState state = this.func_180495_p(pos);
		return state == null ? 0 : state.getLightValue(this, pos);
	}

	// A block lets light through unless it stops all of it (its opacity is full).
	private boolean letsLightThrough(BlockPos pos)
	{
		net.minecraft.block.BlockState state = this.func_180495_p(pos);
		return state == null || state.func_200016_a(this, pos) < 15;
	}

	// The raw brightness: the greater of the sky light less the darkness handed in and the block light.
	default int func_226659_b_(BlockPos pos, int amount)
	{
		return Math.max(this.func_226658_a_(LightType.SKY, pos) - amount, this.func_226658_a_(LightType.BLOCK, pos));
	}

	// The sky's darkness at the level's time of day, or at the fixed time of its dimension type if it has
	// one: none while the sun is up (the first half of each day of 24000 ticks), then growing with how far
	// the sun is below the horizon, to full (15) at midnight. A reader that is no level has no time of day
	// and no darkness. A level's day check reads it too.
	default int skyDarkness()
	{
		if (!(this instanceof World level))
			return 0;
		long time = level.dimensionType.fixedTime().orElse(level.func_72820_D());
		double sun = Math.sin(2.0D * Math.PI * Math.floorMod(time, 24000L) / 24000.0D);
		return sun >= 0.0D ? 0 : (int) Math.round(-15.0D * sun);
	}

	// A position sees the sky when nothing but air stands above it, up to the top of its level.
	default boolean func_226660_f_(BlockPos pos)
	{
		for (int y = pos.func_177956_o() + 1; y < this.func_234938_ad_(); ++y)
			if (!this.func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())))
				return false;
		return true;
	}

	default boolean func_175710_j(BlockPos pos)
	{
		return this.func_226660_f_(pos);
	}

	default boolean func_226664_a_(AxisAlignedBB box)
	{
		return true;
	}

	default int func_181545_F()
	{
		return 63;
	}

	default int func_234938_ad_()
	{
		return 256;
	}

	default boolean func_201670_d()
	{
		return false;
	}

	// The brightness with the sky's darkness at the level's time of day.
	default int func_201696_r(BlockPos pos)
	{
		return this.func_226659_b_(pos, this.skyDarkness());
	}

	default boolean func_201671_F(BlockPos pos)
	{
		return false;
	}
}
