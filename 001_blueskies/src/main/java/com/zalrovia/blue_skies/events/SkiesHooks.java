package com.zalrovia.blue_skies.events;

import com.zalrovia.blue_skies.asm_hooks.PlayerHooks;
import com.zalrovia.blue_skies.blocks.misc.SkyWebbingBlock;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.WebBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The player hooks of PlayerHooks, for the classes written against the older block and player
 * types: webs cut fast with the right item, and outside tools barely dig in the sky dimensions
 * until the player has finished both progressions.
 */
public class SkiesHooks
{
	/**
	 * Gives the dig speed the player really gets. A null position leaves it unchanged. The web
	 * check runs first, so web harvesting gets 15 even with a nerfed tool; a nerfed tool that
	 * could harvest the block digs at 0.999, with a message on the action bar.
	 */
	public static float breakSpeedHook(float speed, BlockState state, BlockPos pos, PlayerEntity player)
	{
		ItemStack held = player.func_184614_ca();
		Item item = held.func_77973_b();

		if (item == null || pos == null)
			return speed;

		if (webHarvestCheck(state.func_177230_c(), item))
			return 15.0F;

		if (SkiesDimensions.inSkyDimension(player) && PlayerHooks.isNerfableTool(held, null) && held.func_150998_b(state) && !EntityUtil.hasPlayerCompletedProgression(player))
		{
			player.func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.invalid_tool"), true);
			return 0.999F;
		}

		return speed;
	}

	/**
	 * True for vanilla cobwebs with ventium shears, and for sky webbing with any item that
	 * harvests cobwebs.
	 */
	public static boolean webHarvestCheck(Block block, Item item)
	{
		return block instanceof WebBlock && item == SkiesItems.ventium_shears || (Object) block instanceof SkyWebbingBlock && item.func_150897_b(Blocks.field_196553_aF.func_176223_P());
	}
}
