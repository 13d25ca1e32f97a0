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

public class LeavesBlock extends net.minecraft.world.level.block.Block
{
	public static final IntegerProperty field_208494_a = BlockStateProperties.field_208514_aq;
	public static final BooleanProperty field_208495_b = BlockStateProperties.field_208513_w;

	public LeavesBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	// Leaves placed by a player are persistent, and know their distance from where they are placed.
	@Override
	public BlockState func_196258_a(net.minecraft.item.BlockItemUseContext context)
	{
		return withDistance(this.func_176223_P().func_206870_a(field_208495_b, true), context.func_195991_k(), context.func_195995_a());
	}

	// Each shape update sets the distance again.
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		return withDistance(stateIn, worldIn, currentPos);
	}

	/**
	 * The state with its distance where it stands: 1 beside a log (the logs tag, as the data loaded
	 * it), else one more than its nearest leaves neighbour's, at most 7.
	 */
	public static BlockState withDistance(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		net.minecraft.tags.ITag<Block> logs = net.minecraft.tags.TagCollectionManager.func_242178_a().func_241835_a().func_199910_a(net.minecraft.tags.BlockTags.field_200031_h.func_230234_a_());
		int distance = 7;
		for (Direction direction : Direction.values())
		{
			BlockState neighbour = worldIn.func_180495_p(pos.func_177972_a(direction));
			if (neighbour.func_235714_a_(logs))
				distance = 1;
			else if (neighbour.func_177230_c() instanceof LeavesBlock)
				distance = Math.min(distance, neighbour.func_177229_b(field_208494_a) + 1);
		}
		return state.func_206870_a(field_208494_a, distance);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_208494_a, field_208495_b);
	}
}
