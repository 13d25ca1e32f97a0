// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.functions;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;

public class Smelt extends LootFunction
{
	private Smelt(ILootCondition[] conditions)
	{
		super(conditions);
	}

	@Override
	public LootFunctionType func_230425_b_()
	{
		return null;
	}

	@Override
	public ItemStack func_215859_a(ItemStack stack, LootContext context)
	{
		// The stack's smelting result, as many as the stack; the stack itself where there is none.
		net.minecraft.world.World world = context.func_202879_g();
		if (stack.func_190926_b() || world == null)
			return stack;
		return world.func_199532_z().func_215371_a(net.minecraft.item.crafting.IRecipeType.field_222150_b, new net.minecraft.inventory.Inventory(stack), world).map(recipe ->
		{
			ItemStack result = recipe.func_77571_b().func_77946_l();
			result.func_190920_e(stack.func_190916_E());
			return result;
		}).orElse(stack);
	}

	public static LootFunction.Builder<?> func_215953_b()
	{
		return func_215860_a(Smelt::new);
	}
}
