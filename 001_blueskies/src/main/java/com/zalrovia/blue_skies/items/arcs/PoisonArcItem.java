/*
 * Ties an attack-attribute bonus on Attributes.field_233823_f_ to poison. While the func_70660_b
 * lookup is non-null for SkiesEffects.DEADLY_VENOM or Effects.field_76436_u, the server tick keeps
 * the level-indexed ADDITION modifier present. Once neither lookup is non-null, it removes all
 * four entries. onEquip does nothing, because the tick adds the modifier when needed. onUnequip
 * clears all four entries.
 */
package com.zalrovia.blue_skies.items.arcs;

import com.zalrovia.blue_skies.registries.SkiesEffects;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;

public class PoisonArcItem extends ArcItem
{
	/**
	 * Adds 1 to 4 for functional levels 0 to 3; a higher level would index past the table in
	 * serverTick. The stable UUIDs let the presence checks and removals match.
	 */
	private static final AttributeModifier[] DAMAGE_BOOSTS = new AttributeModifier[] {
			new AttributeModifier(UUID.fromString("f785f3aa-eea3-42e4-97a0-5271490e0b94"), "poison_damage_1", 1.0D, AttributeModifier.Operation.ADDITION),
			new AttributeModifier(UUID.fromString("5752252b-ed14-4e03-b149-7e05c43152ed"), "poison_damage_2", 2.0D, AttributeModifier.Operation.ADDITION),
			new AttributeModifier(UUID.fromString("f24a19fe-2893-4372-a5b3-11b5d571a7d7"), "poison_damage_3", 3.0D, AttributeModifier.Operation.ADDITION),
			new AttributeModifier(UUID.fromString("948033ce-317c-4d6a-bb14-1ef306ebe88e"), "poison_damage_4", 4.0D, AttributeModifier.Operation.ADDITION) };

	public PoisonArcItem(int slotId)
	{
		super(slotId, "poison");
	}
	
	/**
	 * Left empty because serverTick adds the modifier only while poisoned, so equipping alone
	 * grants nothing.
	 */
	@Override
	public void onEquip(ItemStack stack, PlayerEntity player)
	{
		
	}

	@Override
	public void onUnequip(ItemStack stack, PlayerEntity player)
	{
		ModifiableAttributeInstance attribute = player.func_110148_a(Attributes.field_233823_f_);
		for (int i = 0; i < DAMAGE_BOOSTS.length; i++)
		{
			if (attribute.func_180374_a(DAMAGE_BOOSTS[i]))
			{
				attribute.func_111124_b(DAMAGE_BOOSTS[i]);
			}
		}
	}
	
	@Override
	public void serverTick(ItemStack stack, ServerPlayerEntity player)
	{
		ModifiableAttributeInstance attribute = player.func_110148_a(Attributes.field_233823_f_);
		// Recomputed every tick, so the bonus ends on the first tick where both lookups return
		// null.
		boolean isPoisoned = player.func_70660_b(SkiesEffects.DEADLY_VENOM) != null || player.func_70660_b(Effects.field_76436_u) != null; 
		int level = this.getFunctionalLevel(stack, player);
		
		if (isPoisoned)
		{
			// The presence check keeps the modifier from being added again on every poisoned tick.
			if (!attribute.func_180374_a(DAMAGE_BOOSTS[level]))
			{
				attribute.func_233767_b_(DAMAGE_BOOSTS[level]);
			}
		}
		else
		{
			// Every level's entry is removed, not only the current one, so an entry added at
			// another level is cleared as well.
			for (int i = 0; i < DAMAGE_BOOSTS.length; i++)
			{
				if (attribute.func_180374_a(DAMAGE_BOOSTS[i]))
				{
					attribute.func_111124_b(DAMAGE_BOOSTS[i]);
				}
			}
		}
	}
	
}
