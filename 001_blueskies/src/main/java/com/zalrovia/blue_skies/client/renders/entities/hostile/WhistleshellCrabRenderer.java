/*
 * Draws every whistleshell crab with one shared model and a single fixed texture.
 */
package com.zalrovia.blue_skies.client.renders.entities.hostile;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.WhistleshellCrabModel;
import com.zalrovia.blue_skies.entities.hostile.WhistleshellCrabEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WhistleshellCrabRenderer<T extends WhistleshellCrabEntity> extends MobRenderer<T, WhistleshellCrabModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/whistleshell_crab/whistleshell_crab.png");

	public WhistleshellCrabRenderer(EntityRendererManager renderManagerIn)
	{
		// 0.7 is the shadow radius. The model is built once and used for every crab this renderer
		// draws.
		super(renderManagerIn, new WhistleshellCrabModel<>(), 0.7F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// The same texture comes back for any entity, so no crab can look different here.
		return TEXTURE;
	}
}
