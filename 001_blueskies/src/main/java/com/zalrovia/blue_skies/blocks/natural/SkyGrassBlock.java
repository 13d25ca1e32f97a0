/*
 * A grass block whose decay, spread and bonemeal targets come from a GrassProperties object
 * instead of fixed blocks. On a server random tick it turns into the configured dirt when the
 * block above fully blocks light. Otherwise, when it is bright enough, it makes four tries at
 * random nearby spots and converts any spreadable block that is lit and has no tagged fluid above
 * it. Bonemeal sends 128 short random walks across this grass and plants the configured grass or,
 * now and then, a biome flower. The snowy flag always follows the block directly above.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.GrassBlock;
import net.minecraft.block.SnowBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.lighting.LightEngine;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class SkyGrassBlock extends GrassBlock
{
	/**
	 * Holds the plant placed by bonemeal, the block this grass decays into, and the blocks it may
	 * spread onto.
	 */
	private final GrassProperties grassProp;

	public SkyGrassBlock(GrassProperties grassProp)
	{
		super(Properties.func_200945_a(Material.field_151577_b).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c).harvestTool(ToolType.SHOVEL));
		this.grassProp = grassProp;
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		// Only the block directly above decides the snowy flag. The facing arguments are ignored,
		// so every neighbour change checks it again.
		Block block = worldIn.func_180495_p(currentPos.func_177984_a()).func_177230_c();
		return stateIn.func_206870_a(field_196382_a, Boolean.valueOf(block == Blocks.field_150433_aE || block == Blocks.field_196604_cC));
	}

	private static boolean isLightAbove(BlockState state, IWorldReader reader, BlockPos pos)
	{

		BlockPos blockpos = pos.func_177984_a();
		BlockState blockstate = reader.func_180495_p(blockpos);
		// A snow layer of height 1 always counts as letting light through, so grass under a thin
		// snow layer never decays.
		if (blockstate.func_177230_c() == Blocks.field_150433_aE && blockstate.func_177229_b(SnowBlock.field_176315_a) == 1)
		{
			return true;
		}
		else
		{
			// Otherwise the light lost passing from the block above into this one is compared with
			// the world's maximum light level. It returns false only when the block above stops
			// all light.
			int i = LightEngine.func_215613_a(reader, state, pos, blockstate, blockpos, Direction.UP, blockstate.func_200016_a(reader, blockpos));
			return i < reader.func_201572_C();
		}
	}

	private static boolean isCovered(BlockState state, IWorldReader worldIn, BlockPos pos)
	{
		// A spread target also needs no fluid of the checked tag directly above it.
		return isLightAbove(state, worldIn, pos) && !worldIn.func_204610_c(pos.func_177984_a()).func_206884_a(FluidTags.field_206959_a);
	}

	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand)
	{
		// Grass changes only on the server, never in a client world.
		if (!worldIn.field_72995_K)
		{
			// Skips the tick unless blocks within 3 of pos are loaded, which covers the spread
			// offsets (vertical -3..+1) plus the block above each target.
			if (!worldIn.isAreaLoaded(pos, 3))
				return;

			if (!isLightAbove(state, worldIn, pos))
			{
				// Decay sets the dirt's default state, so any snowy flag is dropped.
				worldIn.func_175656_a(pos, this.grassProp.getDirtBlock().func_176223_P());
			}
			else
			{
				// Spreading needs a light value of at least 9 at the block above this grass.
				if (worldIn.func_201696_r(pos.func_177984_a()) >= 9)
				{
					for (int i = 0; i < 4; ++i)
					{
						// Each try picks x and z offsets in -1..1 and a y offset in -3..1. For
						// example, rolls 0, 4, 2 give the offset (-1, +1, +1).
						BlockPos blockpos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(5) - 3, rand.nextInt(3) - 1);
						Block dirt = worldIn.func_180495_p(blockpos).func_177230_c();

						// isCovered is checked with this grass's own state, not the target's. The
						// new block's snowy flag is true only for the snow-layer block, not for
						// the second snow block used in the update above.
						if (this.grassProp.canSpreadTo(dirt) && isCovered(this.func_176223_P(), worldIn, blockpos))
							worldIn.func_175656_a(blockpos, this.grassProp.getSpreadResult(dirt).func_176223_P().func_206870_a(GrassBlock.field_196382_a, Boolean.valueOf(worldIn.func_180495_p(blockpos.func_177984_a()).func_177230_c() == Blocks.field_150433_aE)));
					}
				}

			}
		}
	}

	@Override
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable)
	{
		// The plant type is asked for the position on the facing side, where the plant would
		// stand.
		PlantType type = plantable.getPlantType(world, pos.func_177972_a(facing));
		if (type == PlantType.PLAINS)
		{
			return true;
		}
		else if (type == PlantType.BEACH)
		{
			// Beach plants are accepted when one of SkyDirtBlock's horizontal directions has a
			// neighbour of the checked material. If none does, the inherited check decides.
			for (final Direction d : SkyDirtBlock.HORIZONTAL_DIRECTIONS)
			{
				if (world.func_180495_p(pos.func_177972_a(d)).func_185904_a() == Material.field_151586_h)
				{
					return true;
				}
			}
		}

		return super.canSustainPlant(state, world, pos, facing, plantable);
	}

	@SuppressWarnings("deprecation")
	public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state)
	{
		BlockPos blockpos = pos.func_177984_a();
		BlockState blockstate = this.grassProp.getGrass().func_176223_P();

		// Attempt i takes i/16 steps before planting, so attempts 0-15 plant directly above this
		// grass and attempts 112-127 may end up to 7 steps away.
		for (int i = 0; i < 128; ++i)
		{
			BlockPos blockpos1 = blockpos;
			int j = 0;

			while (true)
			{
				if (j >= i / 16)
				{
					if (worldIn.func_175623_d(blockpos1))
					{
						BlockState blockstate1;
						// One spot in eight gets a flower from the first flower feature of the
						// biome at that spot. If that list is empty, this attempt ends without
						// planting anything.
						if (rand.nextInt(8) == 0)
						{
							List<ConfiguredFeature<?, ?>> list = worldIn.func_226691_t_(blockpos1).func_242440_e().func_242496_b();
							if (list.isEmpty())
							{
								break;
							}

							ConfiguredFeature<?, ?> configuredfeature = list.get(0);
							FlowersFeature flowersfeature = (FlowersFeature) configuredfeature.field_222737_a;
							blockstate1 = flowersfeature.func_225562_b_(rand, blockpos1, configuredfeature.func_242767_c());
						}
						else
						{
							blockstate1 = blockstate;
						}

						// Places the block only where the chosen state can survive. Flag 3 updates
						// neighbours and sends the change to clients.
						if (blockstate1.func_196955_c(worldIn, blockpos1))
						{
							worldIn.func_180501_a(blockpos1, blockstate1, 3);
						}
					}
					break;
				}

				// Each step moves -1..1 on x and z. The y term (-1..1)*(0..2)/2 truncates to 0
				// unless the second roll is 2, so y moves ±1 with a chance of 1/9 each.
				blockpos1 = blockpos1.func_177982_a(rand.nextInt(3) - 1, (rand.nextInt(3) - 1) * rand.nextInt(3) / 2, rand.nextInt(3) - 1);
				// The walk stops early if the block below the new spot is not this grass, or if
				// the spot's collision shape passes the full-shape test.
				if (worldIn.func_180495_p(blockpos1.func_177977_b()).func_177230_c() != this || func_208062_a(worldIn.func_180495_p(blockpos1).func_196952_d(worldIn, blockpos1)))
				{
					break;
				}

				++j;
			}
		}

	}

	/**
	 * Keeps suppliers and calls them on every access, so the blocks are looked up only when first
	 * used.
	 */
	public static class GrassProperties
	{
		private final Supplier<? extends Block> GRASS;
		private final Supplier<? extends Block> DIRTBLOCK;
		private final Map<Supplier<? extends Block>, Supplier<? extends Block>> SPREADMAP;

		public GrassProperties(Supplier<? extends Block> grass, Supplier<? extends Block> dirtBlock, Map<Supplier<? extends Block>, Supplier<? extends Block>> spreadMap)
		{
			this.GRASS = grass;
			this.DIRTBLOCK = dirtBlock;
			this.SPREADMAP = spreadMap;
		}

		public Block getGrass()
		{
			return this.GRASS.get();
		}

		public Block getDirtBlock()
		{
			return this.DIRTBLOCK.get();
		}

		public boolean canSpreadTo(Block dirt)
		{
			// Matches by calling each key supplier in turn and comparing blocks, so a lookup is
			// linear in map size and never uses the map's hashing.
			for (Supplier<? extends Block> supplier : SPREADMAP.keySet())
			{
				if (supplier.get().equals(dirt))
					return true;
			}

			return false;
		}

		public Block getSpreadResult(Block dirt)
		{
			for (Map.Entry<Supplier<? extends Block>, Supplier<? extends Block>> entry : SPREADMAP.entrySet())
			{
				if (entry.getKey().get().equals(dirt))
					return entry.getValue().get();
			}

			// A block with no mapping falls back to a fixed vanilla block. The tick checks
			// canSpreadTo first, so it never reaches this fallback.
			return Blocks.field_196658_i;
		}
	}
}
