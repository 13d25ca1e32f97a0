// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public class DefaultDispenseItemBehavior implements IDispenseItemBehavior
{
	@Override
	public final ItemStack func_82482_a(IBlockSource source, ItemStack stack)
	{
		return this.func_82487_b(source, stack);
	}

	protected ItemStack func_82487_b(IBlockSource source, ItemStack stack)
	{
		return stack;
	}
}
