/*
 * Defines a two-block-tall mushroom whose lower and upper halves are this same block, told apart
 * by HALF and stored in one metadata bit. Placement puts a LOWER state at the target and then
 * writes an UPPER state into the cell from func_177984_a, which the placement check requires to
 * pass func_175623_d first. The stay check ties each half to its partner, and when it fails both
 * cells are cleared. On random ticks a cell below is changed, the client draws particles only from
 * the cap, and growth hands out one more item of this block.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyFire;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFire;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkyTallMushroom extends BlockBush implements IGrowable
{
    public static final PropertyEnum<BlockDoublePlant.EnumBlockHalf> HALF = PropertyEnum.<BlockDoublePlant.EnumBlockHalf>func_177709_a("half", BlockDoublePlant.EnumBlockHalf.class);
    /**
     * Box returned by func_185496_a for the upper half: full width, from the cell floor up to
     * 0.8125 (13/16) of its height.
     */
    private static final AxisAlignedBB mushroom_cap_BB = new AxisAlignedBB(0, 0, 0, 1, 0.8125, 1);
    /**
     * Zero-height box at 0.8125, so func_180646_a gives the upper half a flat plane at the cap top
     * rather than a solid volume.
     */
    private static final AxisAlignedBB mushroom_cap_CB = new AxisAlignedBB(0, 0.8125, 0, 1, 0.8125, 1);

    public BlockSkyTallMushroom()
    {
        super(Material.field_151585_k);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(HALF, BlockDoublePlant.EnumBlockHalf.LOWER));
        this.func_149675_a(true);
        this.func_149711_c(0.2F);
        this.func_149713_g(0);
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149715_a(0.1f);
    }

    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Whatever meta decodes to, the placed state is forced to LOWER; the UPPER half is only
        // written afterwards by func_180633_a.
        return this.func_176203_a(meta).func_177226_a(HALF, BlockDoublePlant.EnumBlockHalf.LOWER);
    }

    public IBlockState func_176203_a(int meta)
    {
        // Only meta 1 means LOWER, and any other value, e.g. 0 or 7, yields UPPER, which matches
        // func_176201_c writing 1 for LOWER and 0 for UPPER.
        if (meta == 1)
            return this.func_176223_P().func_177226_a(HALF, BlockDoublePlant.EnumBlockHalf.LOWER);
        else
            return this.func_176223_P().func_177226_a(HALF, BlockDoublePlant.EnumBlockHalf.UPPER);
    }

    public int func_176201_c(IBlockState state)
    {
        int i = 0;

        if (state.func_177229_b(HALF) == BlockDoublePlant.EnumBlockHalf.LOWER)
            i |= 1;

        return i;
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {HALF});
    }


    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        if(state.func_177229_b(HALF) == BlockDoublePlant.EnumBlockHalf.UPPER) 
            return mushroom_cap_BB;
        return field_185505_j;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        if (state.func_177229_b(HALF) == BlockDoublePlant.EnumBlockHalf.UPPER)
            return mushroom_cap_CB;

        return field_185506_k;
    }

    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // The cell from func_177984_a must also pass func_175623_d, because func_180633_a writes
        // the UPPER half there without checking again.
        return super.func_176196_c(worldIn, pos) && worldIn.func_175623_d(pos.func_177984_a());
    }

    protected void func_176475_e(World worldIn, BlockPos pos, IBlockState state)
    {
        if (!this.func_180671_f(worldIn, pos, state))
        {
            // Whichever half is checked, blockPos1 ends up as the upper cell and blockPos2 as the
            // lower one; the checked cell's block is taken as this instead of being read again.
            boolean flag = state.func_177229_b(HALF) == BlockDoublePlant.EnumBlockHalf.UPPER;
            BlockPos blockPos1 = flag ? pos : pos.func_177984_a();
            BlockPos blockPos2 = flag ? pos.func_177977_b() : pos;
            Block block = flag ? this : worldIn.func_180495_p(blockPos1).func_177230_c();
            Block block1 = flag ? worldIn.func_180495_p(blockPos2).func_177230_c() : this;

            // Only a failing lower half calls func_176226_b; a failing upper half clears cells
            // without it.
            if (!flag)
                this.func_176226_b(worldIn, pos, state, 0);

            // A cell is cleared only if it still holds this block, so a partner already replaced
            // by something else is left alone.
            if (block == this)
                worldIn.func_180501_a(blockPos1, Blocks.field_150350_a.func_176223_P(), 2);

            if (block1 == this)
                worldIn.func_180501_a(blockPos2, Blocks.field_150350_a.func_176223_P(), 3);
        }
    }

    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
    {
        // Other blocks get the inherited rule, and an UPPER half stays only while the cell from
        // func_177977_b holds this block.
        if (state.func_177230_c() != this)
            return super.func_180671_f(worldIn, pos, state);
        else if (state.func_177229_b(HALF) == BlockDoublePlant.EnumBlockHalf.UPPER)
            return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this;
        else
        {
            // A LOWER half needs this block above and the inherited check, which is given the
            // upper cell's state rather than its own.
            IBlockState iblockstate = worldIn.func_180495_p(pos.func_177984_a());
            return iblockstate.func_177230_c() == this && super.func_180671_f(worldIn, pos, iblockstate);
        }
    }

    protected boolean func_185514_i(IBlockState state)
    {
        // Only the two materials field_151578_c and field_151577_b are accepted here.
        return state.func_185904_a() == Material.field_151578_c || state.func_185904_a() == Material.field_151577_b;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // The upper half yields Items.field_190931_a, and the lower half always yields the item of
        // BlocksSkies.snowcap_mushroom, whichever block this instance is.
        if (state.func_177229_b(HALF) == BlockDoublePlant.EnumBlockHalf.UPPER)
            return Items.field_190931_a;
        else
            return Item.func_150898_a(BlocksSkies.snowcap_mushroom);
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        worldIn.func_180501_a(pos.func_177984_a(), this.func_176223_P().func_177226_a(HALF, BlockDoublePlant.EnumBlockHalf.UPPER), 2);
    }

    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack)
    {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
    }

    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
    {
        // Breaking either half removes its partner: from the top, the lower cell goes through
        // func_175698_g or func_175655_b depending on player.field_71075_bZ.field_75098_d; from
        // the bottom, the upper cell is overwritten with Blocks.field_150350_a.
        if (state.func_177229_b(HALF) == BlockDoublePlant.EnumBlockHalf.UPPER)
        {
            if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this)
                if (player.field_71075_bZ.field_75098_d)
                    worldIn.func_175698_g(pos.func_177977_b());
                else
                    worldIn.func_175655_b(pos.func_177977_b(), true);
        }
        else if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == this)
            worldIn.func_180501_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P(), 2);

        super.func_176208_a(worldIn, pos, state, player);
    }

    // Freezes water and lava and puts out fire in a random spot just below the mushroom
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        if (worldIn.field_72995_K) return;
        else
        {
            // rand.nextInt(3) - 1 gives -1, 0 or +1, so the target is one of nine cells in the
            // layer below, e.g. draws 0 and 2 give x-1, z+1.
            BlockPos checkPos = new BlockPos(pos.func_177958_n() + rand.nextInt(3) - 1, pos.func_177956_o() - 1, pos.func_177952_p() + rand.nextInt(3) - 1);

            // Reference equality with default states means only a cell holding exactly that
            // default state is converted.
            if (worldIn.func_180495_p(checkPos) == Blocks.field_150355_j.func_176223_P())
                worldIn.func_175656_a(checkPos, Blocks.field_150432_aD.func_176223_P());
            else if (worldIn.func_180495_p(checkPos) == Blocks.field_150353_l.func_176223_P())
                worldIn.func_175656_a(checkPos, Blocks.field_150343_Z.func_176223_P());
            else if (worldIn.func_180495_p(checkPos).func_177230_c() instanceof BlockFire || worldIn.func_180495_p(checkPos).func_177230_c() instanceof BlockSkyFire)
                worldIn.func_175656_a(checkPos, Blocks.field_150350_a.func_176223_P());
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        // One SNOW_SHOVEL particle per call, at a random x and z inside the cell and 0.7 above its
        // base, with zero velocity.
        if (stateIn.func_177229_b(HALF) == BlockDoublePlant.EnumBlockHalf.UPPER)
        {
            double x = pos.func_177958_n() + rand.nextFloat();
            double y = pos.func_177956_o() + 0.7D;
            double z = pos.func_177952_p() + rand.nextFloat();
            worldIn.func_175688_a(EnumParticleTypes.SNOW_SHOVEL, x, y, z, 0.0D, 0.0D, 0.0D, null);
        }
    }

    /**
     * Both growth checks return true unconditionally, so every growth attempt reaches
     * func_176474_b.
     */
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        return true;
    }

    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        return true;
    }

    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // Growth does not enlarge the plant; it passes a one-item stack of this block to
        // func_180635_a at pos.
        this.func_180635_a(worldIn, pos, new ItemStack(this, 1));
    }
}
