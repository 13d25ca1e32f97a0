// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

/** The 1.12 render manager, a 1.16 entity renderer manager too. */
public class RenderManager extends EntityRendererManager
{
	public TextureManager field_78724_e;
	public float field_78735_i;

	public RenderManager(TextureManager renderEngineIn)
	{
		super(renderEngineIn);
		this.field_78724_e = renderEngineIn;
	}
}
