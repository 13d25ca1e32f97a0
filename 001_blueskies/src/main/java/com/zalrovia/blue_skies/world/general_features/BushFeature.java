/*
 * Places a small leaf bush with a log at its centre, outside the tree feature machinery.
 * Config.fromDungeon decides where it may run. Dungeon bushes grow only inside the nature dungeon
 * on turquoise_grass_block, and the rest only outside it. The block at pos.func_177977_b() must
 * also match Tags.Blocks.DIRT.
 */
package com.zalrovia.blue_skies.world.general_features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.common.Tags;

public class BushFeature extends Feature<BushFeature.Config> {
	public BushFeature(Codec<Config> config) {
		super(config);
	}

	@Override
	public boolean func_241855_a(ISeedReader worldIn, ChunkGenerator generator, Random rand, BlockPos pos, Config config) {
		boolean insideDungeon = worldIn.func_241827_a(SectionPos.func_218167_a(pos), SkiesStructures.NATURE_DUNGEON.getStructure()).findAny().isPresent();

		// Generation needs fromDungeon to equal insideDungeon; either mismatch stops here.
		if (((config.fromDungeon && !insideDungeon) || (!config.fromDungeon && insideDungeon))) 
			return false;
		
		if (config.fromDungeon)
			if (worldIn.func_217375_a(pos.func_177977_b(),
					state -> state.func_177230_c() != SkiesBlocks.turquoise_grass_block))
				return false;
		// Writes a 3 by 3 leaf layer at y 0 and the same layer minus its four corners at y 1, 14
		// leaves in all, with LeavesBlock.field_208494_a set to 1 and no replaceability check.
		if (worldIn.func_217375_a(pos.func_177977_b(), state -> Tags.Blocks.DIRT.func_230235_a_(state.func_177230_c()))) {
			for (int x = -1; x < 2; x++) {
				for (int z = -1; z < 2; z++) {
					for (int y = 0; y < 2; y++) {
						if (!(y == 1 && Math.abs(x) == 1 && Math.abs(z) == 1))
							worldIn.func_180501_a(pos.func_177982_a(x, y, z), config.leaf.func_206870_a(LeavesBlock.field_208494_a, 1), 3);
					}
				}
			}
			// The log is written last, so it overwrites the centre leaf at pos.
			worldIn.func_180501_a(pos, config.log, 3);
			return true;
		}
		return false;
	}

	protected void setBlock(IWorldGenerationReader worldIn, BlockPos pos, BlockState state) {
		if (canReplace(worldIn, pos))
			worldIn.func_180501_a(pos, state, 2);
	}

	/**
	 * True when the block is in either block tag or is Blocks.field_150433_aE.
	 */
	private boolean canReplace(IWorldGenerationReader worldIn, BlockPos pos) {
		return worldIn.func_217375_a(pos, blockState -> BlockTags.field_206952_E.func_230235_a_(blockState.func_177230_c()) || BlockTags.field_200031_h.func_230235_a_(blockState.func_177230_c()) || blockState.func_177230_c() == Blocks.field_150433_aE);
	}

	public static class Config implements IFeatureConfig {
		/**
		 * log, leaf and fromDungeon are the keys this config is read and written under.
		 */
		public static final Codec<Config> CODEC = RecordCodecBuilder.create(instance -> instance.group(
				BlockState.field_235877_b_.fieldOf("log").forGetter(config -> config.log),
				BlockState.field_235877_b_.fieldOf("leaf").forGetter(config -> config.leaf),
				Codec.BOOL.fieldOf("fromDungeon").forGetter(config -> config.fromDungeon)).apply(instance, Config::new));

		public final BlockState log;
		public final BlockState leaf;
		public final boolean fromDungeon;

		public Config(BlockState log, BlockState leaf, boolean fromDungeon) {
			this.log = log;
			this.leaf = leaf;
			this.fromDungeon = fromDungeon;
		}
	}
}
