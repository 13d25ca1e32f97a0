// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DirectionalPlaceContext extends BlockPlaceContext
{
	public DirectionalPlaceContext(Level level, BlockPos pos, Direction direction, ItemStack stack, Direction face)
	{
		super(level, null, pos, direction);
	}
}
