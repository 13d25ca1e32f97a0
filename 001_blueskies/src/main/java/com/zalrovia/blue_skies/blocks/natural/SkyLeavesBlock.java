/*
 * A leaves block that adds a SNOWY flag and limits which entities may spawn on it. The state
 * container gains SNOWY next to the inherited leaf properties, and the default state starts with
 * SNOWY false. After every inherited neighbour update, SNOWY is set again from the block above,
 * counting either of two snow blocks as snow.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class SkyLeavesBlock extends LeavesBlock
{
	public static final BooleanProperty SNOWY = BlockStateProperties.field_208196_w;

	public SkyLeavesBlock(Properties props)
	{
		// The spawn predicate admits only three entity types. The two position predicates both get
		// isntSolid, which always returns false.
		super(props.func_226896_b_().func_235827_a_(SkyLeavesBlock::allowsSpawnOnLeaves).func_235842_b_(SkyLeavesBlock::isntSolid).func_235847_c_(SkyLeavesBlock::isntSolid));
		// Sets the two inherited leaf properties to 7 and false. SNOWY starts false.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_208494_a, Integer.valueOf(7)).func_206870_a(field_208495_b, Boolean.valueOf(false)).func_206870_a(SNOWY, Boolean.valueOf(false)));
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		Block topBlock = worldIn.func_180495_p(currentPos.func_177984_a()).func_177230_c();
		// SNOWY is set on whatever state the inherited update returns, so the inherited leaf logic
		// cannot keep a stale snow value.
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos).func_206870_a(SNOWY, Boolean.valueOf(topBlock == Blocks.field_150433_aE || topBlock == Blocks.field_196604_cC));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		super.func_206840_a(builder);
		// SNOWY has to be registered here, or the constructor's attempt to set it would fail.
		builder.func_206894_a(SNOWY);
	}

	private static Boolean allowsSpawnOnLeaves(BlockState state, IBlockReader reader, BlockPos pos, EntityType<?> type)
	{
		// Two of the allowed types are vanilla entities and one belongs to the mod.
		return type == EntityType.field_200781_U || type == EntityType.field_200783_W || type == SkiesEntityTypes.SNOW_OWL;
	}

	private static boolean isntSolid(BlockState state, IBlockReader reader, BlockPos pos)
	{
		return false;
	}
}
