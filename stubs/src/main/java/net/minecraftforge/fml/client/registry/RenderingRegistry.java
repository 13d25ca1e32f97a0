// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class RenderingRegistry
{
	/**
	 * Factories are only kept here; Forge later builds the renderers from them.
	 */
	private static final Map<Object, IRenderFactory<?>> ENTITY_RENDERERS = new LinkedHashMap<>();

	public static <T> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory)
	{
		ENTITY_RENDERERS.put(entityClass, renderFactory);
	}

	public static <T> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory)
	{
		ENTITY_RENDERERS.put(entityClass, renderFactory);
	}

	public static Map<Object, IRenderFactory<?>> getEntityRenderers()
	{
		return ENTITY_RENDERERS;
	}
}
