// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class CookingRecipeSerializer<T extends AbstractCookingRecipe> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T>
{
	private final int field_222178_t;
	private final IFactory<T> field_222179_u;

	public CookingRecipeSerializer(IFactory<T> factory, int cookingTime)
	{
		this.field_222178_t = cookingTime;
		this.field_222179_u = factory;
	}

	@Override
	public T func_199425_a_(ResourceLocation recipeId, JsonObject json)
	{
		// Ignores the JSON, giving an empty ingredient and result; Minecraft reads group,
		// ingredient, result, experience and cooking time.
		return this.field_222179_u.create(recipeId, "", Ingredient.field_193370_a, ItemStack.field_190927_a, 0.0F, this.field_222178_t);
	}

	@Override
	public T func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer)
	{
		return this.func_199425_a_(recipeId, null);
	}

	@Override
	public void func_199427_a_(PacketBuffer buffer, T recipe)
	{
	}

	public interface IFactory<T extends AbstractCookingRecipe>
	{
		T create(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime);
	}
}
