/*
 * Defines a pickaxe whose durability and attack speed are derived per stack through ToolUtils
 * instead of coming from the tier alone. A stack whose item carries the HORIZONITE_TOOLS tag calls
 * func_70015_d(3) on the target before the parent hit handling, and only the horizonite pickaxe
 * shows the smelt ability line in its tooltip. The stack from func_190903_i carries a Stick entry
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
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkyPickaxeItem extends PickaxeItem implements IFalsiteItem, ICustomHandleItem
{
	/**
	 * Holds the constructor value, because getAttributeModifiers rebuilds the speed from it
	 * through ToolUtils.getAttackSpeed for each stack.
	 */
	private final float attackSpeed;

	public SkyPickaxeItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder)
	{
		super(tier, attackDamageIn, attackSpeedIn, builder);
		this.attackSpeed = attackSpeedIn;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> lore, ITooltipFlag flagIn)
	{
		// An identity test against the registered horizonite pickaxe, whereas the hit effect below
		// checks the tag.
		if (this == SkiesItems.horizonite_pickaxe)
		{
			lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.smelt")));
		}
	}
	
	@Override
	public int getMaxDamage(ItemStack stack)
	{
		// The maximum damage is computed from the tier given by func_200891_e and the stack, so it
		// can vary between stacks.
		return ToolUtils.getMaxDurability(this.func_200891_e(), stack);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		if (SkiesItemTags.HORIZONITE_TOOLS.func_230235_a_(stack.func_77973_b()))
			target.func_70015_d(3);

		// Whatever the tag check decides, the parent hit logic still runs and its result is
		// returned.
		return super.func_77644_a(stack, target, attacker);
	}

	@SuppressWarnings("deprecation")
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType equipmentSlot, ItemStack stack)
	{
		// Built anew on each call; for slots other than the main hand the map stays empty, so
		// nothing is added there.
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
		if (equipmentSlot == EquipmentSlotType.MAINHAND)
		{
			// Flat additions under the inherited field_111210_e and field_185050_h identifiers:
			// the damage comes from func_234675_d_ and the speed is adjusted per stack.
			multimap.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", this.func_234675_d_(), AttributeModifier.Operation.ADDITION));
			multimap.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", ToolUtils.getAttackSpeed(this.attackSpeed, stack), AttributeModifier.Operation.ADDITION));
		}

		return multimap;
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack func_190903_i()
	{
		ItemStack stack = super.func_190903_i();
		// Stores the registry name of Items.field_151055_y under the Stick key of the tag.
		stack.func_196082_o().func_74778_a("Stick", Items.field_151055_y.getRegistryName().toString());
		return stack;
	}
}
