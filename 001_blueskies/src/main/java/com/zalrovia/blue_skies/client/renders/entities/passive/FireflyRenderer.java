/*
 * Renders the firefly with a base texture and an EmissiveRenderLayer that draws firefly_glow.png
 * over it. The shadow size is a small 0.25. The pre-draw hook is left empty, so the model keeps
 * its built size and position.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.FireflyModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.entities.passive.FireflyEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class FireflyRenderer<T extends FireflyEntity> extends MobRenderer<T, FireflyModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/firefly/firefly.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/firefly/firefly_glow.png");

	public FireflyRenderer(EntityRendererManager renderManager)
	{
		super(renderManager, new FireflyModel<>(), 0.25F);
		// The glow texture is passed in directly, so every firefly shares the same glow image
		// whatever its state.
		this.func_177094_a(new EmissiveRenderLayer<>(this, GLOW));
	}

	/**
	 * This override is empty and does not call the parent's version, so no transform is added
	 * before the model and glow layer draw.
	 */
	@Override
	protected void func_225620_a_(T entityIn, MatrixStack matrixStackIn, float partialTicks)
	{
	}

	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}
}
