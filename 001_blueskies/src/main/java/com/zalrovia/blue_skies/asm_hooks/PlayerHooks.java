/*
 * Restricts players' tools in the sky dimension until progression is complete. modifyBreakSpeed
 * and isBreakingNerfed both call isNerfableTool, which caches each item that qualifies. An item
 * qualifies if it is a tiered item above wood, stone and gold, or an untiered item whose registry
 * path ends with a listed tool word. Players also cannot dismount while their root vehicle is
 * tagged as a boss.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.zalrovia.blue_skies.blocks.misc.SkyWebbingBlock;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.data.objects.tags.SkiesEntityTags;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.util.EntityUtil;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WebBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.TierSortingRegistry;

public class PlayerHooks
{
	public static boolean cannotDismount(Player player)
	{
		if (player.isPassenger() && player.getRootVehicle().getType().is(SkiesEntityTags.BOSSES))
			return true;

		return false;
	}

	public static float modifyBreakSpeed(float diggingSpeed, BlockState state, @Nullable BlockPos pos, Player player)
	{
		var block = state.getBlock();
		var item = player.getMainHandItem().getItem();

		// Used in place of the normal speed when a nerfed tool is used before progression, with a
		// message shown on the action bar.
		float stopSpeed = 0.999F;

		if (item != null && pos != null)
		{
			// The web check runs first, so fast web harvesting wins even where the tool would
			// otherwise be nerfed.
			if (webHarvestCheck(block, item))
			{
				return 15.0F;
			}
			else if (SkiesDimensions.inSkyDimension(player) && isNerfableTool(player.getMainHandItem(), state))
			{
				return SkiesPlayer.getIfPresent(player, skiesPlayer -> 
				{
					if (!EntityUtil.hasPlayerCompletedProgression(skiesPlayer))
					{
						player.displayClientMessage(Component.translatable("gui.blue_skies.tooltip.invalid_tool"), true);
						return stopSpeed;
					}

					return diggingSpeed;
				}, () -> diggingSpeed);
			}
		}
		return diggingSpeed;
	}

	private static final Set<Item> NERFED_ITEMS_CACHE = new HashSet<>();
	/**
	 * Matched as suffixes of the registry path, so a path such as "battleaxe" counts through
	 * "axe".
	 */
	private static final String[] NERFABLE_ITEM_NAMES = new String[] { "axe", "pickaxe", "shovel", "hoe", "hammer", "mattock", "pickadze", "excavator", "kama", "scythe", "sword", "dagger", "cleaver", "rapier", "saber", "scabbard", "scimitar", "shortsword", "greatsword", "katana", "spear" };

	public static synchronized boolean isNerfableTool(@Nullable ItemStack stack, @Nullable BlockState state)
	{
		if (stack == null)
			return false;

		// ensures no memory leak
		if (NERFED_ITEMS_CACHE.size() > 100)
			NERFED_ITEMS_CACHE.clear();

		var item = stack.getItem();
		var itemRegistryName = BuiltInRegistries.ITEM.getKey(item);

		// Items in this mod's own namespace are never nerfed, and an item with no registry key is
		// always treated as nerfable.
		if (itemRegistryName != null && "blue_skies".equals(itemRegistryName.getNamespace()))
			return false;

		if (itemRegistryName == null)
			return true;

		// Only items that qualify are cached, so rejected items are checked again on each call;
		// the cache is emptied once it holds more than 100 items.
		if (!NERFED_ITEMS_CACHE.contains(item))
			tryAddToNerfedCache(item, itemRegistryName);

		if (NERFED_ITEMS_CACHE.contains(item))
			return state == null ? true : stack.isCorrectToolForDrops(state);

		return false;
	}

	private static void tryAddToNerfedCache(Item item, ResourceLocation itemRegistryName)
	{
		if (item instanceof TieredItem tieredItem)
		{
			Tier tier = tieredItem.getTier();

			// Wood, stone and gold tiers are exempt; every other tier, including modded ones, is
			// nerfed without checking the name list.
			if (tier == Tiers.WOOD || tier == Tiers.STONE || tier == Tiers.GOLD)
			{
				return;
			}

			NERFED_ITEMS_CACHE.add(item);
			return;
		}

		String path = itemRegistryName.getPath();

		for (String validItem : NERFABLE_ITEM_NAMES)
		{
			if (path.equals(validItem) || path.endsWith(validItem))
			{
				NERFED_ITEMS_CACHE.add(item);
				return;
			}
		}
	}

	public static boolean isBreakingNerfed(Item item, Player player, BlockState state)
	{
		// Blocks that wood-tier tools can already harvest are excluded, so only harder blocks are
		// affected.
		return item != null && SkiesDimensions.inSkyDimension(player) && isNerfableTool(player.getMainHandItem(), state) && !TierSortingRegistry.isCorrectTierForDrops(Tiers.WOOD, state);
	}

	public static boolean webHarvestCheck(Block block, Item item)
	{
		// True for a web block with ventium shears, or for sky webbing with any item that can
		// harvest a cobweb.
		return block instanceof WebBlock && (item == SkiesItems.ventium_shears) || (block instanceof SkyWebbingBlock && (item.isCorrectToolForDrops(Blocks.COBWEB.defaultBlockState())));
	}
}
