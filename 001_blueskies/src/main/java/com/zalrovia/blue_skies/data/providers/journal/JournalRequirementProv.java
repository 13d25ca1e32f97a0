/*
 * Writes one requirement per progression step of each dimension, named <dimension>_progression_<n>.
 * Each needs only that step in its own dimension, up to the three steps a player can reach there.
 */
package com.zalrovia.blue_skies.data.providers.journal;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.journal.JournalRequirement;
import com.zalrovia.blue_skies.data.providers.SkiesDataProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.util.ResourceLocation;

public class JournalRequirementProv extends SkiesDataProvider<JournalRequirement>
{
	/**
	 * JournalEntryProv also reads this to decide how many lores to add, so changing it changes
	 * both the requirements and the lores.
	 */
	public static final int MAX_PROGRESSION = 3;

	public JournalRequirementProv(DataGenerator gen)
	{
		super(gen, JournalRequirement.getDirectory());
	}

	@Override
	protected Map<ResourceLocation, JournalRequirement> gatherData()
	{
		Map<ResourceLocation, JournalRequirement> requirements = new LinkedHashMap<>();

		// The output alternates between the two dimensions: everbright step 1, everdawn step 1,
		// everbright step 2, and so on.
		for (int progression = 1; progression <= MAX_PROGRESSION; progression++)
		{
			// The unused dimension gets 0, so each requirement only asks for progress in its own
			// dimension.
			this.register(requirements, progressionKey(JournalSectionProv.EVERBRIGHT, progression), progression, 0);
			this.register(requirements, progressionKey(JournalSectionProv.EVERDAWN, progression), 0, progression);
		}

		return requirements;
	}

	private void register(Map<ResourceLocation, JournalRequirement> requirements, String name, int everbrightProgression, int everdawnProgression)
	{
		ResourceLocation key = BlueSkies.locate(name);
		// The key is both the map key and the id passed into the requirement, so the two always
		// match.
		requirements.put(key, new JournalRequirement(key, everbrightProgression, everdawnProgression, null));
	}

	public static String progressionKey(String dimension, int progression)
	{
		// progressionKey("everdawn", 2) gives "everdawn_progression_2". JournalEntryProv builds
		// the same string to find the requirement.
		return dimension + "_progression_" + progression;
	}
}
