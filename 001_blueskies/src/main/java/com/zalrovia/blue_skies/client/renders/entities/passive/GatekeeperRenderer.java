/*
 * Draws gatekeepers with one model and a fixed texture. A held-item layer is added so the items
 * the entity holds are drawn too.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.GatekeeperModel;
import com.zalrovia.blue_skies.entities.villager.GatekeeperEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GatekeeperRenderer<T extends GatekeeperEntity> extends MobRenderer<T, GatekeeperModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/villager/gatekeeper.png");

	public GatekeeperRenderer(EntityRendererManager renderManagerIn)
	{
		// The model is built with 0.0F and the shadow radius is 0.5.
		super(renderManagerIn, new GatekeeperModel<>(0.0F), 0.5F);
		// The gatekeeper holds its weapon in the model's arms.
		this.func_177094_a(new HeldItemLayer<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// The texture is fixed; the entity does not change it.
		return TEXTURE;
	}
}
