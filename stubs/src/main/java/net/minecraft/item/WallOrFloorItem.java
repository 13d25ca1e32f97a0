// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;

public class WallOrFloorItem extends BlockItem
{
	protected final Block field_195947_b;

	public WallOrFloorItem(Block floorBlock, Block wallBlock, Item.Properties properties)
	{
		super(floorBlock, properties);
		this.field_195947_b = wallBlock;
		// The item of both blocks: the wall block maps to it as well.
		field_179220_a.put(wallBlock, this);
	}

	/**
	 * Along the directions the player looks, nearest first: a downward one asks the floor block, a
	 * sideways one the wall block, and the first state that can stand at the position is placed.
	 */
	@Override
	protected BlockState func_195945_b(BlockItemUseContext context)
	{
		for (Direction direction : context.func_196009_e())
		{
			if (direction == Direction.UP)
				continue;
			BlockState state = (direction == Direction.DOWN ? this.func_179223_d() : this.field_195947_b).func_196258_a(context);
			if (state != null && state.func_196955_c(context.func_195991_k(), context.func_195995_a()))
				return state;
		}
		return null;
	}
}
