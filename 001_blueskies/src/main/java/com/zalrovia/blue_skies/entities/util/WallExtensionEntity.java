/*
 * Part entity owned by an EntWallEntity that adds a hitbox of fixed width and height. It is
 * pickable and collidable, and it forwards hurt calls to the wall unless it is invulnerable to the
 * source. The is() method treats it as the same entity as its wall. It keeps no synced or saved
 * data, is never saved on its own and throws if asked for a spawn packet, so it exists only
 * alongside its parent.
 */
package com.zalrovia.blue_skies.entities.util;

import com.zalrovia.blue_skies.entities.hostile.boss.summons.ent.EntWallEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.neoforged.neoforge.entity.PartEntity;

// Extra hitbox part of a wall that forwards damage to the wall itself
public class WallExtensionEntity extends PartEntity<EntWallEntity>
{
	public final EntWallEntity wall;
	public final String name;
	private final EntityDimensions size;

	public WallExtensionEntity(EntWallEntity parent, String name, float newWidth, float newHeight)
	{
		super(parent);
		// Size must be set before refreshDimensions, because that call reads getDimensions, which
		// returns this field.
		this.size = EntityDimensions.scalable(newWidth, newHeight);
		this.refreshDimensions();
		this.wall = parent;
		this.name = name;
	}

	protected void defineSynchedData()
	{
	}

	protected void readAdditionalSaveData(CompoundTag tag)
	{
	}

	protected void addAdditionalSaveData(CompoundTag tag)
	{
	}

	@Override
	public boolean isPickable()
	{
		return true;
	}

	@Override
	public boolean hurt(DamageSource source, float amount)
	{
		// Damage goes to the wall's health, and the wall's result is returned.
		return this.isInvulnerableTo(source) ? false : this.wall.hurt(source, amount);
	}

	@Override
	public boolean is(Entity entityIn)
	{
		// Lets checks against the wall also match this part.
		return this == entityIn || this.wall == entityIn;
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket()
	{
		// Throws rather than building a packet, so this part can't be spawned on its own.
		throw new UnsupportedOperationException();
	}

	@Override
	public EntityDimensions getDimensions(Pose pose)
	{
		return this.size;
	}

	@Override
	public boolean shouldBeSaved()
	{
		// Not saved with the world; the part exists only through its parent wall.
		return false;
	}

	@Override
	public boolean canBeCollidedWith()
	{
		return true;
	}
}
