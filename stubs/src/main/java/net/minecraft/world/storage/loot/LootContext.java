// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.storage.loot;

import net.minecraft.world.WorldServer;

/**
 * Holds only the world; Minecraft's context also holds luck, players and the loot table manager.
 */
public class LootContext
{
	private final WorldServer world;

	public LootContext(WorldServer world)
	{
		this.world = world;
	}

	public static class Builder
	{
		private final WorldServer world;

		public Builder(WorldServer world)
		{
			this.world = world;
		}

		public LootContext func_186471_a()
		{
			return new LootContext(this.world);
		}
	}
}
