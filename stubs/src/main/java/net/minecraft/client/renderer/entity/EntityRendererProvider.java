// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;

@FunctionalInterface
public interface EntityRendererProvider<T>
{
	EntityRenderer<T> create(EntityRendererProvider.Context context);

	public static class Context
	{
		private final EntityModelSet modelSet;
		private final ItemInHandRenderer itemInHandRenderer;

		/**
		 * Minecraft's Context also takes the entity render dispatcher and font; this one keeps
		 * only these two.
		 */
		public Context(EntityModelSet modelSet, ItemInHandRenderer itemInHandRenderer)
		{
			this.modelSet = modelSet;
			this.itemInHandRenderer = itemInHandRenderer;
		}

		public ModelPart bakeLayer(ModelLayerLocation layer)
		{
			return this.modelSet.bakeLayer(layer);
		}

		public ItemInHandRenderer getItemInHandRenderer()
		{
			return this.itemInHandRenderer;
		}
	}
}
