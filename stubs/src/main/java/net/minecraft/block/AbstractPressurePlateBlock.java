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

	// An entity inside an unpowered plate makes it read its power.
	@Override
	public void func_196262_a(BlockState state, World worldIn, BlockPos pos, net.minecraft.entity.Entity entityIn)
	{
		if (!worldIn.field_72995_K && this.func_176576_e(state) == 0)
			this.readPower(worldIn, pos, state, 0);
	}

	// While powered, it reads again on each scheduled tick.
	@Override
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand)
	{
		int power = this.func_176576_e(state);
		if (power > 0)
			this.readPower(worldIn, pos, state, power);
	}

	// A plate whose power changed takes the state for it, pressed or released with its sound; while
	// powered, it is ticked again in 20 ticks.
	private void readPower(World worldIn, BlockPos pos, BlockState state, int oldPower)
	{
		int power = this.func_180669_e(worldIn, pos);
		if (power != oldPower)
		{
			worldIn.func_180501_a(pos, this.func_176575_a(state, power), 2);
			if (power > 0 && oldPower == 0)
				this.func_185507_b(worldIn, pos);
			else if (power == 0 && oldPower > 0)
				this.func_185508_c(worldIn, pos);
		}
		if (power > 0)
			worldIn.func_205220_G_().func_205360_a(pos.func_185334_h(), this, 20);
	}

	// Its signal is its power.
	public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side)
	{
		return this.func_176576_e(blockState);
	}
}
