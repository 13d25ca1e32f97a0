/*
 * Defines the contract every arc item fills: side-specific tick hooks, equip/unequip/refresh
 * lifecycle calls, a hit hook that receives the damage event, and level handling. The stored level
 * is an int under "ArcLevel" in the stack's compound tag. getFunctionalLevel is left to
 * implementers, and the arcs use it to choose their per-level behaviour.
 */
package com.zalrovia.blue_skies.items.arcs;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public interface IArcItem
{
	void serverTick(ItemStack stack, ServerPlayerEntity player);

	/**
	 * Marked client-only, so it may be called only from client-side code.
	 */
	@OnlyIn(Dist.CLIENT)
	void clientTick(ItemStack stack, ClientPlayerEntity player);

	void onEquip(ItemStack stack, PlayerEntity player);

	void onUnequip(ItemStack stack, PlayerEntity player);

	/**
	 * For the newer arc menus, which hand over the newer stack and player types. The arc stacks
	 * and players they hold are the mod's own, so they are passed on as the types above; any
	 * other pair has no arc to equip.
	 */
	default void onEquip(net.minecraft.world.item.ItemStack stack, net.minecraft.world.entity.player.Player player)
	{
		if (stack instanceof ItemStack arcStack && player instanceof PlayerEntity arcPlayer)
			this.onEquip(arcStack, arcPlayer);
	}

	default void onUnequip(net.minecraft.world.item.ItemStack stack, net.minecraft.world.entity.player.Player player)
	{
		if (stack instanceof ItemStack arcStack && player instanceof PlayerEntity arcPlayer)
			this.onUnequip(arcStack, arcPlayer);
	}

	void refresh(ItemStack stack, PlayerEntity player);

	void onHit(ItemStack stack, PlayerEntity player, LivingDamageEvent event);

	public int getMaxLevel();

	/**
	 * Returns the raw stored value with no clamping applied on read.
	 */
	public default int getLevel(ItemStack stack)
	{
		CompoundNBT nbt = stack.func_196082_o();
		return nbt.func_74762_e("ArcLevel");
	}

	public int getFunctionalLevel(ItemStack stack, PlayerEntity player);

	public default void setLevel(ItemStack stack, int level)
	{
		CompoundNBT nbt = stack.func_196082_o();
		// Clamps into 0..getMaxLevel()-1; for example, a max of 3 with input 5 stores 2, and a max
		// of 0 or below, as RunicArcItem returns, always stores 0.
		nbt.func_74768_a("ArcLevel", MathHelper.func_76125_a(level, 0, this.getMaxLevel() > 0 ? this.getMaxLevel() - 1 : 0));
	}
}
