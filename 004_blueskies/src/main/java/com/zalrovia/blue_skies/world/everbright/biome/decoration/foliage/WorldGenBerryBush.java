/*
 * Scatters copies of one configured block state around a centre point, placing each copy only
 * where the spot passes both func_175623_d and the plant block's own func_180671_f check.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage;

import com.zalrovia.blue_skies.blocks.natural.BlockSkyBerryBush;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenBerryBush extends WorldGenerator
{
    private IBlockState plantState;

    /**
     * Must be called before func_180709_b; the state's block has to be a BlockSkyBerryBush, or the
     * cast below throws ClassCastException.
     */
    public void setPlantBlock(IBlockState state)
    {
        this.plantState = state;
    }
    
    @Override
    public boolean func_180709_b(World world, Random random, BlockPos pos)
    {
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for (int i = 0; i < 64; ++i)
        {
            // Makes 64 tries, each offset by -7 to 7 in x and z and by -3 to 3 in Y; it returns
            // true whatever was placed.
            int xP = pos.func_177958_n() + random.nextInt(8) - random.nextInt(8);
            int yP = pos.func_177956_o() + random.nextInt(4) - random.nextInt(4);
            int zP = pos.func_177952_p() + random.nextInt(8) - random.nextInt(8);
            
            blockpos$mutableblockpos.func_181079_c(xP, yP, zP);

            if (world.func_175623_d(blockpos$mutableblockpos) && ((BlockSkyBerryBush)this.plantState.func_177230_c()).func_180671_f(world, blockpos$mutableblockpos, this.plantState))
            {
                world.func_175656_a(blockpos$mutableblockpos, this.plantState);
            }
        }

        return true;
    }
}
