// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class HorizontalFaceBlock extends HorizontalBlock
{
	public static final EnumProperty<net.minecraft.state.properties.AttachFace> field_196366_M = BlockStateProperties.field_208158_K;

	protected static Direction func_196365_i(BlockState state)
	{
		switch (state.func_177229_b(field_196366_M))
		{
			case CEILING:
				return Direction.DOWN;
			case FLOOR:
				return Direction.UP;
			default:
				return state.func_177229_b(field_185512_D);
		}
	}

	protected HorizontalFaceBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	// A block hung on a face that can no longer survive there becomes air on a shape update.
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		// This stub tests survival on an update from any side; Minecraft tests it only when the
		// update comes from the side the block hangs on.
		return stateIn.func_196955_c(worldIn, currentPos) ? super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos) : Blocks.field_150350_a.func_176223_P();
	}
}
