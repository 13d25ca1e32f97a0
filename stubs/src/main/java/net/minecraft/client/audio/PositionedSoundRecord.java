// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/**
 * Overrides no getter, so location and category read null, unlike the game.
 */
public class PositionedSoundRecord implements net.minecraft.client.audio.ISound
{
	private final SoundEvent sound;
	private final SoundCategory category;
	private final float volume;
	private final float pitch;

	public PositionedSoundRecord(SoundEvent soundIn, SoundCategory categoryIn, float volumeIn, float pitchIn)
	{
		this.sound = soundIn;
		this.category = categoryIn;
		this.volume = volumeIn;
		this.pitch = pitchIn;
	}

	public static PositionedSoundRecord func_184370_a(SoundEvent soundIn) { return new PositionedSoundRecord(soundIn, SoundCategory.MUSIC, 1.0F, 1.0F); }
}
