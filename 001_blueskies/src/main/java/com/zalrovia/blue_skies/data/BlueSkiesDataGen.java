/*
 * Handles the data generation event by adding one provider per kind of generated data: block, item
 * and entity tags; tool handle types; crafting and alchemy recipes; oven freezing, forge fuel and
 * mushroom freezing entries; journal entries, sections and requirements; advancements; and loot
 * tables. Most providers need only the generator, while the tag providers also take the event's
 * existing file helper.
 */
package com.zalrovia.blue_skies.data;

import com.zalrovia.blue_skies.data.providers.AlchemyRecipeProv;
import com.zalrovia.blue_skies.data.providers.HorizoniteForgeFuelProv;
import com.zalrovia.blue_skies.data.providers.SkiesAdvancementProv;
import com.zalrovia.blue_skies.data.providers.SkiesLootProv;
import com.zalrovia.blue_skies.data.providers.SkiesRecipeProv;
import com.zalrovia.blue_skies.data.providers.SkiesTagProv;
import com.zalrovia.blue_skies.data.providers.SnowcapMushroomFreezingProv;
import com.zalrovia.blue_skies.data.providers.SnowcapOvenFreezingProv;
import com.zalrovia.blue_skies.data.providers.ToolHandleTypeProv;
import com.zalrovia.blue_skies.data.providers.journal.JournalEntryProv;
import com.zalrovia.blue_skies.data.providers.journal.JournalRequirementProv;
import com.zalrovia.blue_skies.data.providers.journal.JournalSectionProv;

import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

public class BlueSkiesDataGen
{
	@SubscribeEvent
	public static void gatherData(GatherDataEvent event)
	{
		DataGenerator gen = event.getGenerator();

		// Kept in a variable because the item tag provider is built from it, so it must be created
		// before that provider.
		BlockTagsProvider blockTagProv = new SkiesTagProv.BlockTagProv(gen, event.getExistingFileHelper());
		gen.func_200390_a(blockTagProv);
		gen.func_200390_a(new SkiesTagProv.ItemTagProv(gen, blockTagProv, event.getExistingFileHelper()));
		gen.func_200390_a(new SkiesTagProv.EntityTagProv(gen, event.getExistingFileHelper()));

		gen.func_200390_a(new ToolHandleTypeProv(gen));

		gen.func_200390_a(new SkiesRecipeProv(gen));
		gen.func_200390_a(new AlchemyRecipeProv(gen));

		gen.func_200390_a(new SnowcapOvenFreezingProv(gen));
		gen.func_200390_a(new HorizoniteForgeFuelProv(gen));
		gen.func_200390_a(new SnowcapMushroomFreezingProv(gen));

		gen.func_200390_a(new JournalEntryProv(gen));
		gen.func_200390_a(new JournalSectionProv(gen));
		gen.func_200390_a(new JournalRequirementProv(gen));

		gen.func_200390_a(new SkiesAdvancementProv(gen));

		gen.func_200390_a(new SkiesLootProv(gen));
	}
}
