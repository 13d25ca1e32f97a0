package com.zalrovia.blue_skies.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

public class NBTHelperTest
{
	@Test
	public void readsTheDefaultUntilAStringIsSet()
	{
		ItemStack page = new ItemStack(new Item(new Item.Properties()));
		assertEquals("unknown", NBTHelper.getString(page, "page", "unknown"));
		assertNull(page.func_77978_p());

		NBTHelper.setString(page, "page", "nectarine_tree");
		assertEquals("nectarine_tree", NBTHelper.getString(page, "page", "unknown"));
		assertEquals("unknown", NBTHelper.getString(page, "other", "unknown"));
	}
}
