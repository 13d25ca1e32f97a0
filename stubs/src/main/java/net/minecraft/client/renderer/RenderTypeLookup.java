// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.block.BlockState;

public class RenderTypeLookup
{
	public static boolean canRenderInLayer(BlockState state, RenderType type)
	{
		return false;
	}
}
