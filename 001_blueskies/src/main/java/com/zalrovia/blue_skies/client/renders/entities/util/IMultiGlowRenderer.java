package com.zalrovia.blue_skies.client.renders.entities.util;

import net.minecraft.util.ResourceLocation;

/**
 * A renderer whose glow texture depends on the entity drawn. An EmissiveRenderLayer given no
 * texture of its own asks its parent for one each frame when the parent implements this.
 */
public interface IMultiGlowRenderer<T>
{
	ResourceLocation getGlowTextures(T entity);
}
