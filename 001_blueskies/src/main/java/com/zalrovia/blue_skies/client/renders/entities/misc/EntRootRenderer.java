/*
 * Draws a root summon that rises out of the ground and later sinks back, using one model with a
 * small or large texture chosen by isLarge. The render step flips the frame, lowers it by 1.5,
 * then adds a vertical offset. For the first 45 ticks that offset comes from the tick count; after
 * that it comes from the entity's downwardTranslateAmount. Large roots travel 1.7 instead of 1.0.
 */
package com.zalrovia.blue_skies.client.renders.entities.misc;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.misc.EntRootModel;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntRootEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class EntRootRenderer<T extends EntRootEntity> extends EntityRenderer<T>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/starlit_crusher/small_root.png");
	private static final ResourceLocation LARGE_TEXTURE = BlueSkies.locate("textures/entity/starlit_crusher/large_root.png");
	private final EntityModel<T> rootModel = new EntRootModel<>();

	public EntRootRenderer(EntityRendererManager renderManager)
	{
		super(renderManager);
	}

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// Sets both the starting depth and the travel limit. A large root at tick 10
		// (translateAmount 1.0) is offset 1.7 - 1.0 = 0.7 and reaches 0 at tick 17. A small root
		// reaches 0 at tick 10.
		float minMax = entity.isLarge() ? 1.7F : 1.0F;

		matrixStackIn.func_227860_a_();
		// After this half turn about the x axis, positive local y offsets move the root downward
		// in the world, so a larger offset buries it deeper.
		matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180.0F));
		float translateAmount = ((float) entity.field_70173_aa + partialTicks) * 0.1F;
		// Uses the same 0.1 scale as the rise. In the sinking phase, -max(-minMax, value) caps the
		// offset at minMax, so the root never goes deeper than where it started.
		float downwardTranslateAmount = (entity.downwardTranslateAmount - partialTicks) * 0.1F;
		matrixStackIn.func_227861_a_(0.0F, -1.5F, 0.0F);

		// Rise out of the ground for the first 45 ticks, then sink back down
		if (entity.field_70173_aa < 45)
			matrixStackIn.func_227861_a_(0.0F, (minMax + -Math.min(minMax, translateAmount)), 0.0F);
		else
			matrixStackIn.func_227861_a_(0.0F, (0.0F + -Math.max(-minMax, downwardTranslateAmount)), 0.0F);

		IVertexBuilder vertexBuilder = bufferIn.getBuffer(this.rootModel.func_228282_a_(this.func_110775_a(entity)));
		this.rootModel.func_225597_a_(entity, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F);
		this.rootModel.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1);

		matrixStackIn.func_227865_b_();
		super.func_225623_a_(entity, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// Keyed by the same isLarge flag as minMax, so a root that travels 1.7 always gets the
		// large texture.
		return entity.isLarge() ? LARGE_TEXTURE : TEXTURE;
	}
}
