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

public class SnowBlock extends net.minecraft.world.level.block.Block
{
	public static final IntegerProperty field_176315_a = BlockStateProperties.field_208129_ad;

	public SnowBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	// A snow layer rests on a block with a solid top below it.
	@Override
	public boolean func_196260_a(BlockState state, net.minecraft.world.IWorldReader worldIn, BlockPos pos)
	{
		// Minecraft also refuses ice, packed ice and barriers, accepts honey blocks, soul sand and
		// a full stack of snow below, and none of that is checked here.
		BlockPos below = pos.func_177977_b();
		return worldIn.func_180495_p(below).func_224755_d(worldIn, below, Direction.UP);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176315_a);
	}
}
