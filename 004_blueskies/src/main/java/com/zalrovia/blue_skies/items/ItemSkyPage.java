/*
 * Lost-page item whose page identity lives in the stack's NBT string "page". The creative list
 * builds one stack per EnumPages constant with that key set, and the tooltip turns the key into a
 * localized line. Using the page on the client opens a BlueSkies GUI, and the sign of the GUI id
 * carries which hand holds the page.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.util.NBTHelper;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSkyPage extends Item
{
	public ItemSkyPage()
	{
		this.func_77625_d(1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List lore, ITooltipFlag flag)
	{
		// Example: page "raspberry_bush" gives the key "item.lost_page.page.raspberry_bush"; a
		// stack without the tag falls back to "unknown".
		lore.add(I18n.func_135052_a("item.lost_page.page." + NBTHelper.getString(stack, "page", "unknown")));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		if (world.field_72995_K)
		{
			if (hand == EnumHand.MAIN_HAND)
			{
				player.openGui(BlueSkies.instance, 4, world, 0, 0, 0);
				return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
			}
			else if (hand == EnumHand.OFF_HAND)
			{
				// The same GUI number 4 is used for both hands, negated for the off-hand, so the
				// id's sign is the only difference between the two calls.
				player.openGui(BlueSkies.instance, -4, world, 0, 0, 0);
				return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
			}
			else
			{
				System.out.println("blue_skies does not recognize this hand. Use the main or off-hand.");
				return ActionResult.newResult(EnumActionResult.PASS, player.func_184586_b(hand));
			}
		}

		return ActionResult.newResult(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public enum EnumPages
	{
		UNKNOWN, SNOWCAP_MUSHROOM, BANEFUL_MUSHROOM, RASPBERRY_BUSH, NECTARINE_TREE
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if (this.func_194125_a(tab))
		{
			for (EnumPages page : EnumPages.values())
			{
				ItemStack pageStack = new ItemStack(this);
				// The lowercased constant name is what the tooltip reads back, so SNOWCAP_MUSHROOM
				// is stored as "snowcap_mushroom", and UNKNOWN matches the tooltip's default
				// "unknown".
				NBTHelper.setString(pageStack, "page", page.name().toLowerCase());
				items.add(pageStack);
			}
		}
	}
}
