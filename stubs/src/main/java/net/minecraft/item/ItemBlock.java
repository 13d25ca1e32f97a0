// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		super(new Item.Properties());
		this.field_150939_a = block;
	}

	public Block func_179223_d()
	{
		return this.field_150939_a;
	}
	public int func_77647_b(int damage) { return 0; }
}
