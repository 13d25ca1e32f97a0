/*
 * A crop whose maximum age, per-age shapes and seed item all come from the AGE property and the
 * constructor arguments. generateShapes builds one box per age, growing in equal steps up to the
 * given height, and the shape lookup indexes that array by the current age. Random growth skips
 * about a third of the calls. The crop only stays on a FarmlandBlock, and both func_199772_f and
 * the pick result come from the supplied seed.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;

public class SkyCropBlock extends CropsBlock
{
	public static final IntegerProperty AGE = BlockStateProperties.field_208168_U;
	/**
	 * The supplier is read only in func_199772_f, so the item does not need to exist when the
	 * block is constructed.
	 */
	private final Supplier<? extends Item> seed;
	private final VoxelShape[] shapeByAge;

	public SkyCropBlock(Supplier<? extends Item> seed, double height)
	{
		super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200943_b(0.0F).func_200947_a(SoundType.field_222472_s));
		this.seed = seed;
		// generateShapes reads func_185524_e, which returns the static AGE, so calling it from the
		// constructor already gives the full value count.
		this.shapeByAge = this.generateShapes(height);
		this.func_180632_j(this.func_176223_P().func_206870_a(AGE, Integer.valueOf(0)));
	}

	public VoxelShape[] generateShapes(double height)
	{
		int ages = this.func_185524_e().func_177700_c().size();
		VoxelShape[] shapes = new VoxelShape[ages];
		for (int i = 0; i < ages; i++)
			shapes[i] = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, (double) (i + 1) / ages * height, 16.0D);
		return shapes;
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		// Age values index straight into shapeByAge, so the array length must equal the property's
		// value count, which generateShapes ensures.
		return this.shapeByAge[state.func_177229_b(this.func_185524_e()).intValue()];
	}

	@Override
	public IntegerProperty func_185524_e()
	{
		return AGE;
	}

	public boolean func_149653_t(BlockState state)
	{
		// Random updates are wanted exactly while func_185525_y(state) is false.
		return !this.func_185525_y(state);
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	{
		// Forwards only when nextInt(3) is 1 or 2, so roughly two of every three calls reach the
		// parent's growth logic.
		if (random.nextInt(3) != 0)
			super.func_225542_b_(state, worldIn, pos, random);
	}

	public int func_185526_g()
	{
		// The highest age is one less than the value count, which matches the last index of
		// shapeByAge.
		return this.func_185524_e().func_177700_c().size() - 1;
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		Block block = state.func_177230_c();
		// Only a FarmlandBlock is accepted; every other block fails, whatever its shape.
		return block instanceof FarmlandBlock;
	}

	@Override
	protected IItemProvider func_199772_f()
	{
		return this.seed.get();
	}

	@Override
	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player)
	{
		// A single item of the supplied seed.
		return new ItemStack(this.func_199772_f());
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(AGE);
	}
}
