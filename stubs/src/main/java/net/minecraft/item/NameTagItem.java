// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

/**
 * A name tag: with a name of its own, used on a living entity that is not a player, it gives the
 * entity its name and is used up.
 */
public class NameTagItem extends Item
{
	public NameTagItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public net.minecraft.util.ActionResultType func_111207_a(ItemStack stack, net.minecraft.entity.player.PlayerEntity player, net.minecraft.entity.LivingEntity target, net.minecraft.util.Hand hand)
	{
		if (!stack.func_82837_s() || target instanceof net.minecraft.entity.player.PlayerEntity)
			return net.minecraft.util.ActionResultType.PASS;
		target.func_200203_b(stack.func_200301_q());
		stack.func_190918_g(1);
		return net.minecraft.util.ActionResultType.SUCCESS;
	}
}
