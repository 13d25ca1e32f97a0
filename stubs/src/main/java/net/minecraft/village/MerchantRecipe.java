// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe
{
	private final ItemStack itemToBuy;
	private final ItemStack secondItemToBuy;
	private final ItemStack itemToSell;
	private int toolUses;
	private int maxTradeUses;

	public MerchantRecipe(ItemStack buy1, ItemStack buy2, ItemStack sell, int toolUsesIn, int maxTradeUsesIn)
	{
		this.itemToBuy = buy1;
		this.secondItemToBuy = buy2;
		this.itemToSell = sell;
		this.toolUses = toolUsesIn;
		this.maxTradeUses = maxTradeUsesIn;
	}

	/**
	 * No use limit here; the game's recipe allows seven uses by default.
	 */
	public MerchantRecipe(ItemStack buy1, ItemStack buy2, ItemStack sell) { this(buy1, buy2, sell, 0, Integer.MAX_VALUE); }
	public MerchantRecipe(ItemStack buy1, ItemStack sell) { this(buy1, ItemStack.field_190927_a, sell); }
	public MerchantRecipe(ItemStack buy1, net.minecraft.item.Item sellItem) { this(buy1, new ItemStack(sellItem)); }
}
