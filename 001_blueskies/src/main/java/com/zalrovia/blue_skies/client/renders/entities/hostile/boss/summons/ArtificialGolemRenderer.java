/*
 * Draws the artificial golem in one of three looks, a base, red or ranged skin, each paired with a
 * matching glow texture. Both getTextureLocation and getGlowTextures use the same test on the
 * entity's enraged and ranged flags, so skin and glow always agree. The emissive layer is added
 * without a texture; because this renderer implements IMultiGlowRenderer, that layer asks
 * getGlowTextures for the glow on every frame.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile.boss.summons;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.hostile.ArtificialGolemModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.EmissiveRenderLayer;
import com.zalrovia.blue_skies.client.renders.entities.util.IMultiGlowRenderer;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.ArtificialGolemEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ArtificialGolemRenderer<T extends ArtificialGolemEntity> extends MobRenderer<T, ArtificialGolemModel<T>> implements IMultiGlowRenderer<T>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/artificial_golem/artificial_golem.png");
	private static final ResourceLocation TEXTURE_RED = BlueSkies.locate("textures/entity/artificial_golem/artificial_golem_red.png");
	private static final ResourceLocation TEXTURE_RANGED = BlueSkies.locate("textures/entity/artificial_golem/artificial_golem_ranged.png");
	private static final ResourceLocation GLOW = BlueSkies.locate("textures/entity/artificial_golem/artificial_glow.png");
	private static final ResourceLocation GLOW_RED = BlueSkies.locate("textures/entity/artificial_golem/artificial_glow_red.png");
	private static final ResourceLocation GLOW_RANGED = BlueSkies.locate("textures/entity/artificial_golem/artificial_glow_ranged.png");

	public ArtificialGolemRenderer(EntityRendererProvider.Context context)
	{
		super(context, new ArtificialGolemModel<T>(context.bakeLayer(SkiesRenderRefs.ARTIFICIAL_GOLEM)), 0.5F);
		// No glow texture is given here, so the layer relies on this renderer being an
		// IMultiGlowRenderer to set its render type before each draw.
		this.addLayer(new EmissiveRenderLayer<>(this));
	}

	@Override
	protected boolean isShaking(T entity)
	{
		// The model shakes only while the hurt timer is above zero.
		return entity.hurtTime > 0;
	}

	@Override
	public ResourceLocation getTextureLocation(T entity)
	{
		// Ranged wins over enraged: enraged and ranged gives the ranged skin, enraged alone gives
		// red, and neither gives the base skin.
		return entity.isEnraged() && !entity.isRanged() ? TEXTURE_RED : entity.isRanged() ? TEXTURE_RANGED : TEXTURE;
	}

	@Override
	public ResourceLocation getGlowTextures(T entity)
	{
		// Uses exactly the same branch order as getTextureLocation, so the glow always matches the
		// chosen skin.
		return entity.isEnraged() && !entity.isRanged() ? GLOW_RED : entity.isRanged() ? GLOW_RANGED : GLOW;
	}
}
