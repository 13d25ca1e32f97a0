// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.minecraft.block.Block;

public class AxeItem extends ToolItem
{
	public static Map<Block, Block> field_203176_a = new HashMap<>();

	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(attackDamage, attackSpeed, tier, new HashSet<>(), properties);
	}
}
