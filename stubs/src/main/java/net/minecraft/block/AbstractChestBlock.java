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

public abstract class AbstractChestBlock<E extends net.minecraft.tileentity.TileEntity> extends ContainerBlock
{
	protected final Supplier<net.minecraft.tileentity.TileEntityType<? extends E>> field_220112_a;

	protected AbstractChestBlock(AbstractBlock.Properties properties, Supplier<net.minecraft.tileentity.TileEntityType<? extends E>> tileEntityType)
	{
		super(properties);
		this.field_220112_a = tileEntityType;
	}

	public abstract net.minecraft.tileentity.TileEntityMerger.ICallbackWrapper<? extends net.minecraft.tileentity.ChestTileEntity> func_225536_a_(BlockState state, World world, BlockPos pos, boolean override);
}
