// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.texture;

public class TextureManager
{
	private net.minecraft.util.ResourceLocation bound;

	public void func_110577_a(net.minecraft.util.ResourceLocation resource)
	{
		this.bound = resource;
	}
}
