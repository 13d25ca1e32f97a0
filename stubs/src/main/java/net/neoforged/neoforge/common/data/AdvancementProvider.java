// Stand-in for NeoForge: only what blue_skies calls, plain bodies. The mod hands it to the 1.16
// generator's func_200390_a, so it is that era's IDataProvider; running it runs each generator.
package net.neoforged.neoforge.common.data;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.data.PackOutput;

public class AdvancementProvider implements IDataProvider
{
	private final CompletableFuture<HolderLookup.Provider> registries;
	private final ExistingFileHelper existingFileHelper;
	private final List<AdvancementGenerator> subProviders;

	public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper, List<AdvancementGenerator> subProviders)
	{
		this.registries = registries;
		this.existingFileHelper = existingFileHelper;
		this.subProviders = subProviders;
	}

	@Override
	public void func_200398_a(DirectoryCache cache)
	{
		HolderLookup.Provider lookup = this.registries.join();
		for (AdvancementGenerator generator : this.subProviders)
			generator.generate(lookup, advancement -> {}, this.existingFileHelper);
	}

	@Override
	public String func_200397_b()
	{
		return "Advancements";
	}

	public interface AdvancementGenerator
	{
		void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper);
	}
}
