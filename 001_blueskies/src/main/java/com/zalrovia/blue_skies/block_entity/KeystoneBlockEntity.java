/*
 * Server-side state for a dungeon keystone block: which boss type it holds, which key and arc
 * items it accepts, and where bosses spawn and players land relative to the block. spawnMob builds
 * the held entity, places it at the block plus spawnOffset and adds it to the level, while
 * teleportPlayer and teleportClosePlayers move players to the block plus teleportOffset. These
 * settings round-trip through load and saveAdditional, and every setter calls setChanged. Four
 * nested subclasses fix the boss, key and arc per keystone and override room size, ceiling,
 * Everbright flag or progression id; the nature and poison ones add a teleport that refuses exits
 * during a boss fight.
 */
package com.zalrovia.blue_skies.block_entity;

import com.zalrovia.blue_skies.entities.util.interfaces.ISkyBoss;
import com.zalrovia.blue_skies.events.SkiesPlayerEvents;
import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class KeystoneBlockEntity extends SkiesBlockEntity
{
	/**
	 * Entity type spawnMob creates; null when the second constructor is given a type that is not
	 * also an EntityType.
	 */
	protected EntityType<?> containedMob;
	/**
	 * Item isCorrectKey checks for, needing a stack of at least four.
	 */
	protected Item key;
	/**
	 * Item isCorrectArc compares against by identity.
	 */
	protected Item arc;

	/**
	 * When false, spawnMob does nothing.
	 */
	protected boolean spawnsBoss = true;
	/**
	 * Persisted and exposed through getKeysRequired.
	 */
	protected boolean keysRequired = true;

	/**
	 * Offset from the block where spawnMob places the entity, before any ISkyBoss shift is added.
	 */
	protected BlockPos spawnOffset;
	/**
	 * Offset from the block where players are teleported; the nature and poison keystones mirror
	 * its X and Z when a player leaves.
	 */
	protected BlockPos teleportOffset;
	/**
	 * One block straight up; each nested keystone here passes it as both spawn and teleport
	 * offset.
	 */
	public static BlockPos posUp = new BlockPos(0, 1, 0);

	public KeystoneBlockEntity(BlockEntityType<?> tileEntityType, BlockPos pos, BlockState state, EntityType<?> containedMob, Item key, Item arc, BlockPos spawnOffset, BlockPos teleportOffset)
	{
		super(tileEntityType, pos, state);
		this.containedMob = containedMob;
		this.key = key;
		this.arc = arc;
		this.spawnOffset = spawnOffset;
		this.teleportOffset = teleportOffset;
	}

	/**
	 * For the bosses registered as 1.16 entity types. The 1.16 builder makes each of them a 1.17+
	 * type as well; any other type leaves the keystone without a mob.
	 */
	public KeystoneBlockEntity(BlockEntityType<?> tileEntityType, BlockPos pos, BlockState state, net.minecraft.entity.EntityType<?> containedMob, Item key, Item arc, BlockPos spawnOffset, BlockPos teleportOffset)
	{
		this(tileEntityType, pos, state, containedMob instanceof EntityType<?> type ? type : null, key, arc, spawnOffset, teleportOffset);
	}

	public void spawnMob(boolean spawnedFromArc)
	{
		// Runs only on a server level; the ServerLevelAccessor check also guards the cast passed
		// to finalizeSpawn below.
		if (this.level != null && !this.level.isClientSide && this.spawnsBoss && this.level instanceof ServerLevelAccessor)
		{
			BlockPos position = this.worldPosition.offset(this.spawnOffset);
			// The cast to Entity lets non-Mob types take the same path, though only Mob instances
			// get finalizeSpawn.
			Entity mob = (Entity) this.containedMob.create(this.level);

			// Boss setup happens before the position shift, so setHome records the unshifted spot
			// while the entity itself is placed at that spot plus bossSpawnOffset; spawnedFromArc
			// becomes the respawn flag.
			if (mob instanceof ISkyBoss)
			{
				((ISkyBoss) mob).setInvulTime(100);
				((ISkyBoss) mob).setDungeonSpawned(true);
				((ISkyBoss) mob).setHome(position);
				((ISkyBoss) mob).setBossRespawned(spawnedFromArc);
				position = position.offset(((ISkyBoss) mob).bossSpawnOffset());
			}

			// Centres on the block's X and Z but keeps its floor Y: a keystone at (10, 64, 10)
			// with posUp and no boss shift puts the entity at (10.5, 65, 10.5).
			mob.setPos(position.getX() + 0.5, position.getY(), position.getZ() + 0.5);

			// Runs with TRIGGERED as the reason and no group data or saved tag, before
			// addFreshEntity so the mob is set up before it joins the level.
			if (mob instanceof Mob)
			{
				((Mob) mob).finalizeSpawn(((ServerLevelAccessor) this.level), this.level.getCurrentDifficultyAt(position), MobSpawnType.TRIGGERED, (SpawnGroupData) null, (CompoundTag) null);
			}

			this.level.addFreshEntity(mob);
		}
	}

	public void teleportClosePlayers(Level worldIn)
	{
		// The block's one-block box grown by 7 on every side, a 15 by 15 by 15 cube; each
		// ServerPlayer found goes through teleportPlayer separately, so the sound plays once per
		// player.
		List<ServerPlayer> players = worldIn.getEntitiesOfClass(ServerPlayer.class, new AABB(this.worldPosition).inflate(7));
		players.forEach((player) -> teleportPlayer(player));
	}

	public void teleportPlayer(Player player)
	{
		if (this.level != null && !this.level.isClientSide)
		{
			// Sound comes from the block centre at half volume; a null player argument excludes
			// nobody from hearing it.
			this.level.playSound(null, this.worldPosition.getX() + 0.5F, this.worldPosition.getY() + 0.5F, this.worldPosition.getZ() + 0.5F, SkiesSounds.BLOCK_KEYSTONE_TELEPORT, SoundSource.BLOCKS, 0.5F, 1.0F);

			// Destination is the block plus teleportOffset, centred on X and Z below.
			BlockPos position = this.worldPosition.offset(this.teleportOffset);
			player.teleportTo(position.getX() + 0.5, position.getY(), position.getZ() + 0.5);
		}
	}

	@Override
	public void load(CompoundTag compound)
	{
		super.load(compound);
		this.containedMob = BuiltInRegistries.ENTITY_TYPE.get(new ResourceLocation(compound.getString("ContainedMob")));
		this.key = BuiltInRegistries.ITEM.get(new ResourceLocation(compound.getString("Key")));
		this.arc = BuiltInRegistries.ITEM.get(new ResourceLocation(compound.getString("Arc")));
		// A missing offset tag falls back to BlockPos.ZERO, the block's own position.
		this.teleportOffset = compound.contains("TeleportOffset") ? NbtUtils.readBlockPos(compound.getCompound("TeleportOffset")) : BlockPos.ZERO;
		this.spawnOffset = compound.contains("SpawnOffset") ? NbtUtils.readBlockPos(compound.getCompound("SpawnOffset")) : BlockPos.ZERO;
		// getBoolean gives false for an absent key, so a tag without these flags loads both as
		// false even though the fields start true.
		this.keysRequired = compound.getBoolean("KeysRequired");
		this.spawnsBoss = compound.getBoolean("SpawnsBoss");
	}

	@Override
	public void saveAdditional(CompoundTag compound)
	{
		super.saveAdditional(compound);
		ResourceLocation mobKey;
		// ContainedMob is written only when the type has a registry key.
		if ((mobKey = BuiltInRegistries.ENTITY_TYPE.getKey(this.containedMob)) != null)
			compound.putString("ContainedMob", mobKey.toString());
		compound.putString("Arc", BuiltInRegistries.ITEM.getKey(this.arc).toString());
		compound.putString("Key", BuiltInRegistries.ITEM.getKey(this.key).toString());
		// Offsets are stored as compound tags through NbtUtils, matching the contains checks in
		// load.
		compound.put("TeleportOffset", NbtUtils.writeBlockPos(this.teleportOffset));
		compound.put("SpawnOffset", NbtUtils.writeBlockPos(this.spawnOffset));
		compound.putBoolean("KeysRequired", this.keysRequired);
		compound.putBoolean("SpawnsBoss", this.spawnsBoss);
	}

	public void setContainedMob(EntityType<?> containedMob)
	{
		this.containedMob = containedMob;
		// setChanged marks the block entity dirty so the new value gets saved; each setter below
		// does the same.
		this.setChanged();
	}

	public BlockPos getTeleportOffset()
	{
		return this.teleportOffset;
	}

	public void setTeleportOffset(BlockPos teleportOffset)
	{
		this.teleportOffset = teleportOffset;
		this.setChanged();
	}

	public BlockPos getSpawnOffset()
	{
		return this.spawnOffset;
	}

	public void setSpawnOffset(BlockPos spawnOffset)
	{
		this.spawnOffset = spawnOffset;
		this.setChanged();
	}

	public void setKey(Item key)
	{
		this.key = key;
		this.setChanged();
	}

	public void setArc(Item arc)
	{
		this.arc = arc;
		this.setChanged();
	}

	public boolean getSpawnsBoss()
	{
		return this.spawnsBoss;
	}

	public void setSpawnsBoss(boolean spawnsBoss)
	{
		this.spawnsBoss = spawnsBoss;
		this.setChanged();
	}

	public boolean getKeysRequired()
	{
		return this.keysRequired;
	}

	public void setKeysRequired(boolean keysRequired)
	{
		this.keysRequired = keysRequired;
		this.setChanged();
	}

	public boolean isCorrectArc(Item item)
	{
		return item == this.arc;
	}

	public boolean isCorrectKey(ItemStack stack)
	{
		// A stack of 3 matching keys fails; 4 or more passes.
		return stack.getItem() == this.key && stack.getCount() >= 4;
	}

	/**
	 * Default 15; the bright and dawn blinding keystones return 20.
	 */
	public int getBossRoomSize()
	{
		return 15;
	}

	/**
	 * Default 0; the poison keystone returns 8.
	 */
	public int getBossRoomCeilingSize()
	{
		return 0;
	}

	/**
	 * Default true; the dawn blinding and poison keystones return false.
	 */
	public boolean isEverbrightBased()
	{
		return true;
	}

	/**
	 * Default 0; the nature and poison keystones return 1.
	 */
	public int getRequiredProgressionId()
	{
		return 0;
	}

	public static class BrightBlindingKeystoneBlockEntity extends KeystoneBlockEntity
	{
		public BrightBlindingKeystoneBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.BRIGHT_BLINDING_KEYSTONE, pos, state, SkiesEntityTypes.SUMMONER, SkiesItems.blinding_key, SkiesItems.ethereal_arc, posUp, posUp);
		}

		@Override
		public int getBossRoomSize()
		{
			return 20;
		}
	}

	public static class DawnBlindingKeystoneBlockEntity extends KeystoneBlockEntity
	{
		public DawnBlindingKeystoneBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.DAWN_BLINDING_KEYSTONE, pos, state, SkiesEntityTypes.ALCHEMIST, SkiesItems.blinding_key, SkiesItems.dusk_arc, posUp, posUp);
		}

		@Override
		public int getBossRoomSize()
		{
			return 20;
		}

		@Override
		public boolean isEverbrightBased()
		{
			return false;
		}
	}

	public static class NatureKeystoneBlockEntity extends KeystoneBlockEntity
	{
		public NatureKeystoneBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.NATURE_KEYSTONE, pos, state, SkiesEntityTypes.STARLIT_CRUSHER, SkiesItems.nature_key, SkiesItems.nature_arc, posUp, posUp);
		}

		/**
		 * An overload, not an override: only callers passing the clicked face and the block's
		 * facing get exit handling, while teleportPlayer(Player) and teleportClosePlayers keep the
		 * plain entry path.
		 */
		public void teleportPlayer(Player player, Direction clickFace, Direction blockDirection)
		{
			if (this.level != null && !this.level.isClientSide)
			{
				// Clicking any face other than the block's facing counts as leaving.
				boolean leaving = clickFace != blockDirection;
				// A player in a boss fight cannot leave: the locked sound plays, an action-bar
				// message shows and no teleport happens.
				if (leaving && SkiesPlayerEvents.inBossFight(player))
				{
					this.level.playSound(null, this.worldPosition.getX() + 0.5F, this.worldPosition.getY() + 0.5F, this.worldPosition.getZ() + 0.5F, SkiesSounds.BLOCK_KEYSTONE_LOCKED, SoundSource.BLOCKS, 1.0F, 1.0F);
					player.displayClientMessage(Component.translatable("tile.keystone.leaving_in_fight"), true);
					return;
				}
				this.level.playSound(null, this.worldPosition.getX() + 0.5F, this.worldPosition.getY() + 0.5F, this.worldPosition.getZ() + 0.5F, SkiesSounds.BLOCK_KEYSTONE_TELEPORT, SoundSource.BLOCKS, 0.5F, 1.0F);

				BlockPos position = this.worldPosition.offset(this.teleportOffset);
				// Leaving mirrors X and Z but keeps Y, so teleportOffset (2, 1, 0) lands the
				// player at (-2, 1, 0) from the block; with posUp both destinations are the same
				// spot one block up.
				if (leaving)
					position = this.worldPosition.offset(new BlockPos(-this.teleportOffset.getX(), this.teleportOffset.getY(), -this.teleportOffset.getZ()));
				player.teleportTo(position.getX() + 0.5, position.getY(), position.getZ() + 0.5);
			}
		}

		@Override
		public int getRequiredProgressionId()
		{
			return 1;
		}
	}

	public static class PoisonKeystoneBlockEntity extends KeystoneBlockEntity
	{
		public PoisonKeystoneBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.POISON_KEYSTONE, pos, state, SkiesEntityTypes.ARACHNARCH, SkiesItems.poison_key, SkiesItems.poison_arc, posUp, posUp);
		}

		/**
		 * Same exit handling as the nature keystone's overload, with the same mirrored destination
		 * and boss-fight lock.
		 */
		public void teleportPlayer(Player player, Direction clickFace, Direction blockDirection)
		{
			if (this.level != null && !this.level.isClientSide)
			{
				boolean leaving = clickFace != blockDirection;
				if (leaving && SkiesPlayerEvents.inBossFight(player))
				{
					this.level.playSound(null, this.worldPosition.getX() + 0.5F, this.worldPosition.getY() + 0.5F, this.worldPosition.getZ() + 0.5F, SkiesSounds.BLOCK_KEYSTONE_LOCKED, SoundSource.BLOCKS, 1.0F, 1.0F);
					player.displayClientMessage(Component.translatable("tile.keystone.leaving_in_fight"), true);
					return;
				}
				this.level.playSound(null, this.worldPosition.getX() + 0.5F, this.worldPosition.getY() + 0.5F, this.worldPosition.getZ() + 0.5F, SkiesSounds.BLOCK_KEYSTONE_TELEPORT, SoundSource.BLOCKS, 0.5F, 1.0F);

				BlockPos position = this.worldPosition.offset(this.teleportOffset);
				if (leaving)
					position = this.worldPosition.offset(new BlockPos(-this.teleportOffset.getX(), this.teleportOffset.getY(), -this.teleportOffset.getZ()));
				player.teleportTo(position.getX() + 0.5, position.getY(), position.getZ() + 0.5);
			}
		}

		@Override
		public int getBossRoomCeilingSize()
		{
			return 8;
		}

		@Override
		public boolean isEverbrightBased()
		{
			return false;
		}

		@Override
		public int getRequiredProgressionId()
		{
			return 1;
		}
	}
}
