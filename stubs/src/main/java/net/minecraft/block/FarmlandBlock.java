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

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176531_a);
	}
}
