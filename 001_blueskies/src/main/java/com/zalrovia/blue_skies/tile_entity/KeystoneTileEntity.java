/*
 * The keystone as the 1.16 blocks, events and dungeon pieces see it. Each keystone kind is its
 * block entity (KeystoneBlockEntity and its subclasses) under the tile entity's name: the nested
 * classes below are those block entities with the no-argument constructor the blocks use, and this
 * interface carries the keystone members with the 1.16 parameter types, handing them on to the
 * block entity.
 */
package com.zalrovia.blue_skies.tile_entity;

import com.zalrovia.blue_skies.block_entity.KeystoneBlockEntity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface KeystoneTileEntity
{
	BlockPos func_174877_v();

	/**
	 * Abstract members such as this one are met by the KeystoneBlockEntity superclass of each
	 * nested class below, since those classes declare none of them themselves.
	 */
	void setContainedMob(net.minecraft.world.entity.EntityType<?> containedMob);

	/**
	 * Hands on only when the 1.16 entity type is also a core EntityType; any other type leaves the
	 * contained mob unchanged.
	 */
	default void setContainedMob(net.minecraft.entity.EntityType<?> containedMob)
	{
		if (containedMob instanceof net.minecraft.world.entity.EntityType<?> type)
			this.setContainedMob(type);
	}

	boolean isCorrectKey(ItemStack stack);

	boolean isCorrectArc(Item item);

	boolean getSpawnsBoss();

	void setSpawnsBoss(boolean spawnsBoss);

	boolean getKeysRequired();

	void setKeysRequired(boolean keysRequired);

	boolean isEverbrightBased();

	int getRequiredProgressionId();

	int getBossRoomSize();

	int getBossRoomCeilingSize();

	void spawnMob(boolean spawnedFromArc);

	void teleportClosePlayers(Level world);

	/**
	 * As with setContainedMob, a World that is not a core Level teleports no one.
	 */
	default void teleportClosePlayers(World world)
	{
		if (world instanceof Level level)
			this.teleportClosePlayers(level);
	}

	void teleportPlayer(net.minecraft.world.entity.player.Player player);

	net.minecraft.core.BlockPos getSpawnOffset();

	void setSpawnOffset(net.minecraft.core.BlockPos spawnOffset);

	/**
	 * Goes through toCore so the block entity is given a core position.
	 */
	default void setSpawnOffset(BlockPos spawnOffset)
	{
		this.setSpawnOffset(toCore(spawnOffset));
	}

	net.minecraft.core.BlockPos getTeleportOffset();

	void setTeleportOffset(net.minecraft.core.BlockPos teleportOffset);

	default void setTeleportOffset(BlockPos teleportOffset)
	{
		this.setTeleportOffset(toCore(teleportOffset));
	}

	/**
	 * A position that already is a core BlockPos is returned as it is; otherwise its x, y and z
	 * are copied into a new one, so 1.16 (3, 64, -2) becomes core (3, 64, -2).
	 */
	static net.minecraft.core.BlockPos toCore(BlockPos pos)
	{
		return pos instanceof net.minecraft.core.BlockPos core ? core : new net.minecraft.core.BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	/**
	 * Matches by constant name, so NORTH maps to core NORTH; valueOf throws
	 * IllegalArgumentException for a name the core enum lacks, and a null direction throws
	 * NullPointerException.
	 */
	static net.minecraft.core.Direction toCore(net.minecraft.util.Direction direction)
	{
		return net.minecraft.core.Direction.valueOf(direction.name());
	}

	/**
	 * Each keystone kind takes its behaviour from its block entity superclass, and implementing
	 * this interface adds the 1.16-typed defaults above.
	 */
	class BrightBlindingKeystoneTileEntity extends KeystoneBlockEntity.BrightBlindingKeystoneBlockEntity implements KeystoneTileEntity
	{
		/**
		 * The blocks create it with no arguments, so it starts at BlockPos.ZERO with a null block
		 * state.
		 */
		public BrightBlindingKeystoneTileEntity()
		{
			super(net.minecraft.core.BlockPos.ZERO, null);
		}
	}

	class DawnBlindingKeystoneTileEntity extends KeystoneBlockEntity.DawnBlindingKeystoneBlockEntity implements KeystoneTileEntity
	{
		public DawnBlindingKeystoneTileEntity()
		{
			super(net.minecraft.core.BlockPos.ZERO, null);
		}
	}

	class NatureKeystoneTileEntity extends KeystoneBlockEntity.NatureKeystoneBlockEntity implements KeystoneTileEntity
	{
		public NatureKeystoneTileEntity()
		{
			super(net.minecraft.core.BlockPos.ZERO, null);
		}

		/**
		 * Converts both 1.16 directions through toCore and calls the block entity's core-typed
		 * teleportPlayer with the same player.
		 */
		public void teleportPlayer(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Direction clickFace, net.minecraft.util.Direction blockDirection)
		{
			this.teleportPlayer(player, toCore(clickFace), toCore(blockDirection));
		}
	}

	class PoisonKeystoneTileEntity extends KeystoneBlockEntity.PoisonKeystoneBlockEntity implements KeystoneTileEntity
	{
		public PoisonKeystoneTileEntity()
		{
			super(net.minecraft.core.BlockPos.ZERO, null);
		}

		/**
		 * Same conversion as the nature keystone's teleportPlayer.
		 */
		public void teleportPlayer(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Direction clickFace, net.minecraft.util.Direction blockDirection)
		{
			this.teleportPlayer(player, toCore(clickFace), toCore(blockDirection));
		}
	}
}
