/*
 * Renders the crogre with one texture, a 1.1 shadow size and a CrogreSaddleLayer added on top. The
 * pre-draw hook applies a uniform 1.2 factor first and then a small offset along Z.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.CrogreModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.CrogreSaddleLayer;
import com.zalrovia.blue_skies.entities.passive.CrogreEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CrogreRenderer<T extends CrogreEntity> extends MobRenderer<T, CrogreModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/crogre/crogre.png");

	public CrogreRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new CrogreModel<>(0.0F), 1.1F);
		// The saddle layer receives this renderer and is registered once, at construction, for
		// every crogre drawn.
		this.func_177094_a(new CrogreSaddleLayer<>(this, new CrogreModel<>(0.5F)));
	}

	@Override
	protected void func_225620_a_(T entityIn, MatrixStack matrixStackIn, float partialTicks)
	{
		matrixStackIn.func_227862_a_(1.2F, 1.2F, 1.2F);
		// This line comes after the 1.2 factor, so the 0.05 is measured in scaled units and moves
		// the model 0.05 × 1.2 = 0.06; swapping the two lines would change the shift.
		matrixStackIn.func_227861_a_(0.0D, 0.0D, 0.05F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}
}
