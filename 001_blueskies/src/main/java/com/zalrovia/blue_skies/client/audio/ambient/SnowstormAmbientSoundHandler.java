/*
 * Starts occasional one-off snow wind sounds while the player's world reports func_72896_J(), with
 * a 1-in-1000 chance per call once the player has sky light above 0. If no player was passed in,
 * the first call picks one up from the Minecraft instance and plays nothing.
 */
package com.zalrovia.blue_skies.client.audio.ambient;

import com.zalrovia.blue_skies.client.audio.ambient.util.SkiesSubSound;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.IAmbientSoundHandler;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.world.LightType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SnowstormAmbientSoundHandler implements IAmbientSoundHandler
{
	private ClientPlayerEntity player;

	private final SoundHandler soundHandler;
	private int delay = 0;

	public SnowstormAmbientSoundHandler(ClientPlayerEntity playerIn, SoundHandler soundHandlerIn)
	{
		this.player = playerIn;
		this.soundHandler = soundHandlerIn;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_204253_a()
	{
		if (this.player == null)
		{
			Minecraft mc = Minecraft.func_71410_x();
			this.player = mc.field_71439_g;
		}
		else
		{
			// Returning here also skips the delay decrement, so time spent without sky light is
			// not counted.
			if (this.player.field_70170_p.func_226658_a_(LightType.SKY, this.player.func_233580_cy_()) <= 0)
				return;

			this.delay--;

			if (this.delay <= 0)
			{
				if (this.player.field_70170_p.func_72896_J())
				{
					float f = this.player.field_70170_p.field_73012_v.nextFloat();
					if (f < 0.001F)
					{
						this.delay = 0;
						this.soundHandler.func_147682_a(new SkiesSubSound(this.player, SkiesSounds.AMBIENT_SNOW_WIND_ADDITIONS)
						{
							// This runs the SkiesSubSound tick first, so the player's state and
							// func_147113_T still stop this sound, and the end of func_72896_J()
							// stops it as well.
							@Override
							public void func_73660_a()
							{
								super.func_73660_a();
								if (!SnowstormAmbientSoundHandler.this.player.field_70170_p.func_72896_J())
									this.func_239509_o_();
							}
						});
					}
				}
			}
		}
	}
}
