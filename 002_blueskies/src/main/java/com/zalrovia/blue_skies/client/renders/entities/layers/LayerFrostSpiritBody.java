/*
 * Draws a separate copy of the frost spirit's brain model over the main one with blending on. Each
 * frame it hands in the renderer's model, applies this frame's angles and then draws, all in that
 * order.
 */
package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.zalrovia.blue_skies.client.models.entities.ModelFrostSpiritBrain;
import com.zalrovia.blue_skies.client.renders.entities.FrostSpiritRenderer;
import com.zalrovia.blue_skies.entities.hostile.EntityArmoredFrostSpirit;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the frost spirit's icy body around its brain: the brain model with wings, blended
 * translucent over the main model and given its pose.
 */
@SideOnly(Side.CLIENT)
public class LayerFrostSpiritBody
{
	private static final ResourceLocation BODY = new ResourceLocation("blue_skies", "textures/entity/frost_spirit/frost_spirit_body.png");
	private final FrostSpiritRenderer renderer;
	/**
	 * A separate model kept for the layer's lifetime; the renderer's model is handed to it on
	 * every draw, so it does not go stale.
	 */
	private final ModelFrostSpiritBrain model = new ModelFrostSpiritBrain(true);

	public LayerFrostSpiritBody(FrostSpiritRenderer renderer)
	{
		this.renderer = renderer;
	}

	public void func_177141_a(EntityArmoredFrostSpirit entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.renderer.func_110776_a(BODY);
		GlStateManager.func_179147_l();
		// With these factors a pixel drawn at alpha a keeps a of the new color and 1 - a of what
		// is already there, so at 0.75 a quarter of the main model shows through.
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.75F);
		// The renderer's model is passed in first and the angles of this frame applied after, then
		// the model is drawn.
		this.model.func_178686_a(this.renderer.func_177087_b());
		this.model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		GlStateManager.func_179084_k();
	}

	public boolean func_177142_b()
	{
		return false;
	}
}
