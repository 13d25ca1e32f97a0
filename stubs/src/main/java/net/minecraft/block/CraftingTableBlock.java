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

public class CraftingTableBlock extends net.minecraft.world.level.block.Block
{
	protected CraftingTableBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	// On the server, using the table opens the container its provider makes.
	@Override
	public net.minecraft.util.ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand handIn, net.minecraft.util.math.BlockRayTraceResult hit)
	{
		if (worldIn.field_72995_K)
			return net.minecraft.util.ActionResultType.SUCCESS;
		// Unlike Minecraft, using the table is not counted in the player's statistics here.
		player.func_213829_a(state.func_215699_b(worldIn, pos));
		return net.minecraft.util.ActionResultType.CONSUME;
	}
}
