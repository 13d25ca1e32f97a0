package com.zalrovia.blue_skies.client.renders.entities.util;

import net.minecraft.client.model.EntityModel;

/**
 * A renderer that draws different models for different entities. An EmissiveRenderLayer on such
 * a parent draws its glow on the model the parent returns here, whatever model it was given.
 */
public interface IMultiModelRenderer<T>
{
	EntityModel<T> getGlowModels(T entity);
}
