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

public class SixWayBlock extends net.minecraft.world.level.block.Block
{
	public static final BooleanProperty field_196488_a = BlockStateProperties.field_208151_D;
	public static final BooleanProperty field_196490_b = BlockStateProperties.field_208152_E;
	public static final BooleanProperty field_196492_c = BlockStateProperties.field_208153_F;
	public static final BooleanProperty field_196495_y = BlockStateProperties.field_208154_G;
	public static final BooleanProperty field_196496_z = BlockStateProperties.field_208149_B;
	public static final BooleanProperty field_196489_A = BlockStateProperties.field_208150_C;
	public static final Map<Direction, BooleanProperty> field_196491_B = com.google.common.collect.Maps.immutableEnumMap(com.google.common.collect.ImmutableMap.of(Direction.NORTH, field_196488_a, Direction.EAST, field_196490_b, Direction.SOUTH, field_196492_c, Direction.WEST, field_196495_y, Direction.UP, field_196496_z, Direction.DOWN, field_196489_A));

	protected SixWayBlock(float apothem, AbstractBlock.Properties properties)
	{
		// The apothem argument is dropped here, while Minecraft's constructor uses it to build the
		// block's shapes for each combination of faces.
		super(properties);
	}
}
