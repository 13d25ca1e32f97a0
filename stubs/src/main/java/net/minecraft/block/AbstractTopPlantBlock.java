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
