// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.merchant.villager;

public class VillagerTrades
{
	public static final java.util.Map<VillagerProfession, it.unimi.dsi.fastutil.ints.Int2ObjectMap<VillagerTrades.ITrade[]>> field_221239_a = new java.util.HashMap<>();

	public interface ITrade extends net.minecraft.world.entity.npc.VillagerTrades.ItemListing
	{
		net.minecraft.item.MerchantOffer func_221182_a(net.minecraft.entity.Entity trader, java.util.Random rand);

		// The trade under its later name is the 1.16 one.
		@Override
		default net.minecraft.world.item.trading.MerchantOffer m_213663_(net.minecraft.world.entity.Entity trader, net.minecraft.util.RandomSource random)
		{
			return this.func_221182_a(trader instanceof net.minecraft.entity.Entity legacy ? legacy : null, new java.util.Random(random.nextLong()));
		}
	}
}
