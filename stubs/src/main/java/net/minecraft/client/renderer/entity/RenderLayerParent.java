// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T, M>
{
	M getModel();

	net.minecraft.resources.ResourceLocation getTextureLocation(T entity);
}
