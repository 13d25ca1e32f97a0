// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * Records no vertices here, unlike Minecraft, which stores each call's data.
 */
public class BufferBuilder implements com.mojang.blaze3d.vertex.IVertexBuilder
{
	public void func_181668_a(int glMode, VertexFormat format) {}
	public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
	public BufferBuilder func_187315_a(double u, double v) { return this; }
	public BufferBuilder func_187314_a(int skyLight, int blockLight) { return this; }
	public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) { return this; }
	public void func_181675_d() {}
}
