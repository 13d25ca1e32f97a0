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

public class PressurePlateBlock extends AbstractPressurePlateBlock
{
	public static final BooleanProperty field_176580_a = BlockStateProperties.field_208194_u;

	/**
	 * This stub ignores the sensitivity; Minecraft uses it to choose which entities count.
	 */
	public PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	protected void func_185507_b(IWorld worldIn, BlockPos pos)
	{
	}

	@Override
	protected void func_185508_c(IWorld worldIn, BlockPos pos)
	{
	}

	@Override
	protected int func_180669_e(World worldIn, BlockPos pos)
	{
		// Always 0 in this stub; Minecraft answers 15 when a counted entity touches the plate.
		return 0;
	}

	@Override
	protected int func_176576_e(BlockState state)
	{
		return state.func_177229_b(field_176580_a) ? 15 : 0;
	}

	@Override
	protected BlockState func_176575_a(BlockState state, int strength)
	{
		return state.func_206870_a(field_176580_a, strength > 0);
	}

	public enum Sensitivity
	{
		EVERYTHING,
		MOBS;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176580_a);
	}
}
