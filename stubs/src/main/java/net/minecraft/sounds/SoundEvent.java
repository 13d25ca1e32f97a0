// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * The later name of the sound event; it is one with the older SoundEvent.
 */
public class SoundEvent extends net.minecraft.util.SoundEvent
{
	public SoundEvent(ResourceLocation name)
	{
		super(name);
	}

}
