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

public abstract class AbstractSignBlock extends net.minecraft.world.level.block.Block implements IWaterLoggable, ITileEntityProvider
{
	public static final BooleanProperty field_181083_a = BlockStateProperties.field_208198_y;
	private final WoodType field_235657_d_;

	protected AbstractSignBlock(AbstractBlock.Properties properties, WoodType woodType)
	{
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_181083_a, false));
		this.field_235657_d_ = woodType;
	}

	/**
	 * Gives null in this stub, where Minecraft's sign block makes a new sign tile entity.
	 */
	public net.minecraft.tileentity.TileEntity func_196283_a_(IBlockReader worldIn)
	{
		return null;
	}
}
