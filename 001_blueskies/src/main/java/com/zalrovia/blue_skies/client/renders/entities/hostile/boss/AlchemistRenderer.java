/*
 * Draws the Alchemist boss as an illager with a glow layer, a held-item layer that draws only
 * while func_193082_dl is true, and a scroll floating beside the body. func_225623_a_ first lets
 * IllagerRenderer draw the body. Then, while getInvulTime() is at most 0 and func_70089_S holds,
 * it builds an offset from the interpolated body rotation, moves the matrix stack there with a
 * small sine bob, turns it and draws one of two scroll models. The same func_193082_dl flag picks
 * the open or the folded scroll, so the held item and the unrolled scroll always appear together.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile.boss;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.boss.AlchemistModel;
import com.zalrovia.blue_skies.client.models.entities.misc.ScrollModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.entities.hostile.boss.AlchemistEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AlchemistRenderer<T extends AlchemistEntity> extends IllagerRenderer<T>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/alchemist/alchemist.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/alchemist/alchemist_glow.png");

	private static final ResourceLocation SCROLL = BlueSkies.locate("textures/entity/alchemist/alchemist_scroll.png");
	/**
	 * Both scroll models are built once per renderer. func_225623_a_ draws the one built with
	 * false while func_193082_dl is true, and the one built with true otherwise.
	 */
	private final ScrollModel scrollModel = new ScrollModel(false), foldedScrollModel = new ScrollModel(true);
	
	public AlchemistRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new AlchemistModel<T>(0.0F, 0.0F, 80, 64), 0.5F);
		// GLOW is drawn by EmissiveRenderLayer on top of the base TEXTURE that func_110775_a
		// returns.
		this.func_177094_a(new EmissiveRenderLayer<>(this, GLOW));
		this.func_177094_a(new HeldItemLayer<T, IllagerModel<T>>(this) {

			@Override
			public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
			{
				// When func_193082_dl is false, super is skipped and no held item is drawn at all.
				// The same flag later selects the unfolded scroll.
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
		// super is not called, so this single call with factors of 1.0F replaces whatever the
		// parent does at this step.
		matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
	}

	/**
	 * Renders the desired {@code T} type Entity.
	 */
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// The body and its layers are drawn first; the scroll is extra geometry added afterwards
		// in the same matrix stack.
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		// No scroll is drawn while getInvulTime() is above 0 or while func_70089_S is false.
		if (entityIn.getInvulTime() <= 0 && entityIn.func_70089_S())
		{
			float forwards = 0.9F, up = 1.0F, left = -0.5F;
			Vector2f rotation = new Vector2f(0, MathHelper.func_219805_h(partialTicks, entityIn.field_70760_ar, entityIn.field_70761_aq));

			Vector3d origin = Vector3d.field_186680_a;
			// Angle A adds 90 to field_189983_j, while B and C negate field_189982_i, with C
			// adding 90 more so that axisY is turned a quarter turn from axisX. 0.017453292F is
			// the same degrees-to-radians factor as Math.PI / 180.
			float cosA = MathHelper.func_76134_b((rotation.field_189983_j + 90) * (float)(Math.PI / 180D));
			float sinA = MathHelper.func_76126_a((rotation.field_189983_j + 90) * (float)(Math.PI / 180D));
			float cosB = MathHelper.func_76134_b(-rotation.field_189982_i * 0.017453292F);
			float sinB = MathHelper.func_76126_a(-rotation.field_189982_i * 0.017453292F);
			float cosC = MathHelper.func_76134_b((-rotation.field_189982_i + 90) * (float)(Math.PI / 180D));
			float sinC = MathHelper.func_76126_a((-rotation.field_189982_i + 90) * (float)(Math.PI / 180D));
			Vector3d axisX = new Vector3d(cosA * cosB, sinB, sinA * cosB);
			Vector3d axisY = new Vector3d(cosA * cosC, sinC, sinA * cosC);
			// axisZ is the negated cross product of axisX and axisY. For example, with both
			// rotation fields at 0, axisX = (0, 0, 1), axisY = (0, 1, 0) and axisZ = (1, 0, 0).
			Vector3d axisZ = axisX.func_72431_c(axisY).func_186678_a(-1.0D);
			// The offset weights the three axes by forwards, up and left; in the example above it
			// comes out as (-0.5, 1.0, 0.9).
			double offsetX = axisX.field_72450_a * forwards + axisY.field_72450_a * up + axisZ.field_72450_a * left;
			double offsetY = axisX.field_72448_b * forwards + axisY.field_72448_b * up + axisZ.field_72448_b * left;
			double offsetZ = axisX.field_72449_c * forwards + axisY.field_72449_c * up + axisZ.field_72449_c * left;
			Vector3d finalVec = new Vector3d(origin.field_72450_a + offsetX, origin.field_72448_b + offsetY, origin.field_72449_c + offsetZ);

			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227861_a_(0.0D, 1.3D, 0.0D);

			/** Scroll Model Rotation */
			float time = (float) entityIn.field_70173_aa + partialTicks;
			// Only X and Z of finalVec are used. Y is replaced by a bob of 0.1 plus sin(time *
			// 0.2) * 0.07, which ranges from 0.03 to 0.17 and repeats about every 31.4 units of
			// time.
			matrixStackIn.func_227861_a_(finalVec.func_82615_a(), 0.1F + MathHelper.func_76126_a(time * 0.2F) * 0.07F, finalVec.func_82616_c());
			// This recomputes the same interpolated value stored in rotation. The fixed -40.0F and
			// 10.0F turns then set the scroll's facing relative to the body.
			float yawAngle = MathHelper.func_219805_h(partialTicks, entityIn.field_70760_ar, entityIn.field_70761_aq);
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-yawAngle - 40.0F));
			matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(10.0F));
			
			// Both scroll models write into this one SCROLL buffer, using the same light and the
			// overlay built from func_229117_c_ and func_225625_b_.
			IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228638_b_(SCROLL));
			if (entityIn.func_193082_dl())
			{
				scrollModel.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, func_229117_c_(entityIn, this.func_225625_b_(entityIn, partialTicks)), 1.0F, 1.0F, 1.0F, 1.0F);
			}
			else
			{
				foldedScrollModel.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, func_229117_c_(entityIn, this.func_225625_b_(entityIn, partialTicks)), 1.0F, 1.0F, 1.0F, 1.0F);
			}
			// This call must stay paired with the func_227860_a_ call that opens this block.
			matrixStackIn.func_227865_b_();
		}
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	public ResourceLocation func_110775_a(T entity)
	{
		// Every Alchemist uses one base texture, whatever the entity's state.
		return TEXTURE;
	}
}
