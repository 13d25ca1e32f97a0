/*
 * Defines a hoe whose durability and attack speed come from ToolUtils for each stack, and which
 * adds no attack damage of its own. A stack whose item carries the HORIZONITE_TOOLS tag calls
 * func_70015_d(3) on the target before the normal hit handling, and only the horizonite hoe adds a
 * smelt ability line to its tooltip. The stack built by func_190903_i names Items.field_151055_y
 * under a Stick key.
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
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkyHoeItem extends HoeItem implements IFalsiteItem, ICustomHandleItem
{
	/**
	 * Stored so that getAttributeModifiers can pass the constructor value to
	 * ToolUtils.getAttackSpeed for each stack.
	 */
	private final float attackSpeed;

	public SkyHoeItem(IItemTier tier, float attackSpeedIn, Item.Properties builder)
	{
		// The parent always receives 0 as the damage value, since this constructor takes no damage
		// argument.
		super(tier, 0, attackSpeedIn, builder);
		this.attackSpeed = attackSpeedIn;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> lore, ITooltipFlag flagIn)
	{
		// Matches only the registered horizonite hoe by identity; the hit effect below uses the
		// tag instead.
		if (this == SkiesItems.horizonite_hoe)
		{
			lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.smelt")));
		}
	}
	
	@Override
	public int getMaxDamage(ItemStack stack)
	{
		// The result depends on the stack as well as on the tier from func_200891_e.
		return ToolUtils.getMaxDurability(this.func_200891_e(), stack);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		if (SkiesItemTags.HORIZONITE_TOOLS.func_230235_a_(stack.func_77973_b()))
			target.func_70015_d(3);

		// The parent hit handling still runs and supplies the return value.
		return super.func_77644_a(stack, target, attacker);
	}

	@SuppressWarnings("deprecation")
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType equipmentSlot, ItemStack stack)
	{
		// A fresh map on every call, left empty for any slot other than the main hand.
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
		if (equipmentSlot == EquipmentSlotType.MAINHAND)
		{
			// The damage modifier is a flat 0, matching the 0 given to the parent constructor,
			// while the speed is recomputed per stack.
			multimap.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", 0, AttributeModifier.Operation.ADDITION));
			multimap.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", ToolUtils.getAttackSpeed(this.attackSpeed, stack), AttributeModifier.Operation.ADDITION));
		}

		return multimap;
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack func_190903_i()
	{
		ItemStack stack = super.func_190903_i();
		// Writes the registry name of Items.field_151055_y under the Stick key.
		stack.func_196082_o().func_74778_a("Stick", Items.field_151055_y.getRegistryName().toString());
		return stack;
	}
}
