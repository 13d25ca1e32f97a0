// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderSkyboxCube
{
	private final ResourceLocation[] locations = new ResourceLocation[6];

	public RenderSkyboxCube(ResourceLocation texture)
	{
		for (int i = 0; i < 6; ++i)
			this.locations[i] = new ResourceLocation(texture.func_110624_b(), texture.func_110623_a() + '_' + i + ".png");
	}
}
