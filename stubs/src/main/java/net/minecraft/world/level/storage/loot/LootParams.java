// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootParams
{
	private final ServerLevel level;
	private final float luck;

	private LootParams(ServerLevel level, float luck)
	{
		this.level = level;
		this.luck = luck;
	}

	public ServerLevel getLevel()
	{
		return this.level;
	}

	public static class Builder
	{
		private final ServerLevel level;
		private float luck;

		public Builder(ServerLevel level)
		{
			this.level = level;
		}

		public Builder withLuck(float luck)
		{
			this.luck = luck;
			return this;
		}

		public LootParams create(LootContextParamSet paramSet)
		{
			return new LootParams(this.level, this.luck);
		}
	}
}
