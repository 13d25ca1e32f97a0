/*
 * Reads journal entries from data files and syncs them as NBT by converting each entry's JSON form
 * rather than writing its fields one by one. parseJson is the only place that turns JSON into a
 * JournalEntry. entryToNbt converts value.toJson() into NBT, and entryFromNbt converts that NBT
 * back to JSON and runs it through parseJson again, so toJson must produce the same layout that
 * parseJson reads.
 */
package com.zalrovia.blue_skies.data.managers.journal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.client.gui.screen.journal.JournalEntryRenderers;
import com.zalrovia.blue_skies.data.managers.SkiesDataManager;
import com.zalrovia.blue_skies.data.managers.SkiesSyncedDataManager;
import com.zalrovia.blue_skies.data.objects.journal.JournalEntry;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTDynamicOps;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

public class JournalEntryManager extends SkiesSyncedDataManager<ResourceLocation, JournalEntry, JournalEntryManager>
{
	public JournalEntryManager()
	{
		super(JournalEntry.getDirectory());
	}

	@Override
	public JournalEntryManager newInstance()
	{
		return new JournalEntryManager();
	}

	@Override
	public Pair<CompoundNBT, CompoundNBT> entryToNbt(ResourceLocation key, JournalEntry value)
	{
		CompoundNBT keyNbt = new CompoundNBT();
		keyNbt.func_74778_a("0", key.toString());
		// The cast holds only when toJson returns a JSON object, which converts to a compound tag.
		CompoundNBT valueNbt = (CompoundNBT) JsonOps.INSTANCE.convertTo(NBTDynamicOps.field_210820_a, value.toJson());
		return Pair.of(keyNbt, valueNbt);
	}

	@Override
	public Pair<ResourceLocation, JournalEntry> entryFromNbt(CompoundNBT keyNbt, CompoundNBT valueNbt)
	{
		ResourceLocation key = new ResourceLocation(keyNbt.func_74779_i("0"));
		JsonObject json = NBTDynamicOps.field_210820_a.convertTo(JsonOps.INSTANCE, valueNbt).getAsJsonObject();
		try
		{
			// The key that parseJson returns is discarded in favour of the name stored in keyNbt.
			// A missing registry object is rethrown as an unchecked exception because this method
			// declares no checked exceptions.
			return Pair.of(key, parseJson(json, key).getSecond());
		}
		catch (SkiesDataManager.RegistryObjectNotFoundException e)
		{
			throw new IllegalArgumentException("Failed to get registry object");
		}
	}

	@Override
	protected Pair<ResourceLocation, JournalEntry> parseJson(JsonObject json, ResourceLocation name) throws SkiesDataManager.RegistryObjectNotFoundException
	{
		String title = JSONUtils.func_151200_h(json, "title");

		List<JournalEntry.Lore> lores = new ArrayList<>();
		JsonArray loreArray = JSONUtils.func_151214_t(json, "lores");
		// Each lore must have a text field. Its requirement and display are optional and stay null
		// when absent.
		for (JsonElement e : loreArray)
		{
			JsonObject loreJson = e.getAsJsonObject();
			String text = JSONUtils.func_151200_h(loreJson, "text");
			ResourceLocation requirement = loreJson.has("requirement") ? new ResourceLocation(JSONUtils.func_151200_h(loreJson, "requirement")) : null;
			JournalEntryRenderers.IRenderable display = null;
			if (loreJson.has("display"))
			{
				JsonObject displayJson = JSONUtils.func_152754_s(loreJson, "display");
				String displayType = JSONUtils.func_151200_h(displayJson, "type");
				JsonObject displayData = JSONUtils.func_152754_s(displayJson, "display");
				// Only the entity and image display types are accepted, and any other type fails
				// the whole entry. Both types read their settings from a nested object that is
				// also named display.
				if (displayType.equals("entity"))
				{
					int scale = JSONUtils.func_151203_m(displayData, "scale");
					int yOffset = JSONUtils.func_151203_m(displayData, "y_offset");
					display = new JournalEntryRenderers.EntityDisplay(parseEntity(displayData, "entity"), scale, yOffset);
				}
				else if (displayType.equals("image"))
				{
					display = new JournalEntryRenderers.ImageDisplay(new ResourceLocation(JSONUtils.func_151200_h(displayData, "image")));
				}
				else
				{
					throw new IllegalArgumentException("display type invalid");
				}
			}
			lores.add(new JournalEntry.Lore(text, requirement, display));
		}

		JournalEntryRenderers.IRenderable icon = null;
		// Unlike a lore display, the icon is required. It must be of type item or texture, with
		// its data in a nested object named icon.
		JsonObject iconJson = JSONUtils.func_152754_s(json, "icon");
		String iconType = JSONUtils.func_151200_h(iconJson, "type");
		JsonObject iconData = JSONUtils.func_152754_s(iconJson, "icon");
		if (iconType.equals("item"))
		{
			icon = new JournalEntryRenderers.ItemIcon(parseItem(iconData, "item"));
		}
		else if (iconType.equals("texture"))
		{
			icon = new JournalEntryRenderers.TextureIcon(new ResourceLocation(JSONUtils.func_151200_h(iconData, "texture")));
		}
		else
		{
			throw new IllegalArgumentException("icon type invalid");
		}

		// The entry is keyed by the file's name. Section, priority (0 when absent) and the
		// optional requirement only become fields of the entry.
		ResourceLocation section = new ResourceLocation(JSONUtils.func_151200_h(json, "section"));
		ResourceLocation requirement = json.has("requirement") ? new ResourceLocation(JSONUtils.func_151200_h(json, "requirement")) : null;
		int priority = JSONUtils.func_151208_a(json, "priority", 0);

		return Pair.of(name, new JournalEntry(title, lores, icon, section, requirement, priority));
	}
}
