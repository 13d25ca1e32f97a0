/*
 * Draws a second texture on the azulfo using the main renderer's own model, so the overlay follows
 * whatever pose that model already holds; this class runs no posing step of its own.
 */
package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.zalrovia.blue_skies.client.renders.entities.AzulfoRenderer;
import com.zalrovia.blue_skies.entities.neutral.EntityAzulfo;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the azulfo's fur overlay over the main model, with the same pose.
 */
@SideOnly(Side.CLIENT)
public class AlfOverlay
{
	private static final ResourceLocation OVERLAY = new ResourceLocation("blue_skies", "textures/entity/bluebuffalo/buffalo_overlay.png");
	private final AzulfoRenderer renderer;

	public AlfOverlay(AzulfoRenderer renderer)
	{
		this.renderer = renderer;
	}

	public void func_177141_a(EntityAzulfo entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.renderer.func_110776_a(OVERLAY);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		// Draws the renderer's model without setting its angles again, so it relies on the main
		// pass having posed that model for this same entity.
		this.renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	public boolean func_177142_b()
	{
		return true;
	}
}
