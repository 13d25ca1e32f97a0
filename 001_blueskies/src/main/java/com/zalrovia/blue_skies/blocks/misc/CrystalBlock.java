/*
 * A solid block of moonstone or sunstone that slowly grows its wall crystal. On a random tick it
 * picks one face; if the space there is empty or holds still water, one time in four it places the
 * crystal there, facing away from this block and waterlogged when it grew into water. The crystal
 * comes from a supplier, because its field is assigned later during registration.
 */
package com.zalrovia.blue_skies.blocks.misc;

import com.zalrovia.blue_skies.blocks.natural.WallCrystalBlock;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class CrystalBlock extends Block
{
	private final Supplier<? extends Block> crystal;

	public CrystalBlock(AbstractBlock.Properties properties, Supplier<? extends Block> crystal)
	{
		super(properties);
		this.crystal = crystal;
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand)
	{
		Block crystalBlock = this.crystal.get();
		if (crystalBlock == null || rand.nextInt(4) != 0)
			return;

		Direction direction = Direction.values()[rand.nextInt(Direction.values().length)];
		BlockPos growPos = pos.func_177972_a(direction);
		BlockState growState = world.func_180495_p(growPos);
		boolean inWater = growState.func_203425_a(Blocks.field_150355_j) && growState.func_204520_s().func_206886_c() == Fluids.field_204546_a;

		if (growState.func_196958_f() || inWater)
		{
			BlockState crystalState = crystalBlock.func_176223_P().func_206870_a(WallCrystalBlock.FACING, direction).func_206870_a(WallCrystalBlock.WATERLOGGED, inWater);
			if (crystalState.func_196955_c(world, growPos))
				world.func_175656_a(growPos, crystalState);
		}
	}
}
