/*
 * Writes one overview entry per journal section. Its first lore is always readable, and each
 * further lore opens with the matching progression requirement from JournalRequirementProv. The
 * icon is the section's own texture.
 */
package com.zalrovia.blue_skies.data.providers.journal;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.screen.journal.JournalEntryRenderers;
import com.zalrovia.blue_skies.data.objects.journal.JournalEntry;
import com.zalrovia.blue_skies.data.providers.SkiesDataProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.util.ResourceLocation;

/**
 * Builds each entry from a section name alone, taking the requirement keys and texture from the
 * other two journal providers so the three stay in step.
 */
public class JournalEntryProv extends SkiesDataProvider<JournalEntry>
{
	public JournalEntryProv(DataGenerator gen)
	{
		super(gen, JournalEntry.getDirectory());
	}

	@Override
	protected Map<ResourceLocation, JournalEntry> gatherData()
	{
		// LinkedHashMap keeps the entries in insertion order.
		Map<ResourceLocation, JournalEntry> entries = new LinkedHashMap<>();

		this.register(entries, this.overview(JournalSectionProv.EVERBRIGHT));
		this.register(entries, this.overview(JournalSectionProv.EVERDAWN));

		return entries;
	}

	private JournalEntry.Builder overview(String section)
	{
		// For section "everbright" this gives key "everbright_overview" and lang prefix
		// "blue_skies.journal.everbright_overview".
		String key = section + "_overview";
		String lang = "blue_skies.journal." + key;

		List<JournalEntry.Lore> lores = new ArrayList<>();
		lores.add(new JournalEntry.Lore(lang + ".lore.0", null, null));
		// With MAX_PROGRESSION 3, this adds lore.1 to lore.3. Each one is tied to the requirement
		// that progressionKey names for that step, such as everbright_progression_2.
		for (int progression = 1; progression <= JournalRequirementProv.MAX_PROGRESSION; progression++)
			lores.add(new JournalEntry.Lore(lang + ".lore." + progression, BlueSkies.locate(JournalRequirementProv.progressionKey(section, progression)), null));

		// The section id comes from locate(section), and the icon uses the same texture path that
		// JournalSectionProv gives the section.
		return new JournalEntry.Builder(key, lang + ".title", lores, BlueSkies.locate(section), new JournalEntryRenderers.TextureIcon(JournalSectionProv.texture(section))).priority(1);
	}

	private void register(Map<ResourceLocation, JournalEntry> entries, JournalEntry.Builder builder)
	{
		// The map key is built from the builder's entry key, so an overview registered twice for
		// the same section replaces the earlier one.
		entries.put(BlueSkies.locate(builder.getEntryKey()), builder.build());
	}
}
