/*
 * Draws the crystal camel with ModelCamel, one fixed texture and a shadow size of 0.9.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.client.models.entities.ModelCamel;
import com.zalrovia.blue_skies.entities.neutral.EntityCrystalCamel;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class CrystalCamelRenderer extends RenderLiving<EntityCrystalCamel>
{
	/**
	 * Returned for every instance, so all crystal camels share one skin.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/camel/crystal_camel.png");

	public CrystalCamelRenderer(RenderManager renderManagerIn)
	{
		// Each renderer builds its own ModelCamel.
		super(renderManagerIn, new ModelCamel(), 0.9F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityCrystalCamel entity)
	{
		return TEXTURE;
	}
}
