// Stand-in for Minecraft 1.20: only what blue_skies calls, plain bodies.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;

public class PotionUtils
{
	public static List<MobEffectInstance> getAllEffects(@Nullable CompoundTag tag)
	{
		return new ArrayList<>();
	}
}
