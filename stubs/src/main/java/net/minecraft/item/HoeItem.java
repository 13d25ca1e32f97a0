// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class HoeItem extends ToolItem
{
	public static Map<Block, BlockState> field_195973_b = new HashMap<>();

	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(attackDamage, attackSpeed, tier, new HashSet<>(), properties);
	}
}
