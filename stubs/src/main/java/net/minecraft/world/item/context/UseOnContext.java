// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UseOnContext
{
	@Nullable
	private final Player player;
	private final Level level;
	private final BlockPos pos;
	private final Direction horizontalDirection;

	public UseOnContext(Level level, @Nullable Player player, BlockPos pos, Direction horizontalDirection)
	{
		this.level = level;
		this.player = player;
		this.pos = pos;
		this.horizontalDirection = horizontalDirection;
	}

	@Nullable
	public Player getPlayer()
	{
		return this.player;
	}

	public Level getLevel()
	{
		return this.level;
	}

	public Level m_43725_()
	{
		return this.getLevel();
	}

	public BlockPos getClickedPos()
	{
		return this.pos;
	}

	public BlockPos m_8083_()
	{
		return this.getClickedPos();
	}

	/**
	 * Returns what was passed in, where the game takes the player's facing, or north without a
	 * player.
	 */
	public Direction m_8125_()
	{
		return this.horizontalDirection;
	}
}
