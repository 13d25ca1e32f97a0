// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.advancements.criterion.EnchantmentPredicate;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.block.Block;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.ILootConditionConsumer;
import net.minecraft.loot.ILootFunctionConsumer;
import net.minecraft.loot.IRandomRange;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootEntry;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.conditions.BlockStateProperty;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.conditions.MatchTool;
import net.minecraft.loot.conditions.SurvivesExplosion;
import net.minecraft.loot.functions.ApplyBonus;
import net.minecraft.loot.functions.CopyName;
import net.minecraft.loot.functions.ExplosionDecay;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.state.Property;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class BlockLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>
{
	private static final ILootCondition.IBuilder SILK_TOUCH = MatchTool.func_216012_a(ItemPredicate.Builder.func_200309_a().func_218003_a(new EnchantmentPredicate(Enchantments.field_185306_r, MinMaxBounds.IntBound.func_211340_b(1))));
	private static final ILootCondition.IBuilder SHEARS = MatchTool.func_216012_a(ItemPredicate.Builder.func_200309_a().func_200308_a(Items.field_151097_aZ));
	private static final ILootCondition.IBuilder SILK_TOUCH_OR_SHEARS = SHEARS.func_216297_a(SILK_TOUCH);

	private final Map<ResourceLocation, LootTable.Builder> tables = new HashMap<>();

	protected static <T> T func_218552_a(IItemProvider item, ILootFunctionConsumer<T> function)
	{
		return function.func_212841_b_(ExplosionDecay.func_215863_b());
	}

	protected static <T> T func_218560_a(IItemProvider item, ILootConditionConsumer<T> condition)
	{
		return condition.func_212840_b_(SurvivesExplosion.func_215968_b());
	}

	private static LootPool.Builder pool(LootEntry.Builder<?> entry)
	{
		return LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1)).func_216045_a(entry);
	}

	private static LootTable.Builder single(LootEntry.Builder<?> entry)
	{
		return LootTable.func_216119_b().func_216040_a(pool(entry));
	}

	protected static LootTable.Builder func_218546_a(IItemProvider item)
	{
		// Minecraft puts a survives-explosion condition on this pool; here the item drops whatever
		// the explosion.
		return single(ItemLootEntry.func_216168_a(item));
	}

	/** The block itself in one pool when the tool meets the condition, the alternative in another when it does not. */
	private static LootTable.Builder branch(Block block, ILootCondition.IBuilder condition, LootEntry.Builder<?> alternative)
	{
		// Two pools, one with the condition and one with its inverse, where Minecraft builds one
		// pool whose entry falls back to the alternative; the drops match.
		return LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(condition).func_216045_a(ItemLootEntry.func_216168_a(block))).func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(condition.func_216298_a()).func_216045_a(alternative));
	}

	protected static LootTable.Builder func_218519_a(Block block, LootEntry.Builder<?> alternative)
	{
		return branch(block, SILK_TOUCH, alternative);
	}

	protected static LootTable.Builder func_218511_b(Block block, LootEntry.Builder<?> alternative)
	{
		return branch(block, SHEARS, alternative);
	}

	protected static LootTable.Builder func_218535_c(Block block, LootEntry.Builder<?> alternative)
	{
		return branch(block, SILK_TOUCH_OR_SHEARS, alternative);
	}

	/** An ore: itself by silk touch, else the item, its count raised by fortune (ore drops) and decayed by an explosion. */
	protected static LootTable.Builder func_218476_a(Block block, Item item)
	{
		return func_218519_a(block, func_218552_a(block, ItemLootEntry.func_216168_a(item).func_212841_b_(ApplyBonus.func_215871_b(Enchantments.field_185308_t))));
	}

	protected static LootTable.Builder func_218515_b(Block block, IItemProvider noSilkTouch)
	{
		// Minecraft also puts a survives-explosion condition on this drop; here it has none.
		return func_218519_a(block, ItemLootEntry.func_216168_a(noSilkTouch));
	}

	protected static LootTable.Builder func_218530_a(Block block, IItemProvider item, IRandomRange range)
	{
		// Minecraft also decays this drop by explosion; here the set count stands.
		return func_218519_a(block, ItemLootEntry.func_216168_a(item).func_212841_b_(SetCount.func_215932_a(range)));
	}

	// A container's drop: the block, with its block entity's name, lock and loot table and its dynamic "contents" (SetContents).
	protected static LootTable.Builder func_218544_f(Block block)
	{
		// Only SetContents is added; Minecraft also copies the block entity's name and its Lock,
		// LootTable and LootTableSeed data, under a survives-explosion condition.
		return single(ItemLootEntry.func_216168_a(block).func_212841_b_(net.minecraft.loot.functions.SetContents.builder()));
	}

	protected static <T extends Comparable<T>> LootTable.Builder func_218562_a(Block block, Property<T> property, T value)
	{
		// No survives-explosion condition here, unlike Minecraft.
		return single(ItemLootEntry.func_216168_a(block).func_212840_b_(BlockStateProperty.func_215985_a(block).func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_().func_227193_a_(property, value))));
	}

	/** The block itself in one pool that holds only when the tool meets the condition: nothing otherwise. */
	private static LootTable.Builder only(ILootCondition.IBuilder tool, Block block)
	{
		return LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(tool).func_216045_a(ItemLootEntry.func_216168_a(block)));
	}

	// Only by shears.
	protected static LootTable.Builder func_218486_d(Block block)
	{
		return only(SHEARS, block);
	}

	// A container: itself, named as its block entity is, where an explosion spares it.
	protected static LootTable.Builder func_218481_e(Block block)
	{
		return single(func_218560_a(block, ItemLootEntry.func_216168_a(block).func_212841_b_(CopyName.builder(CopyName.Source.BLOCK_ENTITY))));
	}

	// A slab: itself, two where the broken state is a double slab, decayed by an explosion.
	protected static LootTable.Builder func_218513_d(Block block)
	{
		return single(func_218552_a(block, ItemLootEntry.func_216168_a(block).func_212841_b_(SetCount.func_215932_a(ConstantRange.func_215835_a(2)).func_212840_b_(BlockStateProperty.func_215985_a(block).func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_().func_227193_a_(SlabBlock.field_196505_a, SlabType.DOUBLE))))));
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
		// Tables are handed on unchecked; Minecraft walks the known blocks first and throws
		// IllegalStateException when one lacks a table or a table has no block.
		this.tables.forEach(consumer);
	}

	// A potted plant: the empty pot and the plant it holds, each where an explosion spares it.
	public void func_218547_a(Block flowerPot)
	{
		FlowerPotBlock pot = (FlowerPotBlock) flowerPot;
		this.func_218507_a(flowerPot, LootTable.func_216119_b().func_216040_a(pool(func_218560_a(pot, ItemLootEntry.func_216168_a(pot.getEmptyPot())))).func_216040_a(pool(func_218560_a(pot, ItemLootEntry.func_216168_a(pot.getFlower())))));
	}

	// Only by silk touch.
	public void func_218466_b(Block block)
	{
		this.func_218507_a(block, only(SILK_TOUCH, block));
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
