/*
 * Draws each snow owl with one shared model and one fixed texture.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.SnowOwlModel;
import com.zalrovia.blue_skies.entities.passive.SnowOwlEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SnowOwlRenderer<T extends SnowOwlEntity> extends MobRenderer<T, SnowOwlModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/snow_owl/snow_owl.png");

	public SnowOwlRenderer(EntityRendererManager renderManagerIn)
	{
		// One model instance serves every owl; 0.4 is the shadow radius.
		super(renderManagerIn, new SnowOwlModel<>(), 0.4F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// The same texture comes back for any entity, so no owl can look different here.
		return TEXTURE;
	}
}
