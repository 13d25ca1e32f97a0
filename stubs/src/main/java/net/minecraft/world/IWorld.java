// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.IWorldGenerationReader;

public interface IWorld extends IWorldReader, IWorldGenerationReader
{
	/**
	 * Always normal here, not the level's difficulty.
	 */
	default net.minecraft.world.Difficulty func_175659_aa()
	{
		return net.minecraft.world.Difficulty.NORMAL;
	}

	@Override
	default boolean func_217375_a(BlockPos pos, Predicate<BlockState> state)
	{
		return state.test(this.func_180495_p(pos));
	}

	/**
	 * A fresh Random each call, not the level's.
	 */
	default Random func_201674_k()
	{
		return new Random();
	}

	/**
	 * Ticks scheduled here are dropped, never run.
	 */
	default ITickList<Block> func_205220_G_()
	{
		return ITickList.empty();
	}

	default ITickList<Fluid> func_205219_F_()
	{
		return ITickList.empty();
	}

	default DifficultyInstance func_175649_E(BlockPos pos)
	{
		return null;
	}

	default void func_217379_c(int type, BlockPos pos, int data)
	{
	}

	default void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data)
	{
	}

	default void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
	}

	default void func_184133_a(PlayerEntity player, BlockPos pos, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch)
	{
	}
}
