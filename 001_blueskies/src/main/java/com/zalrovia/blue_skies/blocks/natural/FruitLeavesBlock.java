/*
 * Leaves that decay like ordinary leaves but also grow a fruit block in the air below them. The
 * random tick handles both jobs, and when the leaves decay it also removes fruit hanging directly
 * underneath.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class FruitLeavesBlock extends SkyLeavesBlock
{
	public static final BooleanProperty MATURE = BooleanProperty.func_177716_a("mature");

	/**
	 * Resolved on every getFruit call instead of at construction, so the fruit block only has to
	 * exist by the time the leaves tick.
	 */
	private final Supplier<FruitBlock> fruit;

	public FruitLeavesBlock(Supplier<FruitBlock> fruit)
	{
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_196642_W));
		this.fruit = fruit;

		// New leaves start with field_208494_a at 7, field_208495_b false and MATURE true, so
		// placed leaves bear fruit unless a state says otherwise.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_208494_a, 7).func_206870_a(field_208495_b, false).func_206870_a(SNOWY, false).func_206870_a(MATURE, true));
	}

	public FruitBlock getFruit()
	{
		return this.fruit.get();
	}

	@Override
	public boolean func_149653_t(BlockState state)
	{
		// Ticks whenever field_208495_b is false, not only at the value 7, because fruit growth
		// also runs from the random tick.
		return !state.func_177229_b(field_208495_b);
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand)
	{
		// Decayed leaves take the fruit hanging below them along
		if (!state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7)
		{
			if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == this.getFruit())
				world.func_175655_b(pos.func_177977_b(), true);

			func_220075_c(state, world, pos);
			world.func_217377_a(pos, false);
			return;
		}

		// Fruit grows with a 20% chance per tick, only into air and only when the fruit block
		// reports the spot is not overcrowded.
		if (state.func_177229_b(MATURE) && rand.nextFloat() < 0.2F && world.func_175623_d(pos.func_177977_b()) && !this.getFruit().isOvercrowded(world, pos))
			world.func_175656_a(pos.func_177977_b(), this.getFruit().func_176223_P());
	}

	@Override
	protected void func_206840_a(net.minecraft.state.StateContainer.Builder<Block, BlockState> builder)
	{
		super.func_206840_a(builder);
		builder.func_206894_a(MATURE);
	}

}
