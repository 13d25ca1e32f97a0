/*
 * Builds, stores and reads back a prepared food item made from a list of ingredient stacks.
 * createFood checks the ingredient count and potion limit, derives hunger, uses, saturation and
 * merged effects from the ingredients, and serialize writes them into the new stack's tag.
 * deserialize rebuilds a PreparedFood from that tag and uses defaults for missing keys.
 * causeInstability applies random harmful effects when the food holds two or more potions.
 * FoodColor maps valid ingredient items to colors, and get returns BEEF for every item until
 * setupColors has filled its table.
 */
package com.zalrovia.blue_skies.items.util;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.FlowerBlock;

public class FoodPrepUtils
{
	public static final String INGREDIENTS_KEY = "Ingredients";
	public static final String TOTAL_HUNGER_KEY = "Total_Hunger";
	public static final String SATURATION_KEY = "Saturation";
	public static final String USES_KEY = "Uses";
	public static final String MAX_USES_KEY = "MaxUses";
	public static final String EFFECTS_KEY = "Effects";

	/**
	 * Writes every field of preparedFood under the key constants that deserialize reads back, so
	 * changing a key makes stacks written with the old key read back as defaults.
	 */
	public static void serialize(CompoundTag itemNbt, PreparedFood preparedFood)
	{
		ListTag ingredients = new ListTag();
		preparedFood.getIngredients().forEach(i -> ingredients.add(i.save(new CompoundTag())));

		itemNbt.put(INGREDIENTS_KEY, ingredients);
		itemNbt.putInt(TOTAL_HUNGER_KEY, preparedFood.getTotalHunger());
		itemNbt.putFloat(SATURATION_KEY, preparedFood.getSaturation());
		itemNbt.putInt(USES_KEY, preparedFood.getUses());
		itemNbt.putInt(MAX_USES_KEY, preparedFood.getMaxUses());

		ListTag effects = new ListTag();
		preparedFood.getEffects().forEach(e -> effects.add(e.save(new CompoundTag())));

		itemNbt.put(EFFECTS_KEY, effects);
	}

	/**
	 * A null tag or a missing key yields the defaults below: no ingredients, no effects, hunger 1,
	 * uses 1, max uses 1 and saturation 0.
	 */
	public static PreparedFood deserialize(@Nullable CompoundTag itemNbt)
	{
		List<ItemStack> ingredients = new ArrayList<>();
		List<MobEffectInstance> effects = new ArrayList<>();
		int totalHunger = 1;
		int uses = 1;
		int maxUses = 1;
		float saturation = 0F;

		if (itemNbt != null)
		{
			if (itemNbt.contains(INGREDIENTS_KEY))
			{
				// Type 10 is the NBT compound id, so only compound entries are read; an entry that
				// throws while loading is logged and skipped, so one bad ingredient does not lose
				// the rest.
				itemNbt.getList(INGREDIENTS_KEY, 10).forEach(nbt ->
				{
					ItemStack ingredient = null;
					try
					{
						ingredient = ItemStack.of((CompoundTag) nbt);
					}
					catch (Exception e)
					{
						BlueSkies.LOGGER.warn(e);
					}

					if (ingredient != null)
						ingredients.add(ingredient);
				});
			}

			if (itemNbt.contains(EFFECTS_KEY))
			{
				// Effects are read the same way as ingredients, and an entry that fails to load is
				// dropped.
				itemNbt.getList(EFFECTS_KEY, 10).forEach(nbt ->
				{
					MobEffectInstance effect = null;
					try
					{
						effect = MobEffectInstance.load((CompoundTag) nbt);
					}
					catch (Exception e)
					{
						BlueSkies.LOGGER.warn(e);
					}

					if (effect != null)
						effects.add(effect);
				});
			}

			if (itemNbt.contains(TOTAL_HUNGER_KEY))
				totalHunger = itemNbt.getInt(TOTAL_HUNGER_KEY);

			if (itemNbt.contains(USES_KEY))
				uses = itemNbt.getInt(USES_KEY);

			if (itemNbt.contains(MAX_USES_KEY))
				maxUses = itemNbt.getInt(MAX_USES_KEY);

			if (itemNbt.contains(SATURATION_KEY))
				saturation = itemNbt.getFloat(SATURATION_KEY);

		}

		return new PreparedFood(ingredients, effects, totalHunger, uses, maxUses, saturation);
	}

	/**
	 * A stack without a uses entry counts as having all its uses left, because the method falls
	 * back to the max uses. getOrCreateTag attaches an empty tag to a stack that had none.
	 */
	public static int getUses(ItemStack stack)
	{
		CompoundTag tag = stack.getOrCreateTag();
		if (tag.contains(USES_KEY))
			return tag.getInt(USES_KEY);
		return getMaxUses(stack);
	}

	/**
	 * Defaults to one use, matching the default in deserialize.
	 */
	public static int getMaxUses(ItemStack stack)
	{
		CompoundTag tag = stack.getOrCreateTag();
		if (tag.contains(MAX_USES_KEY))
			return tag.getInt(MAX_USES_KEY);
		return 1;
	}

	public static ItemStack createFoodFromItems(List<ItemLike> ingredients)
	{
		// Each item becomes a stack of one before going through the list version of createFood.
		return createFood(ingredients.stream().map(item -> new ItemStack(item)).toList());
	}

	/**
	 * Empty slots are skipped, but any filled slot that is not a valid ingredient rejects the
	 * whole set with EMPTY. The slot stacks themselves go into the list, not copies.
	 */
	public static ItemStack createFood(Container inventory)
	{
		List<ItemStack> ingredients = new ArrayList<>();

		for (int i = 0; i < inventory.getContainerSize(); i++)
		{
			ItemStack slotStack = inventory.getItem(i);
			if (!slotStack.isEmpty())
			{
				if (!isValidIngredient(slotStack))
					return ItemStack.EMPTY;
				ingredients.add(slotStack);
			}
		}

		return createFood(ingredients);
	}

	/**
	 * Only list entries are counted, not stack sizes, so three single items pass the size check
	 * while one stack of five does not.
	 */
	public static ItemStack createFood(List<ItemStack> ingredients)
	{
		if (ingredients.size() < 3)
			return ItemStack.EMPTY;
		
		int potionCount = 0;
		
		for(int i = 0; i < ingredients.size(); i++)
		{
			if(ingredients.get(i).getItem() == Items.POTION)
				potionCount++;
			// Returns as soon as a third potion is seen, so a food can hold at most two potions.
			if(potionCount > 2)
				return ItemStack.EMPTY;
		}

		int totalHunger = getTotalHunger(ingredients);
		int maxUses = getMaxUses(totalHunger);
		ItemStack stack = new ItemStack(SkiesItems.prepared_food);

		// Uses and max uses both start at maxUses. getEffects divides effect durations by the same
		// maxUses, so each use gives a share of the total.
		serialize(stack.getOrCreateTag(), new PreparedFood(ingredients, getEffects(ingredients, maxUses), totalHunger, maxUses, maxUses, getSaturation(ingredients)));

		return stack;
	}

	public static boolean isValidIngredient(ItemStack stack)
	{
		Item item = stack.getItem();
		// Accepts edible items, potions and block items that place a flower block; the && binds
		// tighter than the ||s.
		return item.isEdible() || item == Items.POTION || item instanceof BlockItem bi && bi.getBlock() instanceof FlowerBlock;
	}

	public static void causeInstability(PreparedFood preparedFood, LivingEntity entity)
	{
		int potionCount = 0;

		for (ItemStack item : preparedFood.getIngredients())
			if(item.getItem() == Items.POTION)
				potionCount++;
		
		// Effects are only applied on the server side, and only when two or more potions are among
		// the ingredients.
		if (!entity.level().isClientSide() && potionCount >= 2)
		{
			List<MobEffectInstance> effects = new ArrayList<>();

			// About a one-in-three chance of 180 ticks of poison; otherwise 150 ticks of either
			// nausea or slowness. Each effect gets amplifier 0 or 1 with even odds.
			if (entity.getRandom().nextFloat() < 0.333)
				effects.add(new MobEffectInstance(MobEffects.POISON, 180, entity.getRandom().nextBoolean() ? 1 : 0));
			else
				effects.add(new MobEffectInstance(entity.getRandom().nextBoolean() ? MobEffects.CONFUSION : MobEffects.MOVEMENT_SLOWDOWN, 150, entity.getRandom().nextBoolean() ? 1 : 0));

			// With three or more potions, half the time one more effect is added: instant damage
			// or 200 ticks of wither, chosen with even odds.
			if (entity.getRandom().nextBoolean() && potionCount >= 3)
				if (entity.getRandom().nextBoolean())
					effects.add(new MobEffectInstance(MobEffects.HARM, 1, entity.getRandom().nextBoolean() ? 1 : 0));
				else
					effects.add(new MobEffectInstance(MobEffects.WITHER, 200, entity.getRandom().nextBoolean() ? 1 : 0));

			effects.forEach(entity::addEffect);
		}
	}

	/**
	 * Sums the nutrition of edible ingredients plus a 2.5 bonus the first time each item type
	 * appears. Example: item A with nutrition 4 twice and item B with nutrition 5 give
	 * 4+2.5+4+5+2.5 = 18. The cast truncates, and the result is at least 1.
	 */
	private static int getTotalHunger(List<ItemStack> ingredients)
	{
		double hunger = 0;
		List<Item> usedIngredients = new ArrayList<>();

		for (ItemStack ingredient : ingredients)
			if (ingredient.isEdible())
			{
				hunger += ingredient.getFoodProperties(null).getNutrition() + (!usedIngredients.contains(ingredient.getItem()) ? 2.5 : 0F);
				usedIngredients.add(ingredient.getItem());
			}

		return (int) Math.max(1, hunger);
	}

	/**
	 * One use per 6 hunger, rounded half up and at least 1: 18 gives 3, 8 gives 1 (1.33), 9 gives
	 * 2 (1.5).
	 */
	private static int getMaxUses(int totalHunger)
	{
		return Math.max(1, Math.round(totalHunger / 6F));
	}

	/**
	 * Averages the saturation modifier over the edible ingredients, counting duplicates each time.
	 * The result is at least 0.1, and it is 0.1 when nothing is edible.
	 */
	private static float getSaturation(List<ItemStack> ingredients)
	{
		float saturation = 0F;
		float count = 0;

		for (ItemStack ingredient : ingredients)
			if (ingredient.isEdible())
			{
				saturation += ingredient.getFoodProperties(null).getSaturationModifier();
				count++;
			}

		return Math.max(0.1F, count == 0 ? 0.1f : (saturation / count));
	}

	/**
	 * Collects flower suspicious-stew effects, food effects and potion effects into one map keyed
	 * by effect, merging repeats through addEffect. The LinkedHashMap keeps the order in which
	 * each effect first appears.
	 */
	private static List<MobEffectInstance> getEffects(List<ItemStack> ingredients, int maxUses)
	{
		Map<MobEffect, MobEffectInstance> effectMap = new LinkedHashMap<>();

		boolean brewberryFlag = false;

		for (ItemStack ingredient : ingredients)
		{
			if (ingredient.getItem() instanceof BlockItem bi && bi.getBlock() instanceof FlowerBlock fb)
				fb.getSuspiciousEffects().forEach(flowerEffect -> addEffect(effectMap, flowerEffect.createEffectInstance()));

			if (ingredient.isEdible())
				for (MobEffectInstance effect : ingredient.getFoodProperties(null).getEffects().stream().map(Pair::getFirst).collect(Collectors.toList()))
					addEffect(effectMap, effect);

			if (ingredient.getItem() == Items.POTION)
				PotionUtils.getAllEffects(ingredient.getOrCreateTag()).forEach(e -> addEffect(effectMap, e));

			if (ingredient.getItem() == SkiesItems.brewberry)
				brewberryFlag = true;
		}

		List<MobEffectInstance> effects = new ArrayList<>();

		for (Map.Entry<MobEffect, MobEffectInstance> entry : effectMap.entrySet())
		{
			MobEffectInstance effect = entry.getValue();
			// Instant effects other than saturation are dropped, since dividing their duration
			// would mean nothing.
			if (effect.getEffect() instanceof InstantenousMobEffect && effect.getEffect() != MobEffects.SATURATION)
				continue;
			// Duration is split across uses, then stretched by 1.4 if a brewberry was used,
			// otherwise by 1.1. Example: 600 ticks over 3 uses is 200, times 1.1 gives 220.
			float time = (float) effect.getDuration() / (float) maxUses;
			time *= brewberryFlag ? 1.4F : 1.1F;

			effects.add(new MobEffectInstance(effect.getEffect(), Math.round(time), effect.getAmplifier()));
		}

		return effects;
	}

	/**
	 * When an effect repeats, the higher amplifier is kept, and the weaker entry's duration is
	 * added after scaling by (weaker amp+1)/(stronger amp+1). Example: 600 ticks at amp 0 merged
	 * with 300 ticks at amp 1 gives 300+600*1/2 = 600 ticks at amp 1. Equal amplifiers just sum
	 * their durations. The casts truncate.
	 */
	private static void addEffect(Map<MobEffect, MobEffectInstance> map, MobEffectInstance newEffect)
	{
		if (map.containsKey(newEffect.getEffect()))
		{
			MobEffectInstance oldEffect = map.get(newEffect.getEffect());

			if (newEffect.getAmplifier() > oldEffect.getAmplifier())
			{
				int duration = (int) (newEffect.getDuration() + (oldEffect.getDuration() * ((float) (oldEffect.getAmplifier() + 1) / (float) (newEffect.getAmplifier() + 1))));
				map.put(newEffect.getEffect(), new MobEffectInstance(newEffect.getEffect(), duration, newEffect.getAmplifier()));
			}
			else if (newEffect.getAmplifier() < oldEffect.getAmplifier())
			{
				int duration = (int) (oldEffect.getDuration() + (newEffect.getDuration() * ((float) (newEffect.getAmplifier() + 1) / (float) (oldEffect.getAmplifier() + 1))));
				map.put(newEffect.getEffect(), new MobEffectInstance(newEffect.getEffect(), duration, oldEffect.getAmplifier()));
			}
			else
			{
				int duration = oldEffect.getDuration() + newEffect.getDuration();
				map.put(newEffect.getEffect(), new MobEffectInstance(newEffect.getEffect(), duration, newEffect.getAmplifier()));
			}
		}
		else
			map.put(newEffect.getEffect(), new MobEffectInstance(newEffect.getEffect(), newEffect.getDuration(), newEffect.getAmplifier()));
	}

	/**
	 * Each constant holds an RGB color and the items it covers. fiery_beans is listed under both
	 * BEET and PEPPER, and setupColors takes the first match in declaration order, so it maps to
	 * BEET. LETTUCE lists no items and can only be picked by the hashed fallback.
	 */
	public enum FoodColor
	{
		BEEF(0x7B4834, Items.BEEF, Items.COOKED_BEEF, Items.MUTTON, Items.COOKED_MUTTON, Items.ROTTEN_FLESH),
		LETTUCE(0x6AAF67),
		CHEESE(0xEAD58A, Items.PUFFERFISH),
		APPLE(0xE51826, Items.APPLE, Items.MELON_SLICE, SkiesItems.comet_berries),
		BREAD(0x9F7422, Items.BREAD, Items.COOKIE),
		PORK(0xB19863, Items.PORKCHOP, Items.COOKED_PORKCHOP, Items.COD, Items.COOKED_COD, SkiesItems.monitor_tail, SkiesItems.cooked_monitor_tail),
		SALMON(0xAB512B, Items.SALMON, Items.COOKED_SALMON),
		KELP(0x443D32, Items.KELP),
		CHICKEN(0xC37B50, Items.CHICKEN, Items.COOKED_CHICKEN, Items.RABBIT, Items.COOKED_RABBIT, Items.RABBIT_STEW, Items.MUSHROOM_STEW, Items.SUSPICIOUS_STEW),
		CARROT(0xE07E1E, Items.CARROT, Items.TROPICAL_FISH),
		POTATO(0xBE9240, Items.POTATO, Items.BAKED_POTATO, Items.POISONOUS_POTATO, Items.PUMPKIN_PIE, SkiesItems.solnut),
		BEET(0xAD3E42, Items.BEETROOT, Items.BEETROOT_SOUP, SkiesItems.fiery_beans),
		SWEET_BERRY(0x991417, Items.SWEET_BERRIES, SkiesItems.brewberry),
		WINTER_LEAF(0x6DC46C, SkiesItems.winter_leaves, SkiesItems.municipal_monkfish, SkiesItems.cooked_municipal_monkfish),
		CRYO_ROOT(0x6FBDC7, SkiesItems.cryo_root),
		SCALEFRUIT(0xD46495, Items.SPIDER_EYE, SkiesItems.scalefruit, SkiesItems.pink_brewberry),
		PINE_FRUIT(0x4B240E, SkiesItems.pine_fruit),
		CRESCENT_FRUIT(0xCD4903, SkiesItems.crescent_fruit),
		CARABEEF(0x354468, SkiesItems.carabeef, SkiesItems.cooked_carabeef, SkiesItems.venison, SkiesItems.cooked_venison),
		GRITTLE_FLATFISH(0x533650, SkiesItems.grittle_flatfish, SkiesItems.cooked_grittle_flatfish),
		CHARSCALE(0xE48C64, SkiesItems.charscale_moki, SkiesItems.cooked_charscale_moki),
		PEPPER(0x841A1F, SkiesItems.fiery_beans),
		BACKBERRY(0x3C3351, SkiesItems.black_brewberry),
		CHORUS(0x956BB2, Items.CHORUS_FRUIT),
		GOLDEN(0xEDB023, Items.GOLDEN_APPLE, Items.ENCHANTED_GOLDEN_APPLE, Items.GOLDEN_CARROT, Items.HONEY_BOTTLE, Items.GLOW_BERRIES, SkiesItems.horizofin_tunid, SkiesItems.cooked_horizofin_tunid);

		/**
		 * Filled only by setupColors; until then every lookup falls back to BEEF.
		 */
		private static final HashMap<Item, FoodColor> COLORS = new HashMap<Item, FoodColor>();

		public final int color;
		public final Set<ItemLike> foods;

		private FoodColor(int color, ItemLike... foods)
		{
			this.color = color;
			// Set.of rejects duplicate elements, so listing one item twice in a single constant
			// would fail when the enum is initialised.
			this.foods = Set.of(foods);
		}

		public static FoodColor get(Item item)
		{
			if (COLORS.containsKey(item))
				return COLORS.get(item);
			return BEEF;
		}

		/**
		 * Rebuilds the table by scanning every registered item. A valid ingredient gets the first
		 * constant that lists it. Otherwise a Random seeded with its registry name's hash picks a
		 * constant, so the same name always gets the same color. An item whose check throws is
		 * skipped and falls back to BEEF.
		 */
		public static void setupColors()
		{
			COLORS.clear();

			itemLoop:
			for (Item item : BuiltInRegistries.ITEM)
			{
				try
				{
					if (FoodPrepUtils.isValidIngredient(new ItemStack(item)))
					{
						for (FoodColor color : values())
							if (color.foods.contains(item))
							{
								COLORS.put(item, color);
								continue itemLoop;
							}

						// Unlisted ingredients get a color picked from their registry name
						COLORS.put(item, values()[new Random(BuiltInRegistries.ITEM.getKey(item).hashCode()).nextInt(values().length)]);
					}
				}
				catch (Exception e)
				{

				}
			}
		}
	}
}
