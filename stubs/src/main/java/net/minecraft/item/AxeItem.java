// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AxeItem extends ToolItem
{
	public static Map<Block, Block> field_203176_a = new HashMap<>();

	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(attackDamage, attackSpeed, tier, new HashSet<>(), properties);
	}

	/**
	 * Used on a block its table strips: turns it into the stripped block, its axis kept, and
	 * wears the axe by one.
	 */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		BlockState state = world.func_180495_p(pos);
		Block stripped = field_203176_a.get(state.func_177230_c());
		if (stripped == null)
			return ActionResultType.PASS;
		BlockState strippedState = stripped.func_176223_P();
		if (state.func_235901_b_(RotatedPillarBlock.field_176298_M) && strippedState.func_235901_b_(RotatedPillarBlock.field_176298_M))
			strippedState = strippedState.func_206870_a(RotatedPillarBlock.field_176298_M, state.func_177229_b(RotatedPillarBlock.field_176298_M));
		return this.turnInto(context, strippedState);
	}
}
