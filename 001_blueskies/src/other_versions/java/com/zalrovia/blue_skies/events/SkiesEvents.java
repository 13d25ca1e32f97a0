/*
 * Static NeoForge event handlers that adjust vanilla and mod behaviour around the sky dimensions,
 * their dungeons and their bosses. Entity-join and living-tick handlers add villager goals, tick
 * the player capability, apply periodic venom damage and let baby animals feed from troughs. Three
 * LivingDamageEvent handlers run in priority order: the HIGHEST reach check can cancel a hit, the
 * default-priority handler scales sky-dimension damage, and the LOWEST handler caps boss damage,
 * then fires kill advancements against the final amount. The venom damage reads the per-level
 * damage sources that onLevelLoad creates. Other handlers filter spawns, protect dungeons from
 * explosions and griefing, and make the Alchemist answer arrows with its own.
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
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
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
import net.minecraft.world.entity.ai.village.poi.PoiRecord;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.EntityMobGriefingEvent;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

/**
 * Holds no fields; each handler is static and takes everything it needs from its event argument.
 */
public class SkiesEvents
{

	@SubscribeEvent
	public static void onEntityJoinWorld(EntityJoinLevelEvent event)
	{
		if (event.getEntity() instanceof Villager villager)
		{
			// Lower numbers are higher priority, so shovelling, robbing and fleeing (priority 1)
			// win over wandering at work (priority 5); each avoid goal flees within 8 blocks at
			// speed 0.6.
			villager.goalSelector.addGoal(1, new ShovelSnowGoal(villager, 0.5D));
			villager.goalSelector.addGoal(1, new NightwatcherRobGoal(villager, 0.4D));
			villager.goalSelector.addGoal(5, new VillagerWanderAtWorkGoal(villager, 0.6D));
			villager.goalSelector.addGoal(1, new AvoidEntityGoal<>(villager, SummonerEntity.class, 8F, 0.6D, 0.6D));
			villager.goalSelector.addGoal(1, new AvoidEntityGoal<>(villager, AlchemistEntity.class, 8F, 0.6D, 0.6D));
			villager.goalSelector.addGoal(1, new AvoidEntityGoal<>(villager, ArmoredFrostSpiritEntity.class, 8F, 0.6D, 0.6D));
		}
	}

	@SubscribeEvent
	public static void onLevelLoad(LevelEvent.Load event)
	{

		if (event.getLevel() instanceof Level level)
		{
			// Builds this level's damage sources so that later calls to
			// SkiesDamageSources.get(level), such as the venom damage below, find them.
			SkiesDamageSources.create(level);
		}
	}

	@SubscribeEvent
	public static void onEntityUpdate(LivingEvent.LivingTickEvent event)
	{
		LivingEntity entity = event.getEntity();

		// Runs the capability's tick once per player living tick if the player has the capability.
		if (entity instanceof Player p)
			SkiesPlayer.ifPresent(p, skyPlayer -> {
				skyPlayer.serverTick();
			});
		
		if (entity.getEffect(SkiesEffects.DEADLY_VENOM) != null) {
			MobEffectInstance effect = entity.getEffect(SkiesEffects.DEADLY_VENOM);
			// Amplifier 0 hits every 12 ticks, amplifier 1 every 11, and any higher amplifier
			// every 2; for example, at amplifier 0 a tickCount of 24 gives 24 % 12 == 0, so 2
			// damage is dealt.
			int difficultyTimePerHit = effect.getAmplifier() == 0 ? 12 : effect.getAmplifier() == 1 ? 11 : 2;
			boolean canDeadlyVenomHurt = entity.tickCount % difficultyTimePerHit == 0;
			if (canDeadlyVenomHurt)
				entity.hurt(SkiesDamageSources.get(entity.level()).venomSpit(), 2);
		}
		
		// Trough feeding is only handled on the server side.
		if (entity.level() instanceof ServerLevel)
		{
			if (entity instanceof Animal animal)
			{
				// babies near a filled trough occasionally eat from it and grow faster
				if (animal.isBaby() && animal.level().random.nextFloat() < 0.3F && (animal.tickCount % (200 + animal.getRandom().nextInt(50)) == 0)) {
					int radius = 7;
					// findAny takes any trough within 7 blocks, not necessarily the nearest one.
					Stream<PoiRecord> poi = EntityUtil.getPoisInCircle(animal, SkiesPoiTypes.TROUGH.getKey(), radius);
					Optional<PoiRecord> optional = poi.findAny();
					if (optional.isPresent()) {
						BlockState trough = entity.level().getBlockState(optional.get().getPos());
						// The eating sound and growth only happen when the trough block reports it
						// can be consumed.
						if (TroughBlock.canConsume(trough, entity.level())) {
							animal.playSound(SoundEvents.GENERIC_EAT, 1.0F, 1.0F);
							// On a further 30% roll the trough is drained and the baby ages 30 to
							// 39; otherwise it ages 10 to 19 and the trough is left untouched.
							if (animal.getRandom().nextFloat() < 0.3F) {
								TroughBlock.attemptConsume(trough, entity.level(), optional.get().getPos());
								animal.ageUp(30 + animal.getRandom().nextInt(10), true);
							} else {
								animal.ageUp(10 + animal.getRandom().nextInt(10), true);
							}
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event)
	{

		// Progression is only handled on the server side and only when the dying entity is a sky
		// boss.
		if (!event.getEntity().level().isClientSide() && event.getEntity() instanceof ISkyBoss boss)
		{
			// The box is the boss's block grown 25 each way horizontally and 15 vertically, about
			// 51 by 31 by 51 blocks.
			final AABB radiusCheck = new AABB(event.getEntity().blockPosition()).inflate(25.0D, 15D, 25.0D);
			List<Player> playerList = event.getEntity().level().getEntitiesOfClass(Player.class, radiusCheck);
			for (Player player : playerList)
			{
				
				SkiesPlayer.ifPresent(player, skiesPlayer -> {
					// A player only moves up one step: for a boss with progression 3, only a
					// player at 2 is raised to 3 and shown the journal toast; players at 1 or 3
					// stay unchanged.
					if (boss.isDungeonSpawned()) {
						if (boss.isEverbrightBoss() && skiesPlayer.getBrightProgression() == boss.getProgression() - 1) {
							EntityUtil.sendJournalToast(player);
							skiesPlayer.setBrightProgression((byte) boss.getProgression());
							
						} else if (!boss.isEverbrightBoss() && skiesPlayer.getDawnProgression() == boss.getProgression() - 1) {
							EntityUtil.sendJournalToast(player);
							skiesPlayer.setDawnProgression((byte) boss.getProgression());
							
						}
					}
					
					// Syncs every nearby player's data, even when their progression did not
					// change.
					skiesPlayer.syncDataToClient();
				});
			}
			
		}
	}

	@SubscribeEvent
	public static void onEntityCheckSpawn(MobSpawnEvent.FinalizeSpawn event)
	{
		LivingEntity entity = event.getEntity();
		// Natural and chunk-generation spawns in a sky dimension are dropped when the config
		// disallows the entity type; spawns for other reasons are not checked.
		if (SkiesDimensions.inSkyDimension(entity))
		{
			if (event.getSpawnType() == MobSpawnType.NATURAL || event.getSpawnType() == MobSpawnType.CHUNK_GENERATION)
			{
				if (!BlueSkiesConfig.COMMON.isEntityAllowedToSpawn(entity.getType()))
				{
					event.setSpawnCancelled(true);
				}
			}
		}

		// Natural and spawner monster spawns in any dimension are cancelled within 25 blocks of
		// any warding pearl.
		if (entity.getType().getCategory() == MobCategory.MONSTER)
		{
			if (event.getSpawnType() == MobSpawnType.NATURAL || event.getSpawnType() == MobSpawnType.SPAWNER)
			{
				if (entity.level() instanceof ServerLevel) {
					int radius = 25;
					Stream<PoiRecord> poi = EntityUtil.getPoisInCircle(entity, SkiesPoiTypes.WARDING_PEARL.getKey(), radius);
					
					if (poi.findAny().isPresent()) {
						event.setSpawnCancelled(true);
					}
				}
				
			}
		}
	}

	@SubscribeEvent
	public static void onVillagerTradesAssigned(VillagerTradesEvent event)
	{
		// Any exception from the trade lists is printed and swallowed, so the event carries on
		// without the added offers.
		try
		{
			if (event.getType() == VillagerProfession.CARTOGRAPHER)
			{
				// Trade lists are keyed by villager level, so the first offer joins level 2 and
				// the second joins level 3.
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
		// Only Mob instances are stopped; other living entities can still switch their target to a
		// supporter pet.
		if (event.getNewTarget() instanceof SupporterPetEntity)
		{
			if (event.getEntity() instanceof Mob mob)
			{
				// Keep the current target, so a mob never switches onto a supporter pet.
				event.setCanceled(true);
			}
		}
	}

	@SuppressWarnings("deprecation")
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void nerfReachAttacks(LivingDamageEvent event)
	{
		if (event.getEntity() instanceof ISkyBoss boss)
		{
			// A negative max reach turns the check off, and creative-player damage is never
			// blocked.
			if (boss.getMaxReach() >= 0 && !event.getSource().isCreativePlayer())
			{
				DamageSource source = event.getSource();
				// Only hits whose direct entity is a player are measured; a projectile's direct
				// entity is the projectile itself, so ranged hits pass through.
				if (source.getDirectEntity() instanceof Player)
				{
					double dist = (double) source.getDirectEntity().distanceTo(event.getEntity());

					float maxDist = boss.getMaxReach();
					// With a max reach of 5, a player standing 6 blocks away deals nothing and the
					// event is cancelled.
					if (dist > maxDist)
					{
						event.setAmount(0);
						event.setCanceled(true);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingDamageEvent event)
	{
		DamageSource source = event.getSource();
		if (source.getDirectEntity() != null)
		{
			// Damage an entity deals to itself is left unchanged.
			if (event.getEntity() == source.getEntity())
				return;

			// The dimension check uses the direct entity, which for a projectile is the projectile
			// itself.
			if (SkiesDimensions.inSkyDimension(source.getDirectEntity()))
				if (source.getDirectEntity() instanceof Player)
					event.setAmount(SkiesEntityHooks.nerfDamage(source, event.getAmount()));
				else if ((source.is(DamageTypeTags.IS_PROJECTILE) || source.isIndirect()) && !source.is(DamageTypeTags.IS_EXPLOSION))
				{
					// Ownerless projectile or indirect damage is capped at 5 (8 becomes 5, 3 stays
					// 3); owned damage goes through nerfIndirectDamage, and explosions are left
					// alone.
					event.setAmount(source.getEntity() == null ? Math.min(5, event.getAmount()) : SkiesEntityHooks.nerfIndirectDamage(source, event.getAmount()));
				}
		}
	}

	@SuppressWarnings("deprecation")
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void capBossDamage(LivingDamageEvent event)
	{
		DamageSource source = event.getSource();
		if (event.getEntity() instanceof ISkyBoss boss)
		{
			// The out-of-world exemption compares identity with the level's fellOutOfWorld source;
			// with a cap of 20, a 35-damage hit becomes 20.
			if (event.getAmount() > boss.getDamageCap() && !source.isCreativePlayer() && event.getSource() != event.getEntity().level().damageSources().fellOutOfWorld())
			{
				event.setAmount(boss.getDamageCap());
			}
		}
		
		if (source.getDirectEntity() != null) {
			// A hit counts as a killing blow when the final, already capped amount is at least the
			// target's remaining health.
			if (source.getEntity() != null && source.getEntity() instanceof ServerPlayer player && event.getAmount() >= event.getEntity().getHealth()) {
				// The crusher trigger needs a bare-handed melee hit: the player is the direct
				// entity, has an empty main hand and is not using an item.
				if (event.getEntity() instanceof StarlitCrusherEntity && source.getDirectEntity() == player && !player.isUsingItem() && player.getMainHandItem().isEmpty()) {
					SkiesTriggers.SPECIAL_CRUSHER_KILL.trigger(player);
				} else if (event.getEntity() instanceof ArachnarchEntity arach && arach.isCeilingLocked()){
					SkiesTriggers.SPECIAL_ARACHNARCH_KILL.trigger(player);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onLivingKnockBack(LivingKnockBackEvent event)
	{
		// Sky bosses ignore knockback, except those that extend SkiesIllagerBossEntity.
		if (event.getEntity() instanceof ISkyBoss && !(event.getEntity() instanceof SkiesIllagerBossEntity))
		{
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onExplosionStart(ExplosionEvent.Start event)
	{
		// An explosion centred inside a dungeon is cancelled outright.
		if (EntityUtil.isInDungeon(event.getLevel(), Positions.blockPos(event.getExplosion().center()))) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onExplosionDetonate(ExplosionEvent.Detonate event)
	{
		// Iterates over a copy so positions can be removed from the live list while looping;
		// explosions centred outside a dungeon still leave dungeon blocks standing.
		List<BlockPos> blocks = new ArrayList<>(event.getAffectedBlocks());
		blocks.forEach(positions -> {
			if (EntityUtil.isInDungeon(event.getLevel(), positions)) {
				event.getAffectedBlocks().remove(positions);
			}
		});
	}

	@SubscribeEvent
	public static void onMobGrief(EntityMobGriefingEvent event)
	{
		// Griefing is denied only when the entity is both in a sky dimension and inside a dungeon.
		if (event.getEntity() != null && SkiesDimensions.inSkyDimension(event.getEntity()) && EntityUtil.isInDungeon(event.getEntity().level(), event.getEntity().blockPosition()))
			event.setResult(Event.Result.DENY);
	}

	@SubscribeEvent
	public static void onProjectileImpact(ProjectileImpactEvent event)
	{
		// Only server-side arrow hits on an Alchemist are reflected; tridents and spears hit it
		// normally.
		if (event.getRayTraceResult().getType() == HitResult.Type.ENTITY)
			if (((EntityHitResult) (Object) event.getRayTraceResult()).getEntity() instanceof AlchemistEntity alch)
				if (!alch.level().isClientSide)
					if ((Object) event.getProjectile() instanceof AbstractArrow arrowOld)
						if (!((Object) event.getProjectile() instanceof ThrownTrident) && !((Object) event.getProjectile() instanceof SpearEntity))
						{
							// Cancelling the impact stops the original arrow from damaging the
							// Alchemist.
							event.setCanceled(true);
							// The counter-shot aims at the arrow's owner when it is a living
							// entity, otherwise at the Alchemist's current target.
							LivingEntity target = arrowOld.getOwner() != null && arrowOld.getOwner() instanceof LivingEntity living ? living : alch.getTarget();
							if (target != null)
							{
								Arrow arrow = new Arrow(alch.level(), alch, Items.ARROW.getDefaultInstance());
								// Adds Poison at amplifier 2 for 300 ticks and Blindness for 200
								// ticks.
								arrow.addEffect(new MobEffectInstance(MobEffects.POISON, 300, 2));
								arrow.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 200));
								arrow.setKnockback(1);
								arrow.setCritArrow(true);
								double dx = target.getX() - alch.getX();
								// The shot aims at one third of the target's height.
								double dy = target.getY(0.3333333333333333D) - alch.getY();
								double dz = target.getZ() - alch.getZ();
								double horizontalDist = Math.sqrt(dx * dx + dz * dz);
								// The upward aim grows by 0.2 per horizontal block, so a target 10
								// blocks away adds 2 to dy; inaccuracy is 16 minus 4 per
								// difficulty ID and never below 0, so difficulty 0 gives 16, 2
								// gives 8 and 4 or more gives 0.
								arrow.shoot(dx, dy + horizontalDist * 0.20000000298023224D, dz, 1.5F, Math.max(0, 16 - alch.getDifficultyID() * 4));
								arrow.setBaseDamage(12);
								alch.playSound(SoundEvents.ILLUSIONER_MIRROR_MOVE, 1.0F, 1.0F);
								alch.spawnAnim();
								alch.level().addFreshEntity(arrow);
							}
							// The incoming arrow is removed whether or not a counter-shot was
							// fired.
							arrowOld.discard();
						}
	}

	@SubscribeEvent
	public static void getBurnTime(FurnaceFuelBurnTimeEvent event)
	{
		Item item = event.getItemStack().getItem();

		// Only items registered under the blue_skies namespace get their burn time from
		// FurnaceFuels; all other fuels keep the value already on the event.
		if (BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("blue_skies"))
			event.setBurnTime(FurnaceFuels.getBurnTime(item));
	}
	
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event)
	{
		// The biome cache is resized only at the end of a server tick and only when the tick
		// finished with time to spare.
		if (event.phase == TickEvent.Phase.END && event.haveTime()) {
			AbstractBiomeProvider.updateCacheSize(event.getServer());
		}
	}
	
}
