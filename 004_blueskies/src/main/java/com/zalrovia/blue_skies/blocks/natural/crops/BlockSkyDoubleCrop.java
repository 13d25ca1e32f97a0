/*
 * A two-block-tall crop. Each block carries an age from 0 to 3 and a LOWER_HALF flag. A lower half
 * at age 3 can place an age-0 upper half in the empty space above it, either on a random tick or
 * through func_176487_g, and each half then ages on its own. When func_176208_a runs on one half,
 * the other half is removed too. Seed and product items depend on whether the instance is
 * BlocksSkies.tomatoes.
 */
package com.zalrovia.blue_skies.blocks.natural.crops;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.items.ItemsSkies;

import java.util.Random;

import net.minecraft.block.BlockFarmland;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockSkyDoubleCrop extends BlockSkyCrops
{
	/**
	 * Shared by every instance and used only for stack sizes in getDrops. It is a different object
	 * from the Random parameter of func_180650_b.
	 */
	private static Random rand = new Random();
	public static final PropertyBool LOWER_HALF = PropertyBool.func_177716_a("lower_half");
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 3); // its two blocks long, so its max age is 3 (0 to 7, technically)

	public BlockSkyDoubleCrop()
	{
		// Defaults to a lower half at age 0, the same state that withState(0, true) builds.
		this.func_180632_j(this.func_176223_P().func_177226_a(LOWER_HALF, true).func_177226_a(AGE, 0));
	}
    
	@Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
        // Runs first. If func_180671_f rejects the position, the block drops and is set to air.
        this.func_176475_e(worldIn, pos, state);
        
        // Neither half grows unless func_175671_l reports at least 9 for the position above.
        if (worldIn.func_175671_l(pos.func_177984_a()) >= 9)
        {
            int i = this.func_185527_x(state);

            if (this.isLowerHalf(state))
            {
                // A lower half places an upper half only when its age has reached 3 and
                // func_175623_d reports the space above as empty.
                if (i >= this.func_185526_g() && worldIn.func_175623_d(pos.func_177984_a()))
                {
                    float f = func_180672_a(this, worldIn, pos);

                    // With f = 4, 25 / 4 = 6.25 truncates to 6, so nextInt(7) gives 0 one time in
                    // seven. The roll is passed through ForgeHooks.onCropsGrowPre, whose result
                    // decides.
                    if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt((int)(25.0F / f) + 1) == 0))
                    {
                        // The new upper half starts at age 0 with LOWER_HALF set to false.
                        worldIn.func_180501_a(pos.func_177984_a(), this.withState(0, false), 2);
                        // The post hook receives the lower half's position and its re-read state,
                        // not the new upper block.
                        ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
                    }
                }
            }

            // This step is separate from placing an upper half: any half below age 3 may advance
            // by one with the same chance formula. A lower half at age 3 skips it.
            if (i < this.func_185526_g())
            {
                float f = func_180672_a(this, worldIn, pos);

                if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt((int)(25.0F / f) + 1) == 0))
                {
                    // Keeps the half flag, so an upper block stays an upper block as it ages.
                    worldIn.func_180501_a(pos, this.withState(i + 1, this.isLowerHalf(state)), 2);
                    ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
                }
            }
        }
    }

	@Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
    {
       // For an upper half, the block below is removed only if it is this same block.
       if(!this.isLowerHalf(state))
    	{
    		if(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this)
    		{
    			// When field_75098_d is set, the other half is removed without drops. Otherwise
    			// func_176226_b first drops from that half's own state, and then the half is
    			// removed.
    			if (player.field_71075_bZ.field_75098_d)
                {
    				worldIn.func_175698_g(pos.func_177977_b());
                }
    			else
    			{
    				this.func_176226_b(worldIn, pos.func_177977_b(), worldIn.func_180495_p(pos.func_177977_b()), 0);
    				worldIn.func_175698_g(pos.func_177977_b());
    			}
    		}
    	}
    	else if(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == this)
    	{
    		if (player.field_71075_bZ.field_75098_d)
            {
    			worldIn.func_175698_g(pos.func_177984_a());
            }
    		else
    		{
    			this.func_176226_b(worldIn, pos.func_177984_a(), worldIn.func_180495_p(pos.func_177984_a()), 0);
    			worldIn.func_175698_g(pos.func_177984_a());
    		}
    	}
        // The parent logic runs last, for the half at pos itself.
        super.func_176208_a(worldIn, pos, state, player);
    }
	
	 /**
	  * Overrides the inherited check: if func_180671_f fails, it drops with argument 0 and sets
	  * air with flag 3.
	  */
	 protected void func_176475_e(World worldIn, BlockPos pos, IBlockState state)
	    {
	        if (!this.func_180671_f(worldIn, pos, state))
	        {
	        	this.func_176226_b(worldIn, pos, state, 0);
	            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	        }
	    }
	 
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
		return Items.field_190931_a;
    }
	
	 public void getDrops(NonNullList<ItemStack> drops, IBlockAccess worldIn, BlockPos pos, IBlockState state, int fortune)
	 {
		// The parent is called with fortune 0 and the list is then cleared, so only the stacks
		// added below are returned.
		super.getDrops(drops, worldIn, pos, state, 0);
		
		drops.clear();
		
		if (this.isLowerHalf(state))
		{
			// Only a lower half yields seeds, from 1 to age + 1. At age 3 this is nextInt(4) + 1,
			// giving 1 to 4.
			drops.add(new ItemStack(this.func_149866_i(), BlockSkyDoubleCrop.rand.nextInt(this.func_185527_x(state) + 1) + 1));
		}
		// Either half at age 3 adds 1 to fortune + 3 products. Fortune 0 gives 1 to 3, and fortune
		// 2 gives 1 to 5.
		if (this.func_185527_x(state) >= this.func_185526_g())
		{
			drops.add(new ItemStack(this.func_149865_P(), BlockSkyDoubleCrop.rand.nextInt(fortune + 3) + 1));
		}
	}
	
    public void func_176487_g(World worldIn, BlockPos pos, IBlockState state)
    {
        // Adds the func_185529_b amount to the age and clamps the total at 3. For example, age 2
        // plus 2 gives 4, which is stored as 3.
        int i = this.func_185527_x(state) + this.func_185529_b(worldIn);
        int j = this.func_185526_g();

        if (i > j)
        {
            i = j;
        }

        worldIn.func_180501_a(pos, this.withState(i, this.isLowerHalf(state)), 2);

        // func_185525_y reads the state passed in, before this call's increase. A lower half that
        // only now reaches the top therefore touches the space above only on a later call.
        if (this.isLowerHalf(state) && this.func_185525_y(state))
        {
            IBlockState upperState = worldIn.func_180495_p(pos.func_177984_a());
        	
        	// An empty space gets a new age-0 upper half. An existing upper half below age 3
        	// advances by a fresh func_185529_b amount, clamped at 3 the same way.
        	if(worldIn.func_175623_d(pos.func_177984_a()))
        	{
        		worldIn.func_175656_a(pos.func_177984_a(), this.withState(0, false));
        	}
        	else if (upperState.func_177230_c() == this && this.func_185527_x(upperState) < this.func_185526_g())
            {	
                i = this.func_185527_x(upperState) + this.func_185529_b(worldIn);
                
                if (i > j)
                {
                    i = j;
                }

                worldIn.func_175656_a(pos.func_177984_a(), this.withState(i, false));
            }
        }
    }

	@Override
	protected boolean func_185514_i(IBlockState state) 
	{
		// Accepts states of this same block as well as farmland.
		return state.func_177230_c() instanceof BlockFarmland || state.func_177230_c() == this;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// Height is (age + 1) / 4, so age 0 gives 0.25 and age 3 gives 1.0. The width stays 0.5,
		// centred.
		return new AxisAlignedBB(0.25D, 0, 0.25D, 0.75D, (this.func_185527_x(state) + 1) / 4D, 0.75D);
	}

	@Override
	protected PropertyInteger func_185524_e() 
	{
		return AGE;
	}
	
	@Override
	public int func_185526_g() 
    {
        // Must equal the top of AGE, since the metadata layout assumes ages 0 to 3.
        return 3;
    }

    public boolean isLowerHalf(IBlockState state)
    {
    	return (Boolean)state.func_177229_b(LOWER_HALF);
    }
    
    protected IBlockState withState(int age, boolean lowerHalf)
    {
    	return this.func_176223_P().func_177226_a(AGE, age).func_177226_a(LOWER_HALF, lowerHalf);
    }

    @Override
    protected Item func_149866_i()
    {
        // Any instance other than BlocksSkies.tomatoes gets the corn items.
        return this == BlocksSkies.tomatoes ? ItemsSkies.tomato_seeds : ItemsSkies.corn_seeds;
    }

    @Override
    protected Item func_149865_P()
    {
        return this == BlocksSkies.tomatoes ? ItemsSkies.tomato : ItemsSkies.corn;
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {LOWER_HALF, AGE});
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
    	// Metadata 0 to 3 decodes to a lower half of that age, and 4 to 7 to an upper half of age
    	// meta - 4. For example, 6 is an upper half at age 2.
    	return meta < 4 ? this.func_176223_P().func_177226_a(LOWER_HALF, Boolean.valueOf(true)).func_177226_a(AGE, Integer.valueOf(meta)) : this.func_176223_P().func_177226_a(LOWER_HALF, Boolean.valueOf(false)).func_177226_a(AGE, Integer.valueOf(meta - 4));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
    	// The inverse of func_176203_a: an upper half at age 2 gives 6, and a lower half at age 2
    	// gives 2.
    	return ((Boolean)state.func_177229_b(LOWER_HALF)) ? ((Integer)state.func_177229_b(AGE)) : ((Integer)state.func_177229_b(AGE)) + 4;
    }
    
    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        IBlockState state2 = worldIn.func_180495_p(pos.func_177984_a());
        // True when func_185525_y is false for this state. Also true for a lower half where it is
        // true, if the space above is empty or holds this block with func_185525_y false.
        return !this.func_185525_y(state) || this.func_185525_y(state) && this.isLowerHalf(state) && (state2.func_177230_c() == this && !this.func_185525_y(state2) || worldIn.func_175623_d(pos.func_177984_a()));
    }
}
