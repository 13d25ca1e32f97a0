/*
 * A pressure plate whose trigger set is chosen by a Sensitivity value. The scan gathers all
 * entities, living entities, or players inside the plate's detection box and returns 15 or 0. The
 * parent turns that strength into POWERED through the two strength converters. The sound methods
 * choose their clicks by the block's material.
 */
package com.zalrovia.blue_skies.blocks.construction;

import java.util.List;

import net.minecraft.block.AbstractPressurePlateBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class SkyPressurePlateBlock extends AbstractPressurePlateBlock
{
	public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
	/**
	 * Set once per instance; it decides which entity class the scan collects.
	 */
	private final Sensitivity sensitivity;

	public SkyPressurePlateBlock(Sensitivity sensitivity, Properties properties)
	{
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(POWERED, false));
		this.sensitivity = sensitivity;
	}

	@Override
	protected void func_185507_b(IWorld world, BlockPos pos)
	{
		// Wood-material plates use one pair of sounds and every other material uses the other
		// pair. Apart from the events, the two sound methods differ only in pitch: 0.6 here and
		// 0.5 below.
		world.func_184133_a((PlayerEntity) null, pos, this.field_149764_J == Material.field_151575_d ? SoundEvents.field_187895_gX : SoundEvents.field_187901_ga, SoundCategory.BLOCKS, 0.3F, 0.6F);
	}

	@Override
	protected void func_185508_c(IWorld world, BlockPos pos)
	{
		world.func_184133_a((PlayerEntity) null, pos, this.field_149764_J == Material.field_151575_d ? SoundEvents.field_187893_gW : SoundEvents.field_187847_fZ, SoundCategory.BLOCKS, 0.3F, 0.5F);
	}

	@Override
	protected int func_180669_e(World worldIn, BlockPos pos)
	{
		// The shared detection box is moved to this plate's position before it is queried.
		AxisAlignedBB axisalignedbb = field_185511_c.func_186670_a(pos);
		List<? extends Entity> list;

		// EVERYTHING excludes no entity, so any entity counts. MOBS and PLAYER filter by class,
		// and players are also living entities, so PLAYER is a narrower form of MOBS.
		switch (this.sensitivity)
		{
		case EVERYTHING:
			list = worldIn.func_72839_b((Entity) null, axisalignedbb);
			break;
		case MOBS:
			list = worldIn.func_217357_a(LivingEntity.class, axisalignedbb);
			break;
		case PLAYER:
			list = worldIn.func_217357_a(PlayerEntity.class, axisalignedbb);
			break;
		default:
			// None of the three declared values reach this branch; it keeps list definitely
			// assigned.
			return 0;
		}

		// The output is all or nothing. The first entity for which the check returns false gives
		// 15, so a single qualifying player is enough. If none are found, or every one found
		// returns true, the plate reads 0.
		if (!list.isEmpty())
			for (Entity entity : list)
				if (!entity.func_145773_az())
					return 15;

		return 0;
	}

	@Override
	protected int func_176576_e(BlockState state)
	{
		// POWERED stores no level, so any stored strength reads back as 15 or 0.
		return state.func_177229_b(POWERED) ? 15 : 0;
	}

	@Override
	protected BlockState func_176575_a(BlockState state, int strength)
	{
		// Any positive strength sets POWERED, so 1 and 15 both store true and both read back as
		// 15.
		return state.func_206870_a(POWERED, Boolean.valueOf(strength > 0));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(POWERED);
	}

	public static enum Sensitivity
	{
		EVERYTHING,
		MOBS,
		PLAYER;
	}
}
