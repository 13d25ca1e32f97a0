/*
 * Grants a speed modifier on Attributes.field_233821_d_ picked by functional level. The table
 * holds four MULTIPLY_TOTAL values: 0.1, 0.15, 0.2 and 0.25. Equipping adds the entry for the
 * current level. Unequipping strips every entry in the table. refresh runs the two in order, so a
 * level change replaces the old modifier with the new one.
 */
package com.zalrovia.blue_skies.items.arcs;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class EtherealArcItem extends ArcItem
{
	/**
	 * Indexed directly by functional level, so that level must be 0 to 3 or onEquip throws
	 * ArrayIndexOutOfBoundsException. The fixed UUIDs let later presence checks and removals find
	 * the same modifier again.
	 */
	private static final AttributeModifier[] SPEED_BOOSTS = new AttributeModifier[] {
			new AttributeModifier(UUID.fromString("9b997a54-73f4-4cea-9527-d24220cc98f6"), "ethereal_speed_1", 0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL),
			new AttributeModifier(UUID.fromString("33b4f594-371b-11e9-b210-d663bd873d94"), "ethereal_speed_2", 0.15D, AttributeModifier.Operation.MULTIPLY_TOTAL),
			new AttributeModifier(UUID.fromString("945684da-5657-4294-9342-803c3528dbc6"), "ethereal_speed_3", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL),
			new AttributeModifier(UUID.fromString("9f6ef2b9-a342-4a6f-adf9-13b30fb71ea7"), "ethereal_speed_4", 0.25D, AttributeModifier.Operation.MULTIPLY_TOTAL) };

	public EtherealArcItem(int slotId)
	{
		super(slotId, "ethereal");
	}

	@Override
	public void onEquip(ItemStack stack, PlayerEntity player)
	{
		ModifiableAttributeInstance attribute = player.func_110148_a(Attributes.field_233821_d_);
		int level = this.getFunctionalLevel(stack, player);
		// The presence check stops a repeated equip from adding the same UUID a second time.
		if (!attribute.func_180374_a(SPEED_BOOSTS[level]))
		{
			attribute.func_233767_b_(SPEED_BOOSTS[level]);
		}
	}

	@Override
	public void onUnequip(ItemStack stack, PlayerEntity player)
	{
		ModifiableAttributeInstance attribute = player.func_110148_a(Attributes.field_233821_d_);
		// All four entries are removed, not just the current level's, so a modifier left from an
		// earlier level is cleared too.
		for (int i = 0; i < SPEED_BOOSTS.length; i++)
		{
			if (attribute.func_180374_a(SPEED_BOOSTS[i]))
			{
				attribute.func_111124_b(SPEED_BOOSTS[i]);
			}
		}
	}
	
	@Override
	public void refresh(ItemStack stack, PlayerEntity player) 
	{
		// Unequip must run first; otherwise going from level 0 to 2 would leave both the 0.1 and
		// 0.2 modifiers applied.
		this.onUnequip(stack, player);
		this.onEquip(stack, player);
	}
}
