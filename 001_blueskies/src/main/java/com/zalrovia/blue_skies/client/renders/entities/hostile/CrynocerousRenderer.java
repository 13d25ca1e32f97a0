/*
 * Draws the crynocerous translucently, with a texture chosen from the entity's ice type. While it
 * is alive the model is enlarged by a fifth. Once it starts dying, the pose is shrunk to zero so
 * nothing is drawn.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.hostile.CrynocerousModel;
import com.zalrovia.blue_skies.client.renders.entities.util.TranslucentMobRenderer;
import com.zalrovia.blue_skies.entities.hostile.CrynocerousEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CrynocerousRenderer<T extends CrynocerousEntity> extends TranslucentMobRenderer<T, CrynocerousModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/frost_spirit/cryno_ice.png");
	private static final ResourceLocation TEXTURE_PACKED = BlueSkies.locate("textures/entity/frost_spirit/cryno_packed_ice.png");

	public CrynocerousRenderer(EntityRendererProvider.Context renderManagerIn)
	{
		super(renderManagerIn, new CrynocerousModel<>(renderManagerIn.bakeLayer(SkiesRenderRefs.CRYNOCEROUS)), 1.5F);
	}

	@Override
	protected void scale(T entityIn, PoseStack matrixStackIn, float partialTicks)
	{
		// This check comes before the enlargement, so a dying entity gets only the zero scale and
		// never the 1.2 one. deathTime above zero means the death has started.
		if (entityIn.deathTime > 0.0)
			matrixStackIn.scale(0F, 0F, 0F);
		else
			matrixStackIn.scale(1.2F, 1.2F, 1.2F);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		// The value 1 maps to the packed ice texture and every other value maps to plain ice, as
		// for the armored frost spirit.
		return entity.getIceType() == 1 ? TEXTURE_PACKED : TEXTURE;
	}
}
