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

public class VineBlock extends net.minecraft.world.level.block.Block
{
	public static final BooleanProperty field_176277_a = SixWayBlock.field_196496_z;
	public static final BooleanProperty field_176273_b = SixWayBlock.field_196488_a;
	public static final BooleanProperty field_176278_M = SixWayBlock.field_196490_b;
	public static final BooleanProperty field_176279_N = SixWayBlock.field_196492_c;
	public static final BooleanProperty field_176280_O = SixWayBlock.field_196495_y;
	public static final Map<Direction, BooleanProperty> field_196546_A = SixWayBlock.field_196491_B.entrySet().stream().filter(e -> e.getKey() != Direction.DOWN).collect(java.util.stream.Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

	public VineBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	// A vine holds on by each face it has: a solid face of the block on that side, or, beside it,
	// the same face of a vine above it. With none it cannot stand.
	@Override
	public boolean func_196260_a(BlockState state, net.minecraft.world.IWorldReader worldIn, BlockPos pos)
	{
		BlockState above = worldIn.func_180495_p(pos.func_177984_a());
		for (Map.Entry<Direction, BooleanProperty> face : field_196546_A.entrySet())
		{
			if (!state.func_177229_b(face.getValue()))
				continue;
			BlockPos side = pos.func_177972_a(face.getKey());
			if (worldIn.func_180495_p(side).func_224755_d(worldIn, side, face.getKey().func_176734_d()))
				return true;
			if (face.getKey() != Direction.UP && above.func_177230_c() == this && above.func_177229_b(face.getValue()))
				return true;
		}
		return false;
	}

	// One random tick in four the vine grows into a neighbouring spot, below it or beside it (one
	// picked at random), where that is air: the new vine takes each face it can hold on by there, and
	// where it could hold on by none it does not grow.
	@Override
	public void func_225542_b_(BlockState state, net.minecraft.world.server.ServerWorld worldIn, BlockPos pos, Random random)
	{
		if (random.nextInt(4) != 0)
			return;
		Direction[] ways = { Direction.DOWN, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST };
		BlockPos spot = pos.func_177972_a(ways[random.nextInt(ways.length)]);
		if (!worldIn.func_180495_p(spot).func_196958_f())
			return;
		BlockState bare = state;
		for (BooleanProperty face : field_196546_A.values())
			bare = bare.func_206870_a(face, false);
		BlockState grown = bare;
		for (BooleanProperty face : field_196546_A.values())
			if (bare.func_206870_a(face, true).func_196955_c(worldIn, spot))
				grown = grown.func_206870_a(face, true);
		if (grown != bare)
			worldIn.func_180501_a(spot, grown, 2);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176277_a, field_176273_b, field_176278_M, field_176279_N, field_176280_O);
	}
}
