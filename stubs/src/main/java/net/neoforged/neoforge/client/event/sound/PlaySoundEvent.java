// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.neoforged.bus.api.Event;

public class PlaySoundEvent extends Event
{
	/**
	 * NeoForge exposes this via getOriginalSound; this stub does not.
	 */
	private final SoundInstance originalSound;
	private SoundInstance sound;

	public PlaySoundEvent(SoundInstance sound)
	{
		this.originalSound = sound;
		this.sound = sound;
	}

	public SoundInstance getSound()
	{
		return this.sound;
	}

	public void setSound(SoundInstance newSound)
	{
		this.sound = newSound;
	}
}
