// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.model;

import net.minecraft.util.ResourceLocation;

public class RenderMaterial
{
	private final ResourceLocation atlasLocation;
	private final ResourceLocation textureLocation;

	public RenderMaterial(ResourceLocation atlasLocationIn, ResourceLocation textureLocationIn)
	{
		this.atlasLocation = atlasLocationIn;
		this.textureLocation = textureLocationIn;
	}

	public ResourceLocation func_229310_a_()
	{
		return this.textureLocation;
	}
}
