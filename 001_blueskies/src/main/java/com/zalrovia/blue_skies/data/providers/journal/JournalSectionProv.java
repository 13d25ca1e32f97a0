/*
 * Writes the journal's sections, one per dimension. Each section's display text and texture follow
 * the same naming as JournalSection.Search, and the Search section itself is never written, since
 * the journal screen always adds it on its own.
 */
package com.zalrovia.blue_skies.data.providers.journal;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.journal.JournalSection;
import com.zalrovia.blue_skies.data.providers.SkiesDataProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.util.ResourceLocation;

public class JournalSectionProv extends SkiesDataProvider<JournalSection>
{
	public static final String EVERBRIGHT = "everbright";
	public static final String EVERDAWN = "everdawn";

	public JournalSectionProv(DataGenerator gen)
	{
		super(gen, JournalSection.getDirectory());
	}

	@Override
	protected Map<ResourceLocation, JournalSection> gatherData()
	{
		Map<ResourceLocation, JournalSection> sections = new LinkedHashMap<>();

		this.register(sections, EVERBRIGHT);
		this.register(sections, EVERDAWN);

		return sections;
	}

	private void register(Map<ResourceLocation, JournalSection> sections, String name)
	{
		ResourceLocation key = BlueSkies.locate(name);
		sections.put(key, new JournalSection(key, "blue_skies.section." + name, texture(name)));
	}

	public static ResourceLocation texture(String section)
	{
		return BlueSkies.locate("textures/gui/journal/sections/" + section + ".png");
	}
}
