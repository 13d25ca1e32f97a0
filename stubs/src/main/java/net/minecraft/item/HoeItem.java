// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HoeItem extends ToolItem
{
	public static Map<Block, BlockState> field_195973_b = new HashMap<>();

	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(attackDamage, attackSpeed, tier, new HashSet<>(), properties);
	}

	/**
	 * Used on a block its table tills, with air above: turns it into the tilled state and wears
	 * the hoe by one.
	 */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		BlockState tilled = field_195973_b.get(world.func_180495_p(pos).func_177230_c());
		if (tilled == null || !world.func_180495_p(pos.func_177984_a()).func_196958_f())
			return ActionResultType.PASS;
		return this.turnInto(context, tilled);
	}
}
