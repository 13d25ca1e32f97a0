/*
 * Items that carry a loot table id in their NBT under the "LootTable" key. Using one clears the
 * hand unless the player can instabuild. On the server, it then rolls the table with the player's
 * luck, drops every result at the player's feet, plays sounds and awards the item-used stat. A
 * missing or malformed id logs the raw tag and fails. Creative-tab filling adds rarity variants,
 * and the tooltip shows the rarity and, on advanced tooltips, the table id.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.items.util.IRarityItem;
import com.zalrovia.blue_skies.items.util.ISpecialTabItem;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class LootBagItem extends Item implements IRarityItem, ISpecialTabItem
{
	private static final String LOOT_TABLE_KEY = "LootTable";

	public LootBagItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand)
	{
		ItemStack stack = player.getItemInHand(hand);
		// The raw tag is captured only so it can be logged if the loot table id cannot be read.
		CompoundTag stackNbt = stack.getTag();

		// The hand is cleared before the table is checked. The local stack reference is still used
		// afterwards to read the tag and build the result.
		if (!player.getAbilities().instabuild)
			player.setItemInHand(hand, ItemStack.EMPTY);

		ResourceLocation lootTableLocation = getLootTable(stack);
		if (lootTableLocation != null)
		{
			// Rolling happens only on the server, because getRandomItems casts the level to
			// ServerLevel and reads its server's loot data. The client only returns success.
			if (!level.isClientSide)
			{
				getRandomItems(level, player, lootTableLocation).forEach(item -> 
				{
					level.addFreshEntity(new ItemEntity(level, player.getX(), player.getY(), player.getZ(), item));
				});
				// A null player sends the sound to everyone nearby, including the user. The pitch
				// falls between 1.0 and 1.1.
				level.playSound((Player) null, player.getX(), player.getY(), player.getZ(), SkiesSounds.ITEM_BAG_OPEN, SoundSource.BLOCKS, 1.0F, level.random.nextFloat() * 0.1F + 1.0F);
				player.playSound(SoundEvents.ARMOR_EQUIP_GENERIC, 1.0F, 1.0F);
				player.awardStat(Stats.ITEM_USED.get(this));
			}
			// sidedSuccess gives a success result on the client and a consume result on the
			// server.
			return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
		}
		else
		{
			BlueSkies.LOGGER.error("Tag not valid: {}", stackNbt);
			return InteractionResultHolder.fail(stack);
		}
	}

	/**
	 * A null location returns an empty list instead of rolling. The EMPTY parameter set means
	 * tables rolled here cannot use origin, entity or tool parameters, and luck is the only extra
	 * input.
	 */
	public static List<ItemStack> getRandomItems(Level level, Player player, @Nullable ResourceLocation lootTableLocation)
	{
		if (lootTableLocation == null)
			return List.of();
		else
		{
			LootTable lootTable = level.getServer().getLootData().getLootTable(lootTableLocation);
			LootParams ctx = new LootParams.Builder((ServerLevel) level).withLuck(player.getLuck()).create(LootContextParamSets.EMPTY);

			return lootTable.getRandomItems(ctx);
		}
	}

	@Nullable
	public static ResourceLocation getLootTable(ItemStack stack)
	{
		CompoundTag nbt = stack.getTag();
		// Type id 8 is the NBT string tag type, so a key that holds a non-string value is treated
		// as missing.
		if (nbt != null && nbt.contains(LOOT_TABLE_KEY, 8))
		{
			String table = nbt.getString(LOOT_TABLE_KEY);
			// A malformed string returns null instead of throwing, which sends use into its logged
			// failure branch.
			if (ResourceLocation.isValidResourceLocation(table))
				return new ResourceLocation(table);
		}
		return null;
	}

	public static void setLootTable(ItemStack stack, ResourceLocation table)
	{
		// getOrCreateTag lets this work on a fresh stack, and an existing id under the key is
		// overwritten.
		CompoundTag nbt = stack.getOrCreateTag();
		nbt.putString(LOOT_TABLE_KEY, table.toString());
	}

	@Override
	public void fillTabs(CreativeModeTab.Output output)
	{
		// The search tab gets one stack per rarity, without a loot table, from the rarity helper.
		// The parent tab gets only a single common-rarity stack.
		this.fillItemCategoryWithRarity(output, this, CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY);
		ItemStack stack = new ItemStack(this);
		this.setRarityTag(stack, SkiesRarity.COMMON);
		output.accept(stack, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void appendHoverText(ItemStack stack, @Nullable Level world, List<Component> lore, TooltipFlag flag)
	{
		this.addRarityText(stack, lore);

		// The table id is shown only on advanced tooltips and only when it parses to a valid
		// location.
		if (getLootTable(stack) != null && flag.isAdvanced())
		{
			lore.add(Component.literal(getLootTable(stack).toString()).withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
		}
	}

}
