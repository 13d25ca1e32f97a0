// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class BiomeSoundHandler implements IAmbientSoundHandler
{
	/**
	 * Empty here; the game's handler plays biome ambience.
	 */
	@Override
	public void func_204253_a()
	{
	}

	public static class Sound extends TickableSound
	{
		private int fadeSpeed;
		private int fadeInTicks;

		public Sound(SoundEvent sound)
		{
			super(sound, SoundCategory.AMBIENT);
			this.field_147659_g = true;
			this.field_147665_h = 0;
			this.field_147662_b = 1.0F;
			this.field_204201_l = true;
			this.field_217862_m = true;
		}

		@Override
		public void func_73660_a()
		{
			if (this.fadeInTicks < 0)
				this.func_239509_o_();
			this.fadeInTicks += this.fadeSpeed;
			// Fades in one tick here; the game takes 40.
			this.field_147662_b = Math.max(0, Math.min(this.fadeInTicks, 1));
		}

		public void func_239526_p_()
		{
			this.fadeInTicks = Math.min(this.fadeInTicks, 1);
			this.fadeSpeed = -1;
		}

		public void func_239527_q_()
		{
			this.fadeInTicks = Math.max(0, this.fadeInTicks);
			this.fadeSpeed = 1;
		}
	}
}
