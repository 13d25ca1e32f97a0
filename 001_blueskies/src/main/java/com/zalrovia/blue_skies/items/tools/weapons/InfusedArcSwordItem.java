/*
 * Extends the sky sword with a charge cycle that is kept in the stack's NBT. Every hit by a player
 * while the sword is not on cooldown adds to an "InfusedHits" byte. The hit after the count
 * reaches maxInfusedHits plays a sound, starts an "InfusedCooldown" and resets the count. The
 * inventory tick lowers the cooldown once every 20 ticks and plays a sound when it reaches zero.
 * While the cooldown is running, the main-hand damage modifier is 70% of normal, and the tooltip
 * shows either the hits remaining or the cooldown left.
 */
package com.zalrovia.blue_skies.items.tools.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.zalrovia.blue_skies.items.util.ToolUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class InfusedArcSwordItem extends SkySwordItem
{
	/**
	 * Set up once for each item instance from the sword's own attack damage. For example, a damage
	 * of 10 gives 7.
	 */
	protected AttributeModifier INFUSED_DAMAGE = new AttributeModifier(field_111210_e, "Infused damage modifier", func_200894_d() * 0.7F, AttributeModifier.Operation.ADDITION);

	/**
	 * The hit count can go up to this value. Each recharge sets the cooldown to twice this value,
	 * which is 60 steps.
	 */
	private byte maxInfusedHits = 30;

	public InfusedArcSwordItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Properties builder)
	{
		super(tier, attackDamageIn, attackSpeedIn, builder);
	}

	public static byte getInfusedHits(ItemStack stack)
	{
		CompoundNBT compoundnbt = stack.func_77978_p();
		// Reads the tag without creating it, whereas the setters use the call that creates it if
		// needed.
		return compoundnbt.func_74771_c("InfusedHits");
	}

	public static void setInfusedHits(ItemStack stack, byte hitsIn)
	{
		CompoundNBT compoundnbt = stack.func_196082_o();
		compoundnbt.func_74774_a("InfusedHits", hitsIn);
	}

	public static int getInfusedCooldown(ItemStack stack)
	{
		CompoundNBT compoundnbt = stack.func_77978_p();
		return compoundnbt.func_74762_e("InfusedCooldown");
	}

	public static void setInfusedCooldown(ItemStack stack, int cooldownIn)
	{
		CompoundNBT compoundnbt = stack.func_196082_o();
		compoundnbt.func_74768_a("InfusedCooldown", cooldownIn);
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entity, int itemSlot, boolean isSelected)
	{
		// The cooldown drops only on ticks where the holder's age is a multiple of 20, so a
		// cooldown of 60 lasts about 60 seconds at 20 ticks per second.
		if (getInfusedCooldown(stack) > 0 && entity.field_70173_aa % 20 == 0)
		{

			setInfusedCooldown(stack, getInfusedCooldown(stack) - 1);

			// Read again after the decrement, so the sound plays only on the step that reaches
			// exactly zero.
			if (getInfusedCooldown(stack) == 0)
			{
				entity.field_70170_p.func_217384_a((PlayerEntity) null, entity, SoundEvents.field_206938_K, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		if (attacker instanceof PlayerEntity)
		{
			if (getInfusedCooldown(stack) > 0)
			{
				// During the cooldown the hit is neither counted nor passed on to the super hit
				// logic.
				return false;
			}

			// The count goes from 0 to 30 over 30 hits. The 31st hit starts the cooldown and
			// resets the count, so every charge cycle takes 31 hits.
			if (getInfusedHits(stack) < maxInfusedHits)
			{
				setInfusedHits(stack, (byte) (getInfusedHits(stack) + 1));
			}
			else
			{
				attacker.field_70170_p.func_217384_a(null, attacker, SoundEvents.field_206940_M, SoundCategory.PLAYERS, 1.0F, 1.0F);
				setInfusedCooldown(stack, maxInfusedHits * 2);

				setInfusedHits(stack, (byte) 0);
			}
		}

		return super.func_77644_a(stack, target, attacker);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType equipmentSlot, ItemStack stack)
	{
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();

		if (equipmentSlot == EquipmentSlotType.MAINHAND)
		{
			if (getInfusedCooldown(stack) > 0)
			{
				multimap.put(Attributes.field_233823_f_, INFUSED_DAMAGE);
			}
			else
				multimap.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", func_200894_d(), AttributeModifier.Operation.ADDITION));
			// Attack speed is worked out by ToolUtils from the base speed and the stack, and it is
			// the same whether or not a cooldown is running.
			multimap.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", ToolUtils.getAttackSpeed(this.attackSpeed, stack), AttributeModifier.Operation.ADDITION));
		}

		return multimap;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> lore, ITooltipFlag flagIn)
	{
		if (getInfusedCooldown(stack) <= 0)
			lore.add(new TranslationTextComponent(TextFormatting.GRAY + "Charged Hits Remaining: " + (this.maxInfusedHits + 1 - getInfusedHits(stack))));
		else
			lore.add(new TranslationTextComponent(TextFormatting.AQUA + "Time Remaining: " + getInfusedCooldown(stack)));
	}
}
