// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.IBakedModel;

public class BlockRendererDispatcher
{
	private final BlockModelRenderer blockModelRenderer = new BlockModelRenderer();

	public BlockModelRenderer func_175019_b()
	{
		return this.blockModelRenderer;
	}

	public IBakedModel func_184389_a(BlockState state)
	{
		return null;
	}
}
