/*
 * Grows a crystallized tree: a straight trunk, three angled branches, leaf clusters grown from
 * every crystallized log found around it, and, when the inherited natural flag is set, a scatter
 * of crystal flowers. Leaf placement reads the world back instead of tracking positions. It
 * therefore depends on the logs placed just before it, and it also reacts to any crystallized logs
 * already nearby. Ground is valid only on crystal sand.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public class CrystalizedTreeFeature extends AbstractSkyTreeFeature
{

    private static final BlockState LOG = SkiesBlocks.crystallized_log.func_176223_P();
    private static final BlockState LEAF = SkiesBlocks.crystallized_leaves.func_176223_P();

    public CrystalizedTreeFeature(Codec<BaseTreeFeatureConfig> config, boolean placeOnGround)
    {
        super(config, placeOnGround);
    }

    @Override
    public boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, MutableBoundingBox bounds)
    {
        // Trunk height is 6 to 8.
        int treeHeight = rand.nextInt(3) + 6;

        if (!isAreaOk(world, pos, treeHeight, 1, 3, 7))
            return false;

        for (int ta1 = 0; ta1 < treeHeight; ta1++)
        {
            this.setBlockIfOk(changedLogs, world, pos.func_177981_b(ta1), LOG, bounds);
        }

        // One random horizontal side gets no branch; the other three do.
        Direction side = DirectionUtil.randHorizontal(rand);

        for (Direction facing : DirectionUtil.HORIZONTAL)
        {
            if (facing != side)
            {
                // Each branch starts 3 to 5 above the base. Every step moves up first, so the
                // first branch log sits 4 to 6 up.
                BlockPos branchPos = pos.func_177981_b(3 + rand.nextInt(3));
                int branchHeight = rand.nextInt(2) + 4;

                for (int ta1 = 0; ta1 < branchHeight; ta1++)
                {
                    branchPos = branchPos.func_177984_a();

                    // branchHeight / 2 is 2 for both 4 and 5, so every branch leans out exactly
                    // two blocks and then rises straight. Example: start 3 and height 4 give logs
                    // at 1 out y 4, 2 out y 5, then y 6 and 7, with the leaf at y 8.
                    if (ta1 < branchHeight / 2)
                        branchPos = branchPos.func_177972_a(facing);

                    this.setBlockIfOk(changedLogs, world, branchPos, LOG, bounds);

                    if (ta1 == branchHeight - 1)
                    {
                        this.setBlockIfOk(changedLeaves, world, branchPos.func_177984_a(), LEAF, bounds);
                    }
                }
            }
        }

        // A radius of 4 covers branches that reach 2 blocks out, plus the leaves spread around
        // them.
        int crysRadius = 4;

        for (int xi = -crysRadius; xi <= crysRadius; xi++)
        {
            for (int zi = -crysRadius; zi <= crysRadius; zi++)
            {
                // The scan runs from 5 up to treeHeight + 5, so leaves grow only around the upper
                // trunk and the branches.
                for (int yi = 5; yi < treeHeight + 6; yi++)
                {
                    BlockPos logPos = pos.func_177982_a(xi, yi, zi);
                    BlockState state = world.func_180495_p(logPos);

                    if (state.func_177230_c() == LOG.func_177230_c())
                    {
                        for (Direction dir : Direction.values())
                        {
                            // Each of a log's six faces gets a cluster on even odds: a leaf there,
                            // leaves on its six neighbours, and on a coin flip each neighbour's
                            // next block as well.
                            if (rand.nextBoolean())
                            {
                                BlockPos leafPos = logPos.func_177972_a(dir);
                                this.setBlockIfOk(changedLeaves, world, leafPos, LEAF, bounds);

                                for (Direction dir2 : Direction.values())
                                {
                                    this.setBlockIfOk(changedLeaves, world, leafPos.func_177972_a(dir2), LEAF, bounds);

                                    if (rand.nextBoolean())
                                    {
                                        this.setBlockIfOk(changedLeaves, world, leafPos.func_177972_a(dir2).func_177972_a(dir2), LEAF, bounds);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (this.natural)
        {
            for (int cf1 = 0; cf1 < 8; cf1++)
            {
                // Each offset is the difference of two rolls, so x and z span -3 to 3 and y spans
                // -1 to 1, weighted toward 0; the flowers cluster near the trunk.
                BlockPos flowerPos = pos.func_177982_a(rand.nextInt(4) - rand.nextInt(4), rand.nextInt(2) - rand.nextInt(2), rand.nextInt(4) - rand.nextInt(4));
                BlockState state = SkiesBlocks.crystal_flower.func_176223_P();

                // A null set is passed, so flowers are not added to changedLogs or changedLeaves.
                this.setBlockIfOk(null, world, flowerPos, state, bounds);
            }
        }

        return true;
    }

    @Override
    public boolean isValidGround(ISeedReader world, BlockState state, BlockPos pos)
    {
        // Only crystal sand is accepted as ground.
        return state.func_177230_c() == SkiesBlocks.crystal_sand;
    }
}
