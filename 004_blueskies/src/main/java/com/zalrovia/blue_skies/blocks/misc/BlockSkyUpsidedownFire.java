package com.zalrovia.blue_skies.blocks.misc;

/**
 * A sky fire that burns hanging from the block above it. It burns like the upright sky fire of
 * the same colour, so it shares that class's effects.
 */
public class BlockSkyUpsidedownFire extends BlockSkyFire
{
	public BlockSkyUpsidedownFire()
	{
		super();
	}
}
