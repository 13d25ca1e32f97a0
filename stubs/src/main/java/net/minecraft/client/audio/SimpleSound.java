// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class SimpleSound extends LocatableSound
{
	public SimpleSound(SoundEvent soundIn, SoundCategory categoryIn, float volumeIn, float pitchIn, double xIn, double yIn, double zIn)
	{
		super(soundIn, categoryIn);
		this.field_147662_b = volumeIn;
		this.field_147663_c = pitchIn;
		this.field_147660_d = xIn;
		this.field_147661_e = yIn;
		this.field_147658_f = zIn;
	}

	public static SimpleSound func_184371_a(SoundEvent soundIn, float pitchIn)
	{
		// Volume 1 here; the game's two-argument master sound plays at 0.25.
		return func_194007_a(soundIn, pitchIn, 1.0F);
	}

	public static SimpleSound func_194007_a(SoundEvent soundIn, float pitchIn, float volumeIn)
	{
		SimpleSound sound = new SimpleSound(soundIn, SoundCategory.MASTER, volumeIn, pitchIn, 0.0D, 0.0D, 0.0D);
		sound.field_147666_i = ISound.AttenuationType.NONE;
		sound.field_217862_m = true;
		return sound;
	}

	public static SimpleSound func_239532_b_(SoundEvent soundIn, float pitchIn, float volumeIn)
	{
		return func_194007_a(soundIn, pitchIn, volumeIn);
	}

	public static SimpleSound func_184370_a(SoundEvent soundIn)
	{
		SimpleSound sound = new SimpleSound(soundIn, SoundCategory.MUSIC, 1.0F, 1.0F, 0.0D, 0.0D, 0.0D);
		sound.field_147666_i = ISound.AttenuationType.NONE;
		sound.field_217862_m = true;
		return sound;
	}
}
