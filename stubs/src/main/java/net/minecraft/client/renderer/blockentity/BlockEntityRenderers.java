// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.blockentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers
{
	private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	public static <T extends net.minecraft.world.level.block.entity.BlockEntity> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider)
	{
		PROVIDERS.put(type, provider);
	}

	/**
	 * Minecraft's class has no such public getter for its providers.
	 */
	public static Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> getProviders()
	{
		return PROVIDERS;
	}
}
