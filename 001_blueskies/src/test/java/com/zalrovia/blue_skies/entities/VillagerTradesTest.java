package com.zalrovia.blue_skies.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.entities.hostile.boss.BossAiTest;
import com.zalrovia.blue_skies.entities.villager.SkiesVillagerTrades;
import com.zalrovia.blue_skies.items.ItemUseTest;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;

import org.junit.jupiter.api.Test;

/**
 * The villagers' trades where the game's traders find them, each making an offer, the trades
 * the mod adds to the game's own professions through the trades event, and a villager's gift for a
 * bag, whose cooldown then runs out; a child's gift, a poppy, places a poppy.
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

	@Test
	public void aStargazerPickpocketedWithABagGivesAGiftFromItsTableAndTheBagCoolsDown()
	{
		StartedMod.start();
		// The overworld of a server, as the launcher makes it.
		MinecraftServer server = new MinecraftServer(null, null);
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		server.addWorld(World.field_234918_g_, world);
		VillagerEntity stargazer = new VillagerEntity((EntityType<VillagerEntity>) null, world);
		stargazer.func_213753_a(stargazer.func_213700_eh().func_221126_a(SkiesVillagers.STARGAZER));
		ServerPlayerEntity player = new ServerPlayerEntity((EntityType<ServerPlayerEntity>) null, world);
		ItemStack bag = new ItemStack(SkiesBlocks.bag_of_spoils);

		// The sneaking player, unseen, takes a gift rolled from the stargazer's table into the bag.
		assertFalse(pickpocketed(player, bag, stargazer).get(0).func_190926_b());

		// The theft marks the bag for 120 ticks, which the player's ticks count down.
		assertTrue(player.func_184811_cZ().func_185141_a(bag.func_77973_b()));
		for (int tick = 0; tick < 119; tick++)
			player.func_70071_h_();
		assertTrue(player.func_184811_cZ().func_185141_a(bag.func_77973_b()));
		player.func_70071_h_();
		player.func_70071_h_();
		assertFalse(player.func_184811_cZ().func_185141_a(bag.func_77973_b()));
	}

	@Test
	public void aChildVillagerPickpocketedInTheEverbrightGivesAPoppyThatPlacesAPoppy()
	{
		ServerWorld everbright = StartedMod.everbright();
		VillagerEntity child = new VillagerEntity((EntityType<VillagerEntity>) null, everbright);
		child.func_82227_f(true);
		ServerPlayer player = BossAiTest.player(everbright, 0.5);
		ItemStack gift = pickpocketed(player, new ItemStack(SkiesBlocks.bag_of_spoils), child).get(0);
		assertSame(Blocks.field_196606_bd, ItemUseTest.placedOnStone(player, gift));
	}

	/** The player, sneaking with the bag in its main hand, uses it on the villager as Forge posts the use; the bag's items then. */
	private static NonNullList<ItemStack> pickpocketed(ServerPlayerEntity player, ItemStack bag, VillagerEntity villager)
	{
		player.func_226284_e_(true);
		player.func_184611_a(Hand.MAIN_HAND, bag);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, player.field_70170_p, bag, Hand.MAIN_HAND, villager, BlockPos.field_177992_a, null));
		NonNullList<ItemStack> items = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(bag.func_179543_a("BlockEntityTag"), items);
		return items;
	}
}
