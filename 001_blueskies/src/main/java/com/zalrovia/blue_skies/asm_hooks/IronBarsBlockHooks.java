/*
 * Returns true only when the state's block is the nature keystone, so only that block counts as an
 * attachment target.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.zalrovia.blue_skies.registries.SkiesBlocks;

import net.minecraft.world.level.block.state.BlockState;

public class IronBarsBlockHooks
{
	public static boolean shouldAttach(BlockState state)
	{
		if (state.getBlock() == SkiesBlocks.nature_keystone)
		{
			return true;
		}

		return false;
	}
}
