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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class FarmlandBlock extends net.minecraft.world.level.block.FarmBlock
{
	public static final IntegerProperty field_176531_a = BlockStateProperties.field_208133_ah;

	public FarmlandBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	// Farmland cannot stand under a solid block.
	@Override
	public boolean func_196260_a(BlockState state, net.minecraft.world.IWorldReader worldIn, net.minecraft.util.math.BlockPos pos)
	{
		BlockState above = worldIn.func_180495_p(pos.func_177984_a());
		// Unlike Minecraft, a fence gate or moving piston above counts as covering here.
		return above.func_185904_a() == null || !above.func_185904_a().func_76220_a();
	}

	// Covered so that it cannot stand, it is looked at again on its next scheduled tick.
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, net.minecraft.util.math.BlockPos currentPos, net.minecraft.util.math.BlockPos facingPos)
	{
		if (facing == Direction.UP && !stateIn.func_196955_c(worldIn, currentPos))
			worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176531_a);
	}
}
