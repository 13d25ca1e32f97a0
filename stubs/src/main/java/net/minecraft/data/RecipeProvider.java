// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;

public class RecipeProvider implements IDataProvider
{
	private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().create();
	protected final DataGenerator field_200413_c;

	public RecipeProvider(DataGenerator generator)
	{
		this.field_200413_c = generator;
	}

	@Override
	public void func_200398_a(DirectoryCache cache)
	{
		Path root = this.field_200413_c.func_200391_b();
		// Recipe ids are not checked for repeats here; Minecraft throws IllegalStateException when
		// two recipes share an id.
		this.func_200404_a(recipe ->
		{
			try
			{
				IDataProvider.func_218426_a(GSON, cache, recipe.func_200441_a(), root.resolve("data/" + recipe.func_200442_b().func_110624_b() + "/recipes/" + recipe.func_200442_b().func_110623_a() + ".json"));
				if (recipe.func_200440_c() != null && recipe.func_200443_d() != null)
					IDataProvider.func_218426_a(GSON, cache, recipe.func_200440_c(), root.resolve("data/" + recipe.func_200443_d().func_110624_b() + "/advancements/" + recipe.func_200443_d().func_110623_a() + ".json"));
			}
			catch (java.io.IOException e)
			{
				// A failed write is thrown on here; Minecraft logs it and carries on.
				throw new java.io.UncheckedIOException(e);
			}
		});
	}

	protected void func_200404_a(Consumer<IFinishedRecipe> consumer)
	{
	}

	protected InventoryChangeTrigger.Instance func_200403_a(IItemProvider item)
	{
		return InventoryChangeTrigger.Instance.func_203923_a(item);
	}

	protected InventoryChangeTrigger.Instance func_200409_a(ITag<Item> tag)
	{
		return InventoryChangeTrigger.Instance.func_203922_a(ItemPredicate.Builder.func_200309_a().func_200307_a(tag).func_200310_b());
	}

	@Override
	public String func_200397_b()
	{
		return "Recipes";
	}
}
