/*
 * Draws shade monitors with one model. Unlike the other renderers, it looks up the texture per
 * entity from the biome value the entity stores.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.client.models.entities.passive.ShadeMonitorModel;
import com.zalrovia.blue_skies.entities.passive.ShadeMonitorEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShadeMonitorRenderer<T extends ShadeMonitorEntity> extends MobRenderer<T, ShadeMonitorModel<T>>
{
	public ShadeMonitorRenderer(EntityRendererManager renderManagerIn)
	{
		// 0.6 is the shadow radius; one model instance is shared by every monitor.
		super(renderManagerIn, new ShadeMonitorModel<>(), 0.6F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// Each monitor wears the texture of the biome it was born in.
		return ShadeMonitorEntity.Biomes.byId(entity.getBiome()).getTexture();
	}
}
