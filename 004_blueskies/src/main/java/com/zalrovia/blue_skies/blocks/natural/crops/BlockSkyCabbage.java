/*
 * A three-stage crop built on BlockSkyCrops. The age runs from 0 to 2, each age selects a growing
 * box from CABBAGE_AABB, and seeds and produce come from ItemsSkies. On each random-tick call, one
 * time in three only func_176475_e runs; otherwise the parent handles the tick. The func_185529_b
 * amount is a third of the parent's.
 */
package com.zalrovia.blue_skies.blocks.natural.crops;

import com.zalrovia.blue_skies.items.ItemsSkies;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkyCabbage extends BlockSkyCrops
{
	public static final PropertyInteger CABBAGE_AGE = PropertyInteger.func_177719_a("age", 0, 2);
	/**
	 * Indexed directly by age, so it must keep exactly three entries, one per CABBAGE_AGE value.
	 * Each box is centred, and width and height both grow from 0.25 to 0.5.
	 */
	private static final AxisAlignedBB[] CABBAGE_AABB = new AxisAlignedBB[] {new AxisAlignedBB(0.375D, 0.0D, 0.375D, 0.625D, 0.25D, 0.625D), new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.375D, 0.6875D), new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.5D, 0.75D)};	
	
	@Override
	protected PropertyInteger func_185524_e() 
	{
		return CABBAGE_AGE;
	}
	
	@Override
	public int func_185526_g() 
    {
        // Matches the upper bound of the CABBAGE_AGE range.
        return 2;
    }
	
	@Override
	protected Item func_149866_i()  
    {
		return ItemsSkies.cabbage_seeds;
    }

    @Override
    protected Item func_149865_P()  
    {
		return ItemsSkies.cabbage;
    }
	
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // nextInt(3) is 0 for one value in three. On those calls only the func_176475_e check
        // runs, and the parent's tick logic is skipped.
        if (rand.nextInt(3) == 0)
        {
            this.func_176475_e(worldIn, pos, state);
        }
       
        else
        {
            super.func_180650_b(worldIn, pos, state, rand);
        }
    }
   
	@Override
    protected int func_185529_b(World worldIn)
    {
        // Integer division truncates, so any parent value below 3 yields 0; for example, 5 yields
        // 1.
        return super.func_185529_b(worldIn) / 3;
    }
    
    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {CABBAGE_AGE});
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
    	// The age is used as the array index, so ages 0, 1 and 2 map to the three boxes in order.
    	return CABBAGE_AABB[((Integer)state.func_177229_b(this.func_185524_e())).intValue()];
    }
}
