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

public class CampfireBlock extends ContainerBlock implements IWaterLoggable
{
	public static final BooleanProperty field_220101_b = BlockStateProperties.field_208190_q;
	public static final BooleanProperty field_220103_d = BlockStateProperties.field_208198_y;
	public static final DirectionProperty field_220104_e = HorizontalBlock.field_185512_D;

	public CampfireBlock(boolean smokey, int fireDamage, AbstractBlock.Properties properties)
	{
		// The smokey flag and fire damage are ignored here; Minecraft's campfire keeps both.
		super(properties);
	}

	public static boolean func_241470_h_(BlockState state)
	{
		return state.func_235901_b_(field_220103_d) && state.func_235901_b_(field_220101_b) && !state.func_177229_b(field_220103_d) && !state.func_177229_b(field_220101_b);
	}

	@Override
	public net.minecraft.tileentity.TileEntity func_196283_a_(IBlockReader worldIn)
	{
		// No block entity here, unlike Minecraft, which makes a campfire one.
		return null;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_220101_b, field_220103_d, field_220104_e);
	}
}
