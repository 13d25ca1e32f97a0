/*
 * Draws each municipal monkfish with the shared monkfish model and one fixed texture.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.fish.MonkfishModel;
import com.zalrovia.blue_skies.entities.passive.fish.MunicipalMonkfishEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MunicipalMonkfishRenderer<T extends MunicipalMonkfishEntity> extends MobRenderer<T, MonkfishModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/fish/municipal_monkfish.png");

	public MunicipalMonkfishRenderer(EntityRendererManager renderManagerIn)
	{
		// One model instance serves every monkfish; 0.5 is the shadow radius.
		super(renderManagerIn, new MonkfishModel<>(), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// The same texture comes back for any entity, so no monkfish can look different here.
		return TEXTURE;
	}
}
