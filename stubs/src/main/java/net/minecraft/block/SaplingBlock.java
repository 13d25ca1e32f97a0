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

public class SaplingBlock extends BushBlock implements IGrowable
{
	public static final IntegerProperty field_176479_b = BlockStateProperties.field_208137_al;
	private final net.minecraft.block.trees.Tree field_196387_c;

	protected SaplingBlock(net.minecraft.block.trees.Tree tree, AbstractBlock.Properties properties)
	{
		super(properties);
		this.field_196387_c = tree;
	}

	@Override
	public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
		return true;
	}

	// Bonemeal takes 45 times in 100.
	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state)
	{
		return rand.nextFloat() < 0.45F;
	}

	// Bonemeal advances the sapling one stage.
	@Override
	public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state)
	{
		this.advance(worldIn, pos, state, rand);
	}

	// A random tick with light enough above the sapling (9 or more) advances it one time in seven.
	@Override
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	{
		if (worldIn.func_201696_r(pos.func_177984_a()) >= 9 && random.nextInt(7) == 0)
			this.advance(worldIn, pos, state, random);
	}

	// From the first stage it takes the second; from the second it grows into its tree.
	private void advance(ServerWorld world, BlockPos pos, BlockState state, Random rand)
	{
		if (state.func_177229_b(field_176479_b) == 0)
			world.func_180501_a(pos, state.func_206870_a(field_176479_b, 1), 4);
		else
			this.field_196387_c.func_230339_a_(world, world.func_72863_F().func_201711_g(), pos, state, rand);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176479_b);
	}
}
