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

public abstract class AbstractTopPlantBlock extends AbstractPlantBlock
{
	public static final IntegerProperty field_235502_d_ = IntegerProperty.func_177719_a("age", 0, 25);
	private final double field_235503_e_;

	protected AbstractTopPlantBlock(AbstractBlock.Properties properties, Direction growthDirection, net.minecraft.util.math.shapes.VoxelShape shape, boolean waterloggable, double growthChance)
	{
		super(properties, growthDirection, shape, waterloggable);
		this.field_235503_e_ = growthChance;
		this.func_180632_j(this.func_176223_P().func_206870_a(field_235502_d_, 0));
	}

	protected abstract int func_230332_a_(Random rand);

	protected abstract boolean func_230334_h_(BlockState state);

	// On a random tick a top younger than its oldest age grows, by its growth chance, into the next
	// block in its direction that it may grow into: the new top one age older, the old top its body.
	@Override
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	{
		int age = state.func_177229_b(field_235502_d_);
		BlockPos next = pos.func_177972_a(this.field_235498_a_);
		if (age < java.util.Collections.max(field_235502_d_.func_177700_c()) && random.nextDouble() < this.field_235503_e_ && this.func_230334_h_(worldIn.func_180495_p(next)))
		{
			worldIn.func_180501_a(next, state.func_206870_a(field_235502_d_, age + 1), 3);
			worldIn.func_180501_a(pos, this.func_230330_d_().func_176223_P(), 3);
		}
	}

	@Override
	protected AbstractTopPlantBlock func_230331_c_()
	{
		return this;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_235502_d_);
	}
}
