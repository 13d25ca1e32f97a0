/*
 * Reads and writes string values in an item stack's tag compound. A read falls back to the default
 * when the tag or the key is missing, and a write creates the compound first if the stack has
 * none.
 */
package com.zalrovia.blue_skies.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NBTHelper
{
	public static String getString(ItemStack stack, String key, String defaultValue)
	{
		return stack.func_77978_p() != null && stack.func_77978_p().func_74764_b(key) ? stack.func_77978_p().func_74779_i(key) : defaultValue;
	}

	public static void setString(ItemStack stack, String key, String value)
	{
		if (stack.func_77978_p() == null)
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74778_a(key, value);
	}
}
