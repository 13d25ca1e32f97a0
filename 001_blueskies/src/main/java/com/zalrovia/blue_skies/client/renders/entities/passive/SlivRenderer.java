/*
 * Draws each sliv with one shared model and one fixed texture.
 */
package com.zalrovia.blue_skies.client.renders.entities.passive;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.passive.SlivModel;
import com.zalrovia.blue_skies.entities.passive.SlivEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SlivRenderer<T extends SlivEntity> extends MobRenderer<T, SlivModel<T>>
{
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/entity/sliv/sliv.png");

	public SlivRenderer(EntityRendererManager renderManagerIn)
	{
		// One model instance serves every sliv; 0.4 is the shadow radius.
		super(renderManagerIn, new SlivModel<>(), 0.4F);
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// The same texture comes back for any entity, so no sliv can look different here.
		return TEXTURE;
	}
}
