// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.model;

import net.minecraft.client.renderer.BlockModelShapes;

public class ModelManager
{
	private final BlockModelShapes modelProvider = new BlockModelShapes();

	public BlockModelShapes func_174954_c() { return this.modelProvider; }
}
