/*
 * Places one two-block snowcap mushroom on the first turquoise grass found while scanning upward
 * from a given position.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenDoubleMushroom extends WorldGenerator
{
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // Checks offset i - 1 for i from 65 to 85; with the position at Y 0 and grass at Y 70, the
        // lower half goes at 71 and the upper half at 72. The break stops after the first match,
        // and the method returns true even if nothing was placed.
        for (int i = 65; i < (65 + 21); ++i)
        {
            if(worldIn.func_180495_p(position.func_177981_b(i - 1)).func_177230_c() == BlocksSkies.turquoise_grass)
            {
                worldIn.func_175656_a(position.func_177981_b(i), BlocksSkies.snowcap_mushroom.func_176223_P().func_177226_a(BlockDoublePlant.field_176492_b, BlockDoublePlant.EnumBlockHalf.LOWER));
                worldIn.func_175656_a(position.func_177981_b(i + 1), BlocksSkies.snowcap_mushroom.func_176223_P().func_177226_a(BlockDoublePlant.field_176492_b, BlockDoublePlant.EnumBlockHalf.UPPER));
                break;
            }
        }
        
        return true;
    }
}
