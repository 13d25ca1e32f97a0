/*
 * An arc that changes a player's swim speed and, above level 1, adjusts the value from
 * func_223314_ad. onEquip adds one of two multiplying swim-speed modifiers chosen by functional
 * level, and onUnequip removes both. refresh runs the two in that order, so a level change swaps
 * the modifier.
 */
package com.zalrovia.blue_skies.items.arcs;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

public class AquaticArcItem extends ArcItem
{
	/**
	 * Fixed UUIDs let these exact modifiers be found and removed later; index 0 adds 10% and index
	 * 1 adds 20%.
	 */
	private static final AttributeModifier[] SWIM_SPEED_BOOSTS = new AttributeModifier[] { new AttributeModifier(UUID.fromString("f8edab1e-d58d-45b3-9615-d9f72f21c763"), "aquatic_swim_speed_1", 0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL), new AttributeModifier(UUID.fromString("4291562c-d877-4c00-b354-92758e421ee0"), "aquatic_swim_speed_2", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL) };

	public AquaticArcItem(int slotId)
	{
		super(slotId, "aquatic");
	}

	@Override
	public void onEquip(ItemStack stack, PlayerEntity player)
	{
		ModifiableAttributeInstance swimSpeed = player.func_110148_a(ForgeMod.SWIM_SPEED.get());
		int level = this.getFunctionalLevel(stack, player);

		// Math.min(1, level) maps level 0 to the 10% boost and every higher level to the 20%
		// boost; the check keeps the same modifier from being added twice.
		if (!swimSpeed.func_180374_a(SWIM_SPEED_BOOSTS[Math.min(1, level)]))
			swimSpeed.func_233767_b_(SWIM_SPEED_BOOSTS[Math.min(1, level)]);

	}

	@Override
	public void onUnequip(ItemStack stack, PlayerEntity player)
	{
		ModifiableAttributeInstance swimSpeed = player.func_110148_a(ForgeMod.SWIM_SPEED.get());

		// Both modifiers are removed, because the level, and with it the modifier added on equip,
		// may have changed since then.
		for (int i = 0; i < SWIM_SPEED_BOOSTS.length; i++)
		{
			if (swimSpeed.func_180374_a(SWIM_SPEED_BOOSTS[i]))
				swimSpeed.func_111124_b(SWIM_SPEED_BOOSTS[i]);
		}
	}

	@Override
	public void serverTick(ItemStack stack, ServerPlayerEntity player)
	{
		int level = this.getFunctionalLevel(stack, player);

		if (level > 1 && player.func_223314_ad() > 0 && player.func_223314_ad() % 15 == 0)
		{
			// For example, level 3 with a value of 150 passes 150 - 20 = 130 to func_241209_g_,
			// and level 2 subtracts 10.
			int amount = player.func_223314_ad() - (level - 1) * 10;

			player.func_241209_g_(amount);
		}
	}

	@Override
	public void refresh(ItemStack stack, PlayerEntity player)
	{
		// Unequip must run first so the old modifier is gone before the one for the current level
		// is added.
		this.onUnequip(stack, player);
		this.onEquip(stack, player);
	}

}
