/*
 * Utility methods for Blue Skies entities and worlds: structure and heightmap lookups, player
 * progression and advancement checks, villager schedule and point-of-interest queries, firework
 * and sound helpers, and vector math for looking, moving and chaining entities. Every method is
 * static and keeps no state, so calls can come in any order. Distances here go through
 * GeometryHelper.calcDistance, and the nearest-position searches build on getDistanceToPos.
 * Structure checks give an answer only in a ServerWorld, and anything that calls them
 * (isInDungeon) is false on the client. The nested DamageSources class builds the mod's damage
 * sources, named by keys from BlueSkies.find.
 */
package com.zalrovia.blue_skies.util;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.capability.util.ISkiesPlayer;
import com.zalrovia.blue_skies.entities.util.MovingEntitySound;
import com.zalrovia.blue_skies.entities.util.damage_source.SummonedDamageSource;
import com.zalrovia.blue_skies.network.PacketHandler;
import com.zalrovia.blue_skies.network.s_to_c.DisplayToastPacket;
import com.zalrovia.blue_skies.registries.SkiesStructures;

import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.brain.schedule.Activity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.FireworkRocketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.village.PointOfInterest;
import net.minecraft.village.PointOfInterestManager;
import net.minecraft.village.PointOfInterestType;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EntityUtil
{

	/**
	 * Returns distance as a float.
	 */
	public static float getDistanceToPos(Vector3i startingPos, Vector3i farPos)
	{
		// The distance is computed in double by GeometryHelper and then narrowed to float, so very
		// large distances lose precision.
		float radius = (float) GeometryHelper.calcDistance(Vector3d.func_237489_a_(startingPos), Vector3d.func_237489_a_(farPos));
		return radius;
	}

	public static BlockPos getPosWithHeightmap(BlockPos pos, Heightmap.Type heightType, World world)
	{
		// Keeps the x and z of pos and takes y from the world's heightmap query for that column
		// and the given heightmap type.
		BlockPos heightmapPos = new BlockPos(pos.func_177958_n(), world.func_201676_a(heightType, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
		return heightmapPos;
	}

	public static boolean isPosInStructure(World world, BlockPos pos, Structure<?> structure)
	{
		// Only a ServerWorld can answer this, so on a client world the result is always false.
		return world instanceof ServerWorld ? ((ServerWorld) world).func_241112_a_().func_235010_a_(pos, true, structure).func_75069_d() : false;
	}

	public static boolean canSpawnWithoutFlooding(LivingEntity entityIn)
	{
		// Counts entities of exactly the same class within the entity's bounding box grown by 10
		// blocks on every side, filtered by EntityPredicates.field_212545_b.
		List<? extends LivingEntity> list = entityIn.field_70170_p.func_175647_a(entityIn.getClass(), entityIn.func_174813_aQ().func_186662_g(10.0D), EntityPredicates.field_212545_b);
		// The spawn is allowed only while fewer than two such entities are found.
		return list.size() < 2;
	}

	public static boolean isInDungeon(World world, BlockPos pos)
	{
		// Returns at the first dungeon structure that contains pos, and false if
		// SkiesStructures.dungeons is empty or none match.
		for (Structure<?> dungeon : SkiesStructures.dungeons)
		{
			if (EntityUtil.isPosInStructure(world, pos, dungeon))
				return true;
		}
		return false;
	}

	/**
	 * Client only: hands a MovingEntitySound tied to the entity to the client's sound handler,
	 * with its last argument set to false.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void playMovingSound(net.minecraft.sounds.SoundEvent soundIn, LivingEntity entityIn, float volumeIn, float pitchIn)
	{
		SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();
		soundHandler.func_147682_a(new MovingEntitySound(entityIn, soundIn, volumeIn, pitchIn, false));
	}

	public static boolean hasPlayerProgressedTo(PlayerEntity player, boolean bright, int progressionId)
	{
		// The bright flag picks which track is compared: bright progression when true, dawn
		// progression when false; reaching the id exactly counts as progressed.
		return SkiesPlayer.getIfPresent(player, skyPlayer -> bright ? skyPlayer.getBrightProgression() >= progressionId : skyPlayer.getDawnProgression() >= progressionId);
	}

	public static boolean hasPlayerCompletedProgression(PlayerEntity player)
	{
		return SkiesPlayer.getIfPresent(player, skyPlayer -> hasPlayerCompletedProgression(skyPlayer));
	}

	public static boolean hasPlayerCompletedProgression(ISkiesPlayer skyPlayer)
	{
		// Both tracks must reach 3, or the player's func_184812_l_ flag alone makes this true,
		// because && binds tighter than ||.
		int maxProgression = 3;
		return skyPlayer.getBrightProgression() >= maxProgression && skyPlayer.getDawnProgression() >= maxProgression || skyPlayer.getPlayer().func_184812_l_();
	}

	public static boolean isVillagerWorkTime(VillagerEntity villager)
	{
		// The world time is reduced modulo 24000, one day cycle, and that tick of the villager's
		// schedule must give Activity.field_221367_c; a villager with no schedule gives false
		// before the lookup.
		return villager.func_213375_cj() != null && villager.func_213375_cj().func_218198_b().func_221377_a((int) (villager.field_70170_p.func_72820_D() % 24000L)) == Activity.field_221367_c;
	}

	public static float getSoundPitchWithStart(Random rand, float basePitch)
	{
		return getSoundPitchWithStart(rand, basePitch, 0.2F);
	}

	public static float getSoundPitchWithStart(net.minecraft.util.RandomSource rand, float basePitch)
	{
		return (rand.nextFloat() - rand.nextFloat()) * 0.2F + basePitch;
	}

	public static float getSoundPitchWithStart(Random rand, float basePitch, float range)
	{
		// The difference of two uniform floats lies in (-1, 1) and clusters near 0, so the pitch
		// centres on basePitch; e.g. draws 0.7 and 0.2 with range 0.2 and base 1.0 give 0.5 * 0.2
		// + 1.0 = 1.1.
		return (rand.nextFloat() - rand.nextFloat()) * range + basePitch;
	}

	public static ItemStack makeFirework(DyeColor color, int flightTime, DyeColor fadeColor)
	{
		ItemStack itemstack = new ItemStack(Items.field_196152_dE, 1);
		// This second stack is only used to build the Explosion tag; only the first stack is
		// returned.
		ItemStack itemstack1 = new ItemStack(Items.field_196153_dF);
		CompoundNBT compoundnbt = itemstack1.func_190925_c("Explosion");
		List<Integer> list = Lists.newArrayList();
		list.add(color.func_196060_f());
		compoundnbt.func_197646_b("Colors", list);
		List<Integer> fadelist = Lists.newArrayList();
		fadelist.add(fadeColor.func_196060_f());
		compoundnbt.func_197646_b("FadeColors", fadelist);
		// Each explosion has exactly one colour and one fade colour, and its shape is always
		// LARGE_BALL.
		compoundnbt.func_74774_a("Type", (byte) FireworkRocketItem.Shape.LARGE_BALL.func_196071_a());
		CompoundNBT compoundnbt1 = itemstack.func_190925_c("Fireworks");
		ListNBT listnbt = new ListNBT();
		// Flicker is set before the tag is read back below, so it is carried into the copied
		// explosion.
		compoundnbt.func_74757_a("Flicker", true);
		CompoundNBT compoundnbt2 = itemstack1.func_179543_a("Explosion");
		if (compoundnbt2 != null)
		{
			listnbt.add(compoundnbt2);
		}

		// The flight time is cast to byte, so values above 127 wrap to negative numbers.
		compoundnbt1.func_74774_a("Flight", (byte) flightTime);
		if (!listnbt.isEmpty())
		{
			compoundnbt1.func_218657_a("Explosions", listnbt);
		}

		return itemstack;
	}

	public static boolean hasAdvancement(ServerPlayerEntity player, ResourceLocation advancement)
	{
		// False if there is no player, no server, or no advancement under this id; the lookup is
		// done twice, once for this check and once for the progress query.
		if (player == null || player.func_184102_h() == null || player.func_184102_h().func_191949_aK().func_192778_a(advancement) == null)
			return false;

		return player.func_192039_O().func_192747_a(player.func_184102_h().func_191949_aK().func_192778_a(advancement)).func_192105_a();
	}

	public static void sendJournalToast(PlayerEntity player)
	{
		// Only server-side players get the packet; a client-side player is ignored without error.
		if (player instanceof ServerPlayerEntity)
			PacketHandler.sendToClient(new DisplayToastPacket((byte) 0), (ServerPlayerEntity) player);
	}

	/**
	 * The same toast for the newer player classes: only a server player gets the packet.
	 */
	public static void sendJournalToast(net.minecraft.world.entity.player.Player player)
	{
		if (player instanceof net.minecraft.server.level.ServerPlayer)
			PacketHandler.sendToClient(new DisplayToastPacket((byte) 0), (net.minecraft.server.level.ServerPlayer) player);
	}

	public static boolean canEntitySeePos(LivingEntity entity, BlockPos posToLookAt)
	{
		if (entity != null)
		{
			// Unit vector of the entity's look direction.
			Vector3d vec3d = entity.func_70676_i(1.0F).func_72432_b();
			// Points from the entity's raised y position to the integer corner of the block, not
			// its centre.
			Vector3d vec3d1 = new Vector3d((double) posToLookAt.func_177958_n() - entity.func_226277_ct_(), (double) posToLookAt.func_177956_o() - (entity.func_226278_cu_() + (double) entity.func_70047_e()), (double) posToLookAt.func_177952_p() - entity.func_226281_cx_());
			double d0 = vec3d1.func_72433_c();
			vec3d1 = vec3d1.func_72432_b();
			double d1 = vec3d.func_72430_b(vec3d1);
			// The dot product of two unit vectors is the cosine of the angle between them, and the
			// threshold is 1 / distance, so the cone widens as the block gets farther: at 10
			// blocks the cosine must be at least 0.1, about 84 degrees, but closer than 1 block
			// the threshold exceeds 1 and the answer is always false. No block is checked for
			// getting in the way.
			if (d1 < 1.0D / d0)
				return false;
			else
				return true;
		}

		return false;
	}

	public static BlockPos getPosInFront(LivingEntity entity, double distance)
	{
		// Multiplying degrees by 0.017453292 (pi / 180) gives radians; the point lies (width + 1)
		// * distance along -sin, cos of the body rotation, e.g. rotation 0, width 0.6, distance 2
		// moves +3.2 on z, and y is lowered by 0.1.
		return new BlockPos(entity.func_226277_ct_() - (double) (entity.func_213311_cf() + 1.0F) * distance * (double) MathHelper.func_76126_a(entity.field_70761_aq * 0.017453292F), entity.func_226280_cw_() - (double) 0.1F, entity.func_226281_cx_() + (double) (entity.func_213311_cf() + 1.0F) * distance * (double) MathHelper.func_76134_b(entity.field_70761_aq * 0.017453292F));
	}

	public static List<BlockPos> createSquareOffsetsFromPos(BlockPos pos, double offset)
	{
		List<BlockPos> positions = Lists.newArrayList();

		// The four diagonal corners are added in the order (+,+), (+,-), (-,-), (-,+); the double
		// offset is applied to the block position without rounding first.
		positions.add(pos.func_177963_a(offset, 0, offset));
		positions.add(pos.func_177963_a(offset, 0, -offset));
		positions.add(pos.func_177963_a(-offset, 0, -offset));
		positions.add(pos.func_177963_a(-offset, 0, offset));

		return positions;
	}

	public static List<BlockPos> createDiamondOffsetsFromPos(BlockPos pos, int offset)
	{
		List<BlockPos> positions = Lists.newArrayList();

		// The four neighbours are added in the order north, east, south, west, each offset blocks
		// away.
		positions.add(pos.func_177967_a(Direction.NORTH, offset));
		positions.add(pos.func_177967_a(Direction.EAST, offset));
		positions.add(pos.func_177967_a(Direction.SOUTH, offset));
		positions.add(pos.func_177967_a(Direction.WEST, offset));

		return positions;
	}

	public static boolean hasNoCollisionsInPath(LivingEntity entity, BlockPos pos)
	{
		// Aims from the entity's position to the block's integer corner.
		Vector3d movementPos = new Vector3d((double) pos.func_177958_n() - entity.func_226277_ct_(), (double) pos.func_177956_o() - entity.func_226278_cu_(), (double) pos.func_177952_p() - entity.func_226281_cx_());
		double vecLength = movementPos.func_72433_c();
		movementPos = movementPos.func_72432_b();
		AxisAlignedBB axisalignedbb = entity.func_174813_aQ();

		// The box moves one block per step along the unit direction for ceil(length) - 1 steps,
		// e.g. length 5.3 gives steps 1 to 5; a length of 1 or less tests nothing and returns
		// true.
		for (int i = 1; i < MathHelper.func_76143_f(vecLength); ++i)
		{
			axisalignedbb = axisalignedbb.func_216361_a(movementPos);
			// Stops at the first step where the world check on the moved box is false.
			if (!entity.field_70170_p.func_226665_a__(entity, axisalignedbb))
				return false;
		}

		return true;
	}

	public static BlockPos getClosestPosInList(BlockPos startingPos, List<BlockPos> list)
	{
		// An empty list returns null; on equal distances the earlier entry is kept, since only a
		// strictly smaller distance replaces it.
		BlockPos closest = null;

		for (BlockPos outsidePos : list)
		{
			if (closest == null)
			{
				closest = outsidePos.func_185334_h();
			}
			else
			{
				double newDist = EntityUtil.getDistanceToPos(outsidePos, startingPos);
				double oldDist = EntityUtil.getDistanceToPos(closest, startingPos);
				if (newDist < oldDist)
				{
					closest = outsidePos.func_185334_h();
				}
			}
		}

		return closest;
	}

	public static int getIndexOfClosestPos(BlockPos startingPos, List<BlockPos> list)
	{
		BlockPos closest = null;
		// An empty list also returns 0, so the result cannot tell an empty list from one whose
		// first entry is closest.
		int closestIndex = 0;

		for (int i = 0; i < list.size(); i++)
		{
			BlockPos outsidePos = list.get(i);

			if (closest == null)
			{
				closest = outsidePos.func_185334_h();
			}
			else
			{
				double newDist = EntityUtil.getDistanceToPos(outsidePos, startingPos);
				double oldDist = EntityUtil.getDistanceToPos(closest, startingPos);
				if (newDist < oldDist)
				{
					closestIndex = i;
					closest = outsidePos.func_185334_h();
				}
			}
		}

		return closestIndex;
	}

	public static void attachToEntity(float segmentSeparation, LivingEntity follower, LivingEntity parent)
	{
		if (follower instanceof MobEntity)
		{
			MobEntity mobFollower = (MobEntity) follower;
			// Mob followers copy the func_70759_as rotation into field_70177_z and turn their look
			// toward the parent.
			mobFollower.field_70177_z = mobFollower.field_70759_as;
			mobFollower.func_70671_ap().func_75651_a(parent, 180.0F, 180.0F);
		}

		// Unit vector pointing from the parent toward the follower.
		Vector3d difference = new Vector3d(follower.func_226277_ct_() - parent.func_226277_ct_(), follower.func_226278_cu_() - parent.func_226278_cu_(), follower.func_226281_cx_() - parent.func_226281_cx_()).func_72432_b();
		// The follower is put exactly segmentSeparation from the parent on that line, e.g. parent
		// at the origin, follower at (3, 0, 4), separation 2 gives (1.2, 0, 1.6).
		follower.func_70107_b(segmentSeparation * difference.func_82615_a() + parent.func_226277_ct_(), segmentSeparation * difference.func_82617_b() + parent.func_226278_cu_(), segmentSeparation * difference.func_82616_c() + parent.func_226281_cx_());
	}

	public static Stream<PointOfInterest> getPoisInCircle(Entity entity, PointOfInterestType type, int radius)
	{
		// Points of interest are only held in a ServerWorld, so other worlds give an empty stream.
		if (!(entity.field_70170_p instanceof ServerWorld))
			return Stream.empty();
		else
		{
			BlockPos startPos = entity.func_233580_cy_();
			ServerWorld world = (ServerWorld) entity.field_70170_p;
			PointOfInterestManager pointofinterestmanager = world.func_217443_B();
			// Called on the manager with the same centre and radius before the query below.
			pointofinterestmanager.func_226347_a_(entity.field_70170_p, startPos, radius);
			// Matches the type by reference and takes points with any status.
			Stream<PointOfInterest> stream = world.func_217443_B().func_219146_b(poiType -> poiType == type, startPos, radius, PointOfInterestManager.Status.ANY);
			return stream;
		}
	}

	/**
	 * The newer form: points of the type named by the key, with any occupancy, within radius blocks
	 * of the entity. Only a server level holds points, so any other level gives an empty stream.
	 */
	public static Stream<net.minecraft.world.entity.ai.village.poi.PoiRecord> getPoisInCircle(net.minecraft.world.entity.Entity entity, net.minecraft.resources.ResourceKey<net.minecraft.world.entity.ai.village.poi.PoiType> type, int radius)
	{
		if (!(entity.level() instanceof net.minecraft.server.level.ServerLevel))
			return Stream.empty();

		net.minecraft.server.level.ServerLevel level = (net.minecraft.server.level.ServerLevel) entity.level();
		net.minecraft.core.BlockPos startPos = entity.blockPosition();
		net.minecraft.world.entity.ai.village.poi.PoiManager manager = level.getPoiManager();
		manager.ensureLoadedAndValid(level, startPos, radius);
		return manager.getInRange(poiType -> poiType.is(type), startPos, radius, net.minecraft.world.entity.ai.village.poi.PoiManager.Occupancy.ANY);
	}

	/**
	 * Shared constants and factories for the mod's damage sources; the constants are reused by
	 * everyone who takes them, while each factory call builds a new source holding the entities
	 * passed in.
	 */
	public static class DamageSources
	{
		public static final DamageSource DEADLY_VENOM = new DamageSource(BlueSkies.find("venom_spit")).func_76348_h().func_82726_p();
		public static final DamageSource SPIKE = new DamageSource(BlueSkies.find("rock_stab")).func_76348_h().func_76349_b();

		public static DamageSource causeSummonDamage(Entity directEntityIn, LivingEntity summonerEntityIn)
		{
			return new SummonedDamageSource(BlueSkies.find("summon"), directEntityIn, summonerEntityIn);
		}

		public static DamageSource causeEmberDamage(Entity directEntityIn)
		{
			return new EntityDamageSource(BlueSkies.find("ember"), directEntityIn).func_76361_j();
		}

		public static DamageSource causeBiteDamage(Entity directEntityIn)
		{
			return new EntityDamageSource(BlueSkies.find("bite"), directEntityIn);
		}

		public static DamageSource causeIndirectSpikeDamage(Entity entityIn)
		{
			return new EntityDamageSource(BlueSkies.find("rock_stab.mob"), entityIn).func_76348_h().func_76349_b();
		}

		public static DamageSource causeStrangeLightningDamage(Entity ownerIn)
		{
			return new EntityDamageSource(BlueSkies.find("summoned_lightning"), ownerIn).func_76348_h().func_76349_b();
		}

		public static DamageSource causeShockDamage(Entity shooterIn)
		{
			return new EntityDamageSource(BlueSkies.find("fluctuant_sphere"), shooterIn).func_82726_p().func_76349_b();
		}

		public static DamageSource causeIndirectVenomDamage(Entity projectileIn, Entity shooterIn)
		{
			// The projectile is the direct entity and the shooter the one credited with the
			// damage.
			return new IndirectEntityDamageSource(BlueSkies.find("venom_spit.mob"), projectileIn, shooterIn).func_76349_b();
		}

		public static DamageSource causeSlamDamage(Entity directEntityIn)
		{
			return new EntityDamageSource(BlueSkies.find("slam"), directEntityIn).func_76348_h();
		}

		public static DamageSource causeNeedleDamage(Entity shooterIn)
		{
			return new EntityDamageSource(BlueSkies.find("needle"), shooterIn).func_76349_b().func_76348_h();
		}
	}
}
