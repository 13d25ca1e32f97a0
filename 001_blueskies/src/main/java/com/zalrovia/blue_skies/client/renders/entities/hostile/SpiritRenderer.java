/*
 * Draws the frost spirit as an opaque mob with a wing texture. Its overridden bob value is fed to
 * the model in place of the entity's age, which drives the animation from the wing state. The
 * scale hook shifts the model along its local y axis.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.passive.FrostSpiritModel;
import com.zalrovia.blue_skies.entities.hostile.FrostSpiritEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class SpiritRenderer<T extends FrostSpiritEntity> extends MobRenderer<T, FrostSpiritModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/frost_spirit/frost_spirit_wings.png");

	public SpiritRenderer(EntityRendererProvider.Context context)
	{
		super(context, new FrostSpiritModel<>(context.bakeLayer(SkiesRenderRefs.FROST_SPIRIT)), 0.25F);
	}

	@Override
	protected float getBob(T entityIn, float partialTicks)
	{
		// Both fields are blended by partialTicks, so motion stays smooth between ticks. For
		// example, with prevWingRotation 0, wingRotation 1 and partialTicks 0.5, f is 0.5.
		float f = entityIn.prevWingRotation + (entityIn.wingRotation - entityIn.prevWingRotation) * partialTicks;
		float f1 = entityIn.prevDestPos + (entityIn.destPos - entityIn.prevDestPos) * partialTicks;

		// The result is the sine of the wing angle times the blended destPos. For example, f = 0.5
		// and f1 = 1 give about 0.479, and when destPos is 0 the result stays at 0.
		return (Mth.sin(f) + 0.0F) * f1;
	}

	@Override
	protected void scale(T entityIn, PoseStack matrixStackIn, float partialTicks)
	{
		// The shift of 1.5 along y is made inside the rotated and flipped entity pose, so it is
		// measured in model space rather than world space.
		matrixStackIn.translate(0, 1.5, 0);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		return TEXTURE;
	}
}
