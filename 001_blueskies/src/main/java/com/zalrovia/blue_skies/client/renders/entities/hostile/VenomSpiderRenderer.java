/*
 * Draws the venom spider as an opaque mob from a baked model layer, with an EmissiveRenderLayer
 * that uses the eyes texture. It keeps its default size. On death it turns a full 180 degrees
 * instead of the default amount.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.hostile.VenomSpiderModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.entities.hostile.VenomSpiderEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class VenomSpiderRenderer<T extends VenomSpiderEntity> extends MobRenderer<T, VenomSpiderModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/venom_spider/venom_spider.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/venom_spider/venom_spider_eyes.png");

	public VenomSpiderRenderer(EntityRendererProvider.Context context)
	{
		// The VENOM_SPIDER baked layer supplies the model. The shadow radius is 1.0, and with no
		// scale override the model keeps its defined size.
		super(context, new VenomSpiderModel<>(context.bakeLayer(SkiesRenderRefs.VENOM_SPIDER)), 1.0F);
		this.addLayer(new EmissiveRenderLayer<>(this, GLOW));
	}

	@Override
	protected float getFlipDegrees(T entityLivingBaseIn)
	{
		// LivingEntityRenderer rotates a dying entity about z by a fraction that grows with
		// deathTime and is capped at 1, times this value. So 180 leaves the spider lying on its
		// back, not on its side as with the default 90.
		return 180F;
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		return TEXTURE;
	}
}
