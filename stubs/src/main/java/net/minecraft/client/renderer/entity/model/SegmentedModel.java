// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;

public abstract class SegmentedModel<E> extends EntityModel<E>
{
	public SegmentedModel()
	{
	}

	public abstract Iterable<ModelRenderer> func_225601_a_();
}
