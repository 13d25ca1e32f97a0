/*
 * Draws a glowing second pass over the cosmic fox. It binds the glow texture, switches to additive
 * ONE/ONE blending, forces the lightmap to a fixed value and renders its own ModelCosmicFox. It
 * then puts back the entity's own lightmap value. The render manager comes from the Minecraft
 * instance, and the renderer is used only to copy model state.
 */
package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.zalrovia.blue_skies.client.models.entities.ModelCosmicFox;
import com.zalrovia.blue_skies.client.renders.entities.CosmicFoxRenderer;
import com.zalrovia.blue_skies.entities.passive.EntityCosmicFox;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class FoxGlow
{
	private static final ResourceLocation GLOW = new ResourceLocation("blue_skies", "textures/entity/cosmicfox/fox_glow.png");
	private final CosmicFoxRenderer renderer;
	private final ModelCosmicFox model;

	public FoxGlow(CosmicFoxRenderer foxRenderer)
	{
		this.model = new ModelCosmicFox(0.01F);
		this.renderer = foxRenderer;
	}

	public void func_177141_a(EntityCosmicFox entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
		rm.field_78724_e.func_110577_a(GLOW);
		GlStateManager.func_179147_l();
		GlStateManager.func_179118_c();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
		GlStateManager.func_179132_a(true);
		// full brightness lightmap coordinates
		int i = 61680;
		// With i = 61680, the remainder 61680 % 65536 gives j = 61680 and the quotient 61680 /
		// 65536 gives k = 0. The packed int is split this way into two floats.
		int j = i % 65536;
		int k = i / 65536;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

		Minecraft.func_71410_x().field_71460_t.func_191514_d(true);
		this.model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.model.func_178686_a(this.renderer.func_177087_b());
		this.model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		Minecraft.func_71410_x().field_71460_t.func_191514_d(false);

		// Reads the entity's own packed value and splits it the same way, so anything drawn after
		// this pass does not keep the forced value.
		i = entity.func_70070_b();
		j = i % 65536;
		k = i / 65536;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);

		GlStateManager.func_179084_k();
		GlStateManager.func_179141_d();
	}

	public boolean func_177142_b()
	{
		return false;
	}
}
