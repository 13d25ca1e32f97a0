// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;

public class MobSpawnEvent extends LivingEvent
{
	public MobSpawnEvent(Mob mob)
	{
		super(mob);
	}

	@Override
	public Mob getEntity()
	{
		return (Mob) this.entity;
	}

	/**
	 * Fired before a mob that is about to spawn is set up; it can be stopped from spawning.
	 */
	public static class FinalizeSpawn extends MobSpawnEvent
	{
		private final MobSpawnType spawnType;
		private boolean spawnCancelled;

		public FinalizeSpawn(Mob mob, MobSpawnType spawnType)
		{
			super(mob);
			this.spawnType = spawnType;
		}

		public MobSpawnType getSpawnType()
		{
			return this.spawnType;
		}

		public void setSpawnCancelled(boolean cancel)
		{
			this.spawnCancelled = cancel;
		}

		public boolean isSpawnCancelled()
		{
			return this.spawnCancelled;
		}

	}
}
