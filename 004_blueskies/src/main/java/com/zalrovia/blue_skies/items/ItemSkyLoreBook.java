/*
 * Book item limited to a stack of 1 that adds one localized tooltip line. Used on the client, it
 * resets the player's SkiesPlayer lore index to 0 and then opens GUI id 5 of BlueSkies, so the
 * book always starts from the first entry.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.capability.player.SkiesPlayer;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSkyLoreBook extends Item
{
	public ItemSkyLoreBook()
	{
		this.func_77625_d(1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List lore, ITooltipFlag flag)
	{
		lore.add(I18n.func_135052_a("item.blue_lore.name.info"));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		// GUI work only happens where field_72995_K is true, which is the client; the other side
		// returns PASS with the held stack untouched.
		if (worldIn.field_72995_K)
		{
			SkiesPlayer.get(playerIn).setLoreIndex(0);
			playerIn.openGui(BlueSkies.instance, 5, worldIn, 0, 0, 0);
			return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
		}
		return ActionResult.newResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
	}
}
