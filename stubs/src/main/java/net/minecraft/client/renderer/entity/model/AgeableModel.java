// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

public abstract class AgeableModel<E> extends EntityModel<E>
{
	/**
	 * Both constructors drop the child head and body settings that Minecraft keeps.
	 */
	protected AgeableModel(boolean isChildHeadScaledIn, float childHeadOffsetYIn, float childHeadOffsetZIn)
	{
	}

	protected AgeableModel(Function<ResourceLocation, RenderType> renderTypeIn, boolean isChildHeadScaledIn, float childHeadOffsetYIn, float childHeadOffsetZIn, float childHeadScaleIn, float childBodyScaleIn, float childBodyOffsetYIn)
	{
		super(renderTypeIn);
	}

	protected abstract Iterable<ModelRenderer> func_225602_a_();

	protected abstract Iterable<ModelRenderer> func_225600_b_();
}
