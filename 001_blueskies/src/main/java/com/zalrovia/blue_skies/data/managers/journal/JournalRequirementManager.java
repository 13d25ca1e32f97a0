/*
 * Loads journal requirements, each made of an optional Everbright progression, an optional
 * Everdawn progression and an optional advancement, and syncs them as NBT. The value -1 marks an
 * unset progression and null marks an unset advancement, across the JSON, the stored object and
 * the NBT.
 */
package com.zalrovia.blue_skies.data.managers.journal;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.data.managers.SkiesDataManager;
import com.zalrovia.blue_skies.data.managers.SkiesSyncedDataManager;
import com.zalrovia.blue_skies.data.objects.journal.JournalRequirement;
import com.mojang.datafixers.util.Pair;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

public class JournalRequirementManager extends SkiesSyncedDataManager<ResourceLocation, JournalRequirement, JournalRequirementManager>
{
	public JournalRequirementManager()
	{
		super(JournalRequirement.getDirectory());
	}

	@Override
	public JournalRequirementManager newInstance()
	{
		return new JournalRequirementManager();
	}

	@Override
	public Pair<CompoundNBT, CompoundNBT> entryToNbt(ResourceLocation key, JournalRequirement value)
	{
		CompoundNBT keyNbt = new CompoundNBT();
		keyNbt.func_74778_a("0", key.toString());

		CompoundNBT valueNbt = new CompoundNBT();
		// Unset parts are left out of the tag rather than written as -1 or an empty string, so the
		// presence of a key in valueNbt is what carries the set or unset state.
		if (value.everbrightProgression > -1)
			valueNbt.func_74768_a("0", value.everbrightProgression);
		if (value.everdawnProgression > -1)
			valueNbt.func_74768_a("1", value.everdawnProgression);
		if (value.advancement != null)
			valueNbt.func_74778_a("2", value.advancement.toString());

		return Pair.of(keyNbt, valueNbt);
	}

	@Override
	public Pair<ResourceLocation, JournalRequirement> entryFromNbt(CompoundNBT keyNbt, CompoundNBT valueNbt)
	{
		ResourceLocation name = new ResourceLocation(keyNbt.func_74779_i("0"));
		// Absent keys restore the -1 and null markers. For example, a tag holding only key 2 gives
		// -1, -1 and that advancement.
		int everbrightProgression = valueNbt.func_74764_b("0") ? valueNbt.func_74762_e("0") : -1;
		int everdawnProgression = valueNbt.func_74764_b("1") ? valueNbt.func_74762_e("1") : -1;
		ResourceLocation advancement = valueNbt.func_74764_b("2") ? new ResourceLocation(valueNbt.func_74779_i("2")) : null;

		return Pair.of(name, new JournalRequirement(name, everbrightProgression, everdawnProgression, advancement));
	}

	@Override
	protected Pair<ResourceLocation, JournalRequirement> parseJson(JsonObject json, ResourceLocation name) throws SkiesDataManager.RegistryObjectNotFoundException
	{
		// Both progressions default to -1 when the JSON omits them. The file's name becomes both
		// the map key and the requirement's own name.
		int everbrightProgression = JSONUtils.func_151208_a(json, "everbright_progression", -1);
		int everdawnProgression = JSONUtils.func_151208_a(json, "everdawn_progression", -1);
		ResourceLocation advancement = json.has("advancement") ? new ResourceLocation(JSONUtils.func_151200_h(json, "advancement")) : null;

		return Pair.of(name, new JournalRequirement(name, everbrightProgression, everdawnProgression, advancement));
	}
}
