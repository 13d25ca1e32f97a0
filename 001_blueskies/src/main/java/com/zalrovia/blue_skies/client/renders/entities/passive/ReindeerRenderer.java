/*
 * Draws reindeer with a body model and a saddle layer that has a second model instance of its own.
 * One fixed texture covers the body.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.ReindeerModel;
import com.zalrovia.blue_skies.client.renders.entities.layers.DeerSaddleLayer;
import com.zalrovia.blue_skies.entities.passive.ReindeerEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ReindeerRenderer<T extends ReindeerEntity> extends MobRenderer<T, ReindeerModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/reindeer/reindeer.png");

	public ReindeerRenderer(EntityRendererManager renderManagerIn)
	{
		// Body model built with 0.0F, saddle model with 0.5F. Two separate instances are used, so
		// posing one never touches the other.
		super(renderManagerIn, new ReindeerModel<>(0.0F), 0.7F);
		// The saddle is drawn over the body by a second model of its own.
		this.func_177094_a(new DeerSaddleLayer<>(this, new ReindeerModel<>(0.5F)));
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// The same body texture comes back for every reindeer.
		return TEXTURE;
	}
}
