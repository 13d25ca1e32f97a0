/*
 * Plays snowstorm ambience on the client while it is raining and the biome at the camera's block
 * gives snow. The shared INSTANCE keeps three things across ticks: the snowstorm handler, the
 * player that handler was built for and the last wind sound started. On each qualifying tick the
 * handler is advanced. A wind sound is started when none is active and the camera's block has sky
 * light.
 */
package com.zalrovia.blue_skies.client.renders.world;

import com.zalrovia.blue_skies.client.audio.ambient.SkiesWeatherAmbientSounds;
import com.zalrovia.blue_skies.client.audio.ambient.SnowstormAmbientSoundHandler;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AmbientSoundHandler;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;

public class BrightWeatherTick
{
	public static final BrightWeatherTick INSTANCE = new BrightWeatherTick();
	private SoundInstance snowWind;
	private AmbientSoundHandler ambientSoundHandler;
	private LocalPlayer ambientSoundPlayer;

	public void tick(int renderTick, ClientLevel level, Minecraft mc, Camera camera)
	{
		tickLoops(mc.getSoundManager(), level, renderTick, camera);
	}

	private void tickLoops(SoundManager soundManager, ClientLevel level, int renderTick, Camera camera)
	{
		BlockPos blockPos = camera.getBlockPosition();

		if (level.isRaining())
		{
			Biome biome = level.getBiome(blockPos).value();
			Biome.Precipitation precipitation = biome.getPrecipitationAt(blockPos);

			if (precipitation == Biome.Precipitation.SNOW && camera.getEntity() instanceof LocalPlayer player)
			{
				// The handler is built the first time it is needed and rebuilt whenever the
				// camera's player changes.
				if (this.ambientSoundHandler == null || this.ambientSoundPlayer != player)
					this.ambientSoundHandler = new SnowstormAmbientSoundHandler(this.ambientSoundPlayer = player, soundManager);

				this.ambientSoundHandler.tick();

				// Zero sky light, as under a solid roof, blocks new wind sounds. A sound that is
				// already playing is not stopped here.
				boolean shouldStopPlaying = level.getBrightness(LightLayer.SKY, blockPos) <= 0;
				// The rain and snow checks were already passed above, so inside this branch sky
				// light alone decides.
				boolean shouldPlay = level.isRaining() && level.getBiome(blockPos).value().getPrecipitationAt(blockPos) != Biome.Precipitation.NONE && !shouldStopPlaying;

				// If the sound is not playing but it's supposed to be playing, start playing
				if (shouldPlay && ((this.snowWind != null && !soundManager.isActive(this.snowWind)) || this.snowWind == null && !soundManager.isActive(this.snowWind)))
					soundManager.play(this.snowWind = new SkiesWeatherAmbientSounds.SnowWindSound(player));
			}
		}
	}
}
