// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.particles;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class BlockParticleData implements IParticleData
{
	private final ParticleType<BlockParticleData> particleType;
	private final BlockState blockState;
	private BlockPos pos;

	public BlockParticleData(ParticleType<BlockParticleData> particleTypeIn, BlockState blockStateIn)
	{
		this.particleType = particleTypeIn;
		this.blockState = blockStateIn;
	}

	public BlockParticleData setPos(BlockPos pos)
	{
		this.pos = pos;
		return this;
	}

	@Override
	public ParticleType<BlockParticleData> func_197554_b()
	{
		return this.particleType;
	}
}
