// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.statemap.BlockStateMapper;

public class BlockModelShapes
{
	private final BlockStateMapper blockStateMapper = new BlockStateMapper();

	public BlockStateMapper func_178120_a() { return this.blockStateMapper; }
}
