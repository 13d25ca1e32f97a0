package com.zalrovia.blue_skies.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * The villagers' trades where the game's traders find them, each making an offer.
 */
public class VillagerTradesTest
{
	@Test
	public void theShovelersTradesMakeOffersAtEveryLevel()
	{
		StartedMod.start();
		LivingEntity trader = new LivingEntity()
		{
		};
		trader.field_70170_p = new ServerWorld()
		{
			{
				this.field_234921_x_ = SkiesDimensions.EVERDAWN;
			}
		};
		Int2ObjectMap<VillagerTrades.ITrade[]> trades = VillagerTrades.field_221239_a.get(SkiesVillagers.SHOVELER);
		assertEquals(5, trades.size());
		for (VillagerTrades.ITrade[] level : trades.values())
			for (VillagerTrades.ITrade trade : level)
				assertNotNull(trade.func_221182_a(trader, new Random()));
	}
}
