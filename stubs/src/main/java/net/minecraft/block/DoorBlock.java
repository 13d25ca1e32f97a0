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

public class DoorBlock extends net.minecraft.world.level.block.Block
{
	public static final DirectionProperty field_176520_a = HorizontalBlock.field_185512_D;
	public static final BooleanProperty field_176519_b = BlockStateProperties.field_208193_t;
	public static final BooleanProperty field_176522_N = BlockStateProperties.field_208194_u;
	public static final EnumProperty<net.minecraft.state.properties.DoubleBlockHalf> field_176523_O = BlockStateProperties.field_208163_P;

	public DoorBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176519_b, false).func_206870_a(field_176522_N, false).func_206870_a(field_176523_O, net.minecraft.state.properties.DoubleBlockHalf.LOWER));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176520_a, field_176519_b, field_176522_N, field_176523_O);
	}

	// A door is whole: placed, its upper half (the same door otherwise) goes above the lower one.
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable net.minecraft.entity.LivingEntity placer, net.minecraft.item.ItemStack stack)
	{
		worldIn.func_180501_a(pos.func_177984_a(), state.func_206870_a(field_176523_O, net.minecraft.state.properties.DoubleBlockHalf.UPPER), 3);
	}

	// A half whose other half (above the lower, below the upper) is no longer this door's other half becomes air (its level drops its loot: the lower half's table gives the door).
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		net.minecraft.state.properties.DoubleBlockHalf half = stateIn.func_177229_b(field_176523_O);
		if (facing == (half == net.minecraft.state.properties.DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN) && !(facingState.func_203425_a(this) && facingState.func_177229_b(field_176523_O) != half))
			return Blocks.field_150350_a.func_176223_P();
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
}
