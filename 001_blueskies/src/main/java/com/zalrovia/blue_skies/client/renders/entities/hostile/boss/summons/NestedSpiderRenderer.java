/*
 * Draws the nested spider with the venom spider model, shrunk to 70% of its size, and always uses
 * the same skin. A glowing eyes texture goes on top through an emissive layer that has a fixed
 * texture.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile.boss.summons;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.hostile.VenomSpiderModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.NestedSpiderEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class NestedSpiderRenderer<T extends NestedSpiderEntity> extends MobRenderer<T, VenomSpiderModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/arachnarch/nested_spider.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/arachnarch/nested_spider_eyes.png");

	public NestedSpiderRenderer(EntityRendererProvider.Context context)
	{
		// The last argument is the shadow radius, 0.7 blocks.
		super(context, new VenomSpiderModel<>(context.bakeLayer(SkiesRenderRefs.NESTED_SPIDER)), 0.7F);
		// This renderer is not an IMultiGlowRenderer, so the layer keeps this single eyes texture
		// for every spider.
		this.addLayer(new EmissiveRenderLayer<>(this, GLOW));
	}

	@Override
	protected void scale(T spider, PoseStack stackIn, float partialTickTime)
	{
		// All three axes use the same factor, which keeps the proportions: a part one block long
		// is drawn 0.7 blocks long.
		stackIn.scale(0.7F, 0.7F, 0.7F);
	}

	@Override
	public ResourceLocation getTextureLocation(NestedSpiderEntity entity)
	{
		return TEXTURE;
	}
}
