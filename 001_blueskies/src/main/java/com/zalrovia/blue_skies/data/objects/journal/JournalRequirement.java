/*
 * Describes one requirement for journal entries and writes it as JSON, where name is always
 * present and the other conditions appear only when set.
 */
package com.zalrovia.blue_skies.data.objects.journal;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.data.objects.IToJson;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Json format for storing requirements on journal entries
 */
public class JournalRequirement implements IToJson<JournalRequirement>
{
	// The name of this requirement
	public final ResourceLocation name;
	// The progression required for Everbright
	public final int everbrightProgression;
	// The progression required for Everdawn
	public final int everdawnProgression;
	// Advancement required for this to become true
	@Nullable
	public final ResourceLocation advancement;
	
	public JournalRequirement(ResourceLocation key, int everbrightProgression, int everdawnProgression, @Nullable ResourceLocation advancement)
	{
		this.name = key;
		this.everbrightProgression = everbrightProgression;
		this.everdawnProgression = everdawnProgression;
		this.advancement = advancement;
	}
	
	@Override
	public JsonObject toJson()
	{
		JsonObject json = new JsonObject();
		
		json.addProperty("name", this.name.toString());
		
		// Only positive progression values are written; zero or negative ones are omitted, so a
		// value of 0 and an absent key produce the same JSON. Everdawn follows the same rule.
		if (this.everbrightProgression > 0)
			json.addProperty("everbright_progression", this.everbrightProgression);
		
		if (this.everdawnProgression > 0)
			json.addProperty("everdawn_progression", this.everdawnProgression);
		
		// A null advancement leaves the key out.
		if (this.advancement != null)
			json.addProperty("advancement", this.advancement.toString());
		
		return json;
	}
	
	public static String getDirectory()
	{
		return "journal/requirements";
	}
}
