/*
 * Draws the firefly with ModelFirefly built at 0.0F, one fixed texture and a tiny shadow size of
 * 0.1.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.client.models.entities.ModelFirefly;
import com.zalrovia.blue_skies.entities.passive.EntityFirefly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class FireflyRenderer extends RenderLiving<EntityFirefly>
{
	/**
	 * Returned for every firefly, so each one looks the same.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/firefly/firefly.png");

	public FireflyRenderer(RenderManager renderManagerIn)
	{
		// 0.0F is the only setting the model constructor receives here.
		super(renderManagerIn, new ModelFirefly(0.0F), 0.1F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityFirefly entity)
	{
		return TEXTURE;
	}
}
