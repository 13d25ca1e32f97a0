/*
 * Draws the Summoner boss as a robed illager with a glow layer, a held-item layer shown only while
 * func_193082_dl is true, and a floating tome. func_225623_a_ renders the body first. Then, while
 * getInvulTime() is at most 0 and func_70089_S holds, it places modelBook beside the body using
 * the same axis-frame offset and sine bob as the Alchemist's scroll, sets its page and open
 * values, and draws it with TOME. modelBook is one instance per renderer, so its values are set
 * again for each entity just before it is drawn.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile.boss;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.boss.IllagerRobeModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.entities.hostile.boss.SummonerEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.BookModel;
import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SummonerRenderer<T extends SummonerEntity> extends IllagerRenderer<T>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/summoner/summoner.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/summoner/summoner_glow.png");
	private static final ResourceLocation TOME = BlueSkies.locate("textures/entity/summoner/summoner_tome.png");
	/**
	 * This one book model is shared by every Summoner this renderer draws. func_228247_a_ rewrites
	 * its values each time, before func_228249_b_ draws it.
	 */
	private final BookModel modelBook = new BookModel();
	
	public SummonerRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new IllagerRobeModel<T>(0.0F, 0.0F, 64, 64), 0.5F);
		this.func_177094_a(new EmissiveRenderLayer<>(this, GLOW));
		this.func_177094_a(new HeldItemLayer<T, IllagerModel<T>>(this) {

			@Override
			public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
			{
				// Without func_193082_dl the held item is not drawn. The same flag also sets the
				// last func_228247_a_ argument to 1.0F or 0.0F.
				if (entitylivingbaseIn.func_193082_dl())
				{
					super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
				}
			}
		});
		
		((IllagerModel<T>)this.field_77045_g).func_205062_a().field_78806_j = true;
	}

	protected void func_225620_a_(T entityIn, MatrixStack matrixStackIn, float partialTicks)
	{
		// super is not called, so this call with factors of 1.0F replaces the parent's version of
		// this step.
		matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
	}

	/**
	 * Renders the desired {@code T} type Entity.
	 */
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		// The tome is skipped while getInvulTime() is above 0 or while func_70089_S is false.
		if (entityIn.getInvulTime() <= 0 && entityIn.func_70089_S())
		{
			// left is 0.5F, the opposite sign to the Alchemist's -0.5F. With both rotation fields
			// at 0, axisZ is (1, 0, 0) and the offset comes out as (0.5, 1.0, 0.9), on the other
			// side of the body.
			float forwards = 0.9F, up = 1.0F, left = 0.5F;
			Vector2f rotation = new Vector2f(0, MathHelper.func_219805_h(partialTicks, entityIn.field_70760_ar, entityIn.field_70761_aq));

			Vector3d origin = Vector3d.field_186680_a;
			// Angle A adds 90 to field_189983_j, while B and C negate field_189982_i, with C
			// adding a further 90 so that axisY is a quarter turn from axisX.
			float cosA = MathHelper.func_76134_b((rotation.field_189983_j + 90) * (float)(Math.PI / 180D));
			float sinA = MathHelper.func_76126_a((rotation.field_189983_j + 90) * (float)(Math.PI / 180D));
			float cosB = MathHelper.func_76134_b(-rotation.field_189982_i * 0.017453292F);
			float sinB = MathHelper.func_76126_a(-rotation.field_189982_i * 0.017453292F);
			float cosC = MathHelper.func_76134_b((-rotation.field_189982_i + 90) * (float)(Math.PI / 180D));
			float sinC = MathHelper.func_76126_a((-rotation.field_189982_i + 90) * (float)(Math.PI / 180D));
			Vector3d axisX = new Vector3d(cosA * cosB, sinB, sinA * cosB);
			Vector3d axisY = new Vector3d(cosA * cosC, sinC, sinA * cosC);
			// axisZ is the negated cross product of axisX and axisY, which completes the
			// three-axis frame used by the offsets below.
			Vector3d axisZ = axisX.func_72431_c(axisY).func_186678_a(-1.0D);
			double offsetX = axisX.field_72450_a * forwards + axisY.field_72450_a * up + axisZ.field_72450_a * left;
			double offsetY = axisX.field_72448_b * forwards + axisY.field_72448_b * up + axisZ.field_72448_b * left;
			double offsetZ = axisX.field_72449_c * forwards + axisY.field_72449_c * up + axisZ.field_72449_c * left;
			Vector3d finalVec = new Vector3d(origin.field_72450_a + offsetX, origin.field_72448_b + offsetY, origin.field_72449_c + offsetZ);

			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227861_a_(0.0D, 1.3D, 0.0D);

			float time = (float) entityIn.field_70173_aa + partialTicks;
			// Only X and Z of finalVec are used. Y is a bob of 0.1 plus sin(time * 0.2) * 0.07,
			// which stays between 0.03 and 0.17.
			matrixStackIn.func_227861_a_(finalVec.func_82615_a(), 0.1F + MathHelper.func_76126_a(time * 0.2F) * 0.07F, finalVec.func_82616_c());

			float yawAngle = MathHelper.func_219805_h(partialTicks, entityIn.field_70760_ar, entityIn.field_70761_aq);
			// The -yawAngle + 140.0F turn and the 40.0F turn about field_229183_f_ differ from the
			// scroll's -40.0F and 10.0F about field_229179_b_; they set the tome's own facing and
			// tilt.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-yawAngle + 140.0F));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(40.0F));

			// phase is fixed at 1.0F, so leftPage and rightPage are the same every frame, and only
			// time varies between frames.
			float phase = 1.0F;
			float leftPage = MathHelper.func_226164_h_(phase + 0.25F) * 1.6F - 0.3F;
			float rightPage = MathHelper.func_226164_h_(phase + 0.75F) * 1.6F - 0.3F;
			// Both page values pass through func_76131_a with bounds 0.0F and 1.0F before they
			// reach the book.
			this.modelBook.func_228247_a_(time, MathHelper.func_76131_a(leftPage, 0.0F, 1.0F), MathHelper.func_76131_a(rightPage, 0.0F, 1.0F), entityIn.func_193082_dl() ? 1.0F : 0.0F);
			// The tome is drawn into a buffer built from TOME, with the same light and the overlay
			// from func_229117_c_ that the body uses.
			IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228638_b_(TOME));
			this.modelBook.func_228249_b_(matrixStackIn, vertexBuilder, packedLightIn, func_229117_c_(entityIn, this.func_225625_b_(entityIn, partialTicks)), 1.0F, 1.0F, 1.0F, 1.0F);
			// This call must stay paired with the func_227860_a_ call that opens this block.
			matrixStackIn.func_227865_b_();
		}
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	public ResourceLocation func_110775_a(T entity)
	{
		// Every Summoner uses one base texture; GLOW is added separately by EmissiveRenderLayer.
		return TEXTURE;
	}
}
