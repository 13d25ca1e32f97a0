/*
 * Defines the portal blocks for the two sky dimensions, with one boolean choosing between the
 * Everbright and Everdawn particles and sounds. When the block is placed, it builds a complete
 * framed portal. Its nested teleporter moves portal positions in those dimensions away from
 * dungeon structures. It does this the same way when creating a portal and when searching for one,
 * so a second search finds a portal that was created at a shifted spot.
 */
package com.zalrovia.blue_skies.blocks;

import com.google.common.collect.ImmutableList;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.util.LogicUtil;
import com.zalrovia.structure_gel.blocks.GelPortalBlock;
import com.zalrovia.structure_gel.util.GelTeleporter;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.TeleportationRepositioner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.village.PointOfInterestType;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkyPortalBlock extends GelPortalBlock
{
	/**
	 * The mod's blue and black fire variants, upright and upside-down, plus one vanilla block.
	 */
	public static final List<Block> ALLOWED_INSIDE_BLOCKS = ImmutableList.of(Blocks.field_150480_ab, SkiesBlocks.blue_fire, SkiesBlocks.black_fire, SkiesBlocks.upsidedown_blue_fire, SkiesBlocks.upsidedown_black_fire);
	/**
	 * Selects the particle type, the vertical drift sign and the trigger and travel sounds.
	 */
	private final boolean isEverbright;

	public SkyPortalBlock(Supplier<RegistryKey<World>> startingDimensionIn, Supplier<RegistryKey<World>> endpointDimensionIn, Supplier<PointOfInterestType> portalPOI, Supplier<GelPortalBlock> portalBlockIn, Supplier<BlockState> frameBlockIn, boolean isEverbright)
	{
		// Every server world gets its own Teleporter, built from the same dimension, POI, portal
		// and frame suppliers.
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_150427_aO).func_222380_e(), (world) -> new Teleporter(world, startingDimensionIn, endpointDimensionIn, portalPOI, portalBlockIn, frameBlockIn));
		this.isEverbright = isEverbright;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		// About one call in 190 plays an ambient sound at the block centre: Everdawn uses volume
		// 0.3 at pitch 1.0, the other uses volume 0.4 at pitch 0.8 to 1.2.
		if (rand.nextInt(190) == 0)
		{
			if (this == SkiesBlocks.everdawn_portal)
				worldIn.func_184134_a((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + 0.5D, (double) pos.func_177952_p() + 0.5D, SkiesSounds.BLOCK_EVERDAWN_PORTAL, SoundCategory.BLOCKS, 0.3F, 1.0F, false);
			else
				worldIn.func_184134_a((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + 0.5D, (double) pos.func_177952_p() + 0.5D, SkiesSounds.BLOCK_EVERBRIGHT_PORTAL, SoundCategory.BLOCKS, 0.4F, rand.nextFloat() * 0.4F + 0.8F, false);
		}

		// Two particles per call, with position and horizontal speed jittered through
		// LogicUtil.plusOrMinus around the block centre.
		for (int i = 0; i < 2; ++i)
		{
			double x = LogicUtil.plusOrMinus(pos.func_177958_n() + 0.5D, 0.45, rand);
			double y = LogicUtil.plusOrMinus(pos.func_177956_o() + 0.5D, 0.45, rand);
			double z = LogicUtil.plusOrMinus(pos.func_177952_p() + 0.5D, 0.45, rand);
			double dx = LogicUtil.plusOrMinus(0.06D, rand);
			// A tiny vertical drift that goes downward for Everbright and upward otherwise.
			double dy = this.isEverbright ? -0.0001D : 0.0001D;
			double dz = LogicUtil.plusOrMinus(0.001D, rand);

			// The portal plane's depth coordinate is pinned to the block centre, and the larger
			// 0.06 speed goes across the face. For an X-axis portal that means a fixed z and a
			// fast dz, and for a Z-axis portal a fixed x and a fast dx.
			if (stateIn.func_177229_b(field_176550_a) == Direction.Axis.X)
			{
				dx = LogicUtil.plusOrMinus(0.001D, rand);
				dz = LogicUtil.plusOrMinus(0.06D, rand);
				z = pos.func_177952_p() + 0.5D;
			}
			else
			{
				x = pos.func_177958_n() + 0.5D;
			}

			worldIn.func_195594_a(this.isEverbright ? SkiesParticles.EVERBRIGHT_PORTAL : SkiesParticles.EVERDAWN_PORTAL, x, y, z, dx, dy, dz);
		}
	}

	/**
	 * The placer must be non-null, because its horizontal facing decides the plane. North or south
	 * builds along x with axis X, and east or west builds along z with axis Z.
	 */
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
		// Only the frame supplier is needed here, so no world is passed.
		BlockState frameBlock = this.getTeleporter(null).getFrameBlock().get();

		// First fills a 4-wide, 5-tall rectangle (offsets -1 to 2, heights -1 to 3) with frame
		// blocks.
		for (int y = -1; y <= 3; ++y)
		{
			if (placer.func_174811_aO() == Direction.NORTH || placer.func_174811_aO() == Direction.SOUTH)
			{
				for (int x = -1; x <= 2; ++x)
				{
					worldIn.func_180501_a(pos.func_177982_a(x, y, 0), frameBlock, 18);
				}
			}
			else
			{
				for (int z = -1; z <= 2; ++z)
				{
					worldIn.func_180501_a(pos.func_177982_a(0, y, z), frameBlock, 18);
				}
			}
		}

		// Then overwrites the inner 2-by-3 area (offsets 0 to 1, heights 0 to 2) with portal
		// blocks; reversing these loops would bury the portal under frame.
		for (int y = 0; y <= 2; ++y)
		{
			if (placer.func_174811_aO() == Direction.NORTH || placer.func_174811_aO() == Direction.SOUTH)
			{
				for (int x = 0; x <= 1; ++x)
				{
					worldIn.func_180501_a(pos.func_177982_a(x, y, 0), this.func_176223_P().func_206870_a(field_176550_a, Direction.Axis.X), 18);
				}
			}
			else
			{
				for (int z = 0; z <= 1; ++z)
				{
					worldIn.func_180501_a(pos.func_177982_a(0, y, z), this.func_176223_P().func_206870_a(field_176550_a, Direction.Axis.Z), 18);
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public ISound getTriggerSound()
	{
		// Pitch-like argument randomized between 0.9 and 1.1; Everbright uses 0.4 for the last
		// argument, Everdawn 0.35.
		if (this.isEverbright)
			return SimpleSound.func_239532_b_(SkiesSounds.BLOCK_EVERBRIGHT_PORTAL_TRIGGER, new Random().nextFloat() * 0.2F + 0.9F, 0.4F);

		return SimpleSound.func_239532_b_(SkiesSounds.BLOCK_EVERDAWN_PORTAL_TRIGGER, new Random().nextFloat() * 0.2F + 0.9F, 0.35F);
	}

	@OnlyIn(Dist.CLIENT)
	public ISound getTravelSound()
	{
		// Everbright randomizes between 0.8 and 1.2, Everdawn between 0.9 and 1.1.
		if (this.isEverbright)
			return SimpleSound.func_239532_b_(SkiesSounds.BLOCK_EVERBRIGHT_PORTAL_TRAVEL, new Random().nextFloat() * 0.4F + 0.8F, 1.0F);

		return SimpleSound.func_239532_b_(SkiesSounds.BLOCK_EVERDAWN_PORTAL_TRAVEL, new Random().nextFloat() * 0.2F + 0.9F, 1.0F);
	}

	private static final class Teleporter extends GelTeleporter
	{
		public Teleporter(ServerWorld world, Supplier<RegistryKey<World>> dimension1, Supplier<RegistryKey<World>> dimension2, Supplier<PointOfInterestType> portalPOI, Supplier<GelPortalBlock> portalBlock, Supplier<BlockState> frameBlock)
		{
			// makeNew is the creation callback, so newly built portals start from the shifted
			// position.
			super(world, dimension1, dimension2, portalPOI, portalBlock, frameBlock, Teleporter::makeNew);
		}

		@Override
		public Optional<TeleportationRepositioner.Result> func_242957_a(BlockPos startPos, boolean toNether)
		{
			// Searches near the original position first; if nothing is found, it repeats the
			// search at the shifted position, where makeNew would have built the portal.
			Optional<TeleportationRepositioner.Result> result = super.func_242957_a(startPos, toNether);

			if (result.isPresent())
				return result;
			else
				return super.func_242957_a(shiftPosition(this, startPos), toNether);
		}

		public static Optional<TeleportationRepositioner.Result> makeNew(GelTeleporter teleporter, BlockPos startPos, Direction.Axis enterAxis)
		{
			// Applies the same dungeon shift as the fallback search, so creating and finding a
			// portal agree on its location.
			return GelTeleporter.createAndFindPortalSurface(teleporter, shiftPosition(teleporter, startPos), enterAxis);
		}

		// moves the portal position away from dungeons in the sky dimensions
		private static BlockPos shiftPosition(GelTeleporter teleporter, BlockPos startPos)
		{
			BlockPos newPos = startPos;
			RegistryKey<World> destWorldKey = teleporter.getWorld().func_234923_W_();
			ResourceLocation destWorldLocation = destWorldKey.func_240901_a_();

			// Only Everbright and Everdawn destinations are shifted; any other world returns
			// startPos unchanged.
			if (destWorldLocation.equals(SkiesDimensions.EVERBRIGHT_ID) || destWorldLocation.equals(SkiesDimensions.EVERDAWN_ID))
			{
				ServerWorld destWorld = teleporter.getWorld().func_73046_m().func_71218_a(destWorldKey);
				int moves = 0;

				// Each pass checks every dungeon structure for starts in newPos's chunk section. A
				// hit moves 64 blocks in one fixed direction and restarts the scan for the new
				// spot.
				shifts: do
				{
					for (Structure<?> dungeon : SkiesStructures.dungeons)
					{
						if (destWorld.func_241827_a(SectionPos.func_218167_a(newPos), dungeon).findAny().isPresent())
						{
							newPos = newPos.func_177964_d(64);
							moves++;

							// The counter reaches 11 on the eleventh move, so at most 704 blocks
							// of shift are applied before the loop stops and logs.
							if (moves > 10)
							{
								BlueSkies.LOGGER.info("Hit the portal position distance shifting limit.");
								break shifts;
							}
							else
								continue shifts;
						}
					}

					// Reached only when no dungeon starts in the current section, which accepts
					// newPos.
					break;
				}
				while (true);
			}

			return newPos;
		}
	}

}
