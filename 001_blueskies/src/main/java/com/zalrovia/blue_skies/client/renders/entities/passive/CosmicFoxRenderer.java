/*
 * Renders the cosmic fox with a single texture and a 0.5 shadow size. The only per-entity change
 * happens in the pre-draw hook: while func_233684_eK_ reports true, the model is offset by 0.25 on
 * the Y axis before drawing, and otherwise nothing changes.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.CosmicFoxModel;
import com.zalrovia.blue_skies.entities.passive.CosmicFoxEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class CosmicFoxRenderer<T extends CosmicFoxEntity> extends MobRenderer<T, CosmicFoxModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/cosmic_fox/cosmic_fox.png");

	public CosmicFoxRenderer(EntityRendererManager renderManager)
	{
		super(renderManager, new CosmicFoxModel<>(), 0.5F);
	}

	@Override
	protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
	{
		// The offset is applied again on every frame in which the condition holds, so nothing
		// carries over once the condition turns false.
		if (entitylivingbaseIn.func_233684_eK_())
			matrixStackIn.func_227861_a_(0.0D, 0.25D, 0.0D);
	}

	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}
}
