// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

/** The 1.16 living renderer, over the 1.17+ one so that it takes layers of either era. */
public abstract class LivingRenderer<T, M> extends LivingEntityRenderer<T, M> implements IEntityRenderer<T, M>
{
	protected M field_77045_g;
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public LivingRenderer(EntityRendererManager rendererManager, M entityModelIn, float shadowSizeIn)
	{
		super(rendererManager, entityModelIn, shadowSizeIn);
		this.field_77045_g = entityModelIn;
	}

	public LivingRenderer(EntityRendererProvider.Context context, M entityModelIn, float shadowSizeIn)
	{
		super(context, entityModelIn, shadowSizeIn);
		this.field_77045_g = entityModelIn;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer)
	{
		return this.field_177097_h.add(layer);
	}

	@Override
	public M func_217764_d()
	{
		return this.field_77045_g;
	}

	protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
	{
	}

	protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
	{
	}

	/**
	 * Zero, where Minecraft's default death roll is 90 degrees.
	 */
	protected float func_77037_a(T entityLivingBaseIn)
	{
		return 0.0F;
	}

	protected float func_225625_b_(T livingEntityIn, float partialTicks)
	{
		return 0.0F;
	}

	/**
	 * Null, where Minecraft picks a render type from these flags.
	 */
	protected RenderType func_230496_a_(T entity, boolean visible, boolean translucent, boolean glowing)
	{
		return null;
	}

	/**
	 * Zero, where Minecraft packs the white flash with the red hurt or death tint.
	 */
	public static int func_229117_c_(Object livingEntityIn, float uIn)
	{
		return 0;
	}
}
