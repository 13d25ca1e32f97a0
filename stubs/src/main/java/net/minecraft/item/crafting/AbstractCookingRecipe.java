// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Stores the group, experience and cook time but has no method that returns them, unlike
 * Minecraft's cooking recipe, which has getters for all three.
 */
public abstract class AbstractCookingRecipe implements IRecipe<IInventory>
{
	protected final IRecipeType<?> field_222139_a;
	protected final ResourceLocation field_222140_b;
	protected final String field_222141_c;
	protected final Ingredient field_222142_d;
	protected final ItemStack field_222143_e;
	protected final float field_222144_f;
	protected final int field_222145_g;

	public AbstractCookingRecipe(IRecipeType<?> type, ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime)
	{
		this.field_222139_a = type;
		this.field_222140_b = id;
		this.field_222141_c = group;
		this.field_222142_d = ingredient;
		this.field_222143_e = result;
		this.field_222144_f = experience;
		this.field_222145_g = cookTime;
	}

	@Override
	public boolean func_77569_a(IInventory inv, World world)
	{
		return this.field_222142_d.test(inv.func_70301_a(0));
	}

	@Override
	public ItemStack func_77572_b(IInventory inv)
	{
		return this.field_222143_e.func_77946_l();
	}

	@Override
	public ItemStack func_77571_b()
	{
		return this.field_222143_e;
	}

	@Override
	public ResourceLocation func_199560_c()
	{
		return this.field_222140_b;
	}

	@Override
	public IRecipeType<?> func_222127_g()
	{
		return this.field_222139_a;
	}

}
