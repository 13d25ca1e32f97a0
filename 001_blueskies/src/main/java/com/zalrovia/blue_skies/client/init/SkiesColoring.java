/*
 * Registers client colour handlers on the mod event bus. Two block handlers tint grass-like blocks
 * with the biome grass colour only inside a matching dimension or biome tag, and fall back to a
 * fixed colour elsewhere. The item handlers tint only chosen layers and return -1 for the rest,
 * which leaves those layers untinted.
 */
package com.zalrovia.blue_skies.client.init;

import com.zalrovia.blue_skies.data.objects.tags.SkiesBiomeTags;
import com.zalrovia.blue_skies.items.util.FoodPrepUtils;
import com.zalrovia.blue_skies.items.util.FoodPrepUtils.FoodColor;
import com.zalrovia.blue_skies.items.util.PreparedFood;
import com.zalrovia.blue_skies.items.util.ToolUtils;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.structure_gel.api.registry.RegistryHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

@Mod.EventBusSubscriber(modid = "blue_skies", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SkiesColoring
{
	@SubscribeEvent
	public static void registerBlockColors(RegisterColorHandlersEvent.Block event)
	{
		// Captured once, but the handlers read mc.level on every call, so they follow whichever
		// client level is currently loaded.
		Minecraft mc = Minecraft.getInstance();
		event.register((BlockState state, BlockAndTintGetter world, BlockPos pos, int tintIndex) -> 
		{
			// Without a client level or a position, the handler returns plain white.
			if (mc.level != null && pos != null)
			{
				// Dimension and biome come from the client level; the world argument is used only
				// to average grass colour, and a null world also gives white.
				if (mc.level.dimension().equals(SkiesDimensions.everbrightKey()))
					return world != null ? BiomeColors.getAverageGrassColor(world, pos) : 0xffffff;

				Biome biome = mc.level.getBiome(pos).value();
				// Outside the everbright dimension, a biome in the EVERBRIGHT tag still gets grass
				// colour. For example, a position in an untagged biome returns 0xffffff, which
				// leaves the texture unchanged.
				return (biome != null && RegistryHelper.isInTag(mc.level.registryAccess().registryOrThrow(Registries.BIOME), SkiesBiomeTags.EVERBRIGHT, biome)) ? (world != null ? BiomeColors.getAverageGrassColor(world, pos) : 0xffffff) : 0xffffff;
			}
			return 0xffffff;
		}, SkiesBlocks.turquoise_grass_block, SkiesBlocks.short_turquoise_grass, SkiesBlocks.tall_turquoise_grass, SkiesBlocks.brittlebush, SkiesBlocks.potted_brittlebush, SkiesBlocks.chillweed, SkiesBlocks.potted_chillweed);

		// Same logic for the lunar blocks, keyed to everdawn and its tag, with 14843647 as the
		// fallback instead of white.
		event.register((BlockState state, BlockAndTintGetter world, BlockPos pos, int tintIndex) -> 
		{
			if (mc.level != null && pos != null)
			{
				if (mc.level.dimension().equals(SkiesDimensions.everdawnKey()))
					return world != null ? BiomeColors.getAverageGrassColor(world, pos) : 14843647;

				Biome biome = mc.level.getBiome(pos).value();
				return (biome != null && RegistryHelper.isInTag(mc.level.registryAccess().registryOrThrow(Registries.BIOME), SkiesBiomeTags.EVERDAWN, biome)) ? (world != null ? BiomeColors.getAverageGrassColor(world, pos) : 14843647) : 14843647;
			}
			return 14843647;
		}, SkiesBlocks.lunar_grass_block, SkiesBlocks.short_lunar_grass, SkiesBlocks.tall_lunar_grass, SkiesBlocks.muckweed, SkiesBlocks.potted_muckweed, SkiesBlocks.lucentroot, SkiesBlocks.potted_lucentroot);

		// The lily gets one constant tint whatever its position.
		event.register((BlockState state, BlockAndTintGetter world, BlockPos pos, int tintIndex) -> 9269656, SkiesBlocks.moonlit_water_lily);
	}

	@SubscribeEvent
	public static void registerItemColors(RegisterColorHandlersEvent.Item event)
	{
		// Only layer 0 of a coloured tool takes its handle colour from ToolUtils.
		event.register((ItemStack itemStack, int index) -> index == 0 ? ToolUtils.getHandleColor(itemStack) : -1, SkiesItems.coloredTools.toArray(new Item[] {}));

		// Item forms reuse their blocks' fallback colours, since there is no world position to
		// sample.
		event.register((itemStack, index) -> index == 0 ? 0xffffff : -1, SkiesBlocks.turquoise_grass_block, SkiesBlocks.short_turquoise_grass, SkiesBlocks.tall_turquoise_grass, SkiesBlocks.brittlebush, SkiesBlocks.chillweed);

		event.register((itemStack, index) -> index == 0 ? 14843647 : -1, SkiesBlocks.lunar_grass_block, SkiesBlocks.short_lunar_grass, SkiesBlocks.tall_lunar_grass, SkiesBlocks.muckweed, SkiesBlocks.lucentroot);

		event.register((itemStack, index) -> index == 0 ? 9269656 : -1, SkiesItems.moonlit_water_lily);

		event.register((itemStack, index) -> 
		{
			// Layers 1 to 3 come from the stored food data; layer 0 and any higher layers stay
			// untinted.
			PreparedFood tag = FoodPrepUtils.deserialize(itemStack.getTag());
			List<ItemStack> ingredients = tag.getIngredients();

			if (index == 1)
				return ingredients.size() > 0 ? FoodColor.get(ingredients.get(0).getItem()).color : FoodColor.BEEF.color;
			else if (index == 2)
				return ingredients.size() > 1 ? FoodColor.get(ingredients.get(1).getItem()).color : FoodColor.LETTUCE.color;
			else if (index == 3)
			{
				List<MobEffectInstance> effects = tag.getEffects();
				// A first effect, if there is one, takes precedence over the third ingredient for
				// layer 3.
				return effects.size() > 0 ? effects.get(0).getEffect().getColor() : ingredients.size() > 2 ? FoodColor.get(ingredients.get(2).getItem()).color : FoodColor.CHEESE.color;
			}
			else
				return -1;

		}, SkiesItems.prepared_food);
	}
}
