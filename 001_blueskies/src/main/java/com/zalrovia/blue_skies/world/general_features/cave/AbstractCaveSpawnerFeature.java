/*
 * Places a randomly chosen template as a cave spawner room. generate snaps pos's x and z toward a
 * 16-block grid. It then searches up to seven blocks down from the template's centre for air above
 * solid ground, and places the template with a random rotation. Afterwards it reads the template's
 * data-mode structure blocks and passes their metadata to the chosen SpawnerTemplateData, which
 * places a spawner or assigns chest loot.
 */
package com.zalrovia.blue_skies.world.general_features.cave;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.structure_gel.worldgen.GelTemplate;
import com.zalrovia.structure_gel.worldgen.IModifyState;
import com.zalrovia.structure_gel.worldgen.processors.RemoveGelStructureProcessor;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.state.properties.StructureMode;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class AbstractCaveSpawnerFeature extends AbstractCaveFeature<NoFeatureConfig>
{
	/**
	 * The choices for getRandomTemplate. If the list is empty, nextInt(0) throws when generating.
	 */
	protected final List<SpawnerTemplateData> templates;

	public AbstractCaveSpawnerFeature(Codec<NoFeatureConfig> codec, SpawnerTemplateData... templates)
	{
		super(codec);
		this.templates = Lists.newArrayList(templates);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		BlockPos placePos = pos;
		boolean flag = false;
		Rotation rotation = Rotation.func_222466_a(rand);

		TemplateManager manager = world.func_201672_e().func_73046_m().func_240792_aT_();
		SpawnerTemplateData templateData = this.getRandomTemplate(rand);

		GelTemplate template = new GelTemplate(manager.func_200220_a(templateData.templateName));

		BlockPos size = template.template.func_186257_a(rotation);

		placePos = template.template.func_189961_a(placePos, Mirror.NONE, rotation);
		// Java's remainder keeps the sign, so this rounds toward zero: x 37 becomes 32, and x -37
		// becomes -32.
		placePos = pos.func_177982_a(-(pos.func_177958_n() % 16), 0, -(pos.func_177952_p() % 16));

		// The centre of the rotated footprint. The floor search runs down from here rather than
		// from the corner.
		BlockPos centerPos = placePos.func_177982_a(size.func_177958_n() / 2, 0, size.func_177952_p() / 2);

		// For i from 0 to 6, this needs air at centre minus i and a solid state at centre minus
		// i+1.
		for (int i = 0; i < 7; ++i)
		{
			BlockState lowerState = world.func_180495_p(centerPos.func_177979_c(i + 1));

			if (world.func_175623_d(centerPos.func_177979_c(i)) && lowerState.func_200132_m())
			{
				// The floor lies i+1 below, so dropping by i+2 sinks the template's bottom layer
				// one block into the floor. For example, i 0 places it two below pos.
				placePos = placePos.func_177979_c(i + 2);
				flag = true;
				break;
			}
		}

		if (flag)
		{
			// Spans placePos to placePos plus the rotated size and clips the placement. The same
			// box is handed to data-marker handling.
			MutableBoundingBox bounds = new MutableBoundingBox(placePos, placePos.func_177971_a(size));
			// The rotation pivots around the footprint centre in x and z.
			PlacementSettings placementSettings = (new PlacementSettings()).func_186220_a(rotation).func_189950_a(rand).func_186223_a(bounds).func_207665_a(new BlockPos(size.func_177958_n() / 2, 0, size.func_177952_p() / 2)).func_215222_a(BlockIgnoreStructureProcessor.field_215206_c).func_215222_a(RemoveGelStructureProcessor.INSTANCE);

			// templateData is passed as the IModifyState, so its modifyState sees each block that
			// is placed.
			template.placeInWorld(world, placePos, placePos, placementSettings, rand, 4, templateData);

			// Uses the same rotation and pivot as the placement so marker positions match what was
			// placed. It has no bounds or processors, so the structure blocks are still listed.
			PlacementSettings tempSettings = (new PlacementSettings()).func_186220_a(rotation).func_207665_a(new BlockPos(size.func_177958_n() / 2, 0, size.func_177952_p() / 2));
			List<Template.BlockInfo> infos = template.template.func_215386_a(placePos, tempSettings, Blocks.field_185779_df, false);

			for (Template.BlockInfo blockInfo : Template.processBlockInfos(world, placePos, placePos, tempSettings, infos, template.template))
			{
				if (blockInfo.field_186244_c != null)
				{
					// valueOf throws if the stored mode string is not the name of a StructureMode
					// constant.
					StructureMode mode = StructureMode.valueOf(blockInfo.field_186244_c.func_74779_i("mode"));

					if (mode == StructureMode.DATA)
					{
						String function = blockInfo.field_186244_c.func_74779_i("metadata");
						// The marker is turned to air before the handler runs, so the handler can
						// put a spawner on the same spot.
						this.func_230367_a_(world, blockInfo.field_186242_a, Blocks.field_150350_a.func_176223_P());

						templateData.handleDataMarker(function, blockInfo.field_186242_a, world, rand, bounds);
					}
				}
			}

			return true;
		}
		else
			return false;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		return world.func_175623_d(pos);
	}

	@Override
	public boolean shouldGenerate(ISeedReader world, BlockPos pos)
	{
		for (Structure<?> structure : SkiesStructures.dungeons)
			if (world.func_201672_e().func_241112_a_().func_235010_a_(pos, false, structure).func_75069_d())
				return false;

		return true;
	}

	protected SpawnerTemplateData getRandomTemplate(Random rand)
	{
		return this.templates.get(rand.nextInt(this.templates.size()));
	}

	/**
	 * One template option: the template to place, the mob its spawner markers get, and the loot
	 * table for its chest markers.
	 */
	public static abstract class SpawnerTemplateData implements IModifyState
	{
		public final ResourceLocation templateName;
		public final EntityType<?> spawnerMob;

		public SpawnerTemplateData(EntityType<?> spawnerMob, ResourceLocation templateName)
		{
			this.templateName = templateName;
			this.spawnerMob = spawnerMob;
		}

		public SpawnerTemplateData(EntityType<?> spawnerMob, String templateSuffix)
		{
			// The suffix is resolved under cave_spawners/ through BlueSkies.locate.
			this(spawnerMob, BlueSkies.locate("cave_spawners/" + templateSuffix));
		}

		@Nullable
		public BlockState modifyState(IServerWorld world, Random rand, BlockPos pos, BlockState originalState)
		{
			return originalState;
		}

		public void handleDataMarker(String function, BlockPos pos, ISeedReader world, Random rand, MutableBoundingBox bounds)
		{
			// Other metadata strings are ignored. Chest markers assign loot to the block one below
			// the marker.
			if (function.equals("spawner"))
				this.placeSpawner(pos, world, rand, bounds);
			else if (function.equals("chest"))
				LockableLootTileEntity.func_195479_a(world, rand, pos.func_177977_b(), this.getLoot());
		}

		protected void placeSpawner(BlockPos pos, ISeedReader world, Random rand, MutableBoundingBox bounds)
		{
			// Places a spawner and then sets its mob through the tile entity. If no spawner tile
			// is found, a warning with the coordinates is logged and no mob is set.
			this.setBlockState(world, pos, Blocks.field_150474_ac.func_176223_P());
			TileEntity tile = world.func_175625_s(pos);

			if (tile instanceof MobSpawnerTileEntity)
				((MobSpawnerTileEntity) tile).func_145881_a().func_200876_a(this.spawnerMob);
			else
				BlueSkies.LOGGER.warn("{} couldn't find mob spawner at ({}, {}, {})", this.getClass().getSimpleName(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}

		protected void setBlockState(IWorldWriter world, BlockPos pos, BlockState state)
		{
			world.func_180501_a(pos, state, 4);
		}

		protected abstract ResourceLocation getLoot();
	}
}
