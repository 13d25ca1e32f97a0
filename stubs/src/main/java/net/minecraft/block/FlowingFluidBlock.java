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

public class FlowingFluidBlock extends net.minecraft.world.level.block.Block implements IBucketPickupHandler
{
	public static final IntegerProperty field_176367_b = BlockStateProperties.field_208132_ag;
	private final Supplier<? extends net.minecraft.fluid.FlowingFluid> supplier;

	public FlowingFluidBlock(Supplier<? extends net.minecraft.fluid.FlowingFluid> supplier, AbstractBlock.Properties properties)
	{
		super(properties);
		this.supplier = supplier;
	}

	public net.minecraft.fluid.FlowingFluid getFluid()
	{
		return this.supplier.get();
	}

	@Override
	public net.minecraft.fluid.FluidState func_204507_t(BlockState state)
	{
		// Every level gives the fluid's default state in this stub; Minecraft picks a source or
		// flowing state by the level.
		return this.getFluid().func_207188_f();
	}

	// Picking up takes a source away (air is left) and answers its fluid; a flowing fluid gives none.
	@Override
	public net.minecraft.fluid.Fluid func_204508_a(IWorld worldIn, BlockPos pos, BlockState state)
	{
		if (state.func_235901_b_(field_176367_b) && state.func_177229_b(field_176367_b) != 0)
			return net.minecraft.fluid.Fluids.field_204541_a;
		worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
		return this.getFluid();
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176367_b);
	}
}
