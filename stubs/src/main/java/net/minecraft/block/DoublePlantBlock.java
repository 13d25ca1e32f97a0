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

/**
 * Only the survival rule inherited from BushBlock runs on updates, so a lower half stays after its
 * upper half is gone; Minecraft removes it too.
 */
public class DoublePlantBlock extends BushBlock
{
	public static final EnumProperty<net.minecraft.state.properties.DoubleBlockHalf> field_176492_b = BlockStateProperties.field_208163_P;

	public DoublePlantBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176492_b, net.minecraft.state.properties.DoubleBlockHalf.LOWER));
	}

	// Places the plant: its lower half there and its upper half above.
	public void func_196390_a(IWorld worldIn, BlockPos pos, int flags)
	{
		worldIn.func_180501_a(pos, this.func_176223_P().func_206870_a(field_176492_b, net.minecraft.state.properties.DoubleBlockHalf.LOWER), flags);
		worldIn.func_180501_a(pos.func_177984_a(), this.func_176223_P().func_206870_a(field_176492_b, net.minecraft.state.properties.DoubleBlockHalf.UPPER), flags);
	}

	// The upper half stands on its own lower half; the lower half where a bush may stand.
	@Override
	public boolean func_196260_a(BlockState state, net.minecraft.world.IWorldReader worldIn, BlockPos pos)
	{
		if (state.func_177229_b(field_176492_b) == net.minecraft.state.properties.DoubleBlockHalf.LOWER)
			return super.func_196260_a(state, worldIn, pos);
		BlockState below = worldIn.func_180495_p(pos.func_177977_b());
		return below.func_177230_c() == this && below.func_177229_b(field_176492_b) == net.minecraft.state.properties.DoubleBlockHalf.LOWER;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176492_b);
	}
}
