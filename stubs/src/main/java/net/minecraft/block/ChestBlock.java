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

public class ChestBlock extends AbstractChestBlock<net.minecraft.tileentity.ChestTileEntity> implements IWaterLoggable
{
	public static final DirectionProperty field_176459_a = HorizontalBlock.field_185512_D;
	public static final EnumProperty<net.minecraft.state.properties.ChestType> field_196314_b = BlockStateProperties.field_208140_ao;
	public static final BooleanProperty field_204511_c = BlockStateProperties.field_208198_y;

	public ChestBlock(AbstractBlock.Properties properties, Supplier<net.minecraft.tileentity.TileEntityType<? extends net.minecraft.tileentity.ChestTileEntity>> tileEntityType)
	{
		super(properties, tileEntityType);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_204511_c, false));
	}

	// The lid angle: the larger of the two halves of a double chest, else the one chest, else the given lid.
	public static net.minecraft.tileentity.TileEntityMerger.ICallback<net.minecraft.tileentity.ChestTileEntity, it.unimi.dsi.fastutil.floats.Float2FloatFunction> func_226917_a_(final net.minecraft.tileentity.IChestLid lid)
	{
		return new net.minecraft.tileentity.TileEntityMerger.ICallback<net.minecraft.tileentity.ChestTileEntity, it.unimi.dsi.fastutil.floats.Float2FloatFunction>()
		{
			@Override
			public it.unimi.dsi.fastutil.floats.Float2FloatFunction func_225539_a_(net.minecraft.tileentity.ChestTileEntity first, net.minecraft.tileentity.ChestTileEntity second)
			{
				return partialTicks -> Math.max(first.func_195480_a(partialTicks), second.func_195480_a(partialTicks));
			}

			@Override
			public it.unimi.dsi.fastutil.floats.Float2FloatFunction func_225538_a_(net.minecraft.tileentity.ChestTileEntity single)
			{
				return single::func_195480_a;
			}

			@Override
			public it.unimi.dsi.fastutil.floats.Float2FloatFunction func_225537_b_()
			{
				return lid::func_195480_a;
			}
		};
	}

	@Override
	public net.minecraft.tileentity.TileEntityMerger.ICallbackWrapper<? extends net.minecraft.tileentity.ChestTileEntity> func_225536_a_(BlockState state, World world, BlockPos pos, boolean override)
	{
		net.minecraft.tileentity.TileEntity tile = world.func_175625_s(pos);
		net.minecraft.tileentity.ChestTileEntity chest = tile instanceof net.minecraft.tileentity.ChestTileEntity c ? c : null;
		return new net.minecraft.tileentity.TileEntityMerger.ICallbackWrapper<net.minecraft.tileentity.ChestTileEntity>()
		{
			@Override
			public <T> T apply(net.minecraft.tileentity.TileEntityMerger.ICallback<? super net.minecraft.tileentity.ChestTileEntity, T> callback)
			{
				// The halves of a double chest are never joined: the callback sees only this
				// chest, or the fallback when none is found, and the override flag is ignored,
				// unlike Minecraft.
				return chest == null ? callback.func_225537_b_() : callback.func_225538_a_(chest);
			}
		};
	}

	// On the server, using the chest opens the container of the chest it holds for the player.
	@Override
	public net.minecraft.util.ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand handIn, net.minecraft.util.math.BlockRayTraceResult hit)
	{
		if (worldIn.field_72995_K)
			return net.minecraft.util.ActionResultType.SUCCESS;
		player.func_213829_a(state.func_215699_b(worldIn, pos));
		return net.minecraft.util.ActionResultType.CONSUME;
	}

	// The chest's container comes from the chest block entity at its position.
	@Override
	public net.minecraft.inventory.container.INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos)
	{
		// Only this half's chest is given, never the joined double chest that Minecraft gives.
		return worldIn.func_175625_s(pos) instanceof net.minecraft.tileentity.ChestTileEntity chest ? chest : null;
	}

	@Override
	public net.minecraft.tileentity.TileEntity func_196283_a_(IBlockReader worldIn)
	{
		// No block entity here, unlike Minecraft, which makes a chest one.
		return null;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176459_a, field_196314_b, field_204511_c);
	}
}
