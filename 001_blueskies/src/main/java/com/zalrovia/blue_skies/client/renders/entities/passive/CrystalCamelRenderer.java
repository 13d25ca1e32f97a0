/*
 * Renders the crystal camel with one texture, a 1.0 shadow size and a uniform 1.2 factor in the
 * pre-draw hook. Before each draw, it copies the entity's saddle and chest state onto the model's
 * saddled and chested fields. The whole parent render is bracketed by a matched pair of
 * matrix-stack calls.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.CrystalCamelModel;
import com.zalrovia.blue_skies.entities.passive.CrystalCamelEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class CrystalCamelRenderer<T extends CrystalCamelEntity> extends MobRenderer<T, CrystalCamelModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/crystal_camel/crystal_camel.png");

	public CrystalCamelRenderer(EntityRendererManager renderManager)
	{
		super(renderManager, new CrystalCamelModel<>(), 1.0F);
	}

	@Override
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// This call pairs with the one after the parent render, so the stack ends at the same
		// depth it had when this method was called.
		matrixStackIn.func_227860_a_();

		// One model instance serves every camel this renderer draws, so both flags are written for
		// each entity before drawing; without this, a camel could show the saddle or chest of the
		// previous camel drawn.
		this.field_77045_g.saddled = entityIn.getSaddled();
		this.field_77045_g.chested = entityIn.hasChest();

		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);

		matrixStackIn.func_227865_b_();
	}

	@Override
	protected void func_225620_a_(T entityIn, MatrixStack matrixStackIn, float partialTicks)
	{
		matrixStackIn.func_227862_a_(1.2F, 1.2F, 1.2F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}
}
