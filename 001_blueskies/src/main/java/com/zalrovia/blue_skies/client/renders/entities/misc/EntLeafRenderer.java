/*
 * Draws the spinning leaf projectile with EntLeafModel and one fixed texture. Each frame the
 * transform is saved, and the model is spun about the vertical axis by the entity's age and moved
 * down. It is then posed and drawn at full colour with the packed light and no overlay. The
 * transform is restored before the parent render call, so the parent's extras are not spun.
 */
package com.zalrovia.blue_skies.client.renders.entities.misc;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.misc.EntLeafModel;
import com.zalrovia.blue_skies.entities.projectile.EntLeafEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntLeafRenderer<T extends EntLeafEntity> extends EntityRenderer<T>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/starlit_crusher/leaf.png");
	private final EntLeafModel<T> model = new EntLeafModel<>();

	public EntLeafRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn);
	}

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		matrixStackIn.func_227860_a_();
		// The angle changes by -60 degrees per tick, with partialTicks mixed in so the spin stays
		// smooth between ticks. After 6 ticks it has turned a full -360 degrees.
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(((float) entity.field_70173_aa + partialTicks) * -60.0F));
		// Applied after the spin about y, which leaves the y axis unchanged, so this is a plain
		// 1.45-block drop whatever the angle.
		matrixStackIn.func_227861_a_(0.0F, -1.45D, 0.0F);
		IVertexBuilder vertexBuilder = bufferIn.getBuffer(this.model.func_228282_a_(this.func_110775_a(entity)));
		// Only partialTicks is passed; the other pose inputs are zero.
		this.model.func_225597_a_(entity, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F);
		this.model.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		matrixStackIn.func_227865_b_();
		super.func_225623_a_(entity, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}
}
