// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.blocks;

import java.util.function.Function;

import com.zalrovia.structure_gel.util.GelTeleporter;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.world.server.ServerWorld;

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
}
