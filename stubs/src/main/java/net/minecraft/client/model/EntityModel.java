// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;

/** The 1.17+ entity model; the 1.16 entity model extends it, so either serves a 1.17+ layer. */
public abstract class EntityModel<T> extends net.minecraft.client.renderer.model.Model
{
	public float attackTime;
	public boolean riding;
	public boolean young = true;
	private final Function<net.minecraft.resources.ResourceLocation, RenderType> renderTypeFor;

	protected EntityModel()
	{
		this(RenderType::entityCutoutNoCull);
	}

	protected EntityModel(Function<net.minecraft.resources.ResourceLocation, RenderType> renderTypeIn)
	{
		this(RenderType::func_228640_c_, renderTypeIn);
	}

	protected EntityModel(Function<net.minecraft.util.ResourceLocation, RenderType> legacyRenderTypeIn, Function<net.minecraft.resources.ResourceLocation, RenderType> renderTypeIn)
	{
		super(legacyRenderTypeIn);
		this.renderTypeFor = renderTypeIn;
	}

	/**
	 * Does nothing here, where the game leaves it abstract so that each model poses its parts.
	 */
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
	}

	public void prepareMobModel(T entity, float limbSwing, float limbSwingAmount, float partialTick)
	{
	}

	/**
	 * Draws nothing here; in the game each model must supply it.
	 */
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
	{
	}

	public void copyPropertiesTo(EntityModel<T> model)
	{
		model.attackTime = this.attackTime;
		model.riding = this.riding;
		model.young = this.young;
	}
}
