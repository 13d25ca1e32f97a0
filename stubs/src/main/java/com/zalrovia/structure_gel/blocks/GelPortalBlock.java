// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.blocks;

import java.util.Optional;
import java.util.function.Function;

import com.zalrovia.structure_gel.util.GelTeleporter;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.TeleportationRepositioner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * A portal block; each world it leads from gets a teleporter from the factory.
 */
public class GelPortalBlock extends Block
{
	public static final EnumProperty<Direction.Axis> field_176550_a = EnumProperty.func_177709_a("axis", Direction.Axis.class);

	private final Function<ServerWorld, GelTeleporter> teleporter;

	public GelPortalBlock(AbstractBlock.Properties properties, Function<ServerWorld, GelTeleporter> teleporter)
	{
		super(properties);
		this.teleporter = teleporter;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176550_a);
	}

	public GelTeleporter getTeleporter(ServerWorld world)
	{
		return this.teleporter.apply(world);
	}

	/**
	 * An entity in the portal leaves its level for the other dimension of its teleporter, beside the
	 * portal found there near its position, or beside the one the teleporter makes there; a player
	 * who travels so is told of the change of dimension.
	 */
	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity)
	{
		if (!(world instanceof ServerWorld) || world.func_73046_m() == null)
			return;
		ServerWorld destination = world.func_73046_m().func_71218_a(this.getTeleporter((ServerWorld) world).getOtherDimension(world.func_234923_W_()));
		if (destination == null)
			return;
		GelTeleporter teleporter = this.getTeleporter(destination);
		BlockPos start = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
		Optional<TeleportationRepositioner.Result> portal = teleporter.func_242957_a(start, false);
		if (!portal.isPresent())
			portal = teleporter.createPortal(start, state.func_177229_b(field_176550_a));
		if (!portal.isPresent())
			return;
		BlockPos corner = portal.get().field_243679_a;
		BlockState arrival = destination.func_180495_p(corner);
		BlockPos beside = arrival.func_177230_c() instanceof GelPortalBlock && arrival.func_177229_b(field_176550_a) == Direction.Axis.Z ? corner.func_177965_g(1) : corner.func_177970_e(1);
		world.removeEntity(entity);
		entity.field_70170_p = destination;
		entity.func_174828_a(beside, entity.field_70177_z, entity.field_70125_A);
		destination.func_217376_c(entity);
		if (entity instanceof PlayerEntity)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent((PlayerEntity) entity, world.func_234923_W_(), destination.func_234923_W_()));
	}
}
