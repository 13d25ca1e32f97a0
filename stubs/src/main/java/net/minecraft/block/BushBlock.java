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

import net.minecraftforge.common.IPlantable;

public class BushBlock extends net.minecraft.world.level.block.Block implements IPlantable
{
	public BushBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		return state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(Blocks.field_150458_ak);
	}

	// A bush survives where the block below sustains it (Forge's hook, which the mods' grounds
	// answer) or where its own rule allows the block below.
	@Override
	public boolean func_196260_a(BlockState state, net.minecraft.world.IWorldReader worldIn, BlockPos pos)
	{
		BlockPos below = pos.func_177977_b();
		BlockState ground = worldIn.func_180495_p(below);
		return ground.func_177230_c().canSustainPlant(ground, worldIn, below, Direction.UP, this) || this.func_200014_a_(ground, worldIn, below);
	}

	// A bush that can no longer survive where it stands becomes air on a shape update.
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		return stateIn.func_196955_c(worldIn, currentPos) ? super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos) : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public BlockState getPlant(IBlockReader world, BlockPos pos)
	{
		return this.func_176223_P();
	}
}
