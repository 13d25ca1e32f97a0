// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Writes no block state, unlike the game's class.
 */
public class BlockParticleOption implements ParticleOptions
{
	private final ParticleType<BlockParticleOption> type;
	private final BlockState state;

	public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state)
	{
		this.type = type;
		this.state = state;
	}

	@Override
	public ParticleType<BlockParticleOption> getType()
	{
		return this.type;
	}

}
