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
	 * True when the impact is cancelled; no listener here cancels it.
	 */
	public static boolean onProjectileImpact(net.minecraft.world.entity.Entity projectile, net.minecraft.util.math.RayTraceResult ray)
	{
		return false;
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
