/*
 * Defines a block that sends out glimmer particles and lets a player holding an astrolabe store
 * this block's position and dimension on that item. Interaction and particle effects are instance
 * behaviour on the block. The static findTeleportPoint search is for callers that need somewhere
 * to place an entity near a given position. It scans a fixed, ordered list of offsets around that
 * position and takes the first spot the dismount helper accepts, trying a stricter check before a
 * looser one.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.zalrovia.blue_skies.items.tools.AstrolabeItem;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.CollisionGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StarEmitterBlock extends Block
{
	/**
	 * Combines three boxes in sixteenth-of-a-block units: a 12x2x12 base plate, an 8x8x8 upper
	 * block at heights 5 to 13, and a 2x3x2 stem at heights 2 to 5 that joins them.
	 */
	private static final VoxelShape SHAPE = Shapes.m_83124_(Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 2.0D, 14.0D), Block.m_49796_(4.0D, 5.0D, 4.0D, 12.0D, 13.0D, 12.0D), Block.m_49796_(7.0D, 2.0D, 7.0D, 9.0D, 5.0D, 9.0D));

	/**
	 * The four side neighbours come before the four diagonals, so straight neighbours are tried
	 * first.
	 */
	private static final ImmutableList<Vec3i> HORIZONTAL_TELEPORT_POINTS = ImmutableList.of(new Vec3i(0, 0, -1), new Vec3i(-1, 0, 0), new Vec3i(0, 0, 1), new Vec3i(1, 0, 0), new Vec3i(-1, 0, -1), new Vec3i(1, 0, -1), new Vec3i(-1, 0, 1), new Vec3i(1, 0, 1));
	/**
	 * There are 25 offsets: the eight horizontal ones, those eight under each of two vertical
	 * mappings, and finally the point straight up. The search returns the first one that fits, so
	 * this order is the order of preference.
	 */
	private static final ImmutableList<Vec3i> TELEPORT_POINTS = (new ImmutableList.Builder<Vec3i>()).addAll(HORIZONTAL_TELEPORT_POINTS).addAll(HORIZONTAL_TELEPORT_POINTS.stream().map(Vec3i::m_7495_).iterator()).addAll(HORIZONTAL_TELEPORT_POINTS.stream().map(Vec3i::m_7494_).iterator()).add(new Vec3i(0, 1, 0)).build();

	public StarEmitterBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return SHAPE;
	}

	@Override
	public void m_214162_(BlockState stateIn, Level level, BlockPos pos, RandomSource rand)
	{
		// Each axis gets a random factor scaled by 0.4, so a factor of 0.5 puts the particle at
		// x+0.5, y+0.6, z+0.5, near the block's upper body.
		level.m_7106_(SkiesParticles.STAR_GLIMMER, pos.m_123341_() + 0.3D + rand.m_188500_() * 0.4D, pos.m_123342_() + 0.4D + rand.m_188500_() * 0.4D, pos.m_123343_() + 0.3D + rand.m_188500_() * 0.4D, 0.0D, 0.0D, 0.0D);
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		ItemStack itemstack = player.m_21120_(hand);
		if (itemstack.m_41720_() instanceof AstrolabeItem)
		{
			// The client reports success at once; the sound, message and item changes run only on
			// the server.
			if (level.f_46443_)
				return InteractionResult.SUCCESS;
			// Passing a null player means the sound is not left out for the user.
			level.m_5594_((Player) null, pos, SkiesSounds.BLOCK_STAR_EMITTER_USE, SoundSource.PLAYERS, 1.0F, 1.0F);
			player.m_5661_(Component.m_237115_("gui.blue_skies.tooltip.astrolabe_pos_set"), true);
			// Both position and dimension are written so the astrolabe can later tell which level
			// the stored position belongs to.
			AstrolabeItem.setTeleportPos(itemstack, pos);
			AstrolabeItem.setTeleportDimension(itemstack, level.m_46472_());
			return InteractionResult.SUCCESS;
		}
		else
		{
			return InteractionResult.PASS;
		}
	}

	public static Optional<Vec3> findTeleportPoint(EntityType<?> entity, CollisionGetter level, BlockPos pos)
	{
		Optional<Vec3> optional = getAvailablePoints(entity, level, pos, true);
		// Runs the search with the spawn check first and only drops it if no offset passes, so a
		// stricter spot is always preferred.
		return optional.isPresent() ? optional : getAvailablePoints(entity, level, pos, false);
	}

	private static Optional<Vec3> getAvailablePoints(EntityType<?> type, CollisionGetter level, BlockPos pos, boolean checkCanSpawn)
	{
		// One mutable position is reused for every offset instead of allocating a new one per
		// candidate.
		BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
		for (UnmodifiableIterator offsetIterator = TELEPORT_POINTS.iterator(); offsetIterator.hasNext();)
		{
			Vec3i offset = (Vec3i) offsetIterator.next();
			// Resets to the origin before applying each offset, so offsets never build on one
			// another.
			mutableBlockPos.m_122190_(pos).m_122193_(offset);
			Vec3 vec3 = DismountHelper.m_38441_(type, level, mutableBlockPos, checkCanSpawn);
			// Null means this spot cannot hold the entity, so the loop moves on to the next
			// offset.
			if (vec3 != null)
			{
				return Optional.of(vec3);
			}
		}
		return Optional.empty();
	}
}
