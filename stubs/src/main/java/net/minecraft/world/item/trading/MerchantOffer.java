// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies; the cost and result fields are public because the mod writes them.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer
{
	public ItemStack baseCostA;
	public ItemStack costB;
	public ItemStack result;
	private int uses;
	private final int maxUses;

	public MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int maxUses)
	{
		this.baseCostA = baseCostA;
		this.costB = costB;
		this.result = result;
		this.maxUses = maxUses;
	}

	public ItemStack getCostA()
	{
		return this.baseCostA;
	}

	public ItemStack getCostB()
	{
		return this.costB;
	}

	public ItemStack getResult()
	{
		return this.result;
	}

	public boolean m_45383_()
	{
		return this.uses >= this.maxUses;
	}
}
