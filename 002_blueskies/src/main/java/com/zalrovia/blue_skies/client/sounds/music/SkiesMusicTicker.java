/*
 * Chooses and plays client-side music for the Everbright and Everdawn dimensions, once per tick
 * through func_73660_a. When a player exists and playingRecord is not sounding, each tick either
 * runs boss music in either dimension or runs the current dimension's ambient music. Ambient and
 * boss music share one countdown, timeUntilNextMusic: starting a track parks it at
 * Integer.MAX_VALUE, a track that ends resets it to that track type's random gap, and stopping a
 * track zeroes it so the next one can start at once.
 */
package com.zalrovia.blue_skies.client.sounds.music;

import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.zalrovia.blue_skies.client.sounds.SkiesSounds;
import com.zalrovia.blue_skies.world.everbright.EverbrightWorldProvider;
import com.zalrovia.blue_skies.world.everdawn.EverdawnWorldProvider;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class SkiesMusicTicker implements ITickable
{

	@SideOnly(Side.CLIENT)
	public enum TrackType
	{
		/**
		 * Each ambient track waits 1200 to 1500 ticks after the previous one ends; ILLAGER_BOSS
		 * uses 0 and 0, so boss music restarts with no gap.
		 */
		MARS(SkiesSounds.MUSIC_MARS, 1200, 1500), MOONLIT_BLOOM(SkiesSounds.MUSIC_MOONLIT_BLOOM, 1200, 1500), DEVON(SkiesSounds.MUSIC_DEVON, 1200, 1500), BRISEGEL(SkiesSounds.MUSIC_BRISEGEL, 1200, 1500), TURQUOISE(SkiesSounds.MUSIC_TURQUOISE, 1200, 1500), SNOWCAP(SkiesSounds.MUSIC_SNOWCAP, 1200, 1500), ILLAGER_BOSS(SkiesSounds.MUSIC_ILLAGER_BOSS, 0, 0);

		private final SoundEvent musicLocation;
		private final int minDelay;
		private final int maxDelay;

		private TrackType(SoundEvent musicLocationIn, int minDelayIn, int maxDelayIn)
		{
			this.musicLocation = musicLocationIn;
			this.minDelay = minDelayIn;
			this.maxDelay = maxDelayIn;
		}

		public SoundEvent getMusicLocation()
		{
			return this.musicLocation;
		}

		public int getMinDelay()
		{
			return this.minDelay;
		}

		public int getMaxDelay()
		{
			return this.maxDelay;
		}
	}

	private final Random rand = new Random();
	private final Minecraft mc;
	/**
	 * ambientMusic and bossMusic hold the sound this ticker last started, or null; a non-null
	 * value counts as playing and stops the countdown.
	 */
	public ISound ambientMusic;
	public ISound bossMusic;
	public ISound playingRecord;
	/**
	 * Starts at 100, so the first track waits 101 eligible ticks, because the post-decrement test
	 * passes only once the value it reads is 0.
	 */
	private int timeUntilNextMusic = 100;

	public SkiesMusicTicker(Minecraft mcIn)
	{
		this.mc = mcIn;
	}

	@Override
	public void func_73660_a()
	{
		SkiesMusicTicker.TrackType tracktypeB = this.getRandomTrackBright();
		SkiesMusicTicker.TrackType tracktypeD = this.getRandomTrackDawn();
		SkiesMusicTicker.TrackType bosstrack = this.getBossTrack();
		// Boss music only plays while a boss bar requests it and developer mode is on
		boolean boss = this.mc.field_71456_v.func_184046_j().func_184054_d() && BlueSkiesConfig.other.developer.developerMode;

		if (this.mc.field_71439_g != null && !this.mc.func_147118_V().func_147692_c(this.playingRecord))
		{
			if (boss && (this.mc.field_71439_g.field_70170_p.field_73011_w instanceof EverbrightWorldProvider || this.mc.field_71439_g.field_70170_p.field_73011_w instanceof EverdawnWorldProvider))
			{
				if (this.ambientMusic != null)
				{
					this.stopMusic();
				}

				if (this.bossMusic != null && !this.mc.func_147118_V().func_147692_c(this.bossMusic))
				{
					this.bossMusic = null;
					// The track ended: with delays 0 and 0 the drawn gap is 0, and the minimum
					// with the MAX_VALUE left by playBossMusic makes it the new countdown.
					this.timeUntilNextMusic = Math.min(MathHelper.func_76136_a(this.rand, bosstrack.getMinDelay(), bosstrack.getMaxDelay()), this.timeUntilNextMusic);
				}

				// Clamping to the boss maximum of 0 starts boss music on this same tick, even if
				// an ambient wait was pending.
				this.timeUntilNextMusic = Math.min(this.timeUntilNextMusic, bosstrack.getMaxDelay());

				// The decrement runs only while no boss track exists, because && short-circuits;
				// the test reads the value before decrementing.
				if (this.bossMusic == null && this.timeUntilNextMusic-- <= 0)
				{
					this.playBossMusic(bosstrack);
				}

			} else
			{

				if (this.mc.field_71439_g.field_70170_p.field_73011_w instanceof EverbrightWorldProvider)
				{
					if (this.bossMusic != null)
					{
						this.stopBossMusic();
					}

					if (this.ambientMusic != null && !this.mc.func_147118_V().func_147692_c(this.ambientMusic))
					{
						this.ambientMusic = null;
						// Example: a track ends with the countdown at MAX_VALUE, 1350 is drawn
						// from 1200..1500, and the minimum leaves 1350.
						this.timeUntilNextMusic = Math.min(MathHelper.func_76136_a(this.rand, tracktypeB.getMinDelay(), tracktypeB.getMaxDelay()), this.timeUntilNextMusic);
					}

					// Caps any longer pending wait at 1500; after stopBossMusic has zeroed the
					// countdown, ambient music starts in this same tick.
					this.timeUntilNextMusic = Math.min(this.timeUntilNextMusic, tracktypeB.getMaxDelay());

					if (this.ambientMusic == null && this.timeUntilNextMusic-- <= 0)
					{
						this.playMusic(tracktypeB);
					}
				} else if (this.mc.field_71439_g.field_70170_p.field_73011_w instanceof EverdawnWorldProvider)
				{
					if (this.bossMusic != null)
					{
						this.stopBossMusic();
					}

					if (this.ambientMusic != null && !this.mc.func_147118_V().func_147692_c(this.ambientMusic))
					{
						this.ambientMusic = null;
						this.timeUntilNextMusic = Math.min(MathHelper.func_76136_a(this.rand, tracktypeD.getMinDelay(), tracktypeD.getMaxDelay()), this.timeUntilNextMusic);
					}

					this.timeUntilNextMusic = Math.min(this.timeUntilNextMusic, tracktypeD.getMaxDelay());

					if (this.ambientMusic == null && this.timeUntilNextMusic-- <= 0)
					{
						this.playMusic(tracktypeD);
					}
				} else
				{
					// Outside both dimensions only ambient music is stopped, which also zeroes the
					// countdown.
					this.stopMusic();
				}
			}
		}
	}

	/**
	 * Counts only ambient music; a playing boss track still gives false.
	 */
	public boolean playingMusic()
	{
		return this.ambientMusic != null;
	}

	public boolean playingRecord()
	{
		return this.playingRecord != null;
	}

	public SkiesMusicTicker.TrackType getRandomTrackBright()
	{
		int num = this.rand.nextInt(4);
		return num == 0 ? SkiesMusicTicker.TrackType.BRISEGEL : num == 1 ? SkiesMusicTicker.TrackType.TURQUOISE : num == 2 ? SkiesMusicTicker.TrackType.SNOWCAP : SkiesMusicTicker.TrackType.DEVON;
	}

	public SkiesMusicTicker.TrackType getRandomTrackDawn()
	{
		int num = this.rand.nextInt(2);
		return num == 0 ? SkiesMusicTicker.TrackType.MOONLIT_BLOOM : SkiesMusicTicker.TrackType.MARS;
	}

	public SkiesMusicTicker.TrackType getBossTrack()
	{
		return SkiesMusicTicker.TrackType.ILLAGER_BOSS;
	}

	public void playMusic(SkiesMusicTicker.TrackType requestedMusicType)
	{
		this.ambientMusic = PositionedSoundRecord.func_184370_a(requestedMusicType.getMusicLocation());
		this.mc.func_147118_V().func_147682_a(this.ambientMusic);
		// Parks the countdown so it cannot reach zero while this track plays; the tick resets it
		// when the track ends.
		this.timeUntilNextMusic = Integer.MAX_VALUE;
	}

	public void stopMusic()
	{
		if (this.ambientMusic != null)
		{
			this.mc.func_147118_V().func_147683_b(this.ambientMusic);
			this.ambientMusic = null;
			// Zero lets the next track, ambient or boss, start on the next check without waiting.
			this.timeUntilNextMusic = 0;
		}
	}

	public void playBossMusic(SkiesMusicTicker.TrackType requestedMusicType)
	{
		this.bossMusic = PositionedSoundRecord.func_184370_a(requestedMusicType.getMusicLocation());
		this.mc.func_147118_V().func_147682_a(this.bossMusic);
		this.timeUntilNextMusic = Integer.MAX_VALUE;
	}

	public void stopBossMusic()
	{
		if (this.bossMusic != null)
		{
			this.mc.func_147118_V().func_147683_b(this.bossMusic);
			this.bossMusic = null;
			this.timeUntilNextMusic = 0;
		}
	}
}
