// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class LevelEvent extends Event
{
	private final LevelAccessor level;

	public LevelEvent(LevelAccessor level)
	{
		this.level = level;
	}

	public LevelAccessor getLevel()
	{
		return this.level;
	}

	public static class Load extends LevelEvent
	{
		public Load(LevelAccessor level)
		{
			super(level);
		}
	}
}
