// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

// The 1.16 offer is the later one too: the trades the mod writes the 1.16 way are offers under the later names.
public class MerchantOffer extends net.minecraft.world.item.trading.MerchantOffer
{
	public MerchantOffer(ItemStack buyingStackFirst, ItemStack sellingStack, int maxUses, int givenExp, float priceMultiplier)
	{
		this(buyingStackFirst, ItemStack.field_190927_a, sellingStack, maxUses, givenExp, priceMultiplier);
	}

	public MerchantOffer(ItemStack buyingStackFirst, ItemStack buyingStackSecond, ItemStack sellingStack, int maxUses, int givenExp, float priceMultiplier)
	{
		super(buyingStackFirst, buyingStackSecond, sellingStack, maxUses);
	}
}
