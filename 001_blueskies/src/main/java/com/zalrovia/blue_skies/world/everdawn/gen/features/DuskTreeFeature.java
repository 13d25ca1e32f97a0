/*
 * Grows a dusk tree. place takes a height from the constructor's minimum, checks the area, lays a
 * three-layer leaf canopy, then the trunk, then a pair of bent branches just under the canopy. The
 * canopy is anchored two below the trunk height, so its middle layer sits level with the top trunk
 * block and its top layer caps it. Branch and canopy heights both derive from treeHeight, which
 * place must compute first.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public class DuskTreeFeature extends AbstractSkyTreeFeature
{

    private static final BlockState LOG = SkiesBlocks.dusk_log.func_176223_P();
    private static final BlockState LEAF = SkiesBlocks.dusk_leaves.func_176223_P();

    /**
     * Lowest trunk height; place adds 0 to 2 to it.
     */
    protected int minTreeHeight;

    public DuskTreeFeature(Codec<BaseTreeFeatureConfig> config, int minTreeHeightIn)
    {
        super(config, true);

        this.minTreeHeight = minTreeHeightIn;
    }

    @Override
    public boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, MutableBoundingBox bounds)
    {
        int treeHeight = rand.nextInt(3) + this.minTreeHeight;

        // Passes treeHeight - 3 as a size argument, the same level the branches use.
        if (!isAreaOk(world, pos, treeHeight, 1, treeHeight - 3, 7))
            return false;

        // The canopy base is treeHeight - 2. With treeHeight 8 the layers sit at 6, 7 and 8 above
        // the base, while the trunk tops out at 7.
        this.setLeafCanopy(changedLeaves, world, rand, pos.func_177982_a(0, treeHeight - 2, 0), bounds);

        for (int ta1 = 0; ta1 < treeHeight; ta1++)
        {
            this.setBlockIfOk(changedLogs, world, pos.func_177981_b(ta1), LOG, bounds);
        }

        this.setBranches(changedLogs, world, rand, pos, bounds, treeHeight);

        return true;
    }

    protected void setBranches(Set<BlockPos> changedLogs, ISeedReader world, Random rand, BlockPos pos, MutableBoundingBox bounds, int treeHeight)
    {
        // One below the canopy's lowest layer. With treeHeight 8 the branches sit at 5 and their
        // tips at 6, inside the sparse canopy layer.
        int yPos = treeHeight - 3;
        // A coin flip picks whether the branches run along X or Z; either way there are two
        // opposite branches.
        boolean flipped = rand.nextBoolean();

        if (flipped)
        {
            // Branch roots lie sideways with their axis along the branch. The tips, two out and
            // one up, stand upright as default logs.
            this.setBlockIfOk(changedLogs, world, pos.func_177982_a(1, yPos, 0), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), bounds);
            this.setBlockIfOk(changedLogs, world, pos.func_177982_a(-1, yPos, 0), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), bounds);

            this.setBlockIfOk(changedLogs, world, pos.func_177982_a(2, yPos + 1, 0), LOG, bounds);
            this.setBlockIfOk(changedLogs, world, pos.func_177982_a(-2, yPos + 1, 0), LOG, bounds);
        }
        else
        {
            this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, yPos, 1), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z), bounds);
            this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, yPos, -1), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z), bounds);

            this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, yPos + 1, 2), LOG, bounds);
            this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, yPos + 1, -2), LOG, bounds);
        }
    }

    protected void setLeafCanopy(Set<BlockPos> changedLeaves, ISeedReader world, Random rand, BlockPos pos, MutableBoundingBox bounds)
    {
        for (int xi = -3; xi <= 3; xi++)
        {
            for (int zi = -3; zi <= 3; zi++)
            {
                // Skipping the corners leaves 45 spots of the 7x7 square; on this bottom layer
                // each spot fills only on a 1 in 3 chance.
                if (Math.abs(xi) == 3 && Math.abs(zi) == 3)
                    continue;

                if (rand.nextInt(3) == 0)
                    this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(xi, 0, zi), LEAF, bounds);
            }
        }

        // The middle layer, level with the trunk top, fills all the same 45 spots.
        pos = pos.func_177984_a();

        for (int xi = -3; xi <= 3; xi++)
        {
            for (int zi = -3; zi <= 3; zi++)
            {
                if (Math.abs(xi) == 3 && Math.abs(zi) == 3)
                    continue;

                this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(xi, 0, zi), LEAF, bounds);
            }
        }

        for (int xi = -4; xi <= 4; xi++)
        {
            for (int zi = -1; zi <= 1; zi++)
            {
                // Only xi of ±4 does anything. Each hit sets one spot and its mirror across the
                // diagonal, adding three-wide lobes four blocks out on all four sides, twelve
                // leaves in all.
                if (Math.abs(xi) == 4)
                {
                    this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(xi, 0, zi), LEAF, bounds);
                    this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(zi, 0, xi), LEAF, bounds);
                }
            }
        }

        // The top layer is a 5x5 without corners: 21 leaves directly above the trunk.
        pos = pos.func_177984_a();

        for (int xi = -2; xi <= 2; xi++)
        {
            for (int zi = -2; zi <= 2; zi++)
            {
                if (Math.abs(xi) == 2 && Math.abs(zi) == 2)
                    continue;

                this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(xi, 0, zi), LEAF, bounds);
            }
        }
    }
}
