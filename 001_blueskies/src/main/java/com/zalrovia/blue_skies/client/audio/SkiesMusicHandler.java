/*
 * Client event handlers that advance the mod's music ticker and silence other music while the
 * player is in a sky dimension. Both handlers share one Minecraft instance and one
 * SkiesMusicTicker, created when the class loads.
 */
package com.zalrovia.blue_skies.client.audio;

import com.zalrovia.blue_skies.registries.SkiesDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;
import net.neoforged.neoforge.event.TickEvent;

public class SkiesMusicHandler
{
	private static Minecraft mc = Minecraft.getInstance();
	private static SkiesMusicTicker musicTicker = new SkiesMusicTicker(mc);

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) throws Exception
	{
		TickEvent.Phase phase = event.phase;
		TickEvent.Type type = event.type;
		// Only the END phase counts, so the ticker advances once per client tick, and it stays
		// frozen while the game is paused.
		if (phase == TickEvent.Phase.END && type.equals(TickEvent.Type.CLIENT))
			if (!mc.isPaused())
				musicTicker.tick();
	}

	@SubscribeEvent
	public static void onMusicControl(PlaySoundEvent event)
	{
		SoundInstance sound = event.getSound();
		if (sound == null)
		{
			return;
		}
		SoundSource category = sound.getSource();
		if (category == SoundSource.MUSIC)
		{
			if (mc.player != null)
				if (SkiesDimensions.inSkyDimension(mc.player))
					if (!sound.getLocation().toString().contains("blue_skies") && (musicTicker.playingMusic() || !musicTicker.playingMusic()))
					{
						event.setSound(null);
						return;
					}
		}
		return;
	}
}
