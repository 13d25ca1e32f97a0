package com.zalrovia.blue_skies.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.entities.villager.SkiesVillagerTrades;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;

import org.junit.jupiter.api.Test;

/**
 * The villagers' trades where the game's traders find them, each making an offer, and the trades
 * the mod adds to the game's own professions through the trades event.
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

		// The trades event the game posts per profession: the cartographer sells dungeon maps.
		Int2ObjectMap<List<net.minecraft.world.entity.npc.VillagerTrades.ItemListing>> cartographer = new Int2ObjectOpenHashMap<>();
		for (int level = 1; level <= 5; ++level)
			cartographer.put(level, new ArrayList<>());
		MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(cartographer, VillagerProfession.f_35588_));
		assertEquals(List.of(SkiesVillagerTrades.BLINDING_DUNGEON_OFFER), cartographer.get(2));
		assertEquals(List.of(SkiesVillagerTrades.POPULATION_DUNGEON_OFFER), cartographer.get(3));
	}
}
