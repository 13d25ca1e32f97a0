// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

/**
 * Only records registrations in maps that nothing reads, while Forge applies them when it loads
 * models.
 */
public class ModelLoader
{
	private static final Map<Block, IStateMapper> STATE_MAPPERS = new HashMap<>();
	private static final Map<Item, ItemMeshDefinition> MESHES = new HashMap<>();
	private static final Map<String, ModelResourceLocation> LOCATIONS = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) { LOCATIONS.put(item + "@" + metadata, model); }
	public static void setCustomStateMapper(Block block, IStateMapper mapper) { STATE_MAPPERS.put(block, mapper); }
	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) { MESHES.put(item, meshDefinition); }
}
