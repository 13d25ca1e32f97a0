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

public abstract class AbstractFurnaceBlock extends ContainerBlock
{
	public static final DirectionProperty field_220090_a = HorizontalBlock.field_185512_D;
	public static final BooleanProperty field_220091_b = BlockStateProperties.field_208190_q;

	protected AbstractFurnaceBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		// Only the lit property is set false here; Minecraft's furnace also sets the default
		// facing to north.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_220091_b, false));
	}

	protected abstract void func_220089_a(World worldIn, BlockPos pos, net.minecraft.entity.player.PlayerEntity player);

	// On the server, using the furnace is its interaction.
	@Override
	public net.minecraft.util.ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand handIn, net.minecraft.util.math.BlockRayTraceResult hit)
	{
		if (worldIn.field_72995_K)
			return net.minecraft.util.ActionResultType.SUCCESS;
		this.func_220089_a(worldIn, pos, player);
		return net.minecraft.util.ActionResultType.CONSUME;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_220090_a, field_220091_b);
	}
}
