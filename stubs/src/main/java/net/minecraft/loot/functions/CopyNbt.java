// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.functions;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;

public class CopyNbt extends LootFunction
{
	private final CopyNbt.Source source;
	private final Map<String, String> operations;

	private CopyNbt(ILootCondition[] conditions, CopyNbt.Source source, Map<String, String> operations)
	{
		super(conditions);
		this.source = source;
		this.operations = operations;
	}

	@Override
	public LootFunctionType func_230425_b_()
	{
		return null;
	}

	@Override
	public ItemStack func_215859_a(ItemStack stack, LootContext context)
	{
		return stack;
	}

	public static CopyNbt.Builder func_215881_a(CopyNbt.Source source)
	{
		return new CopyNbt.Builder(source);
	}

	public enum Source
	{
		THIS, KILLER, KILLER_PLAYER, BLOCK_ENTITY;
	}

	public static class Builder extends LootFunction.Builder<CopyNbt.Builder>
	{
		private final CopyNbt.Source source;
		private final Map<String, String> operations = new LinkedHashMap<>();

		private Builder(CopyNbt.Source source)
		{
			this.source = source;
		}

		public CopyNbt.Builder func_216056_a(String sourcePath, String targetPath)
		{
			this.operations.put(sourcePath, targetPath);
			return this;
		}

		@Override
		protected CopyNbt.Builder func_212826_d_()
		{
			return this;
		}

		@Override
		public ILootFunction func_216052_b()
		{
			return new CopyNbt(this.func_216053_g(), this.source, this.operations);
		}
	}
}
