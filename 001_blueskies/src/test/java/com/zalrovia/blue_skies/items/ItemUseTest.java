package com.zalrovia.blue_skies.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.items.util.FoodPrepUtils;
import com.zalrovia.blue_skies.registries.SkiesEffects;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.util.Hand;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;

import org.junit.jupiter.api.Test;

/**
 * The mod's items used by a player in a world: the arc, the journal and a loot bag; prepared food
 * eaten, and the poison arc on a venomed player.
 */
public class ItemUseTest
{
	private static ServerPlayer holding(ItemStack stack)
	{
		ServerPlayer player = new ServerPlayer()
		{
		};
		player.field_70170_p = new ServerLevel(null);
		player.connection = new ServerGamePacketListenerImpl("Player");
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return player;
	}

	@Test
	public void anArcGoesIntoTheArcInventory()
	{
		StartedMod.start();
		ServerPlayer player = holding(new ItemStack(SkiesItems.nature_arc));
		SkiesItems.nature_arc.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertTrue(player.func_184614_ca().func_190926_b());
		assertTrue(SkiesPlayer.get(player).getArcInventory().hasArc(SkiesItems.nature_arc));
		// The same arc again finds it equipped and stays in the hand.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(SkiesItems.nature_arc));
		SkiesItems.nature_arc.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	@Test
	public void theJournalUnlocksTheLoreOnceAndIsUsedUp()
	{
		StartedMod.start();
		ServerPlayer player = holding(new ItemStack(SkiesItems.blue_journal));
		SkiesItems.blue_journal.use((ServerLevel) player.field_70170_p, player, InteractionHand.MAIN_HAND);
		assertTrue(SkiesPlayer.get(player).hasUsedBlueLore());
		assertTrue(player.func_184614_ca().func_190926_b());
	}

	@Test
	public void aLootBagRollsItsTableAndIsUsedUp()
	{
		StartedMod.start();
		ItemStack bag = new ItemStack(SkiesItems.loot_bag);
		ServerPlayer player = holding(bag);
		InteractionHand hand = InteractionHand.MAIN_HAND;
		assertSame(InteractionResult.FAIL, SkiesItems.loot_bag.use((ServerLevel) player.field_70170_p, player, hand).getResult());

		// A summoner's common bag, opened on a server: the table is the data run's.
		MinecraftServer server = new MinecraftServer(null, null);
		ServerLevel level = new ServerLevel(null)
		{
			@Override
			public MinecraftServer getServer()
			{
				return server;
			}
		};
		player.field_70170_p = level;
		player.func_184611_a(Hand.MAIN_HAND, bag);
		LootBagItem.setLootTable(bag, BlueSkies.locate("loot_bags/summoner/common"));
		SkiesItems.loot_bag.use(level, player, hand);
		assertTrue(player.func_184614_ca().func_190926_b());
		List<Object> dropped = level.getEntitiesOfClass(ItemEntity.class, null).stream().map(drop -> (Object) drop.getItem().getItem()).toList();
		assertTrue(dropped.contains(SkiesItems.ethereal_arc) && dropped.contains(SkiesItems.soulbound_spear), dropped.toString());
	}

	@Test
	public void preparedFoodGivesItsEaterItsEffect()
	{
		StartedMod.start();
		ServerLevel level = new ServerLevel(null);
		ItemStack food = new ItemStack(SkiesItems.prepared_food);
		food.func_77982_d(FoodPrepUtils.createFoodFromItems(List.of(SkiesItems.cherry, SkiesItems.cherry, SkiesItems.pink_brewberry)).getTag());
		MobEffectInstance effect = FoodPrepUtils.deserialize(food.func_77978_p()).getEffects().get(0);
		LivingEntity eater = SkiesEntityTypes.REINDEER.func_200721_a(level);

		SkiesItems.prepared_food.func_77654_b(food, level, eater);
		assertEquals(effect.getDuration(), eater.func_70660_b((net.minecraft.potion.Effect) effect.getEffect()).func_76459_b());
	}

	@Test
	public void thePoisonArcBoostsAPlayerTheVenomSpitPoisoned()
	{
		StartedMod.start();
		ItemStack arc = new ItemStack(SkiesItems.poison_arc);
		ServerPlayer player = holding(arc);
		double base = player.func_233637_b_(Attributes.field_233823_f_);
		// Deadly Venom as the venom spit gives it, under the later name; the arc reads the 1.16 one.
		player.m_7292_(new MobEffectInstance(SkiesEffects.DEADLY_VENOM, 100, 0));
		assertNotNull(player.func_70660_b(SkiesEffects.DEADLY_VENOM));

		SkiesItems.poison_arc.serverTick(arc, player);
		assertTrue(player.func_233637_b_(Attributes.field_233823_f_) > base);
	}
}
