/*
 * Loads journal sections, each made of a name, display text and texture, and syncs them as NBT
 * under numbered string keys. All three fields are required in the JSON, and entryToNbt writes
 * each one unconditionally as a string.
 */
package com.zalrovia.blue_skies.data.managers.journal;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.data.managers.SkiesDataManager;
import com.zalrovia.blue_skies.data.managers.SkiesSyncedDataManager;
import com.zalrovia.blue_skies.data.objects.journal.JournalSection;
import com.mojang.datafixers.util.Pair;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

public class JournalSectionManager extends SkiesSyncedDataManager<ResourceLocation, JournalSection, JournalSectionManager>
{
	public JournalSectionManager()
	{
		super(JournalSection.getDirectory());
	}

	@Override
	public JournalSectionManager newInstance()
	{
		return new JournalSectionManager();
	}

	@Override
	public Pair<CompoundNBT, CompoundNBT> entryToNbt(ResourceLocation key, JournalSection value)
	{
		CompoundNBT keyNbt = new CompoundNBT();
		keyNbt.func_74778_a("0", key.toString());
		// The section name is stored twice, once as the key and once as value key 0, and
		// entryFromNbt rebuilds each one from its own copy.
		CompoundNBT valueNbt = new CompoundNBT();
		valueNbt.func_74778_a("0", value.name.toString());
		valueNbt.func_74778_a("1", value.displayText);
		valueNbt.func_74778_a("2", value.texture.toString());

		return Pair.of(keyNbt, valueNbt);
	}

	@Override
	public Pair<ResourceLocation, JournalSection> entryFromNbt(CompoundNBT keyNbt, CompoundNBT valueNbt)
	{
		ResourceLocation key = new ResourceLocation(keyNbt.func_74779_i("0"));
		ResourceLocation name = new ResourceLocation(valueNbt.func_74779_i("0"));
		// Key 1 is read back as plain display text, while keys 0 and 2 must parse as resource
		// locations.
		String displayText = valueNbt.func_74779_i("1");
		ResourceLocation texture = new ResourceLocation(valueNbt.func_74779_i("2"));

		return Pair.of(key, new JournalSection(name, displayText, texture));
	}

	@Override
	protected Pair<ResourceLocation, JournalSection> parseJson(JsonObject json, ResourceLocation name) throws SkiesDataManager.RegistryObjectNotFoundException
	{
		// The map key comes from the name field in the JSON, not from the file's own name, so the
		// file location does not decide which section an entry defines.
		ResourceLocation sectionName = new ResourceLocation(JSONUtils.func_151200_h(json, "name"));
		String displayText = JSONUtils.func_151200_h(json, "display_text");
		ResourceLocation texture = new ResourceLocation(JSONUtils.func_151200_h(json, "texture"));

		return Pair.of(sectionName, new JournalSection(sectionName, displayText, texture));
	}
}
