/*
 * A vine with an extra CAN_GROW flag. While CAN_GROW is true, random ticks run the inherited vine
 * growth. While it is false, the vine never grows, and a random tick removes it when it has lost
 * all support. Support means either that a face set on this vine is also set on the vine directly
 * above, or that a horizontal neighbour has a sturdy face pointing back at it.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SixWayBlock;
import net.minecraft.block.VineBlock;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SkyVineBlock extends VineBlock
{
	/**
	 * The constructor makes it default to true, so growth stops only in states that set it to
	 * false.
	 */
	public static final BooleanProperty CAN_GROW = BooleanProperty.func_177716_a("can_grow");
	/**
	 * Keeps only the four horizontal entries of the six-way face map and drops the two vertical
	 * ones.
	 */
	public static final Map<Direction, BooleanProperty> HORIZONTAL_FACING_MAP = SixWayBlock.field_196491_B.entrySet().stream().filter(prop ->
	{
		return prop.getKey().func_176740_k() != Direction.Axis.Y;
	}).collect(Util.func_199749_a());

	public SkyVineBlock(Properties properties)
	{
		super(properties);
		// The five inherited face flags start false and CAN_GROW starts true.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176277_a, Boolean.valueOf(false)).func_206870_a(field_176273_b, Boolean.valueOf(false)).func_206870_a(field_176278_M, Boolean.valueOf(false)).func_206870_a(field_176279_N, Boolean.valueOf(false)).func_206870_a(field_176280_O, Boolean.valueOf(false)).func_206870_a(CAN_GROW, Boolean.valueOf(true)));
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	{
		if (state.func_177229_b(CAN_GROW))
		{
			super.func_225542_b_(state, worldIn, pos, random);
		}
		else if (!canStay(state, worldIn, pos))
		{
			// Passing false removes the vine without dropping it as an item.
			worldIn.func_175655_b(pos, false);
		}
	}

	private boolean canStay(BlockState stateIn, World worldIn, BlockPos pos)
	{
		BlockState stateUp = worldIn.func_180495_p(pos.func_177984_a());

		for (Map.Entry<Direction, BooleanProperty> property : HORIZONTAL_FACING_MAP.entrySet())
		{
			// Hanging support: the vine above is this block and both vines have this side's face
			// set.
			if (stateUp.func_177230_c() == this && stateIn.func_177229_b(property.getValue()) && stateUp.func_177229_b(property.getValue()))
				return true;

			BlockPos offsetPos = pos.func_177972_a(property.getKey());
			BlockState offsetState = worldIn.func_180495_p(offsetPos);
			// Otherwise it checks the neighbour's face that points back at this vine. For the
			// north entry, that is the south face of the block to the north. All four neighbours
			// are checked, whether or not this vine has that face set.
			if (offsetState.func_224755_d(worldIn, offsetPos, property.getKey().func_176734_d()))
				return true;
		}
		return false;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		super.func_206840_a(builder);
		// CAN_GROW has to be registered here, or the constructor could not set it.
		builder.func_206894_a(CAN_GROW);
	}
}
