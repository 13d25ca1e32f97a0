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

public class FireBlock extends AbstractFireBlock
{
	private final it.unimi.dsi.fastutil.objects.Object2IntMap<Block> encouragements = new it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap<>();
	private final it.unimi.dsi.fastutil.objects.Object2IntMap<Block> flammabilities = new it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap<>();

	public FireBlock(AbstractBlock.Properties properties)
	{
		super(properties, 0.0F);
	}

	public void func_180686_a(Block blockIn, int encouragement, int flammability)
	{
		this.encouragements.put(blockIn, encouragement);
		this.flammabilities.put(blockIn, flammability);
	}

	@Override
	protected boolean func_196446_i(BlockState state)
	{
		return this.flammabilities.getInt(state.func_177230_c()) > 0;
	}
}
