/*
 * Places a column of glimmer reeds rising from a submerged ocean floor to a little above sea
 * level. The topmost block gets the TOP property, and each block that sits in water is
 * waterlogged. It returns false only when the column fails the depth checks.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features;

import com.zalrovia.blue_skies.blocks.natural.GlimmerReedBlock;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class GlimmerReedFeature extends Feature<NoFeatureConfig>
{

    public GlimmerReedFeature(Codec<NoFeatureConfig> config)
    {
        super(config);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config)
    {
        // Height above sea level is seeded by the column, so it is the same for every reed in that column
        Random randomFromPos = new Random(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()).func_218275_a());
        // Gives an overhang of 2 or 3 blocks above sea level.
        int height = randomFromPos.nextInt(2) + 2;

        int yPos = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177958_n(), pos.func_177952_p());
        BlockPos basePos = new BlockPos(pos.func_177958_n(), yPos, pos.func_177952_p());

        // Requires a floor above 59, below sea level, with fluid at the floor position.
        if (yPos > 59 && yPos < world.func_181545_F() && !world.func_204610_c(basePos).func_206888_e())
        {

            // Block count from the floor up to the overhang. With sea level 63, floor 60 and
            // height 2 it is 5, filling 60 to 64.
            int startingHeight = (world.func_181545_F() + height - yPos);

            for (int ta1 = 0; ta1 < startingHeight; ta1++)
            {
                boolean isTop = ta1 == startingHeight - 1;
                BlockState state = SkiesBlocks.glimmer_reed.func_176223_P().func_206870_a(GlimmerReedBlock.TOP, isTop);
                BlockPos placePos = basePos.func_177981_b(ta1);

                // Each block is placed only where that state's own position check passes, so gaps
                // can occur; true is returned even if nothing is placed.
                if (state.func_196955_c(world, placePos))
                {
                    // Flag 2 sends the change to clients without updating neighbours.
                    world.func_180501_a(placePos, state.func_206870_a(GlimmerReedBlock.WATERLOGGED, world.func_204610_c(placePos).func_206884_a(FluidTags.field_206959_a)), 2);
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }
}
