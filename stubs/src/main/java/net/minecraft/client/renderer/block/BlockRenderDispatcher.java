// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher
{
	private final BlockModelShaper blockModelShaper = new BlockModelShaper();

	public BlockModelShaper m_110907_()
	{
		return this.blockModelShaper;
	}
}
