// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRenderers
{
	private static final Map<net.minecraft.entity.EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	public static <T> void register(net.minecraft.entity.EntityType<? extends T> entityType, EntityRendererProvider<T> provider)
	{
		PROVIDERS.put(entityType, provider);
	}

	/**
	 * Minecraft's class has no such public getter for its providers.
	 */
	public static Map<net.minecraft.entity.EntityType<?>, EntityRendererProvider<?>> getProviders()
	{
		return PROVIDERS;
	}
}
