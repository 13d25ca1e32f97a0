/*
 * Renders the Starlit Crusher at 1.4 times model size with no glow layer. It spins the model while
 * isSpinning() holds, and once getDeathTicks() is positive, func_225627_b_ shifts it downward with
 * random sideways jitter.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile.boss;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.boss.StarlitCrusherModel;
import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class StarlitCrusherRenderer<T extends StarlitCrusherEntity> extends MobRenderer<T, StarlitCrusherModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/starlit_crusher/starlit_crusher.png");

	public StarlitCrusherRenderer(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new StarlitCrusherModel<>(), 1.6F);
	}

	@Override
	public Vector3d func_225627_b_(T entityIn, float partialTicks)
	{
		if (entityIn.getDeathTicks() > 0)
		{
			// X and Z draw fresh Gaussian values from the world's field_73012_v on every call, so
			// the jitter changes each frame. Y falls by 0.04 per death tick, reaching -1.0 at 25.
			return new Vector3d(entityIn.field_70170_p.field_73012_v.nextGaussian() * 0.02D, -entityIn.getDeathTicks() * 0.04F, entityIn.field_70170_p.field_73012_v.nextGaussian() * 0.02D);
		}
		else
		{
			return super.func_225627_b_(entityIn, partialTicks);
		}
	}

	@Override
	protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTicks)
	{
		// super is not called, so this 1.4F scale replaces the parent's version of this step.
		matrixStackIn.func_227862_a_(1.4F, 1.4F, 1.4F);
	}

	@Override
	protected float func_77037_a(T entityLivingBaseIn)
	{
		return 0.0F;
	}
	
	@Override
	protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
	{
		super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
		
		// The spin is applied after super, so it stacks on the parent's rotation. Its argument
		// moves by -60 per unit of field_70173_aa plus partialTicks, reaching -360 after 6.
		if (entityLiving.isSpinning())
		{
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(((float)entityLiving.field_70173_aa + partialTicks) * -60.0F));
		}
	}

	@Override
	public ResourceLocation func_110775_a(StarlitCrusherEntity entity)
	{
		return TEXTURE;
	}
}
