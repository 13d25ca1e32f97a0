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
	private final float luck;

	private LootContext(Random random, ServerWorld world, Map<LootParameter<?>, Object> parameters, Map<ResourceLocation, IDynamicDropProvider> dynamicDrops, float luck)
	{
		this.random = random;
		this.world = world;
		this.parameters = parameters;
		this.dynamicDrops = dynamicDrops;
		this.luck = luck;
	}

	public float func_186491_f()
	{
		return this.luck;
	}

	// Forge's looting level of the roll: the looting on the killer's main-hand stack.
	public int getLootingModifier()
	{
		// No event is fired here; Forge also lets a looting level event change the result.
		return this.func_216031_c(LootParameters.field_216284_d) instanceof net.minecraft.entity.LivingEntity killer ? net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.enchantment.Enchantments.field_185304_p, killer.func_184614_ca()) : 0;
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
		THIS(LootParameters.field_216281_a), KILLER(LootParameters.field_216284_d), DIRECT_KILLER(LootParameters.field_216285_e), KILLER_PLAYER(LootParameters.field_216282_b);

		private final LootParameter<? extends net.minecraft.entity.Entity> parameter;

		EntityTarget(LootParameter<? extends net.minecraft.entity.Entity> parameter)
		{
			this.parameter = parameter;
		}

		public LootParameter<? extends net.minecraft.entity.Entity> parameter()
		{
			return this.parameter;
		}
	}

	public static class Builder
	{
		private final ServerWorld world;
		private final Map<LootParameter<?>, Object> parameters = new HashMap<>();
		private final Map<ResourceLocation, IDynamicDropProvider> dynamicDrops = new HashMap<>();
		private Random random;
		private float luck;

		public Builder(ServerWorld world)
		{
			this.world = world;
		}

		public Builder func_216023_a(Random random)
		{
			this.random = random;
			return this;
		}

		public Builder func_186469_a(float luck)
		{
			this.luck = luck;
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
			// Gives null when the parameter is absent; Minecraft throws instead.
			return (T) this.parameters.get(parameter);
		}

		public Builder func_216017_a(ResourceLocation name, IDynamicDropProvider provider)
		{
			this.dynamicDrops.put(name, provider);
			return this;
		}

		public LootContext func_216022_a(LootParameterSet set)
		{
			// The set is ignored here; Minecraft throws when a parameter the set requires is
			// missing or one it does not allow is present.
			return new LootContext(this.random == null ? new Random() : this.random, this.world, this.parameters, this.dynamicDrops, this.luck);
		}
	}
}
