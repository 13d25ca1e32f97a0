/*
 * Draws the shrumpty as an opaque mob from a baked model layer, with one texture and no added
 * layers. The model keeps its own size.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.hostile.ShrumptyModel;
import com.zalrovia.blue_skies.entities.hostile.ShrumptyEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class ShrumptyRenderer<T extends ShrumptyEntity> extends MobRenderer<T, ShrumptyModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/shrumpty/shrumpty.png");

	public ShrumptyRenderer(EntityRendererProvider.Context renderManagerIn)
	{
		// The SHRUMPTY baked layer supplies the model parts, and 0.5 is the shadow radius.
		super(renderManagerIn, new ShrumptyModel<>(renderManagerIn.bakeLayer(SkiesRenderRefs.SHRUMPTY)), 0.5F);
	}

	/**
	 * The override is empty, so the pose is left as it arrives and the model draws at the size its
	 * baked layer defines.
	 */
	@Override
	protected void scale(T entityIn, PoseStack matrixStackIn, float partialTicks)
	{
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		return TEXTURE;
	}
}
