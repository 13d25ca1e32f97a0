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
 * Unlike Minecraft's, this stub does not set the six faces from neighbouring mushroom blocks on
 * placement or update.
 */
public class HugeMushroomBlock extends net.minecraft.world.level.block.Block
{
	public static final BooleanProperty field_196459_a = SixWayBlock.field_196488_a;
	public static final BooleanProperty field_196461_b = SixWayBlock.field_196490_b;
	public static final BooleanProperty field_196463_c = SixWayBlock.field_196492_c;
	public static final BooleanProperty field_196464_y = SixWayBlock.field_196495_y;
	public static final BooleanProperty field_196465_z = SixWayBlock.field_196496_z;
	public static final BooleanProperty field_196460_A = SixWayBlock.field_196489_A;

	public HugeMushroomBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_196459_a, field_196461_b, field_196463_c, field_196464_y, field_196465_z, field_196460_A);
	}
}
