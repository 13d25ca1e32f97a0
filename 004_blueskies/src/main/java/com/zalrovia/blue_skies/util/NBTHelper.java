package com.zalrovia.blue_skies.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NBTHelper
{
	public static String getString(ItemStack stack, String key, String defaultValue)
	{
		var tag = stack.func_77978_p();
		return tag != null && tag.func_74764_b(key) ? tag.func_74779_i(key) : defaultValue;
	}

	public static void setString(ItemStack stack, String key, String value)
	{
		var tag = stack.func_77978_p();
		if (tag == null)
		{
			stack.func_77982_d(new NBTTagCompound());
			tag = stack.func_77978_p();
		}
		tag.func_74778_a(key, value);
	}
}
