/*
 * Reacts to Forge player, entity and block events for the mod. It attaches the SkiesPlayer
 * capability, copies it when a player is cloned and syncs it to the client on login, world join,
 * respawn and dimension change. Nature health absorbs damage before the player takes it. Dungeon
 * rules in DungeonBalancingChecks, together with inBossFight, stop players from placing or
 * breaking blocks near bosses, inside keystone boss rooms or before their progression allows. It
 * also adds bag-of-spoils pickpocketing of villagers, smelted drops from horizonite tools and
 * milking cows with a ventium bucket; the only shared state is spawnDimensionID, which one login
 * uses up.
 */
package com.zalrovia.blue_skies.events;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.misc.SkyWebbingBlock;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.capability.util.CapabilityProvider;
import com.zalrovia.blue_skies.capability.util.ISkiesPlayer;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.data.objects.SkiesItemTags;
import com.zalrovia.blue_skies.entities.util.base.SkiesBossEntity;
import com.zalrovia.blue_skies.entities.util.base.SkiesIllagerBossEntity;
import com.zalrovia.blue_skies.items.arcs.IArcItem;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.s_to_c.SpawnParticlePacket;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesPoiTypes;
import com.zalrovia.blue_skies.registries.SkiesStats;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.registries.SkiesVillagers;
import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.zalrovia.blue_skies.util.GeometryHelper;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SpawnerBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.brain.task.GiveHeroGiftsTask;
import net.minecraft.entity.merchant.IReputationType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ToolItem;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.village.PointOfInterest;
import net.minecraft.village.PointOfInterestManager;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.SleepingTimeCheckEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SkiesPlayerEvents
{
	/**
	 * Read at the next player login: 1 sends that player to EVERBRIGHT, 2 to EVERDAWN, and any
	 * other value does nothing. The login handler sets it back to 0 after a transfer, so only one
	 * login is moved per setting.
	 */
	public static int spawnDimensionID = 0;

	@SubscribeEvent
	public static void onAdvancementGranted(AdvancementEvent event)
	{
		// The journal toast is sent only for the two dimension-entry advancements, matched against
		// locations built by BlueSkies.locate.
		if (event.getAdvancement().func_192067_g().equals(BlueSkies.locate("everbright/enter")) || event.getAdvancement().func_192067_g().equals(BlueSkies.locate("everdawn/enter")))
			EntityUtil.sendJournalToast(event.getPlayer());
	}

	@SubscribeEvent
	public static void onPlayerHurt(LivingDamageEvent event)
	{
		// Only runs when the world's field_72995_K flag is false, so the capability is changed on
		// one side only.
		if (event.getEntityLiving() instanceof PlayerEntity && !event.getEntity().field_70170_p.field_72995_K)
		{
			PlayerEntity player = (PlayerEntity) event.getEntityLiving();

			SkiesPlayer.ifPresent(player, skyPlayer ->
			{
				// Every arc gets onHit before nature health is applied, and getAmount is read only
				// afterwards, so any change an arc makes to the amount is what nature health then
				// absorbs.
				skyPlayer.getArcInventory().getStacks().forEach(stack ->
				{
					if (stack.func_77973_b() instanceof IArcItem)
						((IArcItem) stack.func_77973_b()).onHit(stack, player, event);
				});

				// Nature health absorbs damage first. With 4 nature health and 6 damage, newHealth
				// is -2, nature health becomes 0 and the event amount becomes 2. With 10 nature
				// health and 6 damage, nature health drops to 4 and the amount becomes 0.
				float newHealth = skyPlayer.getNatureHealth() - event.getAmount();
				skyPlayer.setNatureHealth(Math.max(0, newHealth));
				event.setAmount(newHealth < 0 ? newHealth * -1 : 0);
			});
		}
	}

	@SubscribeEvent
	public static void onCapabilityAttached(AttachCapabilitiesEvent<Entity> event)
	{
		// The isPresent check stops a second provider from being added when the capability is
		// already attached.
		if (event.getObject() instanceof PlayerEntity && !event.getObject().getCapability(SkiesPlayer.INSTANCE).isPresent())
			event.addCapability(BlueSkies.locate("player_capability"), new CapabilityProvider<>(new SkiesPlayer((PlayerEntity) event.getObject())));
	}

	/**
	 * Highest priority makes this run before listeners at lower priority, including onEntityDeath
	 * below. The teleport happens only when game rule field_223600_c is off and inBossFight finds
	 * a boss near the dying player.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void teleportToKeystone(LivingDeathEvent event)
	{
		if (event.getEntity() instanceof PlayerEntity)
			SkiesPlayer.ifPresent((PlayerEntity) event.getEntity(), skyPlayer ->
			{
				if (!skyPlayer.getPlayer().field_70170_p.func_82736_K().func_223586_b(GameRules.field_223600_c))
					if (inBossFight(skyPlayer.getPlayer()))
						skyPlayer.teleportToNearestKeystone();
			});
	}

	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event)
	{
		// Passes every player death to the capability's onDeath, after the higher-priority
		// keystone teleport above.
		if (event.getEntity() instanceof PlayerEntity)
			SkiesPlayer.ifPresent((PlayerEntity) event.getEntity(), skyPlayer -> skyPlayer.onDeath());
	}

	@SubscribeEvent
	public static void onPlayerCloned(PlayerEvent.Clone event)
	{
		// Either lookup can return null, and then nothing is copied and no pet is handled.
		ISkiesPlayer original = SkiesPlayer.get(event.getOriginal());
		ISkiesPlayer clone = SkiesPlayer.get(event.getPlayer());
		CompoundNBT compound = new CompoundNBT();

		if (original != null && clone != null)
		{
			// On death the clone syncs before the copy, and only while game rule field_223600_c is
			// off is func_174888_l called on the clone's arc inventory after the copied data is
			// read in.
			if (event.isWasDeath())
			{
				clone.syncDataToClient();
				original.writeAdditional(compound);
				clone.read(compound);

				if (!clone.getPlayer().field_70170_p.func_82736_K().func_223586_b(GameRules.field_223600_c))
					clone.getArcInventory().func_174888_l();
			}
			else
			{
				// Without a death the data is copied first and the sync runs afterwards, so the
				// client receives the copied state.
				original.writeAdditional(compound);
				clone.read(compound);
				clone.syncDataToClient();
			}

			// This runs for death and non-death clones alike. The original's pet gets func_70106_y
			// and is unlinked, and the clone's pet reference is cleared, so checkAndSpawnPet
			// starts from no pet.
			if (original.getSupporterPet() != null)
			{
				original.getSupporterPet().func_70106_y();
				original.setSupporterPet(null);
			}

			clone.setSupporterPet(null);
			clone.checkAndSpawnPet();
		}
	}

	@SubscribeEvent
	public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
	{
		SkiesPlayer.ifPresent(event.getPlayer(), skyPlayer -> skyPlayer.syncDataToClient());
		// The loaded data that the client needs (handles, recipes, the journal) goes with it.
		if (event.getPlayer() instanceof ServerPlayerEntity)
			BlueSkiesData.syncManagersToClient((ServerPlayerEntity) event.getPlayer());

		// Only 1 and 2 name a dimension. If there is no server or the player is not a
		// ServerPlayerEntity, the method returns early and spawnDimensionID stays set for a later
		// login.
		if (spawnDimensionID > 0 && spawnDimensionID <= 2)
		{
			MinecraftServer server = event.getPlayer().func_184102_h();
			if (server == null || !(event.getPlayer() instanceof ServerPlayerEntity))
				return;

			// 1 picks EVERBRIGHT and 2 picks EVERDAWN. The player keeps the x and z of
			// func_233580_cy_, and teleportSafely chooses the height.
			ServerWorld transferWorld = server.func_71218_a(spawnDimensionID == 1 ? SkiesDimensions.EVERBRIGHT : SkiesDimensions.EVERDAWN);
			teleportSafely((ServerPlayerEntity) event.getPlayer(), transferWorld, event.getPlayer().func_233580_cy_());

			spawnDimensionID = 0;
		}
	}

	@SubscribeEvent
	public static void onPlayerJoinWorld(EntityJoinWorldEvent event)
	{
		Entity entity = event.getEntity();
		if (entity != null && entity instanceof PlayerEntity)
			SkiesPlayer.ifPresent((PlayerEntity) entity, skyPlayer ->
			{
				// Arcs are refreshed before the sync, so the client receives the state that
				// refreshArcs leaves.
				skyPlayer.getArcInventory().refreshArcs((PlayerEntity) entity);
				skyPlayer.syncDataToClient();
			});
	}

	@SubscribeEvent
	public static void onPlayerChangeDim(PlayerEvent.PlayerChangedDimensionEvent event)
	{
		SkiesPlayer.ifPresent(event.getPlayer(), skyPlayer ->
		{
			// The old pet reference is cleared so that checkAndSpawnPet, which runs next, sees no
			// pet.
			if (skyPlayer.getSupporterPet() != null)
				skyPlayer.setSupporterPet(null);
			skyPlayer.checkAndSpawnPet();
			skyPlayer.syncDataToClient();
		});
	}

	@SubscribeEvent
	public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event)
	{
		SkiesPlayer.ifPresent(event.getPlayer(), skyPlayer -> skyPlayer.syncDataToClient());
	}

	@SubscribeEvent
	public static void onPlayerInteract(PlayerInteractEvent.EntityInteractSpecific event)
	{
		// villager pickpocket events
		Entity entity = event.getTarget();
		PlayerEntity player = event.getPlayer();
		Hand hand = event.getHand();
		ItemStack heldItem = player.func_184586_b(hand);

		// ventium bucket cow event
		if (entity instanceof CowEntity && heldItem.func_77973_b() == SkiesItems.ventium_bucket)
		{
			if (!player.field_71075_bZ.field_75098_d && !((CowEntity) entity).func_70631_g_())
			{
				player.func_184185_a(SoundEvents.field_187564_an, 1.0F, 1.0F);

				heldItem.func_190918_g(1);
				if (heldItem.func_190926_b())
					player.func_184611_a(hand, new ItemStack(SkiesItems.ventium_milk_bucket));

				else if (!player.field_71071_by.func_70441_a(new ItemStack(SkiesItems.ventium_milk_bucket)))
					player.func_71019_a(new ItemStack(SkiesItems.ventium_milk_bucket), false);
			}
		}

		if (entity instanceof VillagerEntity)
		{
			VillagerEntity villager = (VillagerEntity) entity;

			// Pickpocketing needs func_225608_bj_ to be true and a bag_of_spoils item in the hand,
			// and the cancellation result is set only on this path.
			if (player.func_225608_bj_())
				if (heldItem.func_77973_b() == SkiesBlocks.bag_of_spoils.func_199767_j())
				{
					// After a successful theft by a player for whom func_184812_l_ is false, the
					// bag item is marked on func_184811_cZ. While that mark holds, this check
					// makes further attempts return with no result.
					if (player.func_184811_cZ().func_185141_a(heldItem.func_77973_b()))
						return;

					// The client only reports SUCCESS; all NBT and inventory changes happen on the
					// server.
					if (player.field_70170_p.field_72995_K)
					{
						event.setCancellationResult(ActionResultType.SUCCESS);
						return;
					}

					// A theft is tried only when the villager is not a NIGHTWATCHER and
					// EntityUtil.canEntitySeePos says it cannot see the player's position.
					// Otherwise the else branch makes the villager react.
					if (villager.func_213700_eh().func_221130_b() != SkiesVillagers.NIGHTWATCHER && !EntityUtil.canEntitySeePos(villager, player.func_233580_cy_()))
					{
						try
						{
							// The bag keeps five slots under BlockEntityTag. A bag without that
							// tag first has one written from five empty stacks.
							CompoundNBT compoundNbt = heldItem.func_179543_a("BlockEntityTag");
							NonNullList<ItemStack> originalItems = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
							List<ItemStack> trueItems = Lists.newArrayList();

							if (compoundNbt == null)
							{
								compoundNbt = new CompoundNBT();
								ItemStackHelper.func_191281_a(compoundNbt, originalItems, false);
								heldItem.func_77983_a("BlockEntityTag", compoundNbt);
							}

							// trueItems holds only the non-empty stacks, as the same objects that
							// sit in originalItems, so growing one below also changes what is
							// written back.
							if (compoundNbt.func_150297_b("Items", 9))
							{
								ItemStackHelper.func_191283_b(compoundNbt, originalItems);

								for (ItemStack itemStack : originalItems)
									if (!itemStack.func_190926_b())
										trueItems.add(itemStack);
							}

							// originalItems has five slots, so trueItems never holds more than
							// five and only the ServerWorld check can fail here.
							if (trueItems.size() <= 5 && player.field_70170_p instanceof ServerWorld)
							{
								List<ItemStack> gifts = getVillagerGifts(villager);
								// One gift is picked at random. An empty gift list makes nextInt
								// throw, and the catch below prints it.
								ItemStack gift = gifts.get(player.field_70170_p.field_73012_v.nextInt(gifts.size()));
								boolean hasItem = false;

								// The gift first stacks onto a matching, non-full stack by adding
								// one to its count, whatever the gift's own count. For example, a
								// bag holding 3 bread and a bread gift ends with 4 bread.
								for (ItemStack stack : trueItems)
									if (stack != ItemStack.field_190927_a && stack.func_77973_b() == gift.func_77973_b() && stack.func_190916_E() < stack.func_77976_d())
									{
										stack.func_190920_e(stack.func_190916_E() + 1);
										hasItem = true;
										break;
									}

								// With no match, the gift goes into the slot right after the
								// filled ones. That is the next free slot because this handler
								// always adds stacks in order from slot 0. A full bag with no
								// match gains nothing.
								if (!hasItem && trueItems.size() < 5)
									originalItems.set(trueItems.size(), gift);

								ItemStackHelper.func_191281_a(compoundNbt, originalItems, false);
								heldItem.func_77983_a("BlockEntityTag", compoundNbt);

								// True exactly when the gift was stored. Only then do the sound,
								// func_226292_a_, the statistic and the 120 mark on the bag
								// happen.
								if ((!hasItem && trueItems.size() < 5) || hasItem)
								{
									entity.func_184185_a(SoundEvents.field_187638_cR, 1.0F, 0.8F);
									player.func_226292_a_(hand, true);
									player.func_195066_a(SkiesStats.VILLAGERS_PICKPOCKETED);

									if (!player.func_184812_l_())
										player.func_184811_cZ().func_185145_a(heldItem.func_77973_b(), 120);
								}
							}
						}
						catch (Throwable e)
						{
							// Any failure during the theft is printed and ignored, and the event
							// still reports SUCCESS below.
							e.printStackTrace();
						}
					}
					else
					{
						// When the villager can see the player or is a NIGHTWATCHER, the server
						// records reputation event field_221031_c for this player with the
						// villager and sends entity event byte 13. The sound and func_226292_a_
						// run on both sides.
						if (entity.field_70170_p instanceof ServerWorld)
						{
							((ServerWorld) entity.field_70170_p).func_217489_a(IReputationType.field_221031_c, player, villager);
							entity.field_70170_p.func_72960_a(villager, (byte) 13);
						}

						entity.func_184185_a(SoundEvents.field_187913_gm, 1.0F, EntityUtil.getSoundPitchWithStart(entity.field_70170_p.field_73012_v, 1.0F));
						player.func_226292_a_(hand, true);
					}

					event.setCancellationResult(ActionResultType.SUCCESS);
				}
		}
	}

	/**
	 * Chooses the possible gifts: one fixed item when func_70631_g_ is true, a loot roll from the
	 * GiveHeroGiftsTask table for professions it maps, and four fixed items otherwise. The loot
	 * path casts the world to ServerWorld and uses func_73046_m, so it needs the server side,
	 * which its only caller checks first.
	 */
	private static List<ItemStack> getVillagerGifts(VillagerEntity villager)
	{
		if (villager.func_70631_g_())
			return ImmutableList.of(new ItemStack(Items.field_221620_aV));

		VillagerProfession villagerProfession = villager.func_213700_eh().func_221130_b();
		if (GiveHeroGiftsTask.field_220403_a.containsKey(villagerProfession))
		{
			LootTable lootTable = villager.field_70170_p.func_73046_m().func_200249_aQ().func_186521_a(GiveHeroGiftsTask.field_220403_a.get(villagerProfession));
			LootContext.Builder lootContextBuilder = new LootContext.Builder((ServerWorld) villager.field_70170_p).func_216015_a(LootParameters.field_237457_g_, villager.func_213303_ch()).func_216015_a(LootParameters.field_216281_a, villager).func_216023_a(villager.func_70681_au());
			// A loot roll can return an empty list, which the caller's random pick then hits.
			return lootTable.func_216113_a(lootContextBuilder.func_216022_a(LootParameterSets.field_216264_e));
		}
		else
		{
			return Lists.newArrayList(new ItemStack(Items.field_151014_N), new ItemStack(Items.field_151007_F), new ItemStack(Items.field_221672_ax), new ItemStack(Items.field_221582_j));
		}
	}

	@SubscribeEvent
	public static void onSleepTimeCheck(SleepingTimeCheckEvent event)
	{
		// In sky dimensions the result is ALLOW, which overrides the usual time check; elsewhere
		// the default result stays.
		if (SkiesDimensions.inSkyDimension(event.getPlayer()))
			event.setResult(Event.Result.ALLOW);
	}

	@SubscribeEvent
	public static void onPlayerRightClickBlock(PlayerInteractEvent.RightClickBlock event)
	{

	}

	@SubscribeEvent
	public static void onPlayerPlaceBlock(BlockEvent.EntityPlaceEvent event)
	{
		if (!(event.getEntity() instanceof PlayerEntity))
			return;

		BlockPos pos = event.getPos();
		BlockState state = event.getPlacedBlock();
		PlayerEntity player = (PlayerEntity) event.getEntity();
		// inBossRoom is kept separately so the message can name which rule denied the action.
		// Players for whom func_184812_l_ is true skip every check.
		boolean inBossRoom = DungeonBalancingChecks.isPlacementInBossRoom(player.field_70170_p, pos);

		// Placement is denied during a nearby boss fight, inside a keystone boss room, or where
		// dungeon progression forbids the block. playerCanPlaceInDungeon checks the boss room
		// again itself.
		if (!player.func_184812_l_() && (inBossFight(player) || inBossRoom || !DungeonBalancingChecks.playerCanPlaceInDungeon(player, pos, state.func_177230_c())))
		{
			player.func_146105_b(new TranslationTextComponent(inBossRoom ? "gui.blue_skies.tooltip.boss_room_denied_interaction" : "gui.blue_skies.tooltip.progression_denied_interaction"), true);
			event.setCanceled(true);
			return;
		}
	}

	@SubscribeEvent
	public static void harvestCheck(PlayerEvent.HarvestCheck event)
	{
		// Harvest is forced to true when SkiesHooks.webHarvestCheck approves the held item for
		// this block; otherwise the event's own result stays.
		Block block = event.getTargetBlock().func_177230_c();
		Item item = event.getPlayer().func_184614_ca().func_77973_b();

		if (item != null && SkiesHooks.webHarvestCheck(block, item))
			event.setCanHarvest(true);
	}

	@SubscribeEvent
	public static void destroyBlock(BlockEvent.BreakEvent event)
	{
		// Everything below needs a ServerWorld, both for the drop helpers and for the boss-room
		// lookup.
		if (!(event.getWorld() instanceof ServerWorld))
			return;

		PlayerEntity player = event.getPlayer();
		ServerWorld world = (ServerWorld) event.getWorld();
		BlockState state = event.getState();
		BlockPos pos = event.getPos();
		Item item = player.func_184614_ca().func_77973_b();

		// Spawners inside a dungeon drop 3 experience. This runs before the func_184812_l_ check,
		// so it applies to every player who breaks one.
		if (state.func_177230_c() instanceof SpawnerBlock && EntityUtil.isInDungeon(world, pos))
			event.setExpToDrop(3);

		if (!player.func_184812_l_())
		{
			boolean inBossRoom = DungeonBalancingChecks.isPlacementInBossRoom(player.field_70170_p, pos);

			// Fire blocks are exempt from the dungeon and boss rules; any other block there is
			// refused and the event is cancelled.
			if (!(state.func_177230_c() instanceof AbstractFireBlock) && (inBossFight(player) || inBossRoom || !DungeonBalancingChecks.playerCanBreakDungeon(player, pos)))
			{
				player.func_146105_b(new TranslationTextComponent(inBossRoom ? "gui.blue_skies.tooltip.boss_room_denied_interaction" : "gui.blue_skies.tooltip.progression_denied_interaction"), true);
				event.setCanceled(true);
				return;
			}

			// Special drops apply only when func_234569_d_ accepts the state. Both paths drop the
			// items themselves, set the block to air and return without cancelling the event.
			if (player.func_234569_d_(state))
			{
				if (SkiesItemTags.HORIZONITE_TOOLS.func_230235_a_(item))
				{
					// Each drop is replaced by its smelting result when one exists. The particle
					// packet is sent only when getSmeltedResult returns a different stack, which
					// happens only when a recipe matched.
					List<ItemStack> drops = Block.func_220077_a(state, world, pos, world.func_175625_s(pos), player, player.func_184614_ca());
					drops.forEach(itemStack ->
					{
						ItemStack smeltedStack = getSmeltedResult(itemStack, world.func_201672_e());
						Block.func_180635_a(world.func_201672_e(), pos, smeltedStack);

						if (smeltedStack != itemStack)
							PacketHandler.sendToAllClients(new SpawnParticlePacket((byte) 0, pos), world.func_201672_e());
					});

					world.func_201672_e().func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
					return;
				}
				else if (item == SkiesItems.ventium_shears)
				{
					// Drops are worked out as if the tool were a fresh stack of
					// Items.field_151097_aZ instead of the ventium shears themselves.
					List<ItemStack> drops = Block.func_220077_a(state, world, pos, world.func_175625_s(pos), player, new ItemStack(Items.field_151097_aZ));
					drops.forEach(itemStack -> Block.func_180635_a(world.func_201672_e(), pos, itemStack));

					world.func_201672_e().func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
					return;
				}
			}

			// A ToolItem whose registry namespace does not contain "blue_skies", used in a sky
			// dimension on a block with harvest level 1 or more, cancels the event and sets the
			// block to air. For example, such a tool on a level-2 block removes it with no drops.
			if (item != null && !item.getRegistryName().func_110624_b().contains("blue_skies") && item instanceof ToolItem && SkiesDimensions.inSkyDimension(player) && event.getState().getHarvestLevel() >= 1)
			{
				event.setCanceled(true);
				world.func_201672_e().func_175656_a(event.getPos(), Blocks.field_150350_a.func_176223_P());
			}
		}
	}

	/**
	 * Searches IRecipeType.field_222150_b recipes using a one-slot inventory that holds the stack.
	 * A match yields the recipe's result; otherwise the input stack itself comes back. The count
	 * is then set to the input count, so 3 items give 3 results. With no match, this writes the
	 * stack's own count back to it.
	 */
	private static ItemStack getSmeltedResult(ItemStack stack, World world)
	{
		ItemStack output = stack;
		IInventory iInventory = new Inventory(stack);
		output = world.func_199532_z().func_215371_a(IRecipeType.field_222150_b, iInventory, world).map(furnaceRecipe -> furnaceRecipe.func_77572_b(iInventory)).orElse(stack);
		output.func_190920_e(stack.func_190916_E());

		return output;
	}

	@SubscribeEvent
	public static void attackEntity(AttackEntityEvent event)
	{
		PlayerEntity player = event.getPlayer();
		Item playerItem = player.func_184614_ca().func_77973_b();

		// Applies to any attacked entity whenever the main-hand item is in the HORIZONITE_TOOLS
		// tag.
		if (SkiesItemTags.HORIZONITE_TOOLS.func_230235_a_(playerItem))
			event.getTarget().func_70015_d(3);
	}

	@SubscribeEvent
	public static void entityAttackedEvent(LivingAttackEvent event)
	{
		// Only damage whose func_76364_f is a player is checked. The debug sword is cancelled and
		// logged unless the player is a developer in BlueSkies.SUPPORTERS or BlueSkies.IDE is
		// true.
		if (event.getSource().func_76364_f() instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity) event.getSource().func_76364_f();
			Item playerItem = player.func_184614_ca().func_77973_b();

			if (playerItem == SkiesItems.debug_sword)
			{
				if (!BlueSkies.SUPPORTERS.isDeveloper(player) && !BlueSkies.IDE)
				{
					BlueSkies.LOGGER.debug(player.func_200200_C_().func_150261_e() + " tried to use the debug sword.");
					event.setCanceled(true);
					return;
				}
			}
		}
	}

	@SubscribeEvent
	public static void onBucketFill(FillBucketEvent event)
	{
		// Any bucket fill whose target lies inside a dungeon is cancelled, whatever the player's
		// progression or func_184812_l_.
		if (EntityUtil.isInDungeon(event.getWorld(), (new BlockPos(event.getTarget().func_216347_e()))))
			event.setCanceled(true);
	}

	/**
	 * Progression below 1 locks the two blinding dungeons, and below 2 locks the nature and poison
	 * dungeons. A locked dungeon allows only beds plus the sets below, and a boss room allows
	 * nothing.
	 */
	public static class DungeonBalancingChecks
	{
		/**
		 * Blocks that may be placed, besides beds, in a locked nature or poison dungeon.
		 */
		public static final Set<Block> GENERIC_PLACEABLES = ImmutableSet.of(Blocks.field_150478_aa, Blocks.field_235339_cQ_, SkiesBlocks.moonstone);

		/**
		 * Blocks that may be broken, besides beds, in a locked nature dungeon.
		 */
		public static final Set<Block> NATURE_BREAKABLES = ImmutableSet.of(SkiesBlocks.starlit_chest, SkiesBlocks.cherry_chest, Blocks.field_150474_ac, Blocks.field_150478_aa, Blocks.field_235339_cQ_, SkiesBlocks.moonstone);
		/**
		 * Blocks that may be broken, besides beds and webbing without collision, in a locked
		 * poison dungeon.
		 */
		public static final Set<Block> POISON_BREAKABLES = ImmutableSet.of(SkiesBlocks.maple_chest, Blocks.field_150474_ac, Blocks.field_196553_aF, Blocks.field_150478_aa, Blocks.field_235339_cQ_, SkiesBlocks.moonstone);

		/**
		 * The first rule that matches decides. For example, with bright progression 1 in a
		 * NATURE_DUNGEON, the blinding rule fails because 1 is not below 1, the nature rule
		 * matches because 1 is below 2, and only beds and GENERIC_PLACEABLES may be placed. The
		 * poison rule applies only below y 64.
		 */
		public static boolean playerCanPlaceInDungeon(PlayerEntity player, BlockPos pos, Block placingBlock)
		{
			return SkiesPlayer.getIfPresent(player, skyPlayer ->
			{
				if (isPlacementInBossRoom(player.field_70170_p, pos))
					return false;

				if ((skyPlayer.getBrightProgression() < 1 && EntityUtil.isPosInStructure(player.field_70170_p, pos, SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructure())) || (skyPlayer.getDawnProgression() < 1 && EntityUtil.isPosInStructure(player.field_70170_p, pos, SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructure())))
					return placingBlock instanceof BedBlock;

				if ((skyPlayer.getBrightProgression() < 2 && EntityUtil.isPosInStructure(player.field_70170_p, pos, SkiesStructures.NATURE_DUNGEON.getStructure())) || (pos.func_177956_o() < 64 && skyPlayer.getDawnProgression() < 2 && EntityUtil.isPosInStructure(player.field_70170_p, pos, SkiesStructures.POISON_DUNGEON.getStructure())))
					return placingBlock instanceof BedBlock || GENERIC_PLACEABLES.contains(placingBlock);

				return true;
			});
		}

		public static boolean playerCanBreakDungeon(PlayerEntity player, BlockPos pos)
		{
			return SkiesPlayer.getIfPresent(player, skyPlayer ->
			{
				if (isPlacementInBossRoom(player.field_70170_p, pos))
					return false;

				BlockState state = player.field_70170_p.func_180495_p(pos);

				// The same order as placement, but the block already at pos is tested. Nature and
				// poison have separate sets, and the poison rule again holds only below y 64.
				if ((skyPlayer.getBrightProgression() < 1 && EntityUtil.isPosInStructure(player.field_70170_p, pos, SkiesStructures.EVERBRIGHT_BLINDING_DUNGEON.getStructure())) || (skyPlayer.getDawnProgression() < 1 && EntityUtil.isPosInStructure(player.field_70170_p, pos, SkiesStructures.EVERDAWN_BLINDING_DUNGEON.getStructure())))
					return state.func_177230_c() instanceof BedBlock;

				if (skyPlayer.getBrightProgression() < 2 && EntityUtil.isPosInStructure(player.field_70170_p, pos, SkiesStructures.NATURE_DUNGEON.getStructure()))
					return state.func_177230_c() instanceof BedBlock || NATURE_BREAKABLES.contains(state.func_177230_c());

				// Webbing counts as breakable only while its HAS_COLLISION property is false.
				if (pos.func_177956_o() < 64 && skyPlayer.getDawnProgression() < 2 && EntityUtil.isPosInStructure(player.field_70170_p, pos, SkiesStructures.POISON_DUNGEON.getStructure()))
					return state.func_177230_c() instanceof BedBlock || (state.func_177230_c() instanceof SkyWebbingBlock && !state.func_177229_b(SkyWebbingBlock.HAS_COLLISION)) || POISON_BREAKABLES.contains(state.func_177230_c());

				return true;
			});
		}

		/**
		 * Uses the first KEYSTONE point within 45 of pos whose tile is a KeystoneTileEntity. The
		 * room is a square of half-width getBossRoomSize around the keystone position plus
		 * getSpawnOffset, running from one block below that centre up to centre plus
		 * getBossRoomCeilingSize, where 0 means no top. For example, with centre (100,70,100),
		 * size 12 and ceiling 10, (110,75,95) is inside but y 68 is not. Non-server worlds and
		 * positions outside a dungeon give false.
		 */
		public static boolean isPlacementInBossRoom(World worldIn, BlockPos pos)
		{
			if (worldIn instanceof ServerWorld && EntityUtil.isInDungeon(worldIn, pos))
			{
				byte distance = 45;
				ServerWorld world = (ServerWorld) worldIn;
				PointOfInterestManager poiManager = world.func_217443_B();
				poiManager.func_226347_a_(world, pos, distance);

				Optional<PointOfInterest> optional = world.func_217443_B().func_226353_b_((poiType) ->
				{
					return poiType == SkiesPoiTypes.KEYSTONE.get();
				}, pos, distance, PointOfInterestManager.Status.ANY).findFirst();

				if (optional.isPresent() && world.func_175625_s(optional.get().func_218261_f()) instanceof KeystoneTileEntity)
				{
					KeystoneTileEntity keystoneTile = (KeystoneTileEntity) world.func_175625_s(optional.get().func_218261_f());
					BlockPos bossRoomCenter = keystoneTile.func_174877_v().func_177971_a(keystoneTile.getSpawnOffset());

					boolean isInCeilingRange = keystoneTile.getBossRoomCeilingSize() == 0 || pos.func_177956_o() <= bossRoomCenter.func_177956_o() + keystoneTile.getBossRoomCeilingSize();

					// Both corners use pos's own y, so isPointInsideRec compares only x and z.
					if (isInCeilingRange)
						if (pos.func_177956_o() >= bossRoomCenter.func_177956_o() - 1)
							if (GeometryHelper.isPointInsideRec(pos, new BlockPos(bossRoomCenter.func_177958_n() - keystoneTile.getBossRoomSize(), pos.func_177956_o(), bossRoomCenter.func_177952_p() - keystoneTile.getBossRoomSize()), new BlockPos(bossRoomCenter.func_177958_n() + keystoneTile.getBossRoomSize(), pos.func_177956_o(), bossRoomCenter.func_177952_p() + keystoneTile.getBossRoomSize())))
								return true;
				}

				return false;
			}
			return false;
		}
	}

	/**
	 * A box around the player's block position, widened by 25 on x and z and 15 on y through
	 * func_72314_b, is searched for either boss base class; any entity of those classes found
	 * there counts.
	 */
	public static boolean inBossFight(PlayerEntity player)
	{
		AxisAlignedBB radiusCheck = (new AxisAlignedBB(player.func_233580_cy_())).func_72314_b(25.0D, 15.0D, 25.0D);
		List<SkiesIllagerBossEntity> illagerBossList = player.field_70170_p.func_217357_a(SkiesIllagerBossEntity.class, radiusCheck);
		List<SkiesBossEntity> bossList = player.field_70170_p.func_217357_a(SkiesBossEntity.class, radiusCheck);
		return !illagerBossList.isEmpty() || !bossList.isEmpty();
	}

	/**
	 * The same check for the newer player class: any mod boss within 25 blocks sideways and 15
	 * up or down of the player's block.
	 */
	public static boolean inBossFight(net.minecraft.world.entity.player.Player player)
	{
		if (player instanceof PlayerEntity)
			return inBossFight((PlayerEntity) player);

		net.minecraft.world.phys.AABB radiusCheck = new net.minecraft.world.phys.AABB(player.blockPosition()).inflate(25.0D, 15.0D, 25.0D);
		return !player.level().getEntitiesOfClass(SkiesIllagerBossEntity.class, radiusCheck).isEmpty() || !player.level().getEntitiesOfClass(SkiesBossEntity.class, radiusCheck).isEmpty();
	}

	/**
	 * Moves the player twice: first to y 100 at the same x and z in transferWorld, then to the
	 * WORLD_SURFACE height read from that world. The heightmap is read only after the first move,
	 * and the same player object is returned.
	 */
	private static ServerPlayerEntity teleportSafely(ServerPlayerEntity player, ServerWorld transferWorld, BlockPos pos)
	{
		player.func_200619_a(transferWorld, pos.func_177958_n(), 100, pos.func_177952_p(), player.field_70177_z, player.field_70125_A);

		int maxY = transferWorld.func_201676_a(Heightmap.Type.WORLD_SURFACE, pos.func_177958_n(), pos.func_177952_p());
		player.func_200619_a(transferWorld, pos.func_177958_n(), maxY, pos.func_177952_p(), player.field_70177_z, player.field_70125_A);

		return player;
	}

}
