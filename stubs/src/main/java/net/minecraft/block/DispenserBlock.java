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

public class DispenserBlock extends ContainerBlock
{
	public static final DirectionProperty field_176441_a = BlockStateProperties.field_208155_H;
	/**
	 * An item with no behavior gives null here; Minecraft's map gives a default dispense behavior.
	 */
	public static final Map<net.minecraft.item.Item, net.minecraft.dispenser.IDispenseItemBehavior> field_149943_a = new java.util.HashMap<>();

	protected DispenserBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	public static void func_199774_a(net.minecraft.util.IItemProvider item, net.minecraft.dispenser.IDispenseItemBehavior behavior)
	{
		field_149943_a.put(item.func_199767_j(), behavior);
	}

	@Override
	public net.minecraft.tileentity.TileEntity func_196283_a_(IBlockReader worldIn)
	{
		// No block entity here, unlike Minecraft.
		return null;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176441_a);
	}
}
