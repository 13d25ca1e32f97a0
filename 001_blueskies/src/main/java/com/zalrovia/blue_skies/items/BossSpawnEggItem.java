/*
 * A spawn egg that works only for creative players. Both using it on a block and using it in the
 * air return a failed result for anyone else, and otherwise hand off to the deferred spawn egg
 * behaviour. Its tooltip adds one fixed line.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;

public class BossSpawnEggItem extends DeferredSpawnEggItem
{
	/**
	 * The two colour ints are the egg's background and highlight colours, which are passed
	 * straight to the parent class.
	 */
	public BossSpawnEggItem(Supplier<EntityType<? extends Mob>> pDefaultType, int pBackgroundColor, int pHighlightColor, Item.Properties pProperties)
	{
		super(pDefaultType, pBackgroundColor, pHighlightColor, pProperties);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void appendHoverText(ItemStack stack, @Nullable Level worldIn, List<Component> lore, TooltipFlag flagIn)
	{
		lore.add(StringUtil.BOSS_EGG);
	}

	@Override
	public InteractionResult useOn(UseOnContext pContext)
	{
		// A non-creative player gets FAIL here, so the parent never spawns the mob from a block
		// click.
		if (!pContext.getPlayer().isCreative())
			return InteractionResult.FAIL;

		return super.useOn(pContext);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pHand)
	{
		// The same creative check guards use in the air, so a non-creative player cannot spawn the
		// boss by either path.
		if (!pPlayer.isCreative())
			return InteractionResultHolder.fail(pPlayer.getItemInHand(pHand));

		return super.use(pLevel, pPlayer, pHand);
	}

}
