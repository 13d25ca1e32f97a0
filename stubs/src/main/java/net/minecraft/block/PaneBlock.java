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

public class PaneBlock extends net.minecraft.world.level.block.Block implements IWaterLoggable
{
	public static final BooleanProperty field_196409_a = SixWayBlock.field_196488_a;
	public static final BooleanProperty field_196411_b = SixWayBlock.field_196490_b;
	public static final BooleanProperty field_196413_c = SixWayBlock.field_196492_c;
	public static final BooleanProperty field_196414_y = SixWayBlock.field_196495_y;
	public static final BooleanProperty field_196415_z = BlockStateProperties.field_208198_y;

	public PaneBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		// All four sides start and stay unconnected in this stub; Minecraft joins each side to
		// neighbouring panes, bars and solid faces on placement and update.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false).func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(field_196415_z, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_196409_a, field_196411_b, field_196413_c, field_196414_y, field_196415_z);
	}
}
