// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new HashMap<>();
	private final Map<ItemStack, Float> experienceList = new HashMap<>();

	public static FurnaceRecipes func_77602_a() { return SMELTING_BASE; }
	public void func_151393_a(Block input, ItemStack stack, float experience) { this.func_151396_a(Item.func_150898_a(input), stack, experience); }
	public void func_151396_a(Item input, ItemStack stack, float experience) { this.func_151394_a(new ItemStack(input), stack, experience); }
	public void func_151394_a(ItemStack input, ItemStack stack, float experience) { this.smeltingList.put(input, stack); this.experienceList.put(stack, experience); }
	public ItemStack func_151395_a(ItemStack stack)
	{
		for (Map.Entry<ItemStack, ItemStack> e : this.smeltingList.entrySet())
		{
			// Compares the item only; Minecraft 1.12.2 also compares metadata unless the stored
			// stack's is the wildcard.
			if (e.getKey().func_77973_b() == stack.func_77973_b())
			{
				return e.getValue();
			}
		}
		return ItemStack.field_190927_a;
	}
}
