// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderSkyboxCube
{
	private final ResourceLocation[] locations = new ResourceLocation[6];

	public RenderSkyboxCube(ResourceLocation texture)
	{
		java.util.Arrays.fill(this.locations, texture);
	}
}
