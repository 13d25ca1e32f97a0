// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory>
{
	boolean func_77569_a(C inv, World world);

	ItemStack func_77572_b(C inv);

	ItemStack func_77571_b();

	ResourceLocation func_199560_c();

	IRecipeSerializer<?> func_199559_b();

	IRecipeType<?> func_222127_g();

	default NonNullList<Ingredient> func_192400_c()
	{
		// Null here; Minecraft gives an empty list by default.
		return null;
	}
}
