/*
 * Adds cave spawner rooms to the Everbright by handing three template variants to the
 * AbstractCaveSpawnerFeature base. Each variant pairs an entity type with a template name and
 * rewrites template blocks through modifyState as they are placed. The `Simple` and `Room`
 * variants use ARMORED_FROST_SPIRIT and `Mineshaft` uses SHRUMPTY. All three return the same
 * EVERBRIGHT_CAVE_SPAWNER loot table.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features.cave;

import com.zalrovia.blue_skies.data.providers.SkiesLootProv;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.world.general_features.cave.AbstractCaveSpawnerFeature;
import com.mojang.serialization.Codec;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class EverbrightCaveSpawnerFeature extends AbstractCaveSpawnerFeature
{
	public EverbrightCaveSpawnerFeature(Codec<NoFeatureConfig> codec)
	{
		// The three variants are built once here and shared by every placement of this feature, so
		// they must hold no per-placement state.
		super(codec, new Simple(), new Room(), new Mineshaft());
	}

	private static class Simple extends SpawnerTemplateData
	{
		public Simple()
		{
			super(SkiesEntityTypes.ARMORED_FROST_SPIRIT, "everbright_simple");
		}

		@Override
		public @Nullable BlockState modifyState(IServerWorld world, Random rand, BlockPos pos, BlockState originalState)
		{
			// Turquoise stone becomes cracked turquoise stonebrick about 64% of the time. Every
			// other state comes back unchanged, so this override never returns null.
			if (originalState.func_177230_c() == SkiesBlocks.turquoise_stone)
			{
				if (rand.nextFloat() < 0.64F)
					return SkiesBlocks.cracked_turquoise_stonebrick.func_176223_P();
			}
			return originalState;
		}

		@Override
		protected ResourceLocation getLoot()
		{
			return SkiesLootProv.EVERBRIGHT_CAVE_SPAWNER;
		}
	}

	private static class Room extends SpawnerTemplateData
	{
		public Room()
		{
			super(SkiesEntityTypes.ARMORED_FROST_SPIRIT, "everbright_room");
		}

		@Override
		public @Nullable BlockState modifyState(IServerWorld world, Random rand, BlockPos pos, BlockState originalState)
		{
			// Of the bricks, 60% are altered and 85% of those become cracked, so about 51% end up
			// cracked, 9% chiseled and 40% stay plain.
			if (originalState.func_177230_c() == SkiesBlocks.turquoise_stonebrick)
			{
				if (rand.nextFloat() < 0.6F)
				{
					if (rand.nextFloat() < 0.85F)
						return SkiesBlocks.cracked_turquoise_stonebrick.func_176223_P();
					else
						return SkiesBlocks.chiseled_turquoise_stonebrick.func_176223_P();
				}
			}
			else if (originalState.func_177230_c() == SkiesBlocks.turquoise_stonebrick_slab)
			{
				// The cracked slab starts from its default state, so both SlabBlock properties are
				// copied from the original; without this, placed slabs would lose the template's
				// settings.
				if (rand.nextFloat() < 0.5F)
					return SkiesBlocks.cracked_turquoise_stonebrick_slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, originalState.func_177229_b(SlabBlock.field_196505_a)).func_206870_a(SlabBlock.field_204512_b, originalState.func_177229_b(SlabBlock.field_204512_b));
			}
			else if (originalState.func_177230_c() == SkiesBlocks.turquoise_stonebrick_stairs)
			{
				// All four StairsBlock properties are carried over for the same reason as the
				// slabs. A property left out would reset to the cracked stairs' default.
				if (rand.nextFloat() < 0.5F)
					return SkiesBlocks.cracked_turquoise_stonebrick_stairs.func_176223_P().func_206870_a(StairsBlock.field_176309_a, originalState.func_177229_b(StairsBlock.field_176309_a)).func_206870_a(StairsBlock.field_176308_b, originalState.func_177229_b(StairsBlock.field_176308_b)).func_206870_a(StairsBlock.field_176310_M, originalState.func_177229_b(StairsBlock.field_176310_M)).func_206870_a(StairsBlock.field_204513_t, originalState.func_177229_b(StairsBlock.field_204513_t));
			}
			else if (originalState.func_177230_c() == SkiesBlocks.frose)
			{
				// Frose is cleared three times in four by placing the default state of
				// Blocks.field_150350_a.
				if (rand.nextFloat() < 0.75)
					return Blocks.field_150350_a.func_176223_P();
			}
			return originalState;
		}

		@Override
		protected ResourceLocation getLoot()
		{
			return SkiesLootProv.EVERBRIGHT_CAVE_SPAWNER;
		}
	}

	private static class Mineshaft extends SpawnerTemplateData
	{
		public Mineshaft()
		{
			// SHRUMPTY spawns here in place of the ARMORED_FROST_SPIRIT used by the other two
			// variants.
			super(SkiesEntityTypes.SHRUMPTY, "everbright_mineshaft");
		}

		@Override
		public @Nullable BlockState modifyState(IServerWorld world, Random rand, BlockPos pos, BlockState originalState)
		{
			// Only a quarter of the turquoise stone becomes cobblestone, and nothing else in the
			// template is touched.
			if (originalState.func_177230_c() == SkiesBlocks.turquoise_stone)
			{
				if (rand.nextFloat() < 0.25F)
					return SkiesBlocks.turquoise_cobblestone.func_176223_P();
			}
			return originalState;
		}

		@Override
		protected ResourceLocation getLoot()
		{
			return SkiesLootProv.EVERBRIGHT_CAVE_SPAWNER;
		}
	}

}
