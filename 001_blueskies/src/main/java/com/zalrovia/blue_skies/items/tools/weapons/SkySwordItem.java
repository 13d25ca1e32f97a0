/*
 * Defines a sword that adds per-item effects on hit, per-item tooltip lines and stack-based stats.
 * Hits check membership in the horizonite tool tag and whether this item is the registered
 * different_sword, then hand off to the vanilla sword hit logic. Durability and attack speed come
 * from ToolUtils using the stack, so two stacks of the same item can have different values. The
 * default stack is given a "Stick" tag naming the vanilla stick.
 */
package com.zalrovia.blue_skies.items.tools.weapons;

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
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkySwordItem extends SwordItem implements IFalsiteItem, ICustomHandleItem
{
	/**
	 * The raw attack speed passed to the constructor, kept so ToolUtils can work out the speed for
	 * each stack in getAttributeModifiers.
	 */
	protected final float attackSpeed;

	public SkySwordItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Properties builder)
	{
		super(tier, attackDamageIn, attackSpeedIn, builder);
		this.attackSpeed = attackSpeedIn;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		// The check uses the tag's contents, so any item added to that tag, including a subclass,
		// sets its target on fire for 3 seconds.
		if (SkiesItemTags.HORIZONITE_TOOLS.func_230235_a_(stack.func_77973_b()))
			target.func_70015_d(3);

		// Compared by identity against the registered instance, so this only applies to that one
		// item. It gives the target Regeneration at amplifier 3 (level IV) for 40 ticks, which
		// heals the target.
		if (this == SkiesItems.different_sword)
			target.func_195064_c(new EffectInstance(Effects.field_76428_l, 40, 3));

		return super.func_77644_a(stack, target, attacker);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> lore, ITooltipFlag flagIn)
	{
		// The same identity checks pick the lines shown, and any other sword gets no extra tooltip
		// lines.
		if (this == SkiesItems.different_sword)
		{
			lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.powerful")));
			lore.add(new StringTextComponent(StringUtil.getConText("gui.blue_skies.item.con.regen")));
		}
		else if (this == SkiesItems.horizonite_sword)
		{
			lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.fire")));
		}
		else if (this == SkiesItems.debug_sword)
		{
			lore.add(new StringTextComponent(TextFormatting.GRAY + "This is a testing item, you should not have this in normal gameplay."));
		}
	}

	@Override
	public int getMaxDamage(ItemStack stack)
	{
		// Works out durability from the tier and the stack, so a stack's tag can change its
		// maximum durability.
		return ToolUtils.getMaxDurability(this.func_200891_e(), stack);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType equipmentSlot, ItemStack stack)
	{
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();

		if (equipmentSlot == EquipmentSlotType.MAINHAND)
		{
			// The damage value is the sword's stored attack damage as worked out by the vanilla
			// sword class, and this getter is the one InfusedArcSwordItem uses as its 100% value.
			multimap.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", func_200894_d(), AttributeModifier.Operation.ADDITION));
			multimap.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", ToolUtils.getAttackSpeed(this.attackSpeed, stack), AttributeModifier.Operation.ADDITION));
		}

		return multimap;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public ItemStack func_190903_i()
	{
		ItemStack stack = super.func_190903_i();
		// Writes the registry name of the vanilla stick under "Stick" in the default stack's tag,
		// so that stack carries a plain stick entry.
		stack.func_196082_o().func_74778_a("Stick", Items.field_151055_y.getRegistryName().toString());

		return stack;
	}

}
