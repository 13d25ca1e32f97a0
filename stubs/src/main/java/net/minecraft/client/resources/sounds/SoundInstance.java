// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundSource;

/** The 1.17+ sound; the 1.16 {@code ISound} extends it, so a 1.16 sound plays through either era's manager. */
public interface SoundInstance
{
	default net.minecraft.resources.ResourceLocation getLocation()
	{
		return null;
	}

	default SoundSource getSource()
	{
		return null;
	}
}
