// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class MilkBucketItem extends Item
{
	public MilkBucketItem(Item.Properties properties)
	{
		super(properties);
	}

	// A milk bucket is drunk: its use starts drinking it (32 ticks) and answers CONSUME; its finish is the item's own.
	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return UseAction.DRINK;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 32;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		player.func_184598_c(hand);
		return ActionResult.func_226249_b_(player.func_184586_b(hand));
	}
}
