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

public abstract class AbstractPlantBlock extends net.minecraft.world.level.block.Block
{
	protected final Direction field_235498_a_;
	protected final boolean field_235499_b_;
	protected final net.minecraft.util.math.shapes.VoxelShape field_235500_c_;

	protected AbstractPlantBlock(AbstractBlock.Properties properties, Direction growthDirection, net.minecraft.util.math.shapes.VoxelShape shape, boolean waterloggable)
	{
		// The shape is only stored here; Minecraft's plant block returns it as the outline shape,
		// while this stub keeps the full cube.
		super(properties);
		this.field_235498_a_ = growthDirection;
		this.field_235500_c_ = shape;
		this.field_235499_b_ = waterloggable;
	}

	protected abstract AbstractTopPlantBlock func_230331_c_();

	protected abstract Block func_230330_d_();
}
