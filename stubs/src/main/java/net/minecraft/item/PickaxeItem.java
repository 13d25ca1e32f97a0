// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.HashSet;

public class PickaxeItem extends ToolItem
{
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(attackDamage, attackSpeed, tier, new HashSet<>(), properties);
	}
}
