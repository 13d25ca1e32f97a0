// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.chunk;

import java.util.concurrent.Semaphore;

import net.minecraft.world.level.block.state.BlockState;

// The 16x16x16 blocks of one section, with the lock chunk generation takes on it.
public class LevelChunkSection
{
	private final BlockState[] states = new BlockState[4096];
	private final Semaphore lock = new Semaphore(1);

	public void acquire()
	{
		this.lock.acquireUninterruptibly();
	}

	public void release()
	{
		this.lock.release();
	}

	public BlockState setBlockState(int x, int y, int z, BlockState state, boolean useLocks)
	{
		int i = (y & 15) << 8 | (z & 15) << 4 | (x & 15);
		BlockState old = this.states[i];
		this.states[i] = state;
		return old;
	}
}
