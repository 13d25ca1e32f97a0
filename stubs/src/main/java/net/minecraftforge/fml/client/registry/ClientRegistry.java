// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry
{
	private static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> TILE_ENTITY_RENDERERS = new LinkedHashMap<>();

	public static <T extends net.minecraft.tileentity.TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory)
	{
		// Only stored; Forge builds and installs the renderer at once.
		TILE_ENTITY_RENDERERS.put(tileEntityType, rendererFactory);
	}

	public static Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> getTileEntityRenderers()
	{
		return TILE_ENTITY_RENDERERS;
	}
	/**
	 * Ignored here, unlike Forge, which registers it.
	 */
	public static <T extends net.minecraft.tileentity.TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer<? super T> specialRenderer) {}
}
