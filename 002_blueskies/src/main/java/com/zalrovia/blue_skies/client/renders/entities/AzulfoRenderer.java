/*
 * Draws the EntityAzulfo mob with a ModelAzulfo, a 1.5F shadow, one fixed texture and an
 * AlfOverlay attached in the constructor. The func_77041_b override sends each call through
 * scaleBuffalo, which applies that method's size and offset values.
 */
package com.zalrovia.blue_skies.client.renders.entities;

import com.zalrovia.blue_skies.client.models.entities.ModelAzulfo;
import com.zalrovia.blue_skies.client.renders.entities.layers.AlfOverlay;
import com.zalrovia.blue_skies.entities.neutral.EntityAzulfo;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class AzulfoRenderer extends RenderLiving<EntityAzulfo>
{

	private static final ResourceLocation TEXTURE = new ResourceLocation("blue_skies", "textures/entity/bluebuffalo/buffalo.png");

	public AzulfoRenderer(RenderManager renderManager)
	{
		super(renderManager, new ModelAzulfo(), 1.5F);
		this.func_177094_a(new AlfOverlay(this));
	}

	protected void scaleBuffalo(EntityAzulfo buffalo)
	{
		// Equal 1.2 factors on x, y and z keep the model's proportions. The next call then passes
		// only a z argument of -0.5.
		GlStateManager.func_179152_a(1.2F, 1.2F, 1.2F);
		GlStateManager.func_179137_b(0.0D, 0.0D, -0.5D);
	}

	@Override
	protected void func_77041_b(EntityAzulfo buffalo, float partialTickTime)
	{
		this.scaleBuffalo(buffalo);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityAzulfo entity)
	{
		return TEXTURE;
	}

}
