// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event;

public class ForgeEventFactory
{
	public static net.minecraft.util.ActionResult<net.minecraft.item.ItemStack> onBucketUse(net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, net.minecraft.item.ItemStack stack, net.minecraft.util.math.RayTraceResult target) { return null; }

	/**
	 * Gives the result a FillBucketEvent listener decided: a failure when it cancelled, else null
	 * for the item's own behaviour.
	 */
	public static net.minecraft.util.ActionResult<net.minecraft.item.ItemStack> onBucketUse(net.minecraft.entity.player.PlayerEntity player, net.minecraft.world.World world, net.minecraft.item.ItemStack stack, net.minecraft.util.math.RayTraceResult target)
	{
		net.minecraftforge.event.entity.player.FillBucketEvent event = new net.minecraftforge.event.entity.player.FillBucketEvent(player, stack, world, target);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event))
			return net.minecraft.util.ActionResult.func_226251_d_(stack);
		return null;
	}

	/**
	 * True when taming is stopped; no listener here stops it.
	 */
	public static boolean onAnimalTame(net.minecraft.world.entity.Entity animal, net.minecraft.world.entity.player.Player tamer)
	{
		return false;
	}

	/**
	 * Posts Forge's impact event for a projectile's hit (a 1.16 hit is handed to the listeners as
	 * the later one); true when a listener cancelled it. A miss is no impact.
	 */
	public static boolean onProjectileImpact(net.minecraft.world.entity.Entity projectile, net.minecraft.util.math.RayTraceResult ray)
	{
		net.minecraft.world.phys.HitResult hit = hitResult(ray);
		return projectile instanceof net.minecraft.world.entity.projectile.Projectile thrown && hit != null && net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.ProjectileImpactEvent(thrown, hit));
	}

	/**
	 * The later hit of a 1.16 one: the same entity, or the same block and face, at the same place; null for a miss.
	 */
	private static net.minecraft.world.phys.HitResult hitResult(net.minecraft.util.math.RayTraceResult ray)
	{
		net.minecraft.util.math.vector.Vector3d at = ray.func_216347_e();
		net.minecraft.world.phys.Vec3 location = new net.minecraft.world.phys.Vec3(at.field_72450_a, at.field_72448_b, at.field_72449_c);
		if (ray instanceof net.minecraft.util.math.EntityRayTraceResult entityHit)
			return new net.minecraft.world.phys.EntityHitResult(entityHit.func_216348_a(), location);
		if (ray.func_216346_c() != net.minecraft.util.math.RayTraceResult.Type.BLOCK || !(ray instanceof net.minecraft.util.math.BlockRayTraceResult blockHit))
			return null;
		net.minecraft.util.math.BlockPos pos = blockHit.func_216350_a();
		return new net.minecraft.world.phys.BlockHitResult(location, blockHit.func_216354_b() == null ? null : net.minecraft.core.Direction.valueOf(blockHit.func_216354_b().name()), new net.minecraft.core.BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), false);
	}

	/**
	 * Whether the entity may change blocks: as the listeners decide, else as the mob griefing
	 * game rule is by default, true.
	 */
	public static boolean getMobGriefingEvent(net.minecraft.world.World world, net.minecraft.world.entity.Entity entity)
	{
		net.minecraftforge.event.entity.EntityMobGriefingEvent event = new net.minecraftforge.event.entity.EntityMobGriefingEvent(entity);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
		return event.getResult() != net.minecraftforge.eventbus.api.Event.Result.DENY;
	}

	public static net.minecraftforge.event.level.SaplingGrowTreeEvent blockGrowFeature(net.minecraft.world.level.LevelAccessor level, net.minecraft.util.RandomSource random, net.minecraft.core.BlockPos pos, net.minecraft.core.Holder<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> feature)
	{
		net.minecraftforge.event.level.SaplingGrowTreeEvent event = new net.minecraftforge.event.level.SaplingGrowTreeEvent(level, random, pos, feature);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
