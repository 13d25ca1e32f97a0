package com.zalrovia.blue_skies.entities.villager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.blocks.DungeonBlocksTest;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.entities.hostile.ArmoredFrostSpiritEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.BossAiTest;
import com.zalrovia.blue_skies.entities.hostile.VenomSpiderEntity;
import com.zalrovia.blue_skies.entities.passive.MobAiTest;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.List;


import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/**
 * The Gatekeeper in the Everbright the launcher makes: it walks to the target its brain sets, is
 * not at critical health when full, targets the nearest mob its predicate accepts and flees its
 * target at critical health, opens its merchant menu to a player who uses it, and with a bow draws
 * on its target and shoots after 20 ticks; its arrows hurt a player 8 and 15 blocks away, and it
 * does not see a player behind a stone wall, whom no arrow reaches. The emeralds an everbright
 * emerald ore drops to an iron pickaxe pay its zeal lighter, and a book from the mod's chest loot
 * its blue journal; a spawned Gatekeeper's bow saves and loads back as the game's bow, and shoots.
 * It offers the nature key trade to a player with Everbright progress who has used the nature
 * keystone, and not to one who has not; in one trading session it shows one list of offers, so
 * their uses are kept.
 */
public class GatekeeperEntityTest
{
	@Test
	public void theGatekeeperWalksToTheTargetItsBrainSets()
	{
		ServerLevel level = StartedMod.everbright();
		GatekeeperEntity gatekeeper = new GatekeeperEntity(SkiesEntityTypes.GATEKEEPER, level);
		gatekeeper.m_6274_().setMemory(MemoryModuleType.MEETING_POINT, GlobalPos.of(level.dimension(), new BlockPos(20, 0, 0)));

		gatekeeper.m_8024_();
		WalkTarget target = gatekeeper.m_6274_().getMemory(MemoryModuleType.WALK_TARGET).orElseThrow();
		for (int tick = 0; tick < 200 && gatekeeper.m_6274_().hasMemoryValue(MemoryModuleType.WALK_TARGET); ++tick)
			gatekeeper.m_8024_();

		assertFalse(gatekeeper.m_6274_().hasMemoryValue(MemoryModuleType.WALK_TARGET), "the reached walk target is cleared");
		assertTrue(gatekeeper.position().distanceTo(target.getTarget()) <= target.getCloseEnoughDist(), "at " + gatekeeper.position());
	}

	@Test
	public void theGatekeeperAtFullHealthIsNotAtCriticalHealth()
	{
		StartedMod.start();
		GatekeeperEntity gatekeeper = new GatekeeperEntity(SkiesEntityTypes.GATEKEEPER, StartedMod.everbright());
		assertTrue(gatekeeper.m_21223_() > 0 && gatekeeper.m_21223_() == gatekeeper.m_21233_());
		assertFalse(gatekeeper.isCriticalHealth());
	}

	@Test
	public void theGatekeeperTargetsTheNearestMobItsPredicateAcceptsAndAtCriticalHealthFleesItsTarget() throws ReflectiveOperationException
	{
		ServerLevel level = StartedMod.everbright();
		GatekeeperEntity gatekeeper = new GatekeeperEntity(SkiesEntityTypes.GATEKEEPER, level);
		gatekeeper.func_70107_b(0.5, 64, 0.5);
		GatekeeperEntity other = new GatekeeperEntity(SkiesEntityTypes.GATEKEEPER, level);
		other.func_70107_b(2.5, 64, 0.5);
		ArmoredFrostSpiritEntity spirit = new ArmoredFrostSpiritEntity(SkiesEntityTypes.ARMORED_FROST_SPIRIT, level);
		spirit.func_70107_b(12.5, 64, 0.5);
		level.addFreshEntity(other);
		level.addFreshEntity(spirit);
		Goal target = MobAiTest.goals(gatekeeper.f_21346_, NearestAttackableTargetGoal.class).get(0);
		assertTrue(target.canUse());
		target.start();
		assertSame(spirit, gatekeeper.getTarget(), "the nearer gatekeeper is no mob it attacks");

		Goal flee = MobAiTest.goals(gatekeeper.f_21345_, AvoidEntityGoal.class).get(1);
		gatekeeper.func_70606_j(8.0F);
		assertFalse(flee.canUse(), "its target is beyond 6 blocks");
		spirit.func_70107_b(4.5, 64, 0.5);
		assertTrue(flee.canUse());
	}

	@Test
	public void aPlayerWhoUsesTheGatekeeperWithAnEmptyHandHasItsMerchantMenuOpen()
	{
		ServerWorld level = StartedMod.everbright();
		GatekeeperEntity gatekeeper = new GatekeeperEntity(SkiesEntityTypes.GATEKEEPER, level);
		gatekeeper.func_70107_b(0.5, 64, 0.5);
		level.addFreshEntity(gatekeeper);
		ServerPlayer player = BossAiTest.player(level, 1.5);
		gatekeeper.m_6071_(player, InteractionHand.MAIN_HAND);
		MerchantMenu menu = assertInstanceOf(MerchantMenu.class, player.containerMenu);
		assertSame(player, gatekeeper.m_7962_());
		assertEquals(gatekeeper.m_6616_().stream().map(offer -> offer.getResult().m_41720_()).toList(), menu.getOffers().stream().map(offer -> offer.getResult().m_41720_()).toList());
		assertFalse(menu.getOffers().isEmpty());
	}

	@Test
	public void aGatekeeperOffersTheNatureKeyTradeOnlyToAPlayerWithEverbrightProgressWhoUsedTheNatureKeystone()
	{
		ServerWorld level = StartedMod.everbright();
		net.minecraft.util.math.BlockPos keystone = new net.minecraft.util.math.BlockPos(0, 64, 4);
		level.func_175656_a(keystone, SkiesBlocks.nature_keystone.func_176223_P());
		ServerPlayer user = BossAiTest.player(level, 1.5);
		ServerPlayer other = BossAiTest.player(level, -1.5);
		DungeonBlocksTest.useWithANatureKey(user, keystone);
		assertTrue(offeredTo(level, user).contains(SkiesItems.nature_key));
		assertFalse(offeredTo(level, other).contains(SkiesItems.nature_key));
	}

	/** The items a new Gatekeeper offers the player with Everbright progress 1 who uses it with an empty hand. */
	private static List<Item> offeredTo(ServerWorld level, ServerPlayer player)
	{
		SkiesPlayer.get(player).setBrightProgression((byte) 1);
		player.func_184611_a(net.minecraft.util.Hand.MAIN_HAND, net.minecraft.item.ItemStack.field_190927_a);
		GatekeeperEntity gatekeeper = new GatekeeperEntity(SkiesEntityTypes.GATEKEEPER, level);
		gatekeeper.func_70107_b(0.5, 64, 0.5);
		level.addFreshEntity(gatekeeper);
		gatekeeper.m_6071_(player, InteractionHand.MAIN_HAND);
		return gatekeeper.m_6616_().stream().map(offer -> offer.getResult().m_41720_()).toList();
	}

	@Test
	public void aTradingPlayerIsShownOneListOfOffersForTheWholeSessionSoTheirUsesAreKept()
	{
		ServerWorld level = StartedMod.everbright();
		GatekeeperEntity gatekeeper = MobAiTest.mob(SkiesEntityTypes.GATEKEEPER, level);
		gatekeeper.m_6071_(BossAiTest.player(level, 1.5), InteractionHand.MAIN_HAND);
		// The trading screen reads the offers again at each trade; a use counts on the offer it holds.
		assertSame(gatekeeper.m_6616_(), gatekeeper.m_6616_());
	}

	@Test
	public void aTickedGatekeeperWithABowDrawsOnItsTargetAndShootsAfter20TicksOfDrawing()
	{
		ServerLevel level = StartedMod.everbright();
		GatekeeperEntity gatekeeper = new GatekeeperEntity(SkiesEntityTypes.GATEKEEPER, level);
		gatekeeper.func_70107_b(0.5, 64, 0.5);
		gatekeeper.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
		VenomSpiderEntity spider = new VenomSpiderEntity(SkiesEntityTypes.VENOM_SPIDER, level);
		spider.func_70107_b(8.5, 64, 0.5);
		level.addFreshEntity(gatekeeper);
		level.addFreshEntity(spider);
		gatekeeper.m_6710_(spider);

		// Its bow goal starts on one tick and draws on its next.
		for (int tick = 0; tick < 2; tick++)
			gatekeeper.tick();
		assertTrue(gatekeeper.m_6117_(), "it starts drawing");
		for (int tick = 1; tick < 20; tick++)
			gatekeeper.tick();
		assertTrue(level.getEntitiesOfClass(AbstractArrow.class, null).isEmpty(), "no arrow before 20 ticks of drawing");
		gatekeeper.tick();
		assertEquals(1, level.getEntitiesOfClass(AbstractArrow.class, null).size());
		assertFalse(gatekeeper.m_6117_());
	}

	/** The Gatekeeper given a bow and set on a player x blocks east of it, that player given back. */
	private static ServerPlayer bowTarget(ServerWorld level, GatekeeperEntity gatekeeper, double x)
	{
		gatekeeper.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
		ServerPlayer player = BossAiTest.player(level, 0.5 + x);
		gatekeeper.m_6710_(player);
		return player;
	}

	/** Ticks the level until the player is hurt, at most that many ticks, holding the Gatekeeper where it stands (its brain walks it, straight through blocks). */
	private static void tickUntilHurt(ServerWorld level, GatekeeperEntity gatekeeper, ServerPlayer player, int ticks)
	{
		for (int tick = 0; tick < ticks && player.func_110143_aJ() == 20.0F; tick++)
		{
			gatekeeper.func_70107_b(0.5, 64, 0.5);
			level.func_72835_b(() -> true);
		}
	}

	@Test
	public void aGatekeeperWithABowShootsAPlayer8And15BlocksAwayAndItsArrowsHurtHim()
	{
		for (double away : new double[] { 8.0, 15.0 })
		{
			ServerWorld level = StartedMod.everbright();
			GatekeeperEntity gatekeeper = MobAiTest.mob(SkiesEntityTypes.GATEKEEPER, level);
			ServerPlayer player = bowTarget(level, gatekeeper, away);
			// Its shots spread at random: it shoots about every 30 ticks until one hits.
			tickUntilHurt(level, gatekeeper, player, 1500);
			assertTrue(player.func_110143_aJ() < 20.0F, away + " away");
		}
	}

	@Test
	public void aGatekeeperDoesNotSeeAPlayerBehindAStoneWallAndNoArrowReachesHim()
	{
		ServerWorld level = StartedMod.everbright();
		for (net.minecraft.util.math.BlockPos stone : net.minecraft.util.math.BlockPos.func_218278_a(new net.minecraft.util.math.BlockPos(4, 62, -3), new net.minecraft.util.math.BlockPos(4, 69, 3)))
			level.func_175656_a(stone, net.minecraft.block.Blocks.field_150348_b.func_176223_P());
		GatekeeperEntity gatekeeper = MobAiTest.mob(SkiesEntityTypes.GATEKEEPER, level);
		ServerPlayer player = bowTarget(level, gatekeeper, 8.0);
		assertFalse(gatekeeper.m_21574_().m_148306_(player));
		tickUntilHurt(level, gatekeeper, player, 200);
		assertEquals(20.0F, player.func_110143_aJ());
		assertTrue(level.getEntitiesOfClass(AbstractArrow.class, null).isEmpty());
	}

	@Test
	public void emeraldsFromABrokenEverbrightEmeraldOreAndABookFromTheModsChestLootPayTheZealLighterAndTheBlueJournal()
	{
		ServerWorld level = StartedMod.everbright();
		ServerPlayer player = BossAiTest.player(level, 0.5);
		net.minecraft.util.math.BlockPos ore = new net.minecraft.util.math.BlockPos(0, 70, 0);
		level.func_175656_a(ore, com.zalrovia.blue_skies.registries.SkiesBlocks.everbright_emerald_ore.func_176223_P());
		player.func_184611_a(net.minecraft.util.Hand.MAIN_HAND, new net.minecraft.item.ItemStack(net.minecraft.item.Items.field_151035_b));
		player.field_71134_c.func_180237_b(ore);
		List<Object> mined = level.func_217357_a(net.minecraft.entity.item.ItemEntity.class, null).stream().map(drop -> (Object) drop.func_92059_d().func_77973_b()).toList();
		// One library chest holds no book about once in 1200; ten, about once in 10^31.
		List<Object> looted = java.util.stream.IntStream.range(0, 10).boxed().flatMap(roll -> com.zalrovia.blue_skies.items.LootBagItem.getRandomItems(level, player, com.zalrovia.blue_skies.BlueSkies.locate("chests/blinding_dungeon/library_chest")).stream()).map(stack -> (Object) stack.getItem()).toList();

		GatekeeperEntity gatekeeper = MobAiTest.mob(SkiesEntityTypes.GATEKEEPER, level);
		for (MerchantOffer offer : gatekeeper.m_6616_())
			if (offer.getResult().getItem() == SkiesItems.zeal_lighter)
				assertTrue(mined.contains(offer.getCostA().getItem()), mined.toString());
			else if (offer.getResult().getItem() == SkiesItems.blue_journal)
				assertTrue(looted.contains(offer.getCostA().getItem()), looted.toString());
		assertEquals(2, gatekeeper.m_6616_().stream().filter(offer -> offer.getResult().getItem() == SkiesItems.zeal_lighter || offer.getResult().getItem() == SkiesItems.blue_journal).count());
	}

	@Test
	public void aSpawnedGatekeepersBowSavesAndLoadsBackAsTheGamesBowAndItShootsWithIt()
	{
		ServerWorld level = StartedMod.everbright();
		GatekeeperEntity gatekeeper = MobAiTest.mob(SkiesEntityTypes.GATEKEEPER, level);
		// Spawned as its house structure spawns it, saved, removed, and loaded into a new Gatekeeper.
		gatekeeper.func_213386_a(level, level.func_175649_E(new net.minecraft.util.math.BlockPos(0, 64, 0)), net.minecraft.entity.SpawnReason.STRUCTURE, null, null);
		net.minecraft.nbt.CompoundNBT saved = gatekeeper.func_189511_e(new net.minecraft.nbt.CompoundNBT());
		gatekeeper.m_146870_();
		gatekeeper = MobAiTest.mob(SkiesEntityTypes.GATEKEEPER, level);
		gatekeeper.func_70020_e(saved);
		assertSame(Items.f_42411_, gatekeeper.m_21205_().m_41720_());

		ServerPlayer player = BossAiTest.player(level, 8.5);
		gatekeeper.m_6710_(player);
		tickUntilHurt(level, gatekeeper, player, 1500);
		assertTrue(player.func_110143_aJ() < 20.0F);
	}
}
