/*
 * Draws the venom spider with the vanilla spider model, one fixed texture and a shadow size of
 * 0.8.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import net.minecraft.client.model.ModelSpider;
import com.zalrovia.blue_skies.entities.hostile.EntityVenomSpider;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class VenomSpiderRenderer extends RenderLiving<EntityVenomSpider>
{
	/**
	 * The vanilla model maps the UVs, so this image must follow the spider skin's layout.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/spider/venom_spider.png");

	public VenomSpiderRenderer(RenderManager renderManagerIn)
	{
		// Each renderer builds its own ModelSpider.
		super(renderManagerIn, new ModelSpider(), 0.8F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityVenomSpider entity)
	{
		return TEXTURE;
	}
}
