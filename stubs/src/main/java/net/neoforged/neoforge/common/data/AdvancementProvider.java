// Stand-in for NeoForge: only what blue_skies calls, plain bodies. The mod hands it to the 1.16
// generator's func_200390_a, so it is that era's IDataProvider; running it runs each generator.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.data.PackOutput;

public class AdvancementProvider implements IDataProvider
{
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private final PackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registries;
	private final ExistingFileHelper existingFileHelper;
	private final List<AdvancementGenerator> subProviders;

	public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper, List<AdvancementGenerator> subProviders)
	{
		this.output = output;
		this.registries = registries;
		this.existingFileHelper = existingFileHelper;
		this.subProviders = subProviders;
	}

	@Override
	public void func_200398_a(DirectoryCache cache)
	{
		// Blocks until the lookup is ready, while NeoForge's provider chains on the future
		// instead.
		HolderLookup.Provider lookup = this.registries.join();
		for (AdvancementGenerator generator : this.subProviders)
			generator.generate(lookup, advancement ->
			{
				try
				{
					IDataProvider.func_218426_a(GSON, cache, advancement.value().serializeToJson(), this.output.getOutputFolder().resolve("data/" + advancement.id().func_110624_b() + "/advancements/" + advancement.id().func_110623_a() + ".json"));
				}
				catch (IOException e)
				{
					throw new UncheckedIOException(e);
				}
			}, this.existingFileHelper);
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
