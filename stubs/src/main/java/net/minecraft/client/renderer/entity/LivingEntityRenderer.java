// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

/** The 1.17+ living renderer; the 1.16 {@link LivingRenderer} extends it. */
public abstract class LivingEntityRenderer<T, M> extends EntityRenderer<T> implements RenderLayerParent<T, M>
{
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M modelIn, float shadowRadiusIn)
	{
		super(context);
		this.model = modelIn;
		this.shadowRadius = shadowRadiusIn;
	}

	LivingEntityRenderer(EntityRendererManager renderManager, M modelIn, float shadowSizeIn)
	{
		super(renderManager);
		this.model = modelIn;
		this.field_76989_e = shadowSizeIn;
	}

	public final boolean addLayer(RenderLayer<T, M> layer)
	{
		return this.layers.add(layer);
	}

	@Override
	public M getModel()
	{
		return this.model;
	}

	protected void scale(T entity, PoseStack poseStack, float partialTick)
	{
	}

	/**
	 * Zero here, where Minecraft's default is 90 degrees.
	 */
	protected float getFlipDegrees(T entity)
	{
		return 0.0F;
	}

	protected float getBob(T entity, float partialTick)
	{
		return 0.0F;
	}

	protected boolean isShaking(T entity)
	{
		return false;
	}

	public static int getOverlayCoords(Object entity, float whiteOverlayProgress)
	{
		return 0;
	}

	/**
	 * Null here, where Minecraft picks the model, translucent or outline type from these flags.
	 */
	protected RenderType getRenderType(T entity, boolean bodyVisible, boolean translucent, boolean glowing)
	{
		return null;
	}
}
