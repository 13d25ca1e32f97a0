// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.carver;

import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import org.apache.commons.lang3.mutable.MutableBoolean;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class WorldCarver<C extends ICarverConfig> extends ForgeRegistryEntry<WorldCarver<?>>
{
	protected static final BlockState field_222715_g = Blocks.field_201941_jj.func_176223_P();
	protected static final FluidState field_222716_h = Fluids.field_204547_b.func_207188_f();
	protected Set<Block> field_222718_j = Set.of();
	protected final int field_222720_l;
	private final Codec<ConfiguredCarver<C>> codec;

	public WorldCarver(Codec<C> codec, int maxHeight)
	{
		this.field_222720_l = maxHeight;
		this.codec = codec == null ? null : codec.xmap(config -> new ConfiguredCarver<>(this, config), carver -> carver.field_222733_b);
	}

	public ConfiguredCarver<C> func_242761_a(C config)
	{
		return new ConfiguredCarver<>(this, config);
	}

	public abstract boolean func_225555_a_(IChunk chunk, Function<BlockPos, Biome> biomeGetter, Random rand, int seaLevel, int chunkXOffset, int chunkZOffset, int chunkX, int chunkZ, BitSet carvingMask, C config);

	public abstract boolean func_212868_a_(Random rand, int chunkX, int chunkZ, C config);

	// Whether a point lies outside the carved shape; the game's shapes are its own, so here none is.
	protected boolean func_222708_a(double x, double y, double z, int posY)
	{
		return true;
	}

	protected boolean func_222707_a(BlockState state, BlockState aboveState)
	{
		return this.field_222718_j.contains(state.func_177230_c());
	}

	/**
	 * A plain tunnel, its course from the random (drawn apart from the carving's, so it is the same
	 * in each chunk it crosses): from a spot in the start chunk at the height given it runs its
	 * length, setting out level and turning a little each step; each block of the carved chunk
	 * within its radius (upright, stretched by the factor) and below the carver's height that the
	 * chunk holds is carved through func_230358_a_. Returns whether it carved any.
	 */
	protected boolean carveTunnel(IChunk chunk, Function<BlockPos, Biome> biomeGetter, Random rand, int seaLevel, int startChunkX, int startChunkZ, int chunkX, int chunkZ, BitSet carvingMask, int startY, double radius, double stretch, int length)
	{
		Random course = new Random(rand.nextLong());
		double x = startChunkX * 16 + course.nextInt(16);
		double y = startY;
		double z = startChunkZ * 16 + course.nextInt(16);
		double yaw = course.nextDouble() * Math.PI * 2.0D;
		double pitch = 0.0D;
		BlockPos.Mutable pos = new BlockPos.Mutable();
		BlockPos.Mutable abovePos = new BlockPos.Mutable();
		BlockPos.Mutable belowPos = new BlockPos.Mutable();
		MutableBoolean isSurface = new MutableBoolean();
		boolean carved = false;
		for (int step = 0; step < length; ++step)
		{
			int reach = (int) Math.ceil(radius);
			int height = (int) Math.ceil(radius * stretch);
			for (int worldX = (int) Math.floor(x) - reach; worldX <= (int) Math.floor(x) + reach; ++worldX)
				for (int worldZ = (int) Math.floor(z) - reach; worldZ <= (int) Math.floor(z) + reach; ++worldZ)
					for (int blockY = Math.max(0, (int) Math.floor(y) - height); blockY <= Math.min(this.field_222720_l - 1, (int) Math.floor(y) + height); ++blockY)
					{
						double dx = (worldX + 0.5D - x) / radius;
						double dy = (blockY + 0.5D - y) / (radius * stretch);
						double dz = (worldZ + 0.5D - z) / radius;
						if (worldX >> 4 != chunkX || worldZ >> 4 != chunkZ || dx * dx + dy * dy + dz * dz >= 1.0D || chunk.func_180495_p(pos.func_181079_c(worldX, blockY, worldZ)) == null)
							continue;
						carved |= this.func_230358_a_(chunk, biomeGetter, carvingMask, rand, pos, abovePos, belowPos, seaLevel, chunkX, chunkZ, worldX, worldZ, worldX & 15, blockY, worldZ & 15, isSurface);
					}
			x += Math.cos(yaw) * Math.cos(pitch);
			y += Math.sin(pitch);
			z += Math.sin(yaw) * Math.cos(pitch);
			yaw += (course.nextDouble() - course.nextDouble()) / 4.0D;
			pitch = pitch / 2.0D + (course.nextDouble() - course.nextDouble()) / 8.0D;
		}
		return carved;
	}

	// Carves one block unless the mask already holds it; returns whether it was carved.
	protected boolean func_230358_a_(IChunk chunk, Function<BlockPos, Biome> biomeGetter, BitSet carvingMask, Random rand, BlockPos.Mutable pos, BlockPos.Mutable abovePos, BlockPos.Mutable belowPos, int seaLevel, int chunkX, int chunkZ, int worldX, int worldZ, int x, int y, int z, MutableBoolean isSurface)
	{
		int index = x | z << 4 | y << 8;
		if (carvingMask.get(index))
			return false;
		carvingMask.set(index);
		pos.func_181079_c(worldX, y, worldZ);
		BlockState state = chunk.func_180495_p(pos);
		if (state == null || !this.func_222707_a(state, chunk.func_180495_p(abovePos.func_239622_a_(pos, net.minecraft.util.Direction.UP))))
			return false;
		chunk.func_177436_a(pos, field_222715_g, false);
		return true;
	}
}
