/*
 * Holds one journal entry and turns it into a JSON object. Lore is the nested per-paragraph
 * record, and Builder is the mutable staging step that build() turns into the immutable entry.
 * toJson() on the entry calls toJson() on each Lore and on the icon, so the output nests those
 * objects. Optional fields are left out rather than written as null. getDirectory() names the
 * folder these objects belong to.
 */
package com.zalrovia.blue_skies.data.objects.journal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.screen.journal.JournalEntryRenderers.IRenderable;
import com.zalrovia.blue_skies.data.objects.IToJson;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Represents a single journal entry
 */
public class JournalEntry implements IToJson<JournalEntry>
{
	// The text to display as the title of the entry
	public final String title;
	// The text to display in the detailed view
	public final List<JournalEntry.Lore> lores;
	// The icon to render within the journal
	public final IRenderable icon;
	// The section this entry belongs to
	public final ResourceLocation section;
	// The requirement to view this entry
	@Nullable
	public final ResourceLocation requirement;
	// The priority of this entry, only written when not 0
	public final int priority;
	
	public JournalEntry(String title, List<JournalEntry.Lore> lores, IRenderable icon, ResourceLocation section, @Nullable ResourceLocation requirement, int priority)
	{
		this.title = title;
		// Copies the list, so later changes to the caller's list (the Builder's included) do not
		// alter this entry; the Lore objects themselves are shared, not copied.
		this.lores = new ArrayList<>(lores);
		this.icon = icon;
		this.section = section;
		this.requirement = requirement;
		this.priority = priority;
	}
	
	@Override
	public JsonObject toJson()
	{
		JsonObject json = new JsonObject();
		
		json.addProperty("title", this.title);
		
		JsonArray loreArray = new JsonArray();
		// Lores keep their list order in the array, one JSON object per Lore.
		this.lores.forEach(l -> loreArray.add(l.toJson()));
		json.add("lores", loreArray);
		
		// The icon is wrapped so its type sits beside its own JSON, giving the shape {"type": ...,
		// "icon": {...}}.
		JsonObject iconJson = new JsonObject();
		iconJson.addProperty("type", this.icon.getType());
		iconJson.add("icon", this.icon.toJson());
		json.add("icon", iconJson);
		
		json.addProperty("section", this.section.toString());
		
		// A null requirement leaves the key out entirely instead of writing null.
		if (this.requirement != null)
			json.addProperty("requirement", this.requirement.toString());
		
		if (this.priority != 0)
			json.addProperty("priority", this.priority);
		
		return json;
	}
	
	public static class Lore implements IToJson<JournalEntry.Lore>
	{
		// Text to display
		public final String text;
		// Requirement for this lore to be seen
		@Nullable
		public final ResourceLocation requirement;
		// The thing to show along with the text, e.g an item
		@Nullable
		public final IRenderable display;
		
		public Lore(String text, @Nullable ResourceLocation requirement, @Nullable IRenderable display)
		{
			this.text = text;
			this.requirement = requirement;
			this.display = display;
		}
		
		@Override
		public JsonObject toJson()
		{
			JsonObject json = new JsonObject();
			
			json.addProperty("text", this.text);
			
			if (this.requirement != null)
				json.addProperty("requirement", this.requirement.toString());
			
			// Without a display the Lore serializes to text plus an optional requirement only;
			// with one, the display is nested with its type the same way as the entry icon.
			if (display != null)
			{
				JsonObject displayObject = new JsonObject();
				displayObject.addProperty("type", this.display.getType());
				displayObject.add("display", this.display.toJson());
				json.add("display", displayObject);
			}
			
			return json;
		}
	}
	/**
	 * Where these objects are stored
	 */
	public static String getDirectory()
	{
		return "journal/entries";
	}
	
	/**
	 * Mutable builder; entryKey is kept only for getEntryKey and is not passed into the built
	 * JournalEntry.
	 */
	public static class Builder
	{
		private final String entryKey;
		private IRenderable globalDisplay;
		private final String title;
		private final List<JournalEntry.Lore> lores;
		private final IRenderable icon;
		private final ResourceLocation section;
		private ResourceLocation requirement;
		private int priority = 0;
		
		public Builder(String entryKey, String title, List<JournalEntry.Lore> lores, ResourceLocation section, IRenderable icon)
		{
			this.entryKey = entryKey;
			this.title = title;
			this.lores = lores;
			this.section = section;
			this.icon = icon;
		}
		
		public JournalEntry.Builder requirement(ResourceLocation requirement)
		{
			this.requirement = requirement;
			return this;
		}
		
		/**
		 * Turns a plain string into a ResourceLocation through BlueSkies.locate before storing it.
		 */
		public JournalEntry.Builder requirement(String requirement)
		{
			return this.requirement(BlueSkies.locate(requirement));
		}
		
		public JournalEntry.Builder priority(int priority)
		{
			this.priority = priority;
			return this;
		}
		
		/**
		 * Sets one display that build() applies to every lore.
		 */
		public JournalEntry.Builder display(IRenderable display)
		{
			this.globalDisplay = display;
			return this;
		}
		
		public JournalEntry build()
		{
			List<Lore> lores;
			// A global display replaces each lore's own display, even a non-null one; text and
			// requirement are carried over into fresh Lore objects.
			if (this.globalDisplay != null)
			{
				List<Lore> newLores = new ArrayList<>();
				for (Lore lore : this.lores)
				{
					newLores.add(new Lore(lore.text, lore.requirement, this.globalDisplay));
				}
				lores = newLores;
			}
			else
			{
				// With no global display, the builder's list is handed over as is and then copied
				// by the JournalEntry constructor.
				lores = this.lores;
			}
			
			return new JournalEntry(title, lores, icon, section, requirement, priority);
		}
		
		public String getEntryKey()
		{
			return this.entryKey;
		}
	}
}
