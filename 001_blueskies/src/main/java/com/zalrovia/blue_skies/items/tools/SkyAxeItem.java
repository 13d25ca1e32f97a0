/*
 * Defines an axe whose durability and attack speed are worked out per stack by ToolUtils, not
 * fixed by the tier alone. A stack whose item carries the HORIZONITE_TOOLS tag calls
 * func_70015_d(3) on the target before the normal hit handling runs, and only the horizonite axe
 * adds a smelt ability line to its tooltip. The stack built by func_190903_i carries a Stick entry
 * naming Items.field_151055_y.
 */
package com.zalrovia.blue_skies.items.tools;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.zalrovia.blue_skies.data.objects.SkiesItemTags;
import com.zalrovia.blue_skies.items.util.ICustomHandleItem;
import com.zalrovia.blue_skies.items.util.IFalsiteItem;
import com.zalrovia.blue_skies.items.util.ToolUtils;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkyAxeItem extends AxeItem implements IFalsiteItem, ICustomHandleItem
{
	/**
	 * Kept because the constructor value is needed again in getAttributeModifiers, where
	 * ToolUtils.getAttackSpeed adjusts it for each stack.
	 */
	private final float attackSpeed;

	public SkyAxeItem(IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties builder)
	{
		super(tier, attackDamageIn, attackSpeedIn, builder);
		this.attackSpeed = attackSpeedIn;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> lore, ITooltipFlag flagIn)
	{
		// An identity check against the registered horizonite axe, while the hit effect below
		// tests the item tag instead.
		if (this == SkiesItems.horizonite_axe)
		{
			lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.smelt")));
		}
	}
	
	@Override
	public int getMaxDamage(ItemStack stack)
	{
		// Passes the tier from func_200891_e together with the stack, so two stacks of this item
		// can report different maximum damage.
		return ToolUtils.getMaxDurability(this.func_200891_e(), stack);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		if (SkiesItemTags.HORIZONITE_TOOLS.func_230235_a_(stack.func_77973_b()))
			target.func_70015_d(3);

		// The parent call runs for every stack, so the base hit handling and its return value are
		// kept.
		return super.func_77644_a(stack, target, attacker);
	}

	@SuppressWarnings("deprecation")
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType equipmentSlot, ItemStack stack)
	{
		// A new map is built on each call; any slot other than the main hand gets an empty map, so
		// the axe adds no modifiers there.
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
		if (equipmentSlot == EquipmentSlotType.MAINHAND)
		{
			// Both modifiers reuse the inherited field_111210_e and field_185050_h identifiers and
			// add flat values; the damage comes from func_234675_d_ and the speed is recomputed
			// per stack.
			multimap.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.func_234675_d_(), AttributeModifier.Operation.ADDITION));
			multimap.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", (double) ToolUtils.getAttackSpeed(this.attackSpeed, stack), AttributeModifier.Operation.ADDITION));
		}

		return multimap;
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack func_190903_i()
	{
		ItemStack stack = super.func_190903_i();
		// Records the registry name of Items.field_151055_y under the Stick key of the stack's
		// tag.
		stack.func_196082_o().func_74778_a("Stick", Items.field_151055_y.getRegistryName().toString());
		return stack;
	}
}
