// Stand-in for Minecraft Forge 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.extensions;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IForgeItem
{
	private Item self()
	{
		return (Item) this;
	}

	default Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack)
	{
		return this.self().func_111205_h(slot);
	}

	default boolean hasContainerItem(ItemStack stack)
	{
		return this.self().func_77634_r();
	}

	default ItemStack getContainerItem(ItemStack stack)
	{
		return this.hasContainerItem(stack) ? new ItemStack(this.self().func_77668_q()) : ItemStack.field_190927_a;
	}

	default int getItemStackLimit(ItemStack stack)
	{
		return this.self().getMaxStackSize();
	}

	default int getMaxDamage(ItemStack stack)
	{
		return this.self().getMaxDamage();
	}

	default boolean showDurabilityBar(ItemStack stack)
	{
		return stack.func_77951_h();
	}

	default double getDurabilityForDisplay(ItemStack stack)
	{
		return (double) stack.func_77952_i() / (double) stack.func_77958_k();
	}

	default int getRGBDurabilityForDisplay(ItemStack stack)
	{
		// Always white; Forge shades by remaining durability.
		return 0xFFFFFF;
	}

	default <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken)
	{
		return amount;
	}

	default boolean isShield(ItemStack stack, @Nullable LivingEntity entity)
	{
		// Always false; Forge answers true for the vanilla shield.
		return false;
	}

	default boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		// Always false; Forge asks the enchantment's category.
		return false;
	}
}
