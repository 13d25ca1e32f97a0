// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CropsBlock extends BushBlock implements IGrowable
{
	public static final IntegerProperty field_176488_a = BlockStateProperties.field_208168_U;

	protected CropsBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	protected static float func_180672_a(Block block, IBlockReader world, BlockPos pos)
	{
		// Always 1 here; Minecraft works it out from the farmland and crops around.
		return 1.0F;
	}

	protected int func_185529_b(World world)
	{
		// Always 1 here; Minecraft gives a random 2 to 5.
		return 1;
	}

	public IntegerProperty func_185524_e()
	{
		return field_176488_a;
	}

	public int func_185526_g()
	{
		return 7;
	}

	protected int func_185527_x(BlockState state)
	{
		return state.func_177229_b(this.func_185524_e());
	}

	public boolean func_185525_y(BlockState state)
	{
		return this.func_185527_x(state) >= this.func_185526_g();
	}

	protected net.minecraft.util.IItemProvider func_199772_f()
	{
		// No seed item here; Minecraft gives wheat seeds.
		return null;
	}

	@Override
	public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
		return !this.func_185525_y(state);
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state)
	{
		return true;
	}

	// Bonemeal adds the crop's bonemeal growth to its age, up to its maximum age.
	@Override
	public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state)
	{
		int age = Math.min(this.func_185527_x(state) + this.func_185529_b(worldIn), this.func_185526_g());
		worldIn.func_180501_a(pos, state.func_206870_a(this.func_185524_e(), age), 2);
	}

	// A crop below its maximum age grows a stage on a random tick.
	@Override
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	{
		// The crop grows on every random tick here, with none of Minecraft's light or chance
		// checks.
		if (!this.func_185525_y(state))
			worldIn.func_180501_a(pos, state.func_206870_a(this.func_185524_e(), this.func_185527_x(state) + 1), 2);
	}

	// A crop is a CROP plant.
	@Override
	public net.minecraftforge.common.PlantType getPlantType(IBlockReader world, BlockPos pos)
	{
		return net.minecraftforge.common.PlantType.CROP;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176488_a);
	}
}
