/*
 * Picks the arm pose for a crushing hammer: useHammerPose is true only while the player is
 * actively using it in the given hand with use ticks remaining, and getHammerPose then supplies
 * the spear-throwing pose.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PlayerRendererHooks
{

	public static boolean useHammerPose(AbstractClientPlayer player, InteractionHand hand)
	{
		ItemStack itemstack = player.getItemInHand(hand);
		if (itemstack.isEmpty() || player.getUsedItemHand() != hand || player.getUseItemRemainingTicks() <= 0)
			return false;

		Item item = itemstack.getItem();
		return item == SkiesItems.crushing_hammer;
	}

	public static HumanoidModel.ArmPose getHammerPose()
	{
		return HumanoidModel.ArmPose.THROW_SPEAR;
	}

}
