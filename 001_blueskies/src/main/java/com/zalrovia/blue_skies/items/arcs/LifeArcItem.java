/*
 * Gives the life arc two effects. On the server tick, at functional level 3 or higher and while
 * func_223314_ad is positive, it removes every active effect of EffectType.HARMFUL once every 60
 * ticks. On hit, it halves incoming damage when func_223314_ad is positive and func_110143_aJ is
 * at or below a level-based threshold.
 */
package com.zalrovia.blue_skies.items.arcs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public class LifeArcItem extends ArcItem
{
	public LifeArcItem(int arcId)
	{
		super(arcId, "life");
	}

	@Override
	public void serverTick(ItemStack stack, ServerPlayerEntity player)
	{
		if (player.func_223314_ad() > 0 && this.getFunctionalLevel(stack, player) >= 3)
		{
			// The modulo on field_70173_aa limits the sweep to one tick in sixty.
			if (player.field_70173_aa % 60 == 0)
			{
				// Copies the effects first so that removing effects inside the loop never alters
				// the collection being iterated.
				List<EffectInstance> effects = new ArrayList<EffectInstance>(player.func_70651_bq());
				effects.forEach(mobeffectinstance -> 
				{
					if (mobeffectinstance.func_188419_a().func_220303_e().equals(EffectType.HARMFUL))
						player.func_195063_d(mobeffectinstance.func_188419_a());
				});
			}
		}
	}
	
	@Override
	public void onHit(ItemStack stack, PlayerEntity player, LivingDamageEvent event)
	{
		int level = this.getFunctionalLevel(stack, player);
		// Threshold is 4 at level 0, 8 at level 1 and 12 for any other level; for example, at
		// level 1 with func_110143_aJ at 6, a 10-point hit becomes 5.
		float reductionHealth = level == 0 ? 4.0F : level == 1 ? 8.0F : 12.0F;
		if (player.func_223314_ad() > 0 && player.func_110143_aJ() <= reductionHealth)
		{
			event.setAmount(event.getAmount() / 2F);
		}
	}
}
