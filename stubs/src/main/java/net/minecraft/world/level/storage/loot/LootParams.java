// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.level.storage.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.loot.LootParameter;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/** A roll's level, luck and parameters (under the game's 1.16 parameter names, one set for both eras). */
public class LootParams
{
	private final ServerLevel level;
	private final float luck;
	private final Map<LootParameter<?>, Object> parameters;

	private LootParams(ServerLevel level, float luck, Map<LootParameter<?>, Object> parameters)
	{
		this.level = level;
		this.luck = luck;
		this.parameters = parameters;
	}

	public ServerLevel getLevel()
	{
		return this.level;
	}

	public float getLuck()
	{
		return this.luck;
	}

	// Hands each parameter that was set, with its value, on.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void forEach(BiConsumer<LootParameter, Object> consumer)
	{
		this.parameters.forEach((parameter, value) -> consumer.accept(parameter, value));
	}

	public static class Builder
	{
		private final ServerLevel level;
		private final Map<LootParameter<?>, Object> parameters = new LinkedHashMap<>();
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

		public <T> Builder withParameter(LootParameter<T> parameter, T value)
		{
			this.parameters.put(parameter, value);
			return this;
		}

		public LootParams create(LootContextParamSet paramSet)
		{
			return new LootParams(this.level, this.luck, this.parameters);
		}
	}
}
