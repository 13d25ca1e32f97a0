// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item
{
	protected final EquipmentSlotType field_77881_a;
	protected final IArmorMaterial field_200882_e;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties)
	{
		// The material's durability for the slot is the item's durability.
		super(properties.func_200915_b(material.func_200896_a(slot)));
		this.field_200882_e = material;
		this.field_77881_a = slot;
	}

	public EquipmentSlotType func_185083_B_()
	{
		return this.field_77881_a;
	}

	public IArmorMaterial func_200880_d()
	{
		return this.field_200882_e;
	}

	// Worn in its slot, it gives the material's armour and toughness for that slot, and its knockback resistance where above 0.
	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot)
	{
		Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();
		if (slot == this.field_77881_a)
		{
			UUID id = UUID.nameUUIDFromBytes(("armor " + slot.name()).getBytes());
			modifiers.put(Attributes.field_233826_i_, new AttributeModifier(id, "Armor modifier", this.field_200882_e.func_200902_b(slot), AttributeModifier.Operation.ADDITION));
			modifiers.put(Attributes.field_233827_j_, new AttributeModifier(id, "Armor toughness", this.field_200882_e.func_200901_e(), AttributeModifier.Operation.ADDITION));
			if (this.field_200882_e.func_230304_f_() > 0.0F)
				modifiers.put(Attributes.field_233820_c_, new AttributeModifier(id, "Armor knockback resistance", this.field_200882_e.func_230304_f_(), AttributeModifier.Operation.ADDITION));
		}
		return modifiers;
	}
}
