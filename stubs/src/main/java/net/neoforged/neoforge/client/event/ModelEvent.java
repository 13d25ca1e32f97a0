// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.bus.api.Event;

public abstract class ModelEvent extends Event
{
	public static class RegisterAdditional extends ModelEvent
	{
		private final Set<net.minecraft.resources.ResourceLocation> models = new HashSet<>();

		public void register(net.minecraft.resources.ResourceLocation model)
		{
			this.models.add(model);
		}

		public Set<net.minecraft.resources.ResourceLocation> getModels()
		{
			return this.models;
		}
	}

	public static class ModifyBakingResult extends ModelEvent
	{
		/**
		 * Starts empty, unlike NeoForge, whose map holds every model the game baked.
		 */
		private final Map<net.minecraft.resources.ResourceLocation, BakedModel> models = new HashMap<>();

		public Map<net.minecraft.resources.ResourceLocation, BakedModel> getModels()
		{
			return this.models;
		}
	}
}
