// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ShapedRecipe implements IRecipe<CraftingInventory>
{
	private final int field_77576_b;
	private final int field_77577_c;
	private final NonNullList<Ingredient> field_77574_d;
	private final ItemStack field_77575_e;
	private final ResourceLocation field_199561_e;
	private final String field_194137_e;

	public ShapedRecipe(ResourceLocation id, String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack output)
	{
		this.field_199561_e = id;
		this.field_194137_e = group;
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = ingredients;
		this.field_77575_e = output;
	}

	@Override
	public ResourceLocation func_199560_c()
	{
		return this.field_199561_e;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		// Null, as is the type below; Minecraft gives shaped crafting's serializer and the
		// crafting type.
		return null;
	}

	@Override
	public IRecipeType<?> func_222127_g()
	{
		return null;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return this.field_77575_e;
	}

	@Override
	public NonNullList<Ingredient> func_192400_c()
	{
		return this.field_77574_d;
	}

	@Override
	public boolean func_77569_a(CraftingInventory inv, World world)
	{
		// Never matches; Minecraft tries the pattern at each grid offset, also mirrored.
		return false;
	}

	@Override
	public ItemStack func_77572_b(CraftingInventory inv)
	{
		return this.field_77575_e.func_77946_l();
	}

	public int getRecipeWidth()
	{
		return this.field_77576_b;
	}

	public int getRecipeHeight()
	{
		return this.field_77577_c;
	}
}
