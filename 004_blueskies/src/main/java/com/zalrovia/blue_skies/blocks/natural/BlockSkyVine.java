/*
 * Customises the vine: the constructor passes 15 and 100 for this block to
 * Blocks.field_150480_ab.func_180686_a, attaching uses a private neighbor test, one held item
 * makes it drop itself, and map color depends on the instance.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockVine;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkyVine extends BlockVine
{
    public BlockSkyVine()
    {
        Blocks.field_150480_ab.func_180686_a(this, 15, 100);
        this.func_149711_c(0.2F);
        this.func_149672_a(SoundType.field_185850_c);
    }

    public boolean func_193395_a(World worldIn, BlockPos pos, EnumFacing facing)
    {
        Block block = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c();
        // The block behind the side must be acceptable, and the cell above must be
        // Blocks.field_150350_a, any BlockVine, or acceptable from its DOWN face.
        return this.isAcceptableNeighbor(worldIn, pos.func_177972_a(facing.func_176734_d()), facing) && (block == Blocks.field_150350_a || block instanceof BlockVine || isAcceptableNeighbor(worldIn, pos.func_177984_a(), EnumFacing.DOWN));
    }

	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack)
	{
        // With field_72995_K false and Items.field_151097_aZ held, the stat is counted and a
        // one-item stack of this vine with meta 0 is dropped; otherwise the inherited harvest
        // runs.
        if (!worldIn.field_72995_K && stack.func_77973_b() == Items.field_151097_aZ)
        {
            player.func_71029_a(StatList.func_188055_a(this));
            func_180635_a(worldIn, pos, new ItemStack(this, 1, 0));
        }
        else
            super.func_180657_a(worldIn, player, pos, state, te, stack);
	}
	
    private boolean isAcceptableNeighbor(World worldIn, BlockPos pos, EnumFacing facing)
    {
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        // Needs a SOLID face shape and func_193397_e returning false for that block.
        return iblockstate.func_193401_d(worldIn, pos, facing) == BlockFaceShape.SOLID && !func_193397_e(iblockstate.func_177230_c());
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        // Identity checks against the two BlocksSkies instances; any other instance gets
        // field_151665_m.
        if (this == BlocksSkies.bluebright_vine)
            return MapColor.field_151674_s;
        if (this == BlocksSkies.dusk_vine)
            return MapColor.field_151678_z;

        return MapColor.field_151665_m;
    }
}
