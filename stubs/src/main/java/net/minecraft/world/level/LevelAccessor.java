// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.LegacyRandomSource;

public interface LevelAccessor extends LevelReader
{
	default boolean setBlock(BlockPos pos, BlockState state, int flags)
	{
		return false;
	}

	default boolean m_7731_(BlockPos pos, BlockState state, int flags)
	{
		return this.setBlock(pos, state, flags);
	}

	default boolean removeBlock(BlockPos pos, boolean isMoving)
	{
		// Writes null and ignores isMoving, whereas Minecraft writes the fluid's block there,
		// which is air where dry.
		return this.setBlock(pos, null, 3);
	}

	default boolean m_7471_(BlockPos pos, boolean isMoving)
	{
		return this.removeBlock(pos, isMoving);
	}

	default boolean destroyBlock(BlockPos pos, boolean dropBlock)
	{
		return this.removeBlock(pos, false);
	}

	default RandomSource getRandom()
	{
		// Gives a new time-seeded source on each call, not one per level.
		return new LegacyRandomSource(System.nanoTime());
	}

	default void scheduleTick(BlockPos pos, net.minecraft.world.level.block.Block block, int delay)
	{
	}


	default void playSound(net.minecraft.world.entity.player.Player player, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch)
	{
	}

	default void m_5594_(net.minecraft.world.entity.player.Player player, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch)
	{
		this.playSound(player, pos, sound, source, volume, pitch);
	}

	default void scheduleTick(BlockPos pos, net.minecraft.world.level.material.Fluid fluid, int delay)
	{
	}
}
