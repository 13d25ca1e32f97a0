/*
 * Fire that hangs from a ceiling. It needs a solid bottom face above it, and it lights no portal.
 * Living things inside it receive the fire's own effect, as with SkyFireBlock.
 */
package com.zalrovia.blue_skies.blocks.misc;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class SkyUpsidedownFireBlock extends AbstractFireBlock
{
	protected final Supplier<EffectInstance> effect;

	public SkyUpsidedownFireBlock(Supplier<EffectInstance> effect)
	{
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_150480_ab).func_235838_a_(state -> 15), 1.0F);
		this.effect = effect;
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		BlockPos above = pos.func_177984_a();
		return world.func_180495_p(above).func_224755_d(world, above, Direction.DOWN);
	}

	/**
	 * Like SkyFireBlock, it needs nothing flammable: it keeps burning under whatever block
	 * func_196260_a lets it hang from.
	 */
	@Override
	protected boolean func_196446_i(BlockState state)
	{
		return true;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos)
	{
		return this.func_196260_a(state, world, currentPos) ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity)
	{
		super.func_196262_a(state, world, pos, entity);
		SkyFireBlock.applyEffect(entity, this.effect);
	}
}
