/*
 * Leaves block for several sky tree variants that checks on ticks whether it is still connected to
 * blocks able to sustain leaves. When both field_176236_b and field_176237_a are set, the tick
 * fills the grid field_150128_a for the 13x13x13 cube around the block. It then spreads step
 * counts outward from the sustaining blocks through adjacent leaves. If the spread reached the
 * centre, the tick clears field_176236_b; otherwise the block drops its items and is removed. The
 * two flags are packed into metadata bits 2 and 4, while SNOWY is recomputed from the block above
 * and never stored. Drops are a variant sapling, plus a chance of a cherry item from cherry
 * leaves.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.items.ItemsSkies;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkyLeaves extends BlockLeaves
{
    public static final PropertyBool SNOWY = PropertyBool.func_177716_a("snowy");
    /**
     * Lazily allocated 32x32x32 grid, indexed (x+16)*1024 + (y+16)*32 + (z+16) for offsets from
     * the ticking block. It belongs to the block instance and is reused by every position that
     * ticks. Values are 0 for a sustaining block, -1 for a blocking cell, -2 for unreached leaves,
     * and 1..6 for leaves reached after that many steps.
     */
    int[] field_150128_a;

	public BlockSkyLeaves() 
	{
		// SNOWY defaults to false; the real value comes from func_176221_a when the state is read
		// in the world.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(SNOWY, false));
		Blocks.field_150480_ab.func_180686_a(this, 30, 60);
	}

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        if (!worldIn.field_72995_K)
        {
            if (((Boolean)state.func_177229_b(field_176236_b)).booleanValue() && ((Boolean)state.func_177229_b(field_176237_a)).booleanValue())
            {
                int posX = pos.func_177958_n();
                int posY = pos.func_177956_o();
                int posZ = pos.func_177952_p();
                int loadedRange = 7;
                int checkRange = 6;

                if (this.field_150128_a == null)
                {
                    this.field_150128_a = new int[32768];
                }

                // The cube out to offset 7 must be loaded before any cell is read; if it is not,
                // the tick returns without changing this block.
                if (worldIn.func_175707_a(new BlockPos(posX - loadedRange, posY - loadedRange, posZ - loadedRange), new BlockPos(posX + loadedRange, posY + loadedRange, posZ + loadedRange)))
                {
                    BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

                    for (int x = -checkRange; x <= checkRange; ++x)
                    {
                        for (int y = -checkRange; y <= checkRange; ++y)
                        {
                            for (int z = -checkRange; z <= checkRange; ++z)
                            {
                                // Every cell from -6 to 6 on each axis is rewritten here, so
                                // values left by an earlier tick or another position never leak
                                // into this scan.
                                IBlockState iblockstate = worldIn.func_180495_p(blockpos$mutableblockpos.func_181079_c(posX + x, posY + y, posZ + z));
                                Block block = iblockstate.func_177230_c();

                                if (!block.canSustainLeaves(iblockstate, worldIn, blockpos$mutableblockpos.func_181079_c(posX + x, posY + y, posZ + z)))
                                {
                                    if (block.isLeaves(iblockstate, worldIn, blockpos$mutableblockpos.func_181079_c(posX + x, posY + y, posZ + z)))
                                    {
                                        this.field_150128_a[(x + 16) * 1024 + (y + 16) * 32 + z + 16] = -2;
                                    }
                                    else
                                    {
                                        this.field_150128_a[(x + 16) * 1024 + (y + 16) * 32 + z + 16] = -1;
                                    }
                                }
                                else
                                {
                                    this.field_150128_a[(x + 16) * 1024 + (y + 16) * 32 + z + 16] = 0;
                                }
                            }
                        }
                    }

                    // Pass step marks each unreached leaf that touches a cell of value step-1.
                    // After six passes a leaf holds its shortest face-to-face path length to a
                    // sustaining block, capped at 6. Neighbours of edge cells lie at offset 7 at
                    // most, which stays inside the 32-wide grid.
                    for (int step = 1; step <= checkRange; ++step)
                    {
                        for (int x = -checkRange; x <= checkRange; ++x)
                        {
                            for (int y = -checkRange; y <= checkRange; ++y)
                            {
                                for (int z = -checkRange; z <= checkRange; ++z)
                                {
                                    if (this.field_150128_a[(x + 16) * 1024 + (y + 16) * 32 + z + 16] == step - 1)
                                    {
                                        if (this.field_150128_a[(x + 16 - 1) * 1024 + (y + 16) * 32 + z + 16] == -2)
                                        {
                                            this.field_150128_a[(x + 16 - 1) * 1024 + (y + 16) * 32 + z + 16] = step;
                                        }

                                        if (this.field_150128_a[(x + 16 + 1) * 1024 + (y + 16) * 32 + z + 16] == -2)
                                        {
                                            this.field_150128_a[(x + 16 + 1) * 1024 + (y + 16) * 32 + z + 16] = step;
                                        }

                                        if (this.field_150128_a[(x + 16) * 1024 + (y + 16 - 1) * 32 + z + 16] == -2)
                                        {
                                            this.field_150128_a[(x + 16) * 1024 + (y + 16 - 1) * 32 + z + 16] = step;
                                        }

                                        if (this.field_150128_a[(x + 16) * 1024 + (y + 16 + 1) * 32 + z + 16] == -2)
                                        {
                                            this.field_150128_a[(x + 16) * 1024 + (y + 16 + 1) * 32 + z + 16] = step;
                                        }

                                        if (this.field_150128_a[(x + 16) * 1024 + (y + 16) * 32 + (z + 16 - 1)] == -2)
                                        {
                                            this.field_150128_a[(x + 16) * 1024 + (y + 16) * 32 + (z + 16 - 1)] = step;
                                        }

                                        if (this.field_150128_a[(x + 16) * 1024 + (y + 16) * 32 + z + 16 + 1] == -2)
                                        {
                                            this.field_150128_a[(x + 16) * 1024 + (y + 16) * 32 + z + 16 + 1] = step;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    return;
                }

                // Index 16912 is the centre cell: 16*1024 + 16*32 + 16 = 16384 + 512 + 16. A
                // reached leaf, or a centre that itself sustains leaves, gives a value of 0 or
                // more.
                int distance = this.field_150128_a[16912];

                if (distance >= 0)
                {
                	// Only field_176236_b is cleared, so this scan is not repeated until that flag
                	// is set again.
                	worldIn.func_180501_a(pos, state.func_177226_a(field_176236_b, false), 4);
                }
                else
                {
                    this.destroy(worldIn, pos);
                }
            }
        }
    }

    private void destroy(World worldIn, BlockPos pos)
    {
        // Items are dropped first, using the state still at the position, and the block is removed
        // only afterwards.
        this.func_176226_b(worldIn, pos, worldIn.func_180495_p(pos), 0);
        worldIn.func_175698_g(pos);
    }

    /**
     * Sets whether this blocks leaves should be rendered or not when rendering fancy graphics.
     */
    @SideOnly(Side.CLIENT)
    public void func_150122_b(boolean fancy)
    {
        this.field_185686_c = fancy;
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // Render layer, opacity and side culling are all taken from Blocks.field_150362_t, so
        // these leaves render the same way that block does.
        return Blocks.field_150362_t.func_180664_k();
    }

    public boolean func_149662_c(IBlockState state)
    {
        return Blocks.field_150362_t.func_149662_c(state);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
    {
        return Blocks.field_150362_t.func_176225_a(state, world, pos, side);
    }

    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Whatever the item metadata, a placed block starts with both flags false, which keeps it
        // out of the scan in func_180650_b.
        return this.func_176203_a(meta).func_177226_a(field_176237_a, Boolean.valueOf(false)).func_177226_a(field_176236_b, Boolean.valueOf(false));
    }

    public IBlockState func_176203_a(int meta)
    {
        // Bit 2 clear means field_176237_a is true, and bit 4 set means field_176236_b is true.
        // For example, meta 6 gives false and true, and func_176201_c maps that state back to 2 |
        // 4 = 6.
        return this.func_176223_P().func_177226_a(field_176237_a, Boolean.valueOf((meta & 2) == 0)).func_177226_a(field_176236_b, Boolean.valueOf((meta & 4) > 0));
    }

    public int func_176201_c(IBlockState state)
    {
        int i = 0;

        if (!((Boolean)state.func_177229_b(field_176237_a)).booleanValue())
        {
            i |= 2;
        }

        if (((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
        {
            i |= 4;
        }

        return i;
    }
    
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        Block block = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c();
        // The same two fixed blocks as the grass check decide SNOWY, so it follows the block above
        // at each state read.
        return state.func_177226_a(SNOWY, Boolean.valueOf(block == Blocks.field_150433_aE || block == Blocks.field_150431_aC));
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {field_176236_b, field_176237_a, SNOWY});
    }
    
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
       // Each of the seven named leaves drops its own sapling; any other instance,
       // nectarine_leaves included, drops the item of Blocks.field_150345_g.
       return this == BlocksSkies.bluebright_leaves ? Item.func_150898_a(BlocksSkies.bluebright_sapling) : 
    	   this == BlocksSkies.starlit_leaves ? Item.func_150898_a(BlocksSkies.starlit_sapling) : 
    		   this == BlocksSkies.frostbright_leaves ? Item.func_150898_a(BlocksSkies.frostbright_sapling) : 
    			   this == BlocksSkies.lunar_leaves ? Item.func_150898_a(BlocksSkies.lunar_sapling) : 
    				   this == BlocksSkies.dusk_leaves ? Item.func_150898_a(BlocksSkies.dusk_sapling) : 
    					   this == BlocksSkies.maple_leaves ? Item.func_150898_a(BlocksSkies.maple_sapling) : 
    						   this == BlocksSkies.cherry_leaves ? Item.func_150898_a(BlocksSkies.cherry_sapling) : 
    							   Item.func_150898_a(Blocks.field_150345_g);
    }

	protected void func_176234_a(World worldIn, BlockPos pos, IBlockState state, int chance)
    {
		// Only cherry_leaves yield an extra drop, a cherry on one call in five; the chance
		// parameter does not change that rate.
		if (this == BlocksSkies.cherry_leaves && BlockSkyLeaves.RANDOM.nextInt(5) == 0)
		{
	        func_180635_a(worldIn, pos, new ItemStack(ItemsSkies.cherry));
		}
    }
	
	public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
    {
        // Shearing always yields exactly one item of this block, whatever the fortune value.
        List<ItemStack> list = new ArrayList<ItemStack>();
        list.add(new ItemStack(this));
        return list;
    }
	
	/**
     * These leaves have no vanilla wood variant, so none is returned.
     *  
     * @param meta The metadata of the current state
     * @return Always null
     */
    public BlockPlanks.EnumType func_176233_b(int meta)
    {
        return null;
    }

    @Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
    	// Lunar and nectarine leaves share one colour, while bluebright, starlit, dusk and cherry
    	// each get their own. Every other leaves block gets the final fallback colour.
    	return this == BlocksSkies.bluebright_leaves ? MapColor.field_151674_s : (this == BlocksSkies.starlit_leaves ? MapColor.field_151652_H : (this != BlocksSkies.lunar_leaves && this != BlocksSkies.nectarine_leaves ? (this == BlocksSkies.dusk_leaves ? MapColor.field_193563_O : (this == BlocksSkies.cherry_leaves ? MapColor.field_151671_v : MapColor.field_151665_m)) : MapColor.field_151678_z));
    }
}
