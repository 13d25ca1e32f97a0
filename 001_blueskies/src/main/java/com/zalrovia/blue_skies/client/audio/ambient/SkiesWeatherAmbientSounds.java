/*
 * Provides two looping wind sounds for weather: one for biomes whose rain type is not NONE, and
 * one for biomes listed in SkiesBiomes.SANDSTORM_APPLICABLE. Each tick they read sky light at the
 * position of mc.func_175606_aa(). They count ticksInWeather up while the weather applies and down
 * by 2 otherwise, and shape volume and pitch from that. Once the count goes negative, the next
 * tick ends the sound, so each instance lasts through a single spell of weather.
 */
package com.zalrovia.blue_skies.client.audio.ambient;

import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.BiomeUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.TickableSound;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SkiesWeatherAmbientSounds
{
	@OnlyIn(Dist.CLIENT)
	public static class SnowWindSound extends TickableSound
	{
		private final ClientPlayerEntity player;
		private int ticksInWeather;

		/**
		 * These are targets that the per-tick easing below moves toward; they are written after
		 * the step, so a change reaches the sound one tick late.
		 */
		private float requestedVolume = 0.8F;
		private float requestedPitch = 1.0F;

		public SnowWindSound(ClientPlayerEntity playerIn)
		{
			super(SkiesSounds.AMBIENT_SNOW_WIND, SoundCategory.AMBIENT);
			this.player = playerIn;
			this.field_147659_g = true;
			this.field_147665_h = 0;
			this.field_147662_b = 0.1F;
			this.field_204201_l = true;
			this.field_217862_m = true;
		}

		@Override
		public void func_73660_a()
		{
			Minecraft mc = Minecraft.func_71410_x();
			World world = this.player.field_70170_p;

			BlockPos blockpos = mc.func_175606_aa().func_233580_cy_();
			// A sky light of 0 at the position vetoes shouldPlay regardless of weather or biome.
			boolean shouldStopPlaying = world.func_226658_a_(LightType.SKY, blockpos) <= 0;
			boolean shouldPlay = world.func_72896_J() && world.func_226691_t_(blockpos).func_201851_b() != Biome.RainType.NONE && !shouldStopPlaying;
			// The first clause needs sky light of 5 or less, which already satisfies the second
			// clause, so in effect the pitch drops whenever sky light is 12 or less.
			boolean shouldPitchLower = (world.func_226658_a_(LightType.SKY, blockpos) <= 5 && blockpos.func_177956_o() >= world.func_181545_F() && mc.field_71456_v.func_184046_j().func_184054_d()) || world.func_226658_a_(LightType.SKY, blockpos) <= 12;

			// The check runs before the update, so from the cap of 40 with no weather the count
			// falls 40, 38, and so on down to 0 and then -2 over 21 ticks, and the sound ends on
			// the 22nd.
			if (this.player.func_70089_S() && this.ticksInWeather >= 0)
			{
				if (shouldPlay)
					this.ticksInWeather++;
				else
					this.ticksInWeather -= 2;

				this.ticksInWeather = Math.min(this.ticksInWeather, 40);

				// Volume moves 0.05 per tick toward the target within [0, 0.8], and pitch moves
				// 0.01 within [0, 1]; when a value already equals its target it steps down, so a
				// held level swings by one step between ticks.
				this.field_147662_b = Math.max(0.0F, Math.min(this.field_147662_b + (this.requestedVolume > this.field_147662_b ? 0.05F : -0.05F), 0.8F));
				this.field_147663_c = Math.max(0.0F, Math.min(this.field_147663_c + (this.requestedPitch > this.field_147663_c ? 0.01F : -0.01F), 1.0F));

				this.requestedPitch = shouldPitchLower ? 0.7F : 1.0F;
				this.requestedVolume = shouldPlay ? 0.8F : 0.0F;
			}
			else
			{
				this.func_239509_o_();
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class SandstormSound extends TickableSound
	{
		private final ClientPlayerEntity player;
		private int ticksInWeather;

		public SandstormSound(ClientPlayerEntity playerIn)
		{
			super(SkiesSounds.AMBIENT_SANDSTORM_WIND, SoundCategory.AMBIENT);
			this.player = playerIn;
			this.field_147659_g = true;
			this.field_147665_h = 0;
			this.field_147662_b = 0.1F;
			this.field_204201_l = true;
			this.field_217862_m = true;
		}

		@Override
		public void func_73660_a()
		{
			Minecraft mc = Minecraft.func_71410_x();

			BlockPos blockpos = mc.func_175606_aa().func_233580_cy_();
			boolean shouldStopPlaying = mc.field_71441_e.func_226658_a_(LightType.SKY, blockpos) <= 0;
			boolean shouldPlay = mc.field_71441_e.func_72896_J() && SkiesBiomes.SANDSTORM_APPLICABLE.contains(BiomeUtil.getKeyFromBiome(mc.field_71441_e, mc.field_71441_e.func_226691_t_(blockpos))) && !shouldStopPlaying;
			boolean shouldPitchLower = (mc.field_71441_e.func_226658_a_(LightType.SKY, blockpos) <= 5 && blockpos.func_177956_o() >= mc.field_71441_e.func_181545_F() && mc.field_71456_v.func_184046_j().func_184054_d()) || mc.field_71441_e.func_226658_a_(LightType.SKY, blockpos) <= 12;

			if (this.player.func_70089_S() && this.ticksInWeather >= 0)
			{
				if (shouldPlay)
					this.ticksInWeather++;
				else
					this.ticksInWeather -= 2;

				this.ticksInWeather = Math.min(this.ticksInWeather, 40);

				// Volume follows the count linearly, so 20 ticks in gives 0.5, capped at 0.8 when
				// the pitch is lowered and at 1.0 otherwise.
				this.field_147662_b = Math.max(0.0F, Math.min(this.ticksInWeather / 40.0F, shouldPitchLower ? 0.8F : 1.0F));

				this.field_147663_c = shouldPitchLower ? 0.7F : 1.0F;
			}
			else
			{
				this.func_239509_o_();
			}
		}
	}
}
