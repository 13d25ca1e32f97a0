/*
 * Forge event handlers that change vanilla behaviour for the mod. They cover villager goals,
 * per-tick venom damage and trough feeding for animals, boss progression on death, spawn
 * filtering, damage scaling and capping, dungeon protection from explosions and griefing, arrow
 * reflection by one boss, furnace fuel times and biome cache resizing. Every method is static and
 * keeps no state, acting only on its event and shared helpers. Three handlers take
 * LivingDamageEvent: the reach check runs at highest priority, general scaling at default, and the
 * boss cap with kill triggers at lowest, so the cap sees the amount after scaling.
 */
package com.zalrovia.blue_skies.events;

import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.zalrovia.blue_skies.blocks.construction.TroughBlock;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.entities.SupporterPetEntity;
import com.zalrovia.blue_skies.entities.ai.NightwatcherRobGoal;
import com.zalrovia.blue_skies.entities.ai.ShovelSnowGoal;
import com.zalrovia.blue_skies.entities.ai.VillagerWanderAtWorkGoal;
import com.zalrovia.blue_skies.entities.hostile.ArmoredFrostSpiritEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.AlchemistEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.ArachnarchEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.StarlitCrusherEntity;
import com.zalrovia.blue_skies.entities.hostile.boss.SummonerEntity;
import com.zalrovia.blue_skies.entities.projectile.SpearEntity;
import com.zalrovia.blue_skies.entities.util.SkiesEntityHooks;
import com.zalrovia.blue_skies.entities.util.base.SkiesIllagerBossEntity;
import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.entities.villager.SkiesVillagerTrades;
import com.zalrovia.blue_skies.items.util.FurnaceFuels;
import com.zalrovia.blue_skies.registries.SkiesDamageSources;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesEffects;
import com.zalrovia.blue_skies.registries.SkiesPoiTypes;
import com.zalrovia.blue_skies.registries.SkiesTriggers;
import com.zalrovia.blue_skies.util.EntityUtil;
import com.zalrovia.blue_skies.world.biome_provider.provider.AbstractBiomeProvider;
import com.zalrovia.structure_gel.api.util.Positions;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class SkiesEvents
{
	@SubscribeEvent
	public static void onEntityJoinWorld(EntityJoinLevelEvent event)
	{
		if (event.getEntity() instanceof Villager villager)
		{
			// The priority 1 goals outrank the wander goal at 5, since the goal selector prefers
			// lower numbers. The goals are attached anew whenever a villager object joins a level.
			villager.f_21345_.m_25352_(1, new ShovelSnowGoal(villager, 0.5));
			villager.f_21345_.m_25352_(1, new NightwatcherRobGoal(villager, 0.4));
			villager.f_21345_.m_25352_(5, new VillagerWanderAtWorkGoal(villager, 0.6));

			// Villagers flee these three boss types once within 8 blocks, at walk and sprint speed
			// multipliers of 0.6.
			villager.f_21345_.m_25352_(1, new AvoidEntityGoal<SummonerEntity>(villager, SummonerEntity.class, 8.0F, 0.6D, 0.6D));
			villager.f_21345_.m_25352_(1, new AvoidEntityGoal<AlchemistEntity>(villager, AlchemistEntity.class, 8.0F, 0.6D, 0.6D));
			villager.f_21345_.m_25352_(1, new AvoidEntityGoal<ArmoredFrostSpiritEntity>(villager, ArmoredFrostSpiritEntity.class, 8.0F, 0.6D, 0.6D));
		}
	}

	@SubscribeEvent
	public static void onLevelLoad(LevelEvent.Load event)
	{
		// The load event carries a level accessor, so only real Level instances get the per-level
		// damage sources that the venom tick later fetches with get.
		if (event.getLevel() instanceof Level level)
			SkiesDamageSources.create(level);
	}

	@SubscribeEvent
	public static void onEntityUpdate(LivingEvent.LivingTickEvent event)
	{
		LivingEntity entity = event.getEntity();

		if (entity instanceof Player player)
			SkiesPlayer.ifPresent(player, skyPlayer -> skyPlayer.serverTick());

		if (entity.m_21124_(SkiesEffects.DEADLY_VENOM) != null)
		{
			MobEffectInstance effect = entity.m_21124_(SkiesEffects.DEADLY_VENOM);
			// The amplifier sets how many ticks pass between hits: 0 hits every 12 ticks, 1 every
			// 11, and 2 or more every 2. For example, amplifier 0 hurts for 2 damage on ticks 0,
			// 12, 24 and so on.
			int difficultyTimePerHit = effect.m_19564_() == 0 ? 12 : effect.m_19564_() == 1 ? 11 : 2;
			boolean canDeadlyVenomHurt = entity.f_19797_ % difficultyTimePerHit == 0;

			if (canDeadlyVenomHurt)
				entity.m_6469_(SkiesDamageSources.get(entity.m_9236_()).venomSpit(), 2F);
		}

		// Trough feeding runs only on the server, so the random rolls and the trough change happen
		// once rather than on each side.
		if (entity.m_9236_() instanceof ServerLevel)
		{
			// consume trough code
			if (entity instanceof Animal animal)
				if (animal.m_6162_() && animal.m_9236_().f_46441_.m_188501_() < 0.3F && animal.f_19797_ % (200 + animal.m_217043_().m_188503_(50)) == 0)
				{
					int radius = 7;

					// findAny takes any trough point of interest within 7 blocks, which need not
					// be the nearest one.
					var poi = EntityUtil.getPoisInCircle(animal, SkiesPoiTypes.TROUGH.getKey(), radius);
					var optional = poi.findAny();
					if (optional.isPresent())
					{
						BlockState trough = entity.m_9236_().m_8055_(optional.get().m_27257_());
						if (TroughBlock.canConsume(trough, entity.m_9236_()))
						{
							// The sound plays whenever the trough can be consumed, even if this
							// attempt then uses nothing.
							animal.m_5496_(SoundEvents.f_11912_, 1.0F, 1.0F);

							// On a 30% roll the trough is consumed and the age call gets 30 to 39;
							// otherwise nothing is consumed and it gets 10 to 19.
							if (animal.m_9236_().f_46441_.m_188501_() < 0.3F)
							{
								TroughBlock.attemptConsume(trough, entity.m_9236_(), optional.get().m_27257_());
								animal.m_146740_(30 + animal.m_9236_().f_46441_.m_188503_(10), true);
							}
							else
								animal.m_146740_(10 + animal.m_9236_().f_46441_.m_188503_(10), true);
						}
					}
				}
		}
	}

	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event)
	{
		// Progression changes only on the server; clients learn of them through syncDataToClient.
		if (!event.getEntity().m_9236_().f_46443_)
		{
			if (event.getEntity() instanceof ISkyBoss boss)
			{
				// The box around the boss's block cube grows by 25 on x and z and by 15 on y, so
				// it spans 51 by 31 by 51 blocks.
				AABB radiusCheck = (new AABB(event.getEntity().m_20183_())).m_82377_(25.0D, 15.0D, 25.0D);
				List<Player> playerList = event.getEntity().m_9236_().m_45976_(Player.class, radiusCheck);

				for (Player player : playerList)
					SkiesPlayer.ifPresent(player, skiesPlayer -> {

						// A player advances only from exactly one step below the boss. For a boss
						// at progression 3, a player at 2 moves to 3, while players at 1 or 3 stay
						// put. Bosses not spawned in dungeons change nothing.
						if (boss.isDungeonSpawned())
							if (boss.isEverbrightBoss() && skiesPlayer.getBrightProgression() == boss.getProgression() - 1)
							{
								EntityUtil.sendJournalToast(player);
								skiesPlayer.setBrightProgression((byte) boss.getProgression());
							}
							else if (!boss.isEverbrightBoss() && skiesPlayer.getDawnProgression() == boss.getProgression() - 1)
							{
								EntityUtil.sendJournalToast(player);
								skiesPlayer.setDawnProgression((byte) boss.getProgression());
							}

						// Data is synced for every player in the box, even when no progression
						// changed.
						skiesPlayer.syncDataToClient();
					});
			}
		}
	}

	@SubscribeEvent
	public static void onEntityCheckSpawn(MobSpawnEvent.FinalizeSpawn event)
	{
		LivingEntity entity = event.getEntity();
		if (SkiesDimensions.inSkyDimension(entity))
		{
			MobSpawnType spawnType = event.getSpawnType();

			// The config filter applies only to natural and chunk-generation spawns in a sky
			// dimension, so spawners and other spawn types bypass it.
			if (spawnType == MobSpawnType.NATURAL || spawnType == MobSpawnType.CHUNK_GENERATION)
			{
				if (!BlueSkiesConfig.COMMON.isEntityAllowedToSpawn(entity.m_6095_()))
					event.setSpawnCancelled(true);
			}
		}

		// Handles cancelling monster spawns near the Warding Pearl POI
		if (entity.m_6095_().m_20674_() == MobCategory.MONSTER && (event.getSpawnType() == MobSpawnType.NATURAL
				|| event.getSpawnType() == MobSpawnType.SPAWNER) && entity.m_9236_() instanceof ServerLevel)
			if (EntityUtil.getPoisInCircle(entity, SkiesPoiTypes.WARDING_PEARL.getKey(), 25).findAny().isPresent())
				event.setSpawnCancelled(true);
	}

	@SubscribeEvent
	public static void onVillagerTradesAssigned(VillagerTradesEvent event)
	{
		try
		{
			// The extra offers are added to the trade lists for levels 2 and 3 of this one
			// profession. Any exception while looking up or adding is printed and swallowed, so
			// trade assignment carries on without them.
			if (event.getType() == VillagerProfession.f_35588_)
			{
				event.getTrades().get(2).add(SkiesVillagerTrades.BLINDING_DUNGEON_OFFER);
				event.getTrades().get(3).add(SkiesVillagerTrades.POPULATION_DUNGEON_OFFER);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@SubscribeEvent
	public static void onLivingSetTarget(LivingChangeTargetEvent event)
	{
		// A mob switching onto a supporter pet keeps its current target.
		if (event.getNewTarget() instanceof SupporterPetEntity && event.getEntity() instanceof Mob mob)
		{
			event.setCanceled(true);
		}
	}

	// cancels player damage dealt from further away than the boss's max reach
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void nerfReachAttacks(LivingDamageEvent event)
	{
		if (event.getEntity() instanceof ISkyBoss boss)
		{
			// A negative max reach turns the check off. Sources that pass the source flag test are
			// exempt as well.
			if (boss.getMaxReach() < 0.0F || event.getSource().m_19390_())
				return;

			DamageSource source = event.getSource();
			// Only hits whose direct entity is a player count, so an arrow shot by a player is
			// never checked. With a reach of 5, a hit from 6.2 blocks away drops to 0 and is
			// cancelled.
			if (source.m_7640_() instanceof Player)
			{
				double dist = source.m_7640_().m_20270_(event.getEntity());
				float maxDist = boss.getMaxReach();

				if (dist > maxDist)
				{
					event.setAmount(0);
					event.setCanceled(true);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingDamageEvent event)
	{
		DamageSource source = event.getSource();

		if (source.m_7640_() != null)
		{
			// Damage a causing entity deals to itself is never scaled.
			if (event.getEntity() == source.m_7639_())
				return;

			// The dimension test uses the direct entity, not the one being hurt.
			if (SkiesDimensions.inSkyDimension(source.m_7640_()))
			{
				if (source.m_7640_() instanceof Player)
				{
					event.setAmount(SkiesEntityHooks.nerfDamage(source, event.getAmount()));
				}
				else
				{
					// keeps indirect sky monster attacks from dealing too much damage
					if ((source.m_269533_(DamageTypeTags.f_268524_) || source.m_269014_()) && !source.m_269533_(DamageTypeTags.f_268415_))
					{
						// Without a causing entity the damage is clamped to at most 5, so 8
						// becomes 5 while 3 stays 3.
						if (source.m_7639_() == null)
							event.setAmount(Math.min(5F, event.getAmount()));
						else
							event.setAmount(SkiesEntityHooks.nerfIndirectDamage(source, event.getAmount()));
					}
				}
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void capBossDamage(LivingDamageEvent event)
	{
		DamageSource source = event.getSource();

		if (event.getEntity() instanceof ISkyBoss boss)
			if (event.getAmount() > boss.getDamageCap() && !source.m_19390_() && event.getSource() != event.getEntity().m_9236_().m_269111_().m_269341_())
				event.setAmount(boss.getDamageCap());

		if (source.m_7640_() != null && source.m_7639_() != null && source.m_7639_() instanceof ServerPlayer player)
		{
			// A trigger fires only when the final amount is at least the target's current health,
			// meaning the hit is expected to kill.
			if (event.getAmount() >= event.getEntity().m_21223_())
			{
				if (event.getEntity() instanceof StarlitCrusherEntity)
				{
					// For the crusher, the player must be the direct attacker and also pass both
					// checks on the held item.
					if (source.m_7640_() == player && !player.m_6117_() && player.m_21205_().m_41619_())
						SkiesTriggers.SPECIAL_CRUSHER_KILL.trigger(player);
				}
				else if (event.getEntity() instanceof ArachnarchEntity arach)
					if (arach.isCeilingLocked())
						SkiesTriggers.SPECIAL_ARACHNARCH_KILL.trigger(player);
			}
		}
	}

	@SubscribeEvent
	public static void onLivingKnockBack(LivingKnockBackEvent event)
	{
		// Every sky boss except the illager bosses ignores knockback.
		if (event.getEntity() instanceof ISkyBoss)
			if (!(event.getEntity() instanceof SkiesIllagerBossEntity))
				event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onExplosionStart(ExplosionEvent.Start event)
	{
		// Cancelling at start stops the whole explosion, including entity damage, not just its
		// block breaking.
		if (EntityUtil.isInDungeon(event.getLevel(), Positions.blockPos(event.getExplosion().getPosition())))
			event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onExplosionDetonate(ExplosionEvent.Detonate event)
	{
		// Iterating over a copy lets blocks be removed from the event's list without a concurrent
		// modification error. Only blocks inside dungeons are spared; the explosion still happens.
		List<BlockPos> blocks = new ArrayList<>(event.getAffectedBlocks());
		blocks.forEach(positions ->
		{
			if (EntityUtil.isInDungeon(event.getLevel(), positions))
				event.getAffectedBlocks().remove(positions);
		});
	}

	@SubscribeEvent
	public static void onMobGrief(EntityMobGriefingEvent event)
	{
		if (event.getEntity() == null)
			return;

		// Griefing is denied only for entities that are both in a sky dimension and standing
		// inside a dungeon.
		if (SkiesDimensions.inSkyDimension(event.getEntity()))
			if (EntityUtil.isInDungeon(event.getEntity().m_9236_(), event.getEntity().m_20183_()))
				event.setResult(Event.Result.DENY);
	}

	@SubscribeEvent
	public static void onProjectileImpact(ProjectileImpactEvent event)
	{
		if (event.getRayTraceResult().m_6662_() == HitResult.Type.ENTITY)
			if (((EntityHitResult) event.getRayTraceResult()).m_82443_() instanceof AlchemistEntity alch)
				if (!alch.m_9236_().f_46443_ && event.getProjectile() instanceof AbstractArrow arrowOld)
				{
					// Tridents and spears are excluded before the cancel, so they hit the
					// alchemist normally.
					if (event.getProjectile() instanceof ThrownTrident || event.getProjectile() instanceof SpearEntity)
						return;

					// The impact is cancelled and the incoming arrow discarded even when no target
					// is found to return fire at.
					event.setCanceled(true);

					LivingEntity target = null;

					// The arrow goes back at its shooter when that is a living entity; otherwise
					// it goes at the alchemist's current target.
					if (arrowOld.m_19749_() != null && arrowOld.m_19749_() instanceof LivingEntity)
						target = (LivingEntity) arrowOld.m_19749_();
					else
						target = alch.m_5448_();

					if (target != null)
					{
						Arrow arrow = new Arrow(alch.m_9236_(), alch);
						// The returned arrow carries two effects lasting 300 and 200 ticks, the
						// first at amplifier 2.
						arrow.m_36870_(new MobEffectInstance(MobEffects.f_19614_, 300, 2));
						arrow.m_36870_(new MobEffectInstance(MobEffects.f_19610_, 200));
						arrow.m_36735_(1);
						arrow.m_36762_(true);

						double deltaX = target.m_20185_() - alch.m_20185_();
						// The aim is one third of the way up the target, lifted by 0.2 per block
						// of horizontal distance, so a target 10 blocks away gets 2 extra blocks
						// of rise.
						double deltaY = target.m_20227_(0.3333333333333333D) - alch.m_20186_();
						double deltaZ = target.m_20189_() - alch.m_20189_();
						double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);

						// Spread is 16 minus 4 per difficulty id, never below 0: id 1 gives 12 and
						// id 4 or higher gives 0. The speed is 1.5.
						arrow.m_6686_(deltaX, deltaY + horizontalDistance * (double) 0.2F, deltaZ, 1.5F, Math.max(0, 16 - (alch.getDifficultyID() * 4)));
						// The base damage is set to 12 before the arrow is added to the level.
						arrow.m_36781_(12.0D);
						alch.m_5496_(SoundEvents.f_12052_, 1.0F, 1.0F);
						alch.m_21373_();
						alch.m_9236_().m_7967_(arrow);
					}

					arrowOld.m_146870_();
				}
	}

	// gives blue_skies items their furnace burn time
	@SubscribeEvent
	public static void getBurnTime(FurnaceFuelBurnTimeEvent event)
	{
		Item item = event.getItemStack().m_41720_();

		// Only items in the blue_skies namespace are changed; all others keep whatever burn time
		// the event already had.
		if (ForgeRegistries.ITEMS.getKey(item).m_135827_().equals("blue_skies"))
			event.setBurnTime(FurnaceFuels.getBurnTime(item));
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event)
	{
		// updates the biome cache size at the end of ticks that have spare time
		if (event.phase == TickEvent.Phase.END && event.haveTime())
			AbstractBiomeProvider.updateCacheSize(event.getServer());
	}
}
