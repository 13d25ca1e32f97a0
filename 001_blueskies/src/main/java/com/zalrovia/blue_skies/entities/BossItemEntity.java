/*
 * Dropped item entity that can be limited to one player: a synced optional UUID names the only
 * player allowed to pick it up, and when it is empty anyone may. The value is kept in synced data,
 * saved and loaded under "VisiblePlayerID", and checked in playerTouch before the normal pickup
 * runs.
 */
package com.zalrovia.blue_skies.entities;

import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.players.OldUsersConverter;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BossItemEntity extends ItemEntity
{
	/**
	 * Synced so clients hold the same value; empty means no pickup restriction.
	 */
	protected static final EntityDataAccessor<Optional<UUID>> VISIBLE_PLAYER_UNIQUE_ID = SynchedEntityData.defineId(BossItemEntity.class, EntityDataSerializers.OPTIONAL_UUID);

	public BossItemEntity(EntityType<? extends ItemEntity> type, Level world)
	{
		super(type, world);
	}

	public BossItemEntity(net.minecraft.world.World worldIn, double x, double y, double z)
	{
		super(SkiesEntityTypes.BOSS_ITEM, worldIn);
		this.setPos(x, y, z);
		this.setYRot(this.random.nextFloat() * 360.0F);
		// Horizontal speed is uniform in [-0.1, 0.1); for example, nextDouble 0.75 gives 0.05,
		// while vertical speed is always 0.2 upward.
		double d0 = this.random.nextDouble() * 0.2D - 0.1D;
		double d1 = 0.2D;
		double d2 = this.random.nextDouble() * 0.2D - 0.1D;
		this.setDeltaMovement(d0, d1, d2);
		this.setInvulnerable(true);
	}

	public BossItemEntity(net.minecraft.world.World worldIn, double x, double y, double z, ItemStack stack)
	{
		this(worldIn, x, y, z);
		this.setItem(stack);
		// Lifespan falls back to 6000 ticks when the stack's item is null; otherwise the stack
		// decides it for the current level.
		this.lifespan = stack.getItem() == null ? 6000 : stack.getEntityLifespan(this.level());
	}

	@Override
	protected void defineSynchedData()
	{
		super.defineSynchedData();
		this.entityData.define(VISIBLE_PLAYER_UNIQUE_ID, Optional.empty());
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound)
	{
		super.addAdditionalSaveData(compound);
		if (this.getVisiblePlayerId() != null)
		{
			compound.putUUID("VisiblePlayerID", this.getVisiblePlayerId());
		}
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound)
	{
		super.readAdditionalSaveData(compound);
		UUID uuid;
		if (compound.hasUUID("VisiblePlayerID"))
		{
			uuid = compound.getUUID("VisiblePlayerID");
		}
		else
		{
			// With no UUID stored, the string form goes through OldUsersConverter, which may map
			// an older name entry to a UUID; a null result leaves the field unset.
			String s = compound.getString("VisiblePlayerID");
			uuid = OldUsersConverter.convertMobOwnerIfNecessary(this.getServer(), s);
		}

		if (uuid != null)
		{
			this.setVisiblePlayerId(uuid);
		}

	}

	@Nullable
	public UUID getVisiblePlayerId()
	{
		return this.entityData.get(VISIBLE_PLAYER_UNIQUE_ID).orElse((UUID) null);
	}

	public void setVisiblePlayerId(@Nullable UUID ownerId)
	{
		this.entityData.set(VISIBLE_PLAYER_UNIQUE_ID, Optional.ofNullable(ownerId));
	}

	@Override
	public void playerTouch(Player entityIn)
	{
		// Any other player's touch is ignored, so the item stays on the ground for the named
		// player.
		if (this.getVisiblePlayerId() != null && !this.getVisiblePlayerId().equals(entityIn.getUUID()))
			return;
		super.playerTouch(entityIn);
	}
}
