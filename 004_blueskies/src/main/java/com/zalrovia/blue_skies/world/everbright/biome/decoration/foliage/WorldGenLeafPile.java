/*
 * Builds a leaf mound on turquoise grass: a 3 by 3 leaf layer, a plus-shaped leaf layer above it,
 * and a log in the centre of the lower layer.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.foliage;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.Random;

import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenLeafPile extends WorldGenerator
{
    /**
     * Leaf state with both BlockOldLeaf boolean properties set to true.
     */
    private static final IBlockState LEAF = BlocksSkies.frostbright_leaves.func_176223_P().func_177226_a(BlockOldLeaf.field_176237_a, Boolean.valueOf(true)).func_177226_a(BlockOldLeaf.field_176236_b, Boolean.valueOf(true));
	
    public WorldGenLeafPile()
    {
    	super();
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos pos)
    {
    	// h, the Y of the position func_175725_q returns, is used as an upward offset from pos;
    	// nothing is placed unless the block at offset h - 1 is turquoise grass.
    	int h = worldIn.func_175725_q(pos).func_177956_o();
    	
    	if(worldIn.func_180495_p(pos.func_177981_b((h - 1))).func_177230_c() == BlocksSkies.turquoise_grass)
    	{
            for (int xx = -1; xx < 2; ++xx)
            {
                for (int zz = -1; zz < 2; ++zz)
                {
                    worldIn.func_175656_a(pos.func_177982_a(xx, h, zz), LEAF);
                }
            }
            
            worldIn.func_175656_a(pos.func_177982_a(1, h + 1, 0), LEAF);
            worldIn.func_175656_a(pos.func_177982_a(-1, h + 1, 0), LEAF);
            worldIn.func_175656_a(pos.func_177982_a(0, h + 1, 1), LEAF);
            worldIn.func_175656_a(pos.func_177982_a(0, h + 1, -1), LEAF);
            worldIn.func_175656_a(pos.func_177981_b(h + 1), LEAF);
            
            // Set last so it replaces the centre leaf; with pos at Y 0 and h = 70, leaves fill Y
            // 70 and 71 and the log sits at Y 70.
            worldIn.func_175656_a(pos.func_177981_b(h), BlocksSkies.frostbright_log.func_176223_P());
    	}
    	
        return true;
    }
}
