// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class StatList
{
	public static final StatBase field_188077_K = new StatBase("stat.cauldronFilled");
	public static final StatBase field_188078_L = new StatBase("stat.cauldronUsed");

	/**
	 * Each call here makes a new StatBase named from the object's toString, unlike 1.12.2, which
	 * returns the one stat built per item or block at start-up.
	 */
	public static StatBase func_188057_b(Item itemIn) { return new StatBase("stat.useItem." + itemIn); }
	public static StatBase func_188055_a(Block blockIn) { return new StatBase("stat.mineBlock." + blockIn); }
}
