/*
 * Lowers a player's armor in the sky dimension until their progression is complete. Each vanilla
 * armor piece not made of leather, gold or turtle counts against it. Also moves a rider off an
 * Arachnarch boss to a spot in front of the boss.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.entities.hostile.boss.ArachnarchEntity;
import com.zalrovia.blue_skies.items.SkyArmorItem;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LivingEntityHooks
{

	public static int getArmorValue(int value, LivingEntity entity)
	{
		if (entity instanceof Player player && player != null && SkiesDimensions.inSkyDimension(entity))
		{
			return SkiesPlayer.getIfPresent(player, skiesPlayer ->
			{
				if (!EntityUtil.hasPlayerCompletedProgression(skiesPlayer))
				{
					int defense = value;
					int totalProtection = 0;

					for (ItemStack armor : player.getArmorSlots())
					{
						if (!(armor.getItem() instanceof SkyArmorItem))
						{
							if (armor.getItem() instanceof ArmorItem vanillaArmor)
							{
								ArmorMaterial mat = vanillaArmor.getMaterial();

								// Each counted piece takes off half its defense, clamped to 2..4;
								// e.g. defense 8 gives 4, and defense 3 gives 1, raised to 2.
								if (mat != ArmorMaterials.LEATHER && mat != ArmorMaterials.GOLD && mat != ArmorMaterials.TURTLE)
									totalProtection += Math.max(2, Math.min(4, (vanillaArmor.getDefense() / 2)));
							}
						}
					}

					// The reduction applies only if it leaves at least 1: value 15 with total 10
					// gives 5, but a total of 15 or more, or a value of 1 or less, keeps the
					// original.
					return defense > 1 ? (totalProtection < defense ? defense - totalProtection : value) : value;
				}

				return value;
			}, () -> value);
		}

		return value;
	}

	public static boolean shouldRepositionDismount(LivingEntity rider, Entity mount)
	{
		if (mount instanceof ArachnarchEntity boss)
		{
			Vec3 vec3 = boss.getViewVector(1.0F);
			// Places the rider 3 blocks along the boss's view direction, at the riding offset plus
			// a small cosine bob, 1.2 lower when ceiling-locked and 1.4 higher otherwise.
			rider.teleportTo((boss.getX() + vec3.x * 3.0D), (boss.getY() + (double) rider.getMyRidingOffset(mount) + (boss.isCeilingLocked() ? -Mth.cos(boss.tickCount * 0.1F) : Mth.cos(boss.tickCount * 0.1F)) * 0.05D + (boss.isCeilingLocked() ? -1.2F : 1.4D)), boss.getZ() + vec3.z * 3.0D);
			return true;
		}

		return false;
	}

}
