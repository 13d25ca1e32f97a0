// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.ILootConditionConsumer;
import net.minecraft.loot.ILootFunctionConsumer;
import net.minecraft.loot.IRandomRange;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootEntry;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.conditions.SurvivesExplosion;
import net.minecraft.loot.functions.ExplosionDecay;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.state.Property;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class BlockLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>
{
	private final Map<ResourceLocation, LootTable.Builder> tables = new HashMap<>();

	protected static <T> T func_218552_a(IItemProvider item, ILootFunctionConsumer<T> function)
	{
		return function.func_212841_b_(ExplosionDecay.func_215863_b());
	}

	protected static <T> T func_218560_a(IItemProvider item, ILootConditionConsumer<T> condition)
	{
		return condition.func_212840_b_(SurvivesExplosion.func_215968_b());
	}

	private static LootTable.Builder single(LootEntry.Builder<?> entry)
	{
		return LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1)).func_216045_a(entry));
	}

	protected static LootTable.Builder func_218546_a(IItemProvider item)
	{
		return single(ItemLootEntry.func_216168_a(item));
	}

	protected static LootTable.Builder func_218519_a(Block block, LootEntry.Builder<?> alternative)
	{
		return single(alternative);
	}

	protected static LootTable.Builder func_218511_b(Block block, LootEntry.Builder<?> alternative)
	{
		return single(alternative);
	}

	protected static LootTable.Builder func_218535_c(Block block, LootEntry.Builder<?> alternative)
	{
		return single(alternative);
	}

	protected static LootTable.Builder func_218476_a(Block block, Item item)
	{
		return single(ItemLootEntry.func_216168_a(item));
	}

	protected static LootTable.Builder func_218515_b(Block block, IItemProvider noSilkTouch)
	{
		return single(ItemLootEntry.func_216168_a(noSilkTouch));
	}

	protected static LootTable.Builder func_218530_a(Block block, IItemProvider item, IRandomRange range)
	{
		return single(ItemLootEntry.func_216168_a(item).func_212841_b_(SetCount.func_215932_a(range)));
	}

	protected static LootTable.Builder func_218544_f(Block block)
	{
		return func_218546_a(block);
	}

	protected static <T extends Comparable<T>> LootTable.Builder func_218562_a(Block block, Property<T> property, T value)
	{
		return func_218546_a(block);
	}

	protected static LootTable.Builder func_218486_d(Block block)
	{
		return func_218511_b(block, ItemLootEntry.func_216168_a(block));
	}

	protected static LootTable.Builder func_218481_e(Block block)
	{
		return func_218546_a(block);
	}

	protected static LootTable.Builder func_218513_d(Block block)
	{
		return func_218546_a(block);
	}

	protected static LootTable.Builder func_218482_a()
	{
		return LootTable.func_216119_b();
	}

	protected void addTables()
	{
	}

	protected Iterable<Block> getKnownBlocks()
	{
		return java.util.List.of();
	}

	@Override
	public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer)
	{
		this.addTables();
		this.tables.forEach(consumer);
	}

	public void func_218547_a(Block flowerPot)
	{
		this.func_218507_a(flowerPot, func_218482_a());
	}

	public void func_218466_b(Block block)
	{
		this.func_218507_a(block, func_218546_a(block));
	}

	public void func_218492_c(Block block)
	{
		this.func_218493_a(block, block);
	}

	public void func_218493_a(Block block, IItemProvider drop)
	{
		this.func_218507_a(block, func_218546_a(drop));
	}

	protected void func_218522_a(Block block, Function<Block, LootTable.Builder> factory)
	{
		this.func_218507_a(block, factory.apply(block));
	}

	protected void func_218507_a(Block block, LootTable.Builder table)
	{
		this.tables.put(block.func_220068_i(), table);
	}
}
