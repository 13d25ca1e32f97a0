// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.IllagerModel;

public abstract class IllagerRenderer<T extends net.minecraft.entity.monster.AbstractIllagerEntity> extends MobRenderer<T, IllagerModel<T>>
{
	protected IllagerRenderer(EntityRendererManager renderManagerIn, IllagerModel<T> modelIn, float shadowSizeIn)
	{
		super(renderManagerIn, modelIn, shadowSizeIn);
	}
}
