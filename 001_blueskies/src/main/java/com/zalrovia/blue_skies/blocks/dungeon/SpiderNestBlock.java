/*
 * A directional block that can face any of six directions. A static helper creates one entity of a
 * given type two blocks out along the block's facing, plays a sound from it and adds it to the
 * world.
 */
package com.zalrovia.blue_skies.blocks.dungeon;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpiderNestBlock extends DirectionalBlock
{

	public SpiderNestBlock(AbstractBlock.Properties builder)
	{
		super(builder);
		// The default state faces NORTH, which is valid only because func_206840_a registers
		// field_176387_N.
		this.func_180632_j(this.func_176223_P().func_206870_a(field_176387_N, Direction.NORTH));
	}

	public static <T extends Entity> void spawnSpiders(BlockState state, World worldIn, BlockPos pos, EntityType<T> entityType)
	{
		BlockPos spawnPos = pos.func_177967_a(state.func_177229_b(field_176387_N), 2);

		T entity = entityType.func_200721_a(worldIn);
		// The integer block coordinates are passed unchanged, with no 0.5 centring offset.
		entity.func_70107_b(spawnPos.func_177958_n(), spawnPos.func_177956_o(), spawnPos.func_177952_p());
		entity.func_184185_a(SoundEvents.field_187638_cR, 1, 0.5F);

		worldIn.func_217376_c(entity);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// Faces the reverse of the context's direction from func_196010_d.
		return this.func_176223_P().func_206870_a(field_176387_N, context.func_196010_d().func_176734_d());
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_176387_N);
	}

	/**
	 * Rotation and mirroring only remap field_176387_N.
	 */
	public BlockState func_185499_a(BlockState state, Rotation rotation)
	{
		return state.func_206870_a(field_176387_N, rotation.func_185831_a(state.func_177229_b(field_176387_N)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
	{
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_176387_N)));
	}
}
