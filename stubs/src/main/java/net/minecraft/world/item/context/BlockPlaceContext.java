// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlockPlaceContext extends UseOnContext
{
	public BlockPlaceContext(Level level, @Nullable Player player, BlockPos pos, Direction horizontalDirection)
	{
		super(level, player, pos, horizontalDirection);
	}
}
