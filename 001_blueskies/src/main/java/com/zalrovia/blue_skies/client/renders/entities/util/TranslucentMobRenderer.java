package com.zalrovia.blue_skies.client.renders.entities.util;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A mob renderer that draws its model with a translucent render type, so the alpha in the
 * texture shows through (ice, jelly, spirits). Back faces are culled unless shouldCull says
 * otherwise, for bodies whose insides should be seen. An invisible mob that the player can still
 * see is drawn translucent as usual; one that cannot be seen is drawn as an outline while it
 * glows, and not at all otherwise.
 */
@OnlyIn(Dist.CLIENT)
public abstract class TranslucentMobRenderer<T extends Mob, M extends EntityModel<T>> extends MobRenderer<T, M>
{
	public TranslucentMobRenderer(EntityRendererManager renderManagerIn, M entityModelIn, float shadowSizeIn)
	{
		super(renderManagerIn, entityModelIn, shadowSizeIn);
	}

	public TranslucentMobRenderer(EntityRendererProvider.Context context, M entityModelIn, float shadowRadiusIn)
	{
		super(context, entityModelIn, shadowRadiusIn);
	}

	/**
	 * Whether back faces are left out. Override to return false for models seen from inside.
	 */
	protected boolean shouldCull()
	{
		return true;
	}

	@Override
	protected RenderType func_230496_a_(T entity, boolean visible, boolean translucent, boolean glowing)
	{
		if (!visible && !translucent)
			return glowing ? RenderType.outline(this.func_110775_a(entity)) : null;
		return this.shouldCull() ? RenderType.entityTranslucentCull(this.func_110775_a(entity)) : RenderType.func_228644_e_(this.func_110775_a(entity));
	}

	@Override
	protected RenderType getRenderType(T entity, boolean bodyVisible, boolean translucent, boolean glowing)
	{
		if (!bodyVisible && !translucent)
			return glowing ? RenderType.outline(this.getTextureLocation(entity)) : null;
		return this.shouldCull() ? RenderType.entityTranslucentCull(this.getTextureLocation(entity)) : RenderType.entityTranslucent(this.getTextureLocation(entity));
	}
}
