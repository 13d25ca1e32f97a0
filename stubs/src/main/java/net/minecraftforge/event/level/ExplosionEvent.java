// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event
{
	private final Level level;
	private final Explosion explosion;

	public ExplosionEvent(Level level, Explosion explosion)
	{
		this.level = level;
		this.explosion = explosion;
	}

	public Level getLevel()
	{
		return this.level;
	}

	public Explosion getExplosion()
	{
		return this.explosion;
	}

	public static class Start extends ExplosionEvent
	{
		public Start(Level level, Explosion explosion)
		{
			super(level, explosion);
		}
	}

	public static class Detonate extends ExplosionEvent
	{
		/**
		 * Only blocks here; Forge's Detonate also lists the affected entities.
		 */
		private final List<BlockPos> affectedBlocks;

		public Detonate(Level level, Explosion explosion, List<BlockPos> affectedBlocks)
		{
			super(level, explosion);
			this.affectedBlocks = affectedBlocks;
		}

		public List<BlockPos> getAffectedBlocks()
		{
			return this.affectedBlocks;
		}
	}
}
