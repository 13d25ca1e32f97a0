// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

public abstract class MobRenderer<T extends net.minecraft.world.entity.Mob, M extends net.minecraft.client.model.EntityModel<T>> extends LivingRenderer<T, M>
{
	/**
	 * No single Minecraft version has both these constructors.
	 */
	public MobRenderer(EntityRendererManager renderManagerIn, M entityModelIn, float shadowSizeIn)
	{
		super(renderManagerIn, entityModelIn, shadowSizeIn);
	}

	public MobRenderer(EntityRendererProvider.Context context, M entityModelIn, float shadowRadiusIn)
	{
		super(context, entityModelIn, shadowRadiusIn);
	}
}
