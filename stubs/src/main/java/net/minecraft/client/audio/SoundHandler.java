// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.audio;

import java.util.HashSet;
import java.util.Set;

public class SoundHandler
{
	private final Set<ISound> playing = new HashSet<>();

	/**
	 * Only records the sound, which stays listed until stopped.
	 */
	public void func_147682_a(ISound sound)
	{
		if (sound != null)
			this.playing.add(sound);
	}

	public void func_147683_b(ISound sound)
	{
		this.playing.remove(sound);
	}

	public boolean func_215294_c(ISound sound)
	{
		return sound != null && this.playing.contains(sound);
	}

	public boolean func_147692_c(ISound sound) { return this.func_215294_c(sound); }
}
