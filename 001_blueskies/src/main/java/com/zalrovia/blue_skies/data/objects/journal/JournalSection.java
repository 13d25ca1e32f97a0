/*
 * Describes one journal section as a name, display text and texture, and toJson() always writes
 * all three.
 */
package com.zalrovia.blue_skies.data.objects.journal;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.IToJson;

import net.minecraft.util.ResourceLocation;

public class JournalSection implements IToJson<JournalSection>
{
	// The name of this section
	public final ResourceLocation name;
	// Text to display to represent this section
	public final String displayText;
	// Texture for this section
	public final ResourceLocation texture;
	
	public JournalSection(ResourceLocation name, String displayText, ResourceLocation texture)
	{
		this.name = name;
		this.displayText = displayText;
		this.texture = texture;
	}
	
	@Override
	public JsonObject toJson()
	{
		JsonObject json = new JsonObject();
		
		json.addProperty("name", this.name.toString());
		json.addProperty("display_text", this.displayText);
		// Both ResourceLocations are written in their toString() form, the same form JournalEntry
		// uses for its section field.
		json.addProperty("texture", this.texture.toString());
		
		return json;
	}
	
	public static String getDirectory()
	{
		return "journal/sections";
	}
	
	/**
	 * A section with fixed values whose name and texture both come from BlueSkies.locate, so every
	 * instance serializes identically.
	 */
	public static class Search extends JournalSection
	{
		public Search()
		{
			super(BlueSkies.locate("search"), "blue_skies.section.search", BlueSkies.locate("textures/gui/journal/sections/search.png"));
		}
	}
}
