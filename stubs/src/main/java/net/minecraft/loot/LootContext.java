// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class LootContext
{
	private final Random random;
	private final ServerWorld world;
	private final Map<LootParameter<?>, Object> parameters;
	private final Map<ResourceLocation, IDynamicDropProvider> dynamicDrops;

	private LootContext(Random random, ServerWorld world, Map<LootParameter<?>, Object> parameters, Map<ResourceLocation, IDynamicDropProvider> dynamicDrops)
	{
		this.random = random;
		this.world = world;
		this.parameters = parameters;
		this.dynamicDrops = dynamicDrops;
	}

	public Random func_216032_b()
	{
		return this.random;
	}

	public ServerWorld func_202879_g()
	{
		return this.world;
	}

	@SuppressWarnings("unchecked")
	public <T> T func_216031_c(LootParameter<T> parameter)
	{
		return (T) this.parameters.get(parameter);
	}

	// The stacks of the dynamic drop of that name that the block handed the loot, if it did.
	public void func_216034_a(ResourceLocation name, Consumer<ItemStack> consumer)
	{
		IDynamicDropProvider drop = this.dynamicDrops.get(name);
		if (drop != null)
			drop.add(this, consumer);
	}

	@FunctionalInterface
	public interface IDynamicDropProvider
	{
		void add(LootContext context, Consumer<ItemStack> consumer);
	}

	public enum EntityTarget
	{
		THIS, KILLER, DIRECT_KILLER, KILLER_PLAYER;
	}

	public static class Builder
	{
		private final ServerWorld world;
		private final Map<LootParameter<?>, Object> parameters = new HashMap<>();
		private final Map<ResourceLocation, IDynamicDropProvider> dynamicDrops = new HashMap<>();
		private Random random;

		public Builder(ServerWorld world)
		{
			this.world = world;
		}

		public Builder func_216023_a(Random random)
		{
			this.random = random;
			return this;
		}

		public <T> Builder func_216015_a(LootParameter<T> parameter, T value)
		{
			this.parameters.put(parameter, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> T func_216024_a(LootParameter<T> parameter)
		{
			return (T) this.parameters.get(parameter);
		}

		public Builder func_216017_a(ResourceLocation name, IDynamicDropProvider provider)
		{
			this.dynamicDrops.put(name, provider);
			return this;
		}

		public LootContext func_216022_a(LootParameterSet set)
		{
			return new LootContext(this.random == null ? new Random() : this.random, this.world, this.parameters, this.dynamicDrops);
		}
	}
}
