/*
 * Draws the polargeist through TranslucentMobRenderer, with an EmissiveRenderLayer over it that
 * uses the second texture. The pose is always enlarged by 1.2. Unlike the frost spirit renderers,
 * the scale hook has no check on death.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.hostile.PolargeistModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.client.renders.entities.util.TranslucentMobRenderer;
import com.zalrovia.blue_skies.entities.hostile.PolargeistEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class PolargeistRenderer<T extends PolargeistEntity> extends TranslucentMobRenderer<T, PolargeistModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/polargeist/polargeist.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/polargeist/polargeist_layer.png");

	public PolargeistRenderer(EntityRendererProvider.Context context)
	{
		// The last argument is 0.0F, where the other translucent renderers here pass a positive
		// value.
		super(context, new PolargeistModel<>(context.bakeLayer(SkiesRenderRefs.POLARGEIST)), 0.0F);
		this.addLayer(new EmissiveRenderLayer<>(this, GLOW));

	}

	@Override
	protected void scale(T entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime)
	{
		// No death check sits here, so a dying polargeist keeps its 1.2 scale and its glow layer
		// until it is removed.
		matrixStackIn.scale(1.2F, 1.2F, 1.2F);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		return TEXTURE;
	}
}
