// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.functions.ILootFunction;

public class LootTable
{
	public static final LootTable field_186464_a = new LootTable(new ArrayList<>(), new ArrayList<>());

	private final List<LootPool> pools;
	private final List<ILootFunction> functions;

	private LootTable(List<LootPool> pools, List<ILootFunction> functions)
	{
		this.pools = pools;
		this.functions = functions;
	}

	// The same pools and functions under another class (the later table read from the data).
	protected LootTable(LootTable table)
	{
		this(table.pools, table.functions);
	}

	public static LootTable.Builder func_216119_b()
	{
		return new LootTable.Builder();
	}

	// Each pool's stacks, with the table's own functions applied to each.
	public List<ItemStack> func_216113_a(LootContext context)
	{
		List<ItemStack> stacks = new ArrayList<>();
		for (LootPool pool : this.pools)
			pool.func_216091_a(stack ->
			{
				ItemStack result = stack;
				for (ILootFunction function : this.functions)
					result = function.apply(result, context);
				stacks.add(result);
			}, context);
		return stacks;
	}

	public static class Builder implements ILootFunctionConsumer<Builder>
	{
		private final List<LootPool> pools = new ArrayList<>();
		private final List<ILootFunction> functions = new ArrayList<>();

		public Builder func_216040_a(LootPool.Builder pool)
		{
			this.pools.add(pool.func_216044_b());
			return this;
		}

		@Override
		public Builder func_212841_b_(LootFunction.IBuilder function)
		{
			this.functions.add(function.func_216052_b());
			return this;
		}

		public LootTable func_216038_b()
		{
			return new LootTable(this.pools, this.functions);
		}
	}
}
