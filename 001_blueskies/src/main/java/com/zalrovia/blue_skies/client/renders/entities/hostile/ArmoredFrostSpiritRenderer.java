/*
 * Draws the armored frost spirit through TranslucentMobRenderer, with an ItemInHandLayer so held
 * items show. Each frame the entity's ice type picks the plain or packed ice texture. Once the
 * entity starts dying, the scale hook shrinks the whole pose to zero, so the body stops showing
 * right away.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.hostile.ArmoredFrostSpiritModel;
import com.zalrovia.blue_skies.client.renders.entities.util.TranslucentMobRenderer;
import com.zalrovia.blue_skies.entities.hostile.ArmoredFrostSpiritEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ArmoredFrostSpiritRenderer<T extends ArmoredFrostSpiritEntity> extends TranslucentMobRenderer<T, ArmoredFrostSpiritModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/frost_spirit/frost_spirit_ice.png");
	private static final ResourceLocation TEXTURE_PACKED = BlueSkies.locate("textures/entity/frost_spirit/frost_spirit_packed_ice.png");

	public ArmoredFrostSpiritRenderer(EntityRendererProvider.Context context)
	{
		super(context, new ArmoredFrostSpiritModel<>(context.bakeLayer(SkiesRenderRefs.ARMORED_FROST_SPIRIT)), 0.5F);
		// The layer shares this renderer's model, so the item follows the arms as they animate.
		this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
	}

	@Override
	protected void scale(T entityIn, PoseStack matrixStackIn, float partialTicks)
	{
		// deathTime stays at zero while the entity is alive and counts up once it dies. Scaling
		// every axis by zero makes every vertex collapse to one point. With no else branch, a
		// living spirit keeps the model's own size.
		if (entityIn.deathTime > 0.0)
			matrixStackIn.scale(0F, 0F, 0F);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		// Only the value 1 selects packed ice. Any other value, including 0 or an unexpected
		// number, falls back to the plain ice texture.
		return entity.getIceType() == 1 ? TEXTURE_PACKED : TEXTURE;
	}
}
