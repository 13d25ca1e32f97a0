// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.math.vector.Vector3d;

/** One entity renderer for both eras: the 1.16 names and the 1.17+ names. */
public abstract class EntityRenderer<T>
{
	protected EntityRendererManager field_76990_c;
	protected float field_76989_e;
	protected float shadowRadius;

	protected EntityRenderer(EntityRendererManager renderManager)
	{
		this.field_76990_c = renderManager;
	}

	/**
	 * Ignores the context, which Minecraft reads for its dispatcher and font.
	 */
	protected EntityRenderer(EntityRendererProvider.Context context)
	{
	}

	/**
	 * Empty, where Minecraft draws the name tag.
	 */
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
	}

	public Vector3d func_225627_b_(T entityIn, float partialTicks)
	{
		return Vector3d.field_186680_a;
	}

	protected boolean func_177070_b(T entity)
	{
		return false;
	}

	protected net.minecraft.util.ResourceLocation func_110775_a(T entity)
	{
		return null;
	}

	public net.minecraft.resources.ResourceLocation getTextureLocation(T entity)
	{
		return null;
	}

	public EntityRendererManager func_177068_d()
	{
		return this.field_76990_c;
	}
}
