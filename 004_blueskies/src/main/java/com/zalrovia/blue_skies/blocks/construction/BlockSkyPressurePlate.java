/*
 * Implements a pressure plate whose output is a single POWERED flag, with the set of entities that
 * trigger it fixed by a Sensitivity value given at construction. func_180669_e scans the class box
 * field_185511_c, shifted to the plate's position, for entities of the chosen kind and yields 15
 * or 0. func_176575_a stores any strength as the flag, func_176576_e reads the flag back as 15 or
 * 0, and metadata encodes the same flag as 1 or 0.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.List;

import net.minecraft.block.BlockBasePressurePlate;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkyPressurePlate extends BlockBasePressurePlate
{

	/**
	 * This is the sole state property, so the block has exactly two states.
	 */
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	/**
	 * Fixed per instance, and it decides which entity query func_180669_e runs.
	 */
	private final BlockSkyPressurePlate.Sensitivity sensitivity;

	public BlockSkyPressurePlate(Material materialIn, BlockSkyPressurePlate.Sensitivity sensitivity)
	{
		super(materialIn);
		// The default state starts unpowered, which matches meta 0.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(POWERED, Boolean.valueOf(false)));
		this.sensitivity = sensitivity;
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		// Only the moonstone_pressure_plate instance draws in the translucent layer. Every other
		// instance draws solid.
		return this == BlocksSkies.moonstone_pressure_plate ? BlockRenderLayer.TRANSLUCENT : BlockRenderLayer.SOLID;
	}

	protected int func_176576_e(IBlockState state)
	{
		// There are only two levels: true reads as 15 and false as 0.
		return ((Boolean)state.func_177229_b(POWERED)).booleanValue() ? 15 : 0;
	}

	protected IBlockState func_176575_a(IBlockState state, int strength)
	{
		// Any positive strength becomes true, so 1 and 15 store the same state, and both read back
		// as 15.
		return state.func_177226_a(POWERED, Boolean.valueOf(strength > 0));
	}

	protected void func_185507_b(World worldIn, BlockPos pos)
	{
		// Every material other than field_151575_d takes the else branch. Both branches use volume
		// 0.3 and differ only in sound event and pitch (0.8 versus 0.6 here, 0.7 versus 0.5
		// below).
		if (this.field_149764_J == Material.field_151575_d)
		{
			worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187895_gX, SoundCategory.BLOCKS, 0.3F, 0.8F);
		}
		else
		{
			worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187901_ga, SoundCategory.BLOCKS, 0.3F, 0.6F);
		}
	}

	protected void func_185508_c(World worldIn, BlockPos pos)
	{
		if (this.field_149764_J == Material.field_151575_d)
		{
			worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187893_gW, SoundCategory.BLOCKS, 0.3F, 0.7F);
		}
		else
		{
			worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187847_fZ, SoundCategory.BLOCKS, 0.3F, 0.5F);
		}
	}

	protected int func_180669_e(World worldIn, BlockPos pos)
	{
		AxisAlignedBB axisalignedbb = field_185511_c.func_186670_a(pos);
		List <? extends Entity > list;

		// EVERYTHING queries with a null excluded entity. MOBS and PLAYER filter by class, and
		// since EntityPlayer extends EntityLivingBase, PLAYER matches a subset of what MOBS
		// matches.
		switch (this.sensitivity)
		{
		case EVERYTHING:
			list = worldIn.func_72839_b((Entity)null, axisalignedbb);
			break;
		case MOBS:
			list = worldIn.func_72872_a(EntityLivingBase.class, axisalignedbb);
			break;
		case PLAYER:
			list = worldIn.func_72872_a(EntityPlayer.class, axisalignedbb);
			break;
		// No current constant reaches this branch. It lets the compiler see list assigned on every
		// path.
		default:
			return 0;
		}

		// A single entity for which func_145773_az is false is enough to return 15. An empty list,
		// or one where every entity returns true, gives 0.
		if (!list.isEmpty())
		{
			for (Entity entity : list)
			{
				if (!entity.func_145773_az())
				{
					return 15;
				}
			}
		}

		return 0;
	}

	public IBlockState func_176203_a(int meta)
	{
		// Only meta 1 yields powered. Meta 0 or any other value gives unpowered, so meta 2
		// round-trips to 0 through func_176201_c.
		return this.func_176223_P().func_177226_a(POWERED, Boolean.valueOf(meta == 1));
	}

	public int func_176201_c(IBlockState state)
	{
		return ((Boolean)state.func_177229_b(POWERED)).booleanValue() ? 1 : 0;
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {POWERED});
	}

	/**
	 * Selects the entity query in func_180669_e.
	 */
	public static enum Sensitivity
	{
		EVERYTHING,
		MOBS,
		PLAYER;
	}
}
