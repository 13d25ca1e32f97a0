/*
 * A journal item that stacks to one. The first time a player uses it, the blue-lore flag on the
 * player's Skies capability is set, a gold action-bar message and two sounds play, the item is
 * consumed unless the player is in creative mode, and the client shows an unlock toast. Every
 * later use plays a page-turn sound, and the client also opens the journal screen. If the
 * capability callback is not run, the fallback returns a failed result.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.client.gui.screen.journal.BlueJournalScreen;
import com.zalrovia.blue_skies.client.gui.toast.SkiesToast;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class BlueJournalItem extends Item
{
	public BlueJournalItem()
	{
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level worldIn, Player player, InteractionHand handIn)
	{
		// The stack is read before any shrinking, so the returned result holder refers to the same
		// stack object that may be shrunk below.
		ItemStack stack = player.getItemInHand(handIn);

		return SkiesPlayer.getIfPresent(player, skyPlayer ->
		{
			// The flag is kept per player, so this branch runs at most once per player until
			// something clears the flag.
			if (!skyPlayer.hasUsedBlueLore())
			{
				skyPlayer.setUsedBlueLore(true);
				player.displayClientMessage(Component.translatable("gui.blue_skies.blue_journal.unlock_status").withStyle(ChatFormatting.GOLD), true);
				player.playSound(SoundEvents.BOOK_PAGE_TURN, 1.0F, 1.0F);
				player.playSound(SoundEvents.ENCHANTMENT_TABLE_USE, 1.0F, 1.0F);

				// Creative players keep the journal after unlocking it, while other players lose
				// the single copy.
				if (!player.isCreative())
					player.getItemInHand(handIn).shrink(1);

				// The toast and screen helpers are client-only, so they are called only when the
				// level is client-side.
				if (worldIn.isClientSide)
					this.showToast();

				return InteractionResultHolder.success(stack);
			}
			else
			{
				if (worldIn.isClientSide)
					this.openJournal();

				player.playSound(SoundEvents.BOOK_PAGE_TURN, 1.0F, 1.0F);
				return InteractionResultHolder.success(stack);
			}
		}, () ->
		{
			return InteractionResultHolder.fail(stack);
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void appendHoverText(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
	{
		tooltip.add(Component.translatable("item.blue_skies.blue_journal.info").withStyle(ChatFormatting.YELLOW));
		tooltip.add(Component.translatable("item.blue_skies.blue_journal.notice").withStyle(ChatFormatting.GRAY));
	}

	@OnlyIn(Dist.CLIENT)
	public void showToast()
	{
		SkiesToast.Builder.get().withTitle(StringUtil.getBasicKey("toasts", "unlock_journal_entry")).withDesc(StringUtil.getBasicKey("toasts", "unlock_journal_entry.desc")).withSound(SoundEvents.UI_CARTOGRAPHY_TABLE_TAKE_RESULT).build().beginDisplaying();
	}

	@OnlyIn(Dist.CLIENT)
	public void openJournal()
	{
		BlueJournalScreen.open(false);
	}

}
