/*
 * Draws a glowing second pass of a nycto bug from the GLOW texture over the normal model.
 * func_177141_a switches to additive blending and a fixed lightmap value. It poses its own
 * ModelDragonfly with the caller's arguments, hands it the renderer's func_177087_b() result and
 * draws it, then restores the lightmap from the entity.
 */
package com.zalrovia.blue_skies.client.renders.entities.layers;

import com.zalrovia.blue_skies.client.models.entities.ModelDragonfly;
import com.zalrovia.blue_skies.client.renders.entities.NyctoBugRenderer;
import com.zalrovia.blue_skies.entities.hostile.EntityNyctoBug;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class NyctoGlow
{
	private static final ResourceLocation GLOW = new ResourceLocation("blue_skies", "textures/entity/dragonfly/nycto_glow.png");
	private final NyctoBugRenderer renderer;
	private final ModelDragonfly model = new ModelDragonfly(0.01F);

	public NyctoGlow(NyctoBugRenderer bug)
	{
		this.renderer = bug;
	}

	public void func_177141_a(EntityNyctoBug entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		renderManager.field_78724_e.func_110577_a(GLOW);
		GlStateManager.func_179147_l();
		GlStateManager.func_179118_c();
		// Factors ONE, ONE add the texture's colour onto the pixels already drawn, so only its
		// bright parts show.
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
		GlStateManager.func_179132_a(true);
		// full-bright lightmap coordinates
		int i = 61680;
		// Worked split: j = 61680 % 65536 = 61680 and k = 61680 / 65536 = 0.
		int j = i % 65536;
		int k = i / 65536;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, j, k);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		// This call is paired with the false call after the draw, so the setting covers only the
		// glow model.
		Minecraft.func_71410_x().field_71460_t.func_191514_d(true);
		this.model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.model.func_178686_a(this.renderer.func_177087_b());
		this.model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		Minecraft.func_71410_x().field_71460_t.func_191514_d(false);
		// Puts back the entity's own lightmap value, split into the same low and high parts, so
		// rendering that follows is not left with the fixed value.
		i = entity.func_70070_b();
		j = i % 65536;
		k = i / 65536;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, j, k);
		GlStateManager.func_179084_k();
		GlStateManager.func_179141_d();
	}

	public boolean func_177142_b()
	{
		return false;
	}
}
