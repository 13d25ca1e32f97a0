/*
 * Per-player state held as a persistent capability of itself, so CapabilityProvider can wrap and
 * save it. It holds a boss type and a dungeon music type, two byte progress counters, saved client
 * motion and an ArcInventory. It also holds supporter pet settings and several flags, plus server
 * tick, client tick, death and client-sync hooks. SkiesMusicTicker reads getBossType and
 * getDungeonMusicId every client tick to choose which music to play.
 */
package com.zalrovia.blue_skies.capability.util;

import com.zalrovia.blue_skies.capability.ArcInventory;
import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

public interface ISkiesPlayer extends IPersistentCapability<ISkiesPlayer>
{

	public void serverTick();

	public void clientTick();

	public void setBossType(SkiesDungeonType bossType);

	/**
	 * SkiesMusicTicker plays boss music only when this is non-null and its own boss check also
	 * passes; with null it picks GENERIC_BOSS.
	 */
	public SkiesDungeonType getBossType();

	public PlayerEntity getPlayer();

	public ArcInventory getArcInventory();

	public void onDeath();

	public void syncDataToClient();

	public void teleportToNearestKeystone();

	public void setDungeonMusicId(SkiesDungeonType dungeonMusicId);

	/**
	 * SkiesMusicTicker treats both null and SkiesDungeonType.NONE as being outside any dungeon, so
	 * either one stops dungeon ambience from being chosen.
	 */
	public SkiesDungeonType getDungeonMusicId();

	public byte getBrightProgression();

	public byte getDawnProgression();

	public void setBrightProgression(byte brightProgression);

	public void setDawnProgression(byte dawnProgression);

	public Vector3d getSavedClientMotion();

	public void setSavedClientMotion(double x, double y, double z);

	public byte getSupporterPetID();

	public void setSupporterPetID(byte supporterPetID);

	public LivingEntity getSupporterPet();

	public void setSupporterPet(LivingEntity supporterPet);

	public boolean isSupporterPetEnabled();

	public void setSupporterPetEnabled(boolean enabled);

	public boolean isSupporterPetAudible();

	public void setSupporterPetAudible(boolean audible);

	public void checkAndSpawnPet();

	public String getSupporterPetName();

	public void setSupporterPetName(String name);

	public byte getSupporterStyleID();

	public void setSupporterStyleID(byte styleID);

	public boolean hasUsedBlueLore();

	public void setUsedBlueLore(boolean usedBlueLore);

	public boolean hasFullDuskInvis();

	public void setFullDuskInvis(boolean fullDuskInvis);

	public float getNatureHealth();

	public void setNatureHealth(float natureHealth);

	/**
	 * Takes over every saved value of the other player's data.
	 */
	default void copyFrom(ISkiesPlayer other)
	{
		this.read(other.writeAdditional(new net.minecraft.nbt.CompoundNBT()));
	}

	/**
	 * Records that the player has opened the blue lore.
	 */
	default void setOpenedBlueLore(boolean opened)
	{
		this.setUsedBlueLore(opened);
	}
}
