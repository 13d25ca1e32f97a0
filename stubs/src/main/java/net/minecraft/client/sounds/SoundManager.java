// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.sounds;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.resources.sounds.SoundInstance;

/** The 1.17+ sound manager; here it is the 1.16 sound handler too, so either era's code plays through it. */
public class SoundManager extends net.minecraft.client.audio.SoundHandler
{
	private final Set<SoundInstance> playing = new HashSet<>();

	public void play(SoundInstance sound)
	{
		if (sound != null)
			this.playing.add(sound);
	}

	public void m_120367_(SoundInstance sound)
	{
		this.play(sound);
	}

	public boolean isActive(SoundInstance sound)
	{
		return sound != null && this.playing.contains(sound);
	}

	public boolean m_120403_(SoundInstance sound)
	{
		return this.isActive(sound);
	}
}
