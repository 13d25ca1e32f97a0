// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet
{
	/**
	 * Stays empty in this stub, so every lookup falls to the Forge hook; Minecraft fills it on
	 * each resource reload.
	 */
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	public ModelPart bakeLayer(ModelLayerLocation location)
	{
		LayerDefinition definition = this.roots.containsKey(location) ? this.roots.get(location) : net.minecraftforge.client.ForgeHooksClient.getLayerDefinition(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.bakeRoot();
	}
}
