/*
 * Tries once to place a chilled lily pad near a position, keeping its Y and shifting x and z by -7
 * to 7.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenWaterlily extends WorldGenerator
{
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        int j = position.func_177958_n() + rand.nextInt(8) - rand.nextInt(8);
        int k = position.func_177956_o();
        int l = position.func_177952_p() + rand.nextInt(8) - rand.nextInt(8);
        
        // The pad is placed only if the spot passes func_175623_d and the lily pad block's
        // func_176196_c check; the method returns true either way.
        if (worldIn.func_175623_d(new BlockPos(j, k, l)) && BlocksSkies.chilled_lily_pad.func_176196_c(worldIn, new BlockPos(j, k, l)))
        {
            worldIn.func_180501_a(new BlockPos(j, k, l), BlocksSkies.chilled_lily_pad.func_176223_P(), 2);
        }

        return true;
    }
}
