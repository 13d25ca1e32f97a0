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

public abstract class AbstractPressurePlateBlock extends net.minecraft.world.level.block.Block
{
	protected static final net.minecraft.util.math.AxisAlignedBB field_185511_c = new net.minecraft.util.math.AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

	protected AbstractPressurePlateBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	protected abstract void func_185507_b(IWorld worldIn, BlockPos pos);

	protected abstract void func_185508_c(IWorld worldIn, BlockPos pos);

	protected abstract int func_180669_e(World worldIn, BlockPos pos);

	protected abstract int func_176576_e(BlockState state);

	protected abstract BlockState func_176575_a(BlockState state, int strength);
}
