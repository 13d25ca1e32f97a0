/*
 * Draws EntitySkyBear with the game's ModelPolarBear, a 0.7F shadow and a fixed texture. It
 * enlarges the bear by 1.2 on every axis in the func_77041_b hook.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.entities.neutral.EntitySkyBear;

import net.minecraft.client.model.ModelPolarBear;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class SkyBearRenderer extends RenderLiving<EntitySkyBear>
{

	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/bear/sky_bear.png");

	public SkyBearRenderer(RenderManager renderManager)
	{
		super(renderManager, new ModelPolarBear(), 0.7F);
	}

	@Override
	public void func_76986_a(EntitySkyBear entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// Forwards every argument unchanged, so this override draws exactly as the parent does.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected void func_77041_b(EntitySkyBear livingEntityIn, float partialTickTime)
	{
		// The 1.2 factors are set before delegating to the parent, so whatever the parent's
		// func_77041_b does happens on top of them.
		GlStateManager.func_179152_a(1.2F, 1.2F, 1.2F);
		super.func_77041_b(livingEntityIn, partialTickTime);
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySkyBear entity)
	{
		return TEXTURE;
	}

}
