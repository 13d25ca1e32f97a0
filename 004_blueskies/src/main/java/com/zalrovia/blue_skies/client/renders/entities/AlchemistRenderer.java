/*
 * Draws the alchemist with the vanilla illager model, one fixed texture and a shadow size of 0.5.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import net.minecraft.client.model.ModelIllager;
import com.zalrovia.blue_skies.entities.hostile.boss.EntityAlchemist;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class AlchemistRenderer extends RenderLiving<EntityAlchemist>
{
	/**
	 * Resolves under assets/blue_skies. Every alchemist gets this same image.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/illager/alchemist.png");

	public AlchemistRenderer(RenderManager renderManagerIn)
	{
		// The last two arguments set the model's texture sheet to 64 by 64, so the image must use
		// that layout.
		super(renderManagerIn, new ModelIllager(0.0F, 0.0F, 64, 64), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityAlchemist entity)
	{
		return TEXTURE;
	}
}
