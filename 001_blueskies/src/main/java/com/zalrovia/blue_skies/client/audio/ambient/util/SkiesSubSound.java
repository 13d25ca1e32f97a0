/*
 * Base for short, non-repeating ambient sounds tied to a player, played at volume 0.7 and a given
 * pitch (1.0 by default). Each tick it ends itself once the player fails func_70089_S or
 * Minecraft.func_147113_T() holds. The handlers' subclasses call super first and then add their
 * own stop rule.
 */
package com.zalrovia.blue_skies.client.audio.ambient.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.TickableSound;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SkiesSubSound extends TickableSound
{
	private final ClientPlayerEntity player;

	public SkiesSubSound(ClientPlayerEntity playerIn, SoundEvent soundIn)
	{
		this(playerIn, soundIn, 1.0F);
	}

	public SkiesSubSound(ClientPlayerEntity playerIn, SoundEvent soundIn, float pitchIn)
	{
		super(soundIn, SoundCategory.AMBIENT);
		this.field_147663_c = pitchIn;
		this.player = playerIn;
		this.field_147659_g = false;
		this.field_147665_h = 0;
		this.field_147662_b = 0.7F;
		this.field_204201_l = true;
		this.field_217862_m = true;
	}

	@Override
	public void func_73660_a()
	{
		if (!this.player.func_70089_S() || Minecraft.func_71410_x().func_147113_T())
			this.func_239509_o_();
	}
}
