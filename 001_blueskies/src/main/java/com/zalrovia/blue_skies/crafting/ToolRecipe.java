/*
 * Builds a shaped tool recipe from a material and a shape instead of from JSON. Its ingredient
 * grid is created on first request. Matching slides the shape's box over the crafting grid in both
 * normal and mirrored form, and every cell outside the box must be empty. The crafting result also
 * demands that all handle items in the grid be the same item, and it records that handle's name in
 * the output's "Stick" tag. RecipeShapes supplies the grid layouts and Materials supplies the
 * material ingredients.
 */
package com.zalrovia.blue_skies.crafting;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesRecipes;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.Set;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ToolRecipe extends ShapedRecipe
{
	private final Item tool;
	private final Materials material;
	private final RecipeShapes shape;
	private NonNullList<Ingredient> ingredients;

	public ToolRecipe(ResourceLocation id, Materials material, Item tool, RecipeShapes shape)
	{
		// The parent gets an empty group, the shape's size and an empty ingredient list. All
		// ingredient lookups go through the overridden getter below instead.
		super(id, "", shape.width, shape.height, NonNullList.func_191196_a(), new ItemStack(tool));
		this.tool = tool;
		this.material = material;
		this.shape = shape;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		// The serializer is looked up by this recipe's id.
		return SkiesRecipes.SERIALIZERS.get(this.func_199560_c());
	}

	@Override
	public NonNullList<Ingredient> func_192400_c()
	{
		// The grid is built on first use, not in the constructor. That means the handle set read
		// by RecipeShapes.create is whatever the handle data holds at that first call; later calls
		// reuse the cached list.
		if (this.ingredients == null)
			this.ingredients = this.shape.create(this.material.getIngredient());
		return this.ingredients;
	}

	@Override
	public boolean func_77569_a(CraftingInventory inv, World world)
	{
		// Tries every offset at which the recipe box fits. For example, a 1x3 shovel in a 3x3 grid
		// has column offsets 0–2 and only row offset 0.
		for (int i = 0; i <= inv.func_174922_i() - this.getRecipeWidth(); ++i)
			for (int j = 0; j <= inv.func_174923_h() - this.getRecipeHeight(); ++j)
				if (this.checkMatch(inv, i, j, true) || this.checkMatch(inv, i, j, false))
					return true;
		return false;
	}

	/**
	 * Despite their names, width and height here are the box's column and row offsets. Cells
	 * outside the box keep the empty ingredient, so they must hold nothing.
	 */
	private boolean checkMatch(CraftingInventory craftingInventory, int width, int height, boolean mirrored)
	{
		for (int i = 0; i < craftingInventory.func_174922_i(); ++i)
			for (int j = 0; j < craftingInventory.func_174923_h(); ++j)
			{
				int k = i - width;
				int l = j - height;
				Ingredient ingredient = Ingredient.field_193370_a;
				if (k >= 0 && l >= 0 && k < this.getRecipeWidth() && l < this.getRecipeHeight())
					if (mirrored)
						ingredient = this.func_192400_c().get(this.getRecipeWidth() - k - 1 + l * this.getRecipeWidth());
					else
						ingredient = this.func_192400_c().get(k + l * this.getRecipeWidth());
				if (!ingredient.test(craftingInventory.func_70301_a(i + j * craftingInventory.func_174922_i())))
					return false;
			}
		return true;
	}

	@Override
	public ItemStack func_77572_b(CraftingInventory inv)
	{
		boolean stickFlag = true;
		Item stick = null;

		for (int i = 0; i < inv.func_70302_i_(); ++i)
		{
			// The first handle item seen becomes the reference. Any later handle item that is a
			// different item clears stickFlag.
			if (stick == null && BlueSkiesData.TOOL_HANDLE_TYPES.hasHandle(inv.func_70301_a(i).func_77973_b()))
				stick = inv.func_70301_a(i).func_77973_b();

			if ((stick != null) && BlueSkiesData.TOOL_HANDLE_TYPES.hasHandle(inv.func_70301_a(i).func_77973_b()))
			{
				if (stick != inv.func_70301_a(i).func_77973_b())
				{
					stickFlag = false;
				}
			}
		}

		// With no handle, or with mixed handles, the result is an empty stack.
		if (stick != null && stickFlag)
		{
			ItemStack output = new ItemStack(this.tool);
			output.func_196082_o().func_74778_a("Stick", BlueSkiesData.TOOL_HANDLE_TYPES.getHandle(stick).getName());
			return output;
		}
		return ItemStack.field_190927_a;
	}

	public static enum RecipeShapes
	{
		AXE(2, 3, "mm", "ms", " s"),
		PICKAXE(3, 3, "mmm", " s ", " s "),
		SHOVEL(1, 3, "m", "s", "s"),
		HOE(2, 3, "mm", " s", " s"),
		SWORD(1, 3, "m", "m", "s");

		public final int width;
		public final int height;
		public final String[] rows;

		RecipeShapes(int width, int height, String... rows)
		{
			this.width = width;
			this.height = height;
			this.rows = rows;
		}

		/**
		 * Rows are read row by row into index row*width+col, the same layout checkMatch uses. 'm'
		 * becomes the material, 's' accepts any registered handle item (or a vanilla stick when
		 * none are registered), and any other character becomes the empty ingredient.
		 */
		public NonNullList<Ingredient> create(Ingredient material)
		{
			Ingredient[] ingredients = new Ingredient[this.width * this.height];
			for (int row = 0; row < this.height; ++row)
				for (int col = 0; col < this.width; ++col)
				{
					char c = this.rows[row].charAt(col);

					Set<Item> sticks = !BlueSkiesData.TOOL_HANDLE_TYPES.getData().keySet().isEmpty() ? BlueSkiesData.TOOL_HANDLE_TYPES.getData().keySet() : ImmutableSet.of(Items.field_151055_y);
					Ingredient ingredient = c == 'm' ? material : c == 's' ? Ingredient.func_199804_a(sticks.toArray(new Item[0])) : Ingredient.field_193370_a;

					ingredients[row * this.width + col] = ingredient;
				}

			return NonNullList.func_193580_a(Ingredient.field_193370_a, ingredients);
		}

		/**
		 * The key is compared with the lower-cased constant name. An unmatched key returns HOE.
		 */
		public static RecipeShapes fromString(String key)
		{
			for (RecipeShapes shape : RecipeShapes.values())
				if (StringUtil.toLower(shape.name()).equals(key))
					return shape;
			return RecipeShapes.HOE;
		}
	}

	public static enum Materials
	{
		BLUEBRIGHT(SkiesBlocks.bluebright_planks),
		STARLIT(SkiesBlocks.starlit_planks),
		FROSTBRIGHT(SkiesBlocks.frostbright_planks),
		LUNAR(SkiesBlocks.lunar_planks),
		DUSK(SkiesBlocks.dusk_planks),
		MAPLE(SkiesBlocks.maple_planks),
		CHERRY(SkiesBlocks.cherry_planks),
		TURQUOISE_STONE(SkiesBlocks.turquoise_cobblestone),
		LUNAR_STONE(SkiesBlocks.lunar_cobblestone),
		PYROPE(SkiesItems.pyrope_gem),
		AQUITE(SkiesItems.aquite_gem),
		DIOPSIDE(SkiesItems.diopside_gem),
		CHAROITE(SkiesItems.charoite),
		HORIZONITE(SkiesItems.horizonite_ingot);

		private final Ingredient ingredient;

		Materials(IItemProvider item)
		{
			this.ingredient = Ingredient.func_199804_a(item);
		}

		public Ingredient getIngredient()
		{
			return this.ingredient;
		}

		public IItemProvider getItem()
		{
			// Returns the item of the first stack that the ingredient lists.
			return this.ingredient.func_193365_a()[0].func_77973_b();
		}
	}
}
