/*
 * Hands the venom spit texture to TexturedQuadRenderer, which draws it as a quad facing the
 * camera.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.entities.util.EntityVenomSpit;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A small glob of venom.
 */
@SideOnly(Side.CLIENT)
public class VenomSpitRenderer extends TexturedQuadRenderer<EntityVenomSpit>
{
	/**
	 * One image for every spit, so its look never changes per entity.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/spit/venom_spit.png");

	public VenomSpitRenderer(RenderManager renderManagerIn)
	{
		super(renderManagerIn);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityVenomSpit entity)
	{
		return TEXTURE;
	}
}
