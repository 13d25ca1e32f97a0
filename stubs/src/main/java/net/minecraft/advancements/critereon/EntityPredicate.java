// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.EntityType;

public class EntityPredicate
{
	public static class Builder
	{
		private EntityType<?> type;

		public static Builder entity()
		{
			return new Builder();
		}

		public Builder of(EntityType<?> type)
		{
			this.type = type;
			return this;
		}
	}
}
