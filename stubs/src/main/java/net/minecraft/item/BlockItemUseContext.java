// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.util.Direction;

public class BlockItemUseContext extends ItemUseContext
{
	public BlockItemUseContext(ItemUseContext context)
	{
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
	}

	public Direction func_196010_d()
	{
		return Direction.DOWN;
	}

	public Direction[] func_196009_e()
	{
		return new Direction[] { this.func_196010_d() };
	}
}
