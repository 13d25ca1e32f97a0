// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * The advancements the data defines, by id: a reload reads each file of data/<namespace>/advancements,
 * its criteria (each read by its trigger's own deserializer; one whose trigger is not registered
 * keeps no instance) and its requirements (each criterion its own, where the file gives none).
 */
public class AdvancementManager extends JsonReloadListener
{
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public AdvancementManager()
	{
		super(new Gson(), "advancements");
	}

	public Advancement func_192778_a(ResourceLocation id)
	{
		return this.advancements.get(id);
	}

	/** Every advancement the last reload read. */
	public Collection<Advancement> advancements()
	{
		return this.advancements.values();
	}

	public int size()
	{
		return this.advancements.size();
	}

	@Override
	protected void apply(Map<ResourceLocation, JsonElement> files, IResourceManager resources, IProfiler profiler)
	{
		this.advancements.clear();
		files.forEach((id, file) ->
		{
			JsonObject json = file.getAsJsonObject();
			Map<String, Object> criteria = new LinkedHashMap<>();
			json.getAsJsonObject("criteria").entrySet().forEach(entry ->
			{
				JsonObject criterion = entry.getValue().getAsJsonObject();
				ICriterionTrigger<?> trigger = CriteriaTriggers.byId(new ResourceLocation(criterion.get("trigger").getAsString()));
				JsonObject conditions = criterion.has("conditions") ? criterion.getAsJsonObject("conditions") : new JsonObject();
				criteria.put(entry.getKey(), trigger instanceof AbstractCriterionTrigger<?> reader ? reader.deserialize(conditions) : null);
			});
			String[][] requirements;
			if (json.has("requirements"))
			{
				JsonArray lists = json.getAsJsonArray("requirements");
				requirements = new String[lists.size()][];
				for (int i = 0; i < requirements.length; i++)
				{
					JsonArray names = lists.get(i).getAsJsonArray();
					requirements[i] = new String[names.size()];
					for (int j = 0; j < names.size(); j++)
						requirements[i][j] = names.get(j).getAsString();
				}
			}
			else
				requirements = criteria.keySet().stream().map(name -> new String[] { name }).toArray(String[][]::new);
			this.advancements.put(id, new Advancement(new net.minecraft.resources.ResourceLocation(id.toString()), criteria, requirements));
		});
	}
}
