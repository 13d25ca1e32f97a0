/*
 * Grows a crescent fruit tree on dusk logs. place picks a height and checks the area through the
 * inherited isAreaOk, then lays the leaf crown, then the trunk, then root logs and stubs around
 * the base. setLeaves and setSideLogs both work from the base position passed to place. Every leaf
 * goes through setLeaf, so each leaf rolls on its own whether it starts mature. All writes go
 * through the inherited setBlockIfOk with the caller's position sets and bounds.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features;

import com.zalrovia.blue_skies.blocks.natural.FruitLeavesBlock;
import com.zalrovia.blue_skies.blocks.natural.SkyLeavesBlock;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public class CrescentFruitTreeFeature extends AbstractSkyTreeFeature
{

    private static final BlockState LOG = SkiesBlocks.dusk_log.func_176223_P();
    private static final BlockState LEAF = SkiesBlocks.crescent_fruit_leaves.func_176223_P().func_206870_a(SkyLeavesBlock.field_208495_b, false);

    public CrescentFruitTreeFeature(Codec<BaseTreeFeatureConfig> config)
    {
        super(config, true);
    }

    @Override
    public boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, MutableBoundingBox bounds)
    {
        // The tree is usually 6 to 8 blocks tall; on a 20% roll the base becomes 9, giving 9 to
        // 11.
        int treeHeight = rand.nextInt(3) + (rand.nextFloat() < 0.2 ? 9 : 6);

        if (!isAreaOk(world, pos, treeHeight, 1, 3, 5))
            return false;

        // The crown is laid before the trunk, and its lower layers also cover the trunk column
        // that the trunk loop then places logs into.
        this.setLeaves(changedLeaves, world, rand, pos, bounds, treeHeight);

        for (int ta1 = 0; ta1 < treeHeight; ta1++)
        {
            this.setBlockIfOk(changedLogs, world, pos.func_177981_b(ta1), LOG, bounds);
        }

        this.setSideLogs(changedLogs, world, rand, pos, bounds);

        return true;
    }

    protected void setLeaves(Set<BlockPos> changedLeaves, ISeedReader world, Random rand, BlockPos pos, MutableBoundingBox bounds, int treeHeight)
    {
        // Re-centres on the top trunk block, y + treeHeight - 1. With treeHeight 7 at y 64 that is
        // y 70, so the layers below fall at 67 to 69 and the cap at 70 and 71.
        pos = new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1 + treeHeight, pos.func_177952_p());

        for (int xi = -2; xi <= 2; xi++)
        {
            for (int zi = -2; zi <= 2; zi++)
            {
                for (int yi = -3; yi <= -1; yi++)
                {
                    // Skipping the four corners leaves 21 columns of the 5x5 square in each layer.
                    if (Math.abs(xi) == 2 && Math.abs(zi) == 2)
                        continue;

                    // The lowest layer is sparse, each spot filled on a 1 in 3 chance, while the
                    // two layers above it are always filled. The two ifs are separate, so at yi -3
                    // only the first can fire.
                    if (yi == -3 && rand.nextInt(3) == 0)
                    {
                        this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(xi, yi, zi), bounds);
                    }

                    if (yi >= -2)
                        this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(xi, yi, zi), bounds);
                }
            }
        }

        for (int yi = 0; yi <= 1; yi++)
        {

            // Level 0 gets a full 3x3 (the four diagonals here plus the five-block cross below),
            // level 1 only the cross, so the top tapers.
            if (yi == 0)
            {
                this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(1, yi, 1), bounds);
                this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(1, yi, -1), bounds);
                this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(-1, yi, 1), bounds);
                this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(-1, yi, -1), bounds);
            }

            this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(1, yi, 0), bounds);
            this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(0, yi, 1), bounds);
            this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(0, yi, 0), bounds);
            this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(0, yi, -1), bounds);
            this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(-1, yi, 0), bounds);

        }

        // Tips two blocks out on level 0 widen that level to 13 leaves.
        this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(2, 0, 0), bounds);
        this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(-2, 0, 0), bounds);
        this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(0, 0, 2), bounds);
        this.setLeaf(changedLeaves, world, rand, pos.func_177982_a(0, 0, -2), bounds);
    }

    protected void setSideLogs(Set<BlockPos> changedLogs, ISeedReader world, Random rand, BlockPos pos, MutableBoundingBox bounds)
    {
        pos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

        for (Direction facing : DirectionUtil.HORIZONTAL)
        {
            // Looks one block down beside the base in each horizontal direction.
            BlockState state = world.func_180495_p(pos.func_177972_a(facing).func_177977_b());

            // Where that spot is replaceable material or a bush, a log goes there, sinking root
            // logs into low or plant-covered ground around the trunk.
            if (state.func_185904_a().func_76222_j() || state.func_177230_c() instanceof BushBlock)
            {
                this.setBlockIfOk(changedLogs, world, pos.func_177972_a(facing).func_177977_b(), LOG, bounds);
            }
        }

        // Each offset is -1, 0 or 1. An offset of 0 targets the trunk's own base block, so zero to
        // two extra stubs appear beside the base.
        this.setBlockIfOk(changedLogs, world, pos.func_177982_a(rand.nextInt(3) - 1, 0, 0), LOG, bounds);
        this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, 0, rand.nextInt(3) - 1), LOG, bounds);
    }

    protected void setLeaf(Set<BlockPos> changedLeaves, ISeedReader world, Random rand, BlockPos pos, MutableBoundingBox bounds)
    {
        // A nextFloat above 0.33 gives unripe leaves, so roughly a third of the leaves start
        // mature.
        this.setBlockIfOk(changedLeaves, world, pos, rand.nextFloat() > 0.33 ? LEAF.func_206870_a(FruitLeavesBlock.MATURE, false) : LEAF.func_206870_a(FruitLeavesBlock.MATURE, true), bounds);
    }
}
