/*
 * Draws the reindeer with ModelRam, the same model class StardustRamRenderer uses, one fixed
 * texture and a shadow size of 0.7.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.client.models.entities.ModelRam;
import com.zalrovia.blue_skies.entities.passive.EntityReindeer;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ReindeerRenderer extends RenderLiving<EntityReindeer>
{
	/**
	 * Because the model is shared with the ram, this image must fit ModelRam's UV layout.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/reindeer/reindeer.png");

	public ReindeerRenderer(RenderManager renderManagerIn)
	{
		// Each renderer builds its own ModelRam.
		super(renderManagerIn, new ModelRam(), 0.7F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityReindeer entity)
	{
		return TEXTURE;
	}
}
