/*
 * Loot bags tied to one boss entity type. In the creative tab, each rarity gets its own stack
 * whose loot table id is loot_bags/<boss registry path>/<rarity>, so each rarity rolls a separate
 * boss-specific table.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.items.util.IRarityItem;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.item.Item;
import net.minecraft.world.item.ItemStack;

public class BossLootBagItem extends LootBagItem
{
	private final Supplier<EntityType<?>> boss;

	public BossLootBagItem(Item.Properties properties, Supplier<EntityType<?>> boss)
	{
		super(properties);
		this.boss = boss;
	}

	@Override
	public <T extends Item & IRarityItem> void fillItemCategoryWithRarity(CreativeModeTab.Output output, T item, CreativeModeTab.TabVisibility visibility)
	{
		// The boss supplier is resolved only when the tab is filled, so the entity type must be
		// registered by then.
		String bossName = this.boss.get().getRegistryName().getPath();
		for (IRarityItem.SkiesRarity rarity : IRarityItem.SkiesRarity.values())
		{
			ItemStack stack = new ItemStack(item);
			((IRarityItem) item).setRarityTag(stack, rarity);
			setLootTable(stack, BlueSkies.locate("loot_bags/" + bossName + "/" + rarity));
			output.accept(stack, visibility);

		}
	}

	@Override
	public void fillTabs(CreativeModeTab.Output output)
	{
		// Like the base class, the search tab gets one stack per rarity and the parent tab gets
		// only the common one, but here that common stack also has its boss loot table set.
		this.fillItemCategoryWithRarity(output, this, CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY);
		ItemStack stack = new ItemStack(this);
		String bossName = this.boss.get().getRegistryName().getPath();
		this.setRarityTag(stack, SkiesRarity.COMMON);
		setLootTable(stack, BlueSkies.locate("loot_bags/" + bossName + "/" + SkiesRarity.COMMON));
		output.accept(stack, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
	}

}
