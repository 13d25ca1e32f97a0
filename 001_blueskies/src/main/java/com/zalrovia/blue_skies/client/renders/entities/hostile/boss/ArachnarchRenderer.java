/*
 * Renders the Arachnarch boss with a glow layer, a model scaled by 1.2F, position tweaks for
 * ceiling and death states, and a yaw shake. func_225620_a_ picks a pose offset from the entity's
 * climbing, ground and ceiling flags. func_225621_a_ adds an oscillating yaw during death or
 * screech before the parent applies the rotation.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile.boss;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.boss.ArachnarchModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.entities.hostile.boss.ArachnarchEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ArachnarchRenderer<T extends ArachnarchEntity> extends MobRenderer<T, ArachnarchModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/arachnarch/arachnarch.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/arachnarch/arachnarch_glow.png");

	public ArachnarchRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new ArachnarchModel<>(), 1.5F);
		this.func_177094_a(new EmissiveRenderLayer<>(this, GLOW));
	}

	@Override
	protected void func_225620_a_(T entity, MatrixStack matrixStackIn, float partialTickTime)
	{
		World world = entity.field_70170_p;
		BlockPos pos = entity.func_233580_cy_();
		boolean climbing = entity.isBesideClimbableBlock();

		if ((!entity.func_233570_aj_() && climbing) || entity.isCeilingLocked())
		{
			// The 180 flip and 1.85F lift happen only when the entity is ceiling-locked and the
			// block two above pos fails func_175623_d. A mob that is climbing off the ground but
			// not ceiling-locked enters the outer branch yet gets no offset, not even the 0.1F
			// lift below.
			if (!world.func_175623_d(pos.func_177981_b(2)) && entity.isCeilingLocked())
			{
				matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180.0F));
				matrixStackIn.func_227861_a_(0, 1.85F, 0);
			}
		}
		else
		{
			matrixStackIn.func_227861_a_(0.0D, 0.1F, 0.0D);
		}

		// The scale comes after the pose offsets, so it applies in every branch.
		matrixStackIn.func_227862_a_(1.2F, 1.2F, 1.2F);

		// While field_70725_aQ is above 0, the model is lifted by 1.0D, and this lift is applied
		// after the scaling.
		if (entity.field_70725_aQ > 0)
		{
			matrixStackIn.func_227861_a_(0, 1.0D, 0);
		}
	}

	@Override
	protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
	{
		// Each term swings by up to Math.PI * 0.55, about 1.73. Death uses cosine and screech uses
		// sine, and both add when both counters are positive; for example, at field_70173_aa 0,
		// death alone adds about 1.73.
		if (entityLiving.deathTicks > 0)
			rotationYaw += (float) (Math.cos(entityLiving.field_70173_aa * 3.25D) * Math.PI * 0.55D);

		if (entityLiving.clientScreechTime > 0)
			rotationYaw += (float) (Math.sin(entityLiving.field_70173_aa * 3.25D) * Math.PI * 0.55D);

		super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
	}

	@Override
	protected float func_77037_a(T entityLivingBaseIn)
	{
		return 180;
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		return TEXTURE;
	}
}
