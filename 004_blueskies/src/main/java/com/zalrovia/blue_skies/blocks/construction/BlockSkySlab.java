/*
 * Implements a slab as one block whose TYPE property is BOTTOM, TOP or FULL, where FULL stands for
 * a doubled slab. Several overrides first ask isDouble and treat FULL like a whole cube, then
 * branch on TOP versus BOTTOM for the box, face shapes and side rendering. Placement picks the
 * half from the clicked face and hit height, and metadata maps BOTTOM, TOP and FULL to 0, 1 and 2.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkySlab extends Block
{
    /**
     * Stored under the name half, and its values are the lower-case names from EnumBlockHalf.
     */
    public static final PropertyEnum<EnumBlockHalf> TYPE = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);
    /**
     * Boxes for the two half shapes: the lower and the upper 0.5 of the cube.
     */
    protected static final AxisAlignedBB AABB_BOTTOM_HALF = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
    protected static final AxisAlignedBB AABB_TOP_HALF = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);

    public BlockSkySlab(Material material)
    {
        super(material);
        
        // Only field_151575_d slabs get the Blocks.field_150480_ab registration, and the same
        // material test picks the sound below.
        if (material == Material.field_151575_d)
        {
        	Blocks.field_150480_ab.func_180686_a(this, 5, 20);
        }
        
        this.func_149713_g(255);
        // The default state is BOTTOM, which is also what meta 0 and unknown meta decode to.
        func_180632_j(this.func_176223_P().func_177226_a(TYPE, EnumBlockHalf.BOTTOM));
        func_149672_a(material == Material.field_151575_d ? SoundType.field_185848_a : SoundType.field_185851_d);
    }
    
    public boolean func_149686_d(IBlockState state)
    {
        // True only for FULL.
        return isDouble(state);
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        // The incoming fortune is replaced by 0, so fortune never changes what the parent adds.
        super.getDrops(drops, world, pos, state, 0);
        // Appends a stack of this block sized 1 for FULL and 0 for a half, after whatever the
        // parent put into drops.
        drops.add(new ItemStack(this, isDouble(state) ? 1 : 0));
    }

    public BlockFaceShape func_193383_a(IBlockAccess access, IBlockState state, BlockPos pos, EnumFacing enumFacing)
    {
        // A FULL slab is solid on every face. A TOP half is solid only facing UP and a BOTTOM half
        // only facing DOWN. For example, BOTTOM asked about UP passes both checks and returns
        // UNDEFINED.
        if (isDouble(state))
        {
            return BlockFaceShape.SOLID;
        }
        if (enumFacing == EnumFacing.UP && ((EnumBlockHalf)state.func_177229_b(TYPE)) == EnumBlockHalf.TOP)
        {
            return BlockFaceShape.SOLID;
        }
        return (enumFacing == EnumFacing.DOWN && ((EnumBlockHalf)state.func_177229_b(TYPE)) == EnumBlockHalf.BOTTOM) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    public boolean func_185481_k(IBlockState state)
    {
        // True for FULL and TOP, so only a BOTTOM half returns false.
        return isDouble(state) || ((EnumBlockHalf)state.func_177229_b(TYPE)) == EnumBlockHalf.TOP;
    }

    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        if (isDouble(state))
        {
            return true;
        }
        // Uses the same rule as func_193383_a: a half blocks only the face it sits flush against.
        EnumBlockHalf side = (EnumBlockHalf)state.func_177229_b(TYPE);
        return (side == EnumBlockHalf.TOP && face == EnumFacing.UP) || (side == EnumBlockHalf.BOTTOM && face == EnumFacing.DOWN);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState state, IBlockAccess access, BlockPos pos, EnumFacing side)
    {
        if (isDouble(state)) { return super.func_176225_a(state, access, pos, side); }

        // For a half slab asked about a horizontal side, a false answer from the parent is
        // returned at once. Every other case also returns the parent's answer.
        if (side != EnumFacing.UP && side != EnumFacing.DOWN && !super.func_176225_a(state, access, pos, side))
        {
            return false;
        }

        return super.func_176225_a(state, access, pos, side);
    }

    @SideOnly(Side.CLIENT)
    protected static boolean isHalfSlab(IBlockState state)
    {
        // True for TOP and BOTTOM, the inverse of isDouble.
        return !(((EnumBlockHalf)state.func_177229_b(TYPE)).equals(EnumBlockHalf.FULL));
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        if (isDouble(state))
        {
            // FULL uses the inherited full box field_185505_j, and the halves use the two boxes
            // above.
            return field_185505_j;
        }
        return state.func_177229_b(TYPE) == EnumBlockHalf.TOP ? AABB_TOP_HALF : AABB_BOTTOM_HALF;
    }

    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        IBlockState iblockstate = super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
        // Clicking a DOWN face always gives TOP and clicking an UP face gives BOTTOM. On a side
        // face, hitY at or below 0.5 gives BOTTOM and above gives TOP; for example, hitY 0.7 on
        // NORTH yields TOP. Only TYPE is changed from the parent's state.
        return facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5D) ? iblockstate.func_177226_a(TYPE, EnumBlockHalf.BOTTOM) : iblockstate.func_177226_a(TYPE, EnumBlockHalf.TOP);
    }

    public IBlockState func_176203_a(int meta)
    {
        // This is the inverse of func_176201_c: 0 gives BOTTOM, 1 gives TOP and 2 gives FULL. Any
        // other meta, such as 5, falls back to the default state, which is BOTTOM.
        switch (meta)
        {
            case 0: return func_176223_P().func_177226_a(TYPE, EnumBlockHalf.BOTTOM);
            case 1: return func_176223_P().func_177226_a(TYPE, EnumBlockHalf.TOP);
            case 2: return func_176223_P().func_177226_a(TYPE, EnumBlockHalf.FULL);
        }
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state)
    {
        switch ((EnumBlockHalf)state.func_177229_b(TYPE))
        {
            case BOTTOM:  return 0;
            case TOP:   return 1;
            case FULL:  return 2;
        }
        // This is reached by none of the three constants, and it would map to BOTTOM's code.
        return 0;
    }

    public Comparable<?> getTypeForItem(ItemStack stack)
    {
        return null;
    }

    protected BlockStateContainer func_180661_e()
    {
        // TYPE is the only property, so there are three states, one for each meta from 0 to 2.
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }

    private boolean isDouble(IBlockState state)
    {
        return ((EnumBlockHalf)state.func_177229_b(TYPE)).equals(EnumBlockHalf.FULL);
    }

    /**
     * Names the three slab shapes. The same name feeds both toString and func_176610_l, so
     * property values read top, bottom and full.
     */
    public static enum EnumBlockHalf implements IStringSerializable
    {
        TOP("top"),
        BOTTOM("bottom"),
        FULL("full");

        private final String name;

        private EnumBlockHalf(String name)
        {
            this.name = name;
        }

        public String toString()
        {
            return this.name;
        }

        public String func_176610_l()
        {
            return this.name;
        }
    	/**
    	 * Counts the halves in a state: 2 for FULL and 1 for TOP or BOTTOM. It reads the outer
    	 * TYPE property, so state must carry that property.
    	 */
    	public static int getAmount(IBlockState state) {
    		return state.func_177229_b(TYPE) == FULL ? 2 : 1;
    	}
    }
}
