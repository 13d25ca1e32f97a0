/*
 * An illager in a long robe, as the Summoner and the Alchemist wear: the illager body, whose own
 * robe hangs from the shoulders over the legs, built for the boss's texture size and only for the
 * mod's illager bosses. The hat is hidden unless the renderer shows it.
 */
package com.zalrovia.blue_skies.client.models.entities.hostile.boss;

import com.zalrovia.blue_skies.entities.util.base.SkiesIllagerBossEntity;

import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IllagerRobeModel<T extends SkiesIllagerBossEntity> extends IllagerModel<T>
{
	public IllagerRobeModel(float scaleFactor, float yOffset, int textureWidthIn, int textureHeightIn)
	{
		super(scaleFactor, yOffset, textureWidthIn, textureHeightIn);
	}
}
