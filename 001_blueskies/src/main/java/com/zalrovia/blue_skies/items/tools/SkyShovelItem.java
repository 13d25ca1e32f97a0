/*
 * A shovel item whose durability and main-hand attack speed are computed per stack through
 * ToolUtils, not fixed by the tier, so two stacks of the same item can differ. The constructor
 * keeps its own copy of the base attack speed because the attribute map is rebuilt from it on
 * every query. Stacks whose item is in HORIZONITE_TOOLS apply an extra effect to the target on a
 * hit. Only the horizonite shovel adds an ability line to its tooltip.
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShovelItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkyShovelItem extends ShovelItem implements IFalsiteItem, ICustomHandleItem
{
	
	/**
	 * Base attack speed as passed to the constructor. getAttributeModifiers runs it through
	 * ToolUtils.getAttackSpeed together with the stack.
	 */
	private final float attackSpeed;

	public SkyShovelItem(IItemTier tier, float attackDamageIn, float attackSpeedIn, Properties builder)
	{
		super(tier, attackDamageIn, attackSpeedIn, builder);
		this.attackSpeed = attackSpeedIn;
	}
	

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> lore, ITooltipFlag flagIn)
    {
    	// This is an identity check against the registered instance, so other shovels built from
    	// this class add nothing to the list.
    	if (this == SkiesItems.horizonite_shovel)
    		lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.smelt")));
    }
	
	@Override
	public int getMaxDamage(ItemStack stack)
	{
		// Durability depends on both func_200891_e() and the stack, so it is not a constant per
		// item.
		return ToolUtils.getMaxDurability(this.func_200891_e(), stack);
	}
	
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		// The tag is tested against the stack's item rather than this, so any item in
		// HORIZONITE_TOOLS applies the extra effect. The parent's result is always returned
		// afterwards.
		if (SkiesItemTags.HORIZONITE_TOOLS.func_230235_a_(stack.func_77973_b()))
			target.func_70015_d(3);
		return super.func_77644_a(stack, target, attacker);
	}
	
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType equipmentSlot, ItemStack stack)
	{
		// A fresh multimap is built on each call, so none of the parent's modifiers are included.
		// For any slot other than MAINHAND the returned map is empty.
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
		if (equipmentSlot == EquipmentSlotType.MAINHAND)
		{
			// Damage comes from func_234675_d_() unchanged, while speed is adjusted per stack.
			// Both use ADDITION with the inherited ids field_111210_e and field_185050_h.
			multimap.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.func_234675_d_(), AttributeModifier.Operation.ADDITION));
			multimap.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", (double)ToolUtils.getAttackSpeed(this.attackSpeed, stack), AttributeModifier.Operation.ADDITION));
		}
		return multimap;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack func_190903_i()
	{
		ItemStack stack = super.func_190903_i();
		// Adds a "Stick" string entry to the stack's compound tag, holding the registry id of
		// Items.field_151055_y, before the stack is returned.
		stack.func_196082_o().func_74778_a("Stick", Items.field_151055_y.getRegistryName().toString());
		return stack;
	}
}
