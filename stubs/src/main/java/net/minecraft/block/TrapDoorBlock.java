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

public class TrapDoorBlock extends HorizontalBlock implements IWaterLoggable
{
	public static final BooleanProperty field_176283_b = BlockStateProperties.field_208193_t;
	public static final EnumProperty<net.minecraft.state.properties.Half> field_176285_M = BlockStateProperties.field_208164_Q;
	public static final BooleanProperty field_196381_c = BlockStateProperties.field_208194_u;
	public static final BooleanProperty field_204614_t = BlockStateProperties.field_208198_y;

	public TrapDoorBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		// Facing is left unset here, while Minecraft starts it at north.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176283_b, false).func_206870_a(field_176285_M, net.minecraft.state.properties.Half.BOTTOM).func_206870_a(field_196381_c, false).func_206870_a(field_204614_t, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_185512_D, field_176283_b, field_176285_M, field_196381_c, field_204614_t);
	}
}
