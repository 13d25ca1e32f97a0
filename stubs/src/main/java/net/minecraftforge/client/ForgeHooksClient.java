// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.RenderType;

public class ForgeHooksClient
{
	private static final ThreadLocal<RenderType> RENDER_LAYER = new ThreadLocal<>();

	public static void setRenderLayer(RenderType layer)
	{
		RENDER_LAYER.set(layer);
	}

	private static final java.util.Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new java.util.HashMap<>();

	public static void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier)
	{
		LAYER_DEFINITIONS.put(layerLocation, supplier);
	}

	public static LayerDefinition getLayerDefinition(ModelLayerLocation layerLocation)
	{
		Supplier<LayerDefinition> supplier = LAYER_DEFINITIONS.get(layerLocation);
		return supplier == null ? null : supplier.get();
	}

	public static java.util.Map<ModelLayerLocation, Supplier<LayerDefinition>> getLayerDefinitions()
	{
		return LAYER_DEFINITIONS;
	}
	/**
	 * Registers nothing in this stub, unlike Forge, which maps the item and metadata to the tile
	 * entity class for item rendering.
	 */
	public static void registerTESRItemStack(net.minecraft.item.Item item, int metadata, Class<? extends net.minecraft.tileentity.TileEntity> tileClass) {}
}
