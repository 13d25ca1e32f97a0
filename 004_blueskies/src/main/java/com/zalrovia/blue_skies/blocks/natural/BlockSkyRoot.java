/*
 * Defines a root block held together by a CONNECTION facing that points to its support and an AGE
 * of 0 or 1 that marks whether it may still grow. A root connected UP survives when a plantable
 * stone sits at pos.func_177984_a(), and any root survives while the block in its CONNECTION
 * direction is also this block. A neighbor change hands a failing root to func_180650_b, which
 * destroys it before any growth. Growing roots either add a new root at pos.func_177977_b() or
 * sprout a side root through growth, and generate scatters initial roots next to lunar_stone.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkyRoot extends Block
{
    /**
     * Points toward the root's support; all six facings are allowed, and metadata stores the
     * facing as meta / 2.
     */
    public static final PropertyEnum<EnumFacing> CONNECTION = PropertyEnum.<EnumFacing>func_177709_a("connection", EnumFacing.class);	 
    /**
     * AGE 0 lets the root grow in func_180650_b and AGE 1 leaves it static; metadata stores it as
     * meta % 2.
     */
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 1);

    public BlockSkyRoot()
    {
    	super(Material.field_151575_d);
    	this.func_149675_a(true);
    	this.func_149711_c(1.5F);
    	this.func_149672_a(SoundType.field_185848_a);
    	// The default state is AGE 0 connected UP, the same as a freshly placed root.
    	this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(AGE, Integer.valueOf(0)).func_177226_a(CONNECTION, EnumFacing.UP));
    	this.func_149715_a(0.3F);
    }    
    
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
    	// The clicked face and meta are ignored, so a placed root always connects UP at AGE 0 and
    	// relies on the plantable stone that func_176196_c required.
    	return this.func_176223_P().func_177226_a(CONNECTION, EnumFacing.UP); 
    }
    
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess access, IBlockState state, BlockPos pos, EnumFacing facing)
    {
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer getBlockLayer()
    {
        return BlockRenderLayer.CUTOUT;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185506_k;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // Each side facing gets a box running from the block's center to the face named by
        // CONNECTION. UP and DOWN fall to the default central column, 0.25 to 0.75 across and full
        // height.
        switch ((EnumFacing)state.func_177229_b(CONNECTION))
        {
            case EAST:
            {
            	return new AxisAlignedBB(0.5D, 0.0625D, 0.5D, 1.0D, 0.875D, 0.5D);
            }
            case NORTH:
            {
                return new AxisAlignedBB(0.5D, 0.0D, 0.0D, 0.5D, 0.875D, 0.5D);
            }
            case SOUTH:
            {
                return new AxisAlignedBB(0.5D, 0.0D, 0.5D, 0.5D, 0.875D, 1.0D);
            }
            case WEST:
            {
                return new AxisAlignedBB(0.0D, 0.0D, 0.5D, 0.5D, 0.875D, 0.5D);
            }
            default:
            {
				return new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 1.0D, 0.75D);
            }
        }
    }
 
    public EnumPushReaction getMobilityFlag(IBlockState state)
    {
        return EnumPushReaction.DESTROY;
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        EnumFacing[] facings = EnumFacing.field_82609_l;
    	// Meta 5, for example, gives facings[2] with AGE 1; metadata runs from 0 to 11, two values
    	// per facing.
    	return this.func_176223_P().func_177226_a(CONNECTION, facings[meta / 2]).func_177226_a(AGE, Integer.valueOf(meta % 2));

    }
    
    public int func_176201_c(IBlockState state)
    {
    	int i = 0;

    	// Walks facing-and-age pairs in the same order func_176203_a decodes them, so the result
    	// is 2 * facing index + age (facings[2] with AGE 1 gives 5). Every state matches one of
    	// the 12 pairs before the loop ends.
    	for (EnumFacing facing : EnumFacing.field_82609_l)
        for (int i1 = 0; i1 < 2; ++i1)
        {
    	if (state.func_177229_b(CONNECTION) == facing)
    	{
    		if (((Integer)state.func_177229_b(AGE)).intValue() == i1)
            return i;
    	}
    	
        ++i;
        }

        return i;
    }
    
    protected BlockStateContainer func_180661_e()
    {
        // Both properties used by the state and metadata methods must be listed here.
        return new BlockStateContainer(this, new IProperty[] {AGE, CONNECTION});
    }
    
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    	// Survival is checked before growing, and a root that cannot survive is destroyed without
    	// growing.
    	if (!this.canSurviveAt(worldIn, pos))
    	{
    		worldIn.func_175655_b(pos, true);
    		return;
    	}

        // Only AGE 0 roots grow, and only while func_175623_d holds for pos.func_177977_b().
        if (((Integer)state.func_177229_b(AGE)).intValue() == 0)
        {
            int i;
            if (worldIn.func_175623_d(pos.func_177977_b()))
            {
                // rand.nextInt(3) > 0 holds for 1 and 2, so two ticks in three try a side root and
                // the third extends the chain.
                if (rand.nextInt(3) > 0)
                {
                	this.growth(worldIn, pos, state, rand);
                }
                else
                {
                	i = 0;
                
                // The new root starts at AGE 0 unless the blocks at pos.func_177981_b(1) and 2 are
                // also roots; then a coin flip may set it to 1, so chains three or more long can
                // stop.
                if (worldIn.func_180495_p(pos.func_177981_b(1)).func_177230_c() == this && worldIn.func_180495_p(pos.func_177981_b(2)).func_177230_c() == this)
                	i = rand.nextBoolean() ? 1 : 0;
                	
                	worldIn.func_175656_a(pos.func_177977_b(), this.func_176223_P().func_177226_a(AGE, Integer.valueOf(i)).func_177226_a(CONNECTION, EnumFacing.UP));
                	// This root switches to AGE 1 so it never grows again once it has extended the
                	// chain.
                	worldIn.func_175656_a(pos, this.func_176223_P().func_177226_a(AGE, Integer.valueOf(1)).func_177226_a(CONNECTION, EnumFacing.UP));
                }
            }
        }
    }
    
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        if (!this.canSurviveAt(worldIn, pos))
        {
            // Nothing is removed here; the block is passed to worldIn.func_175684_a with argument
            // 1, and removal is left to the survival check at the start of func_180650_b.
            worldIn.func_175684_a(pos, this, 1);
        }
    }
    
    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
    	Block block = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c();
        // Placement needs the parent's own check plus a plantable stone at pos.func_177984_a(),
        // which matches the UP connection func_180642_a always gives.
        return super.func_176196_c(worldIn, pos) && this.canPlantOn(block);
    }

    public boolean canSurviveAt(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
     
        // The identity check sits inside the loop, so a position holding another block returns
        // false after six passes; for a root, any facing that connectedBlockExists accepts is
        // enough.
        for (EnumFacing facing : EnumFacing.field_82609_l)
        {
        	if (state.func_177230_c() == this)
        	{
    		if (this.connectedBlockExists(worldIn, pos, facing))
        	return true;
        	}
        }
 
        return false;
    }
    
    private void growth(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    	EnumFacing[] facings = EnumFacing.field_82609_l;
    	// i runs from 2 to 5, so only facings[2] to facings[5] are tried. The new root points back
    	// toward this one through func_176734_d and starts at AGE 1, so side roots never grow
    	// further.
    	int i = rand.nextInt(4) + 2;
    	BlockPos position = pos.func_177972_a(facings[i]);

        if (worldIn.func_175623_d(position))
        {
        	state = state.func_177226_a(CONNECTION, facings[i].func_176734_d()).func_177226_a(AGE, Integer.valueOf(1));
            worldIn.func_175656_a(position, state);
        }
    }
    
    private boolean canPlantOn(Block block)
    {
        return block == Blocks.field_150348_b || block == BlocksSkies.turquoise_stone || block == BlocksSkies.lunar_stone;
    }
    
    private boolean connectedBlockExists(World worldIn, BlockPos pos, EnumFacing facing)
    {
    	IBlockState state = worldIn.func_180495_p(pos);
    	IBlockState stateUp = worldIn.func_180495_p(pos.func_177984_a());
    	
    	// A root connected UP with a plantable stone at pos.func_177984_a() is supported whichever
    	// facing is being tested, so canSurviveAt accepts it on its first pass.
    	if (this.canPlantOn(stateUp.func_177230_c()) && state.func_177229_b(CONNECTION) == EnumFacing.UP)
    	{
    		return true;
    	}
    	else if (state.func_177229_b(CONNECTION) == facing)
    	{
        	// Otherwise only the facing equal to CONNECTION counts, and only if the neighbor that
        	// way is also a root; breaking a root takes away the support of any root pointing at
        	// it.
        	IBlockState connectedBlockState = worldIn.func_180495_p(pos.func_177972_a(facing));

        	if (connectedBlockState.func_177230_c() == this)
        		{
        			return true;
        		}
        }

    	return false;
    }
    
    public static void generate(int startX, int startZ, World worldIn, IBlockState roots, Random rand)
    {
        
        for (int i = 0; i < 5; ++i)
        {
            // Makes five attempts, each at x and z 16 to 23 past the start and y 5 to 24. An
            // attempt places the caller's roots state only where func_175623_d holds and
            // lunar_stone sits at pos.func_177984_a(); otherwise it does nothing.
            int x = startX + rand.nextInt(8) + 16;
            int y = rand.nextInt(20) + 5;
            int z = startZ + rand.nextInt(8) + 16;
            BlockPos pos = new BlockPos(x, y, z);

            if (worldIn.func_175623_d(pos) && worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == BlocksSkies.lunar_stone)
            {
                worldIn.func_175656_a(pos, roots);
            }
        }
    }
}
