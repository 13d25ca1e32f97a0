/*
 * Static hooks that scale down damage dealt by players in a sky dimension until the player has
 * completed progression. nerfDamage handles hits whose direct entity is the player and reduces
 * them only when the attack damage attribute exceeds 1 and the held item is a nerfable tool.
 * nerfIndirectDamage handles sources whose causing entity is a player and caps the damage unless
 * the direct entity's type is registered under blue_skies. Both read the player's capability
 * through SkiesPlayer.getIfPresent, and if it is missing they log an error and use the reduced
 * value.
 */
package com.zalrovia.blue_skies.entities.util;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.asm_hooks.PlayerHooks;
import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SkiesEntityHooks
{
	/** Nerfs direct damage from a player in a sky dimension who hasn't completed progression and is using a nerfable tool. */
	public static float nerfDamage(DamageSource source, float amount)
	{
		if (source.getDirectEntity() instanceof Player player && SkiesDimensions.inSkyDimension(player))
		{
			// Reduced hit is 30% of the damage capped at 7, e.g. 10 becomes 3.0 and 30 becomes 7.
			final float def = Math.min(7, amount * 0.3F);
			ItemStack weapon = player.getMainHandItem();

			return SkiesPlayer.getIfPresent(player, (skyPlayer) ->
			{
				if (!EntityUtil.hasPlayerCompletedProgression(skyPlayer))
				{
					// With an attack damage attribute of 1 or less the tool is never checked and
					// the full amount is returned below.
					if (player.getAttributeValue(Attributes.ATTACK_DAMAGE) > 1)
					{
						if (!PlayerHooks.isNerfableTool(weapon, null))
							return amount;

						// Shown on the action bar so the player sees why the hit was weakened.
						player.displayClientMessage(Component.translatable("gui.blue_skies.tooltip.invalid_weapon"), true);
						return def;
					}
				}

				return amount;
			}, () ->
			{
				BlueSkies.LOGGER.error("Blue Skies' player capability wasn't present for {} when trying to do damage progression checks. This should be reported if happening consistently!", player.getUUID().toString());
				// Without the capability, progression can't be checked, so the reduced value
				// applies.
				return def;
			});
		}

		return amount;
	}

	/** Nerfs indirect damage from a player in a sky dimension who hasn't completed progression, unless the direct entity is from Blue Skies. */
	public static float nerfIndirectDamage(DamageSource source, float amount)
	{
		// Computed before the player check; e.g. 8 becomes 5 while 3 stays 3.
		final float def = Math.min(5, amount);

		if ((source.getEntity() != null && source.getEntity() instanceof Player player) && SkiesDimensions.inSkyDimension(source.getEntity()))
		{
			// The registry namespace of the direct entity's type decides the exemption checked
			// below.
			ResourceLocation name = BuiltInRegistries.ENTITY_TYPE.getKey(source.getDirectEntity().getType());

			return SkiesPlayer.getIfPresent(player, (skyPlayer) ->
			{
				// A direct entity whose type is registered under blue_skies keeps its full damage
				// even before progression is done.
				if (!EntityUtil.hasPlayerCompletedProgression(skyPlayer) && (name == null || (name != null && !name.getNamespace().equals("blue_skies"))))
				{
					return def;
				}

				return amount;
			}, () ->
			{
				BlueSkies.LOGGER.error("Blue Skies' player capability wasn't present for {} when trying to do indirect damage progression checks. This should be reported if happening consistently!", player.getUUID().toString());
				return def;
			});
		}

		return def;
	}
}
