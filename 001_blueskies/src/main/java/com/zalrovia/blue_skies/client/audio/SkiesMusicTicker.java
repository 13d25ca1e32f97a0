/*
 * Schedules music on the client, once per tick, for the everbright and everdawn dimensions. Each
 * tick it reads the player's SkiesPlayer data and drops finished sounds. It then takes one mode in
 * priority order: boss music, a defeat fanfare when boss music outlasts the fight, dungeon
 * ambience, or random ambient tracks chosen by dimension and water. All modes share one countdown,
 * timeUntilNextMusic: each play method parks it at Integer.MAX_VALUE and each stop method sets it
 * to 0, so a mode switch starts the next track promptly. Each mode's TrackType supplies the sound
 * and the delay range that clamps the countdown.
 */
package com.zalrovia.blue_skies.client.audio;

import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.client.audio.ambient.FadingMusicSound;
import com.zalrovia.blue_skies.client.audio.ambient.TickableMusicSound;
import com.zalrovia.blue_skies.entities.util.SkiesDungeonType;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.renderer.texture.ITickable;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SkiesMusicTicker implements ITickable
{
	private final Random rand = new Random();
	private final Minecraft mc;
	/**
	 * A null field means that mode has nothing queued; the tick clears a field once its sound's
	 * func_147653_e value reaches 0 or below.
	 */
	public ISound ambientMusic;
	public ISound bossMusic;
	public ISound dungeonMusic;
	/**
	 * Never assigned in this class; when the check at the top of the tick reports it, all three
	 * modes are stopped instead of scheduled.
	 */
	public ISound playingRecord;
	/**
	 * Ticks left before a new track may start, shared by every mode and starting at 100.
	 */
	private int timeUntilNextMusic = 100;

	public SkiesMusicTicker(Minecraft mcIn)
	{
		this.mc = mcIn;
	}

	/**
	 * Updates the music ticker.
	 */
	@Override
	public void func_110550_d()
	{
		if (mc.field_71439_g != null && !mc.func_147118_V().func_215294_c(playingRecord))
		{

			RegistryKey<World> playerDim = mc.field_71439_g.field_70170_p.func_234923_W_();

			// Outside these two dimensions no branch below runs, so current sounds are only
			// cleared once finished, never stopped.
			boolean properDimension = playerDim == SkiesDimensions.everbrightKey() || playerDim == SkiesDimensions.everdawnKey();
			boolean inWater = mc.field_71439_g.func_208600_a(FluidTags.field_206959_a);

			SkiesPlayer.ifPresent(mc.field_71439_g, skyPlayer ->
			{
				// A stored boss type alone is not enough; the func_184046_j().func_184054_d()
				// check must also pass.
				boolean bossActive = skyPlayer.getBossType() != null && mc.field_71456_v.func_184046_j().func_184054_d();

				boolean insideDungeon = skyPlayer.getDungeonMusicId() != null && !(skyPlayer.getDungeonMusicId() == SkiesDungeonType.NONE);

				// When dungeon music ends this way while ambient music is still set, the countdown
				// resets to 1200 ticks.
				if (this.dungeonMusic != null && this.dungeonMusic.func_147653_e() <= 0.0F)
				{
					this.dungeonMusic = null;
					if (this.ambientMusic != null)
					{
						this.timeUntilNextMusic = 1200;
					}
				}
				if (this.ambientMusic != null && this.ambientMusic.func_147653_e() <= 0.0F)
				{
					this.ambientMusic = null;
				}
				if (this.bossMusic != null && this.bossMusic.func_147653_e() <= 0.0F)
				{
					this.bossMusic = null;
				}
				if (bossActive && properDimension)
				{
					TrackType bosstrack = this.getBossTrack(skyPlayer.getBossType());

					// Ambient and dungeon sounds are told to fade rather than cut off, while boss
					// music is started without waiting for them.
					if (this.ambientMusic != null || this.dungeonMusic != null)
					{
						this.stopMusic();
						this.stopDungeonMusic();
					}

					if (this.bossMusic != null && !mc.func_147118_V().func_215294_c(this.bossMusic))
					{
						this.bossMusic = null;
						this.timeUntilNextMusic = Math.min(MathHelper.func_76136_a(this.rand, bosstrack.getMinDelay(), bosstrack.getMaxDelay()), this.timeUntilNextMusic);
					}

					// Boss tracks have delays of 0..0, so this forces the countdown to 0 or below
					// and a missing boss track starts this same tick; the MAX_VALUE left by
					// playBossMusic drops back to 0 on the next tick.
					this.timeUntilNextMusic = Math.min(this.timeUntilNextMusic, bosstrack.getMaxDelay());
					if (this.bossMusic == null && this.timeUntilNextMusic-- <= 0)
					{
						this.playBossMusic(bosstrack);
					}
				}
				else if (!bossActive && properDimension && mc.func_147118_V().func_215294_c(this.bossMusic))
				{
					this.playBossFanfare(skyPlayer.getBossType());
				}
				else if (insideDungeon && properDimension)
				{
					// Any type other than NATURE or POISON falls back to BLINDING_AMBIENCE.
					TrackType tracktype = this.getDungeonTrack(skyPlayer.getDungeonMusicId());

					if (this.ambientMusic != null)
					{
						this.stopMusic();
					}

					if (this.dungeonMusic != null && !mc.func_147118_V().func_215294_c(this.dungeonMusic))
					{
						this.dungeonMusic = null;
						// The random delay's upper bound is fixed at 200 here, matching the
						// dungeon tracks' maximum.
						this.timeUntilNextMusic = Math.min(MathHelper.func_76136_a(this.rand, tracktype.getMinDelay(), 200), this.timeUntilNextMusic);
					}

					// && binds tighter than ||, so the countdown is zeroed when already due, or
					// when it is above 200 with no ambient track set. For example, the MAX_VALUE
					// left by playDungeonMusic becomes 0, so a new dungeon track starts the tick
					// the old one ends.
					if (this.timeUntilNextMusic <= 0 || this.timeUntilNextMusic > 200 && this.ambientMusic == null)
					{
						this.timeUntilNextMusic = 0;
					}

					if (this.dungeonMusic == null && this.timeUntilNextMusic-- <= 0)
					{
						this.playDungeonMusic(tracktype);
					}
				}
				else if (properDimension)
				{
					// A new random track is drawn every tick but only used when playMusic runs.
					// All ambient delays are 1200..1500, so the clamp does not depend on which
					// track was drawn.
					TrackType tracktype = this.getRandomAmbientTrack(playerDim, inWater);

					// Boss music is cut at once, while dungeon music only fades.
					if (this.bossMusic != null || this.dungeonMusic != null)
					{
						this.stopBossMusic();
						this.stopDungeonMusic();
					}

					if (this.ambientMusic != null && !mc.func_147118_V().func_215294_c(this.ambientMusic))
					{
						this.ambientMusic = null;
						this.timeUntilNextMusic = Math.min(MathHelper.func_76136_a(this.rand, tracktype.getMinDelay(), tracktype.getMaxDelay()), this.timeUntilNextMusic);
					}

					// The MAX_VALUE parked by playMusic becomes 1500 on the next tick and does not
					// count down while a track is set. When the track ends, the gap becomes the
					// random 1200..1500 value drawn above.
					this.timeUntilNextMusic = Math.min(this.timeUntilNextMusic, tracktype.getMaxDelay());
					// A set track whose func_147653_e value is below 1 gets playMusic called again
					// at once. With no track set, the countdown decrements each tick and a track
					// starts once it reaches 0.
					if (this.ambientMusic != null && this.ambientMusic.func_147653_e() < 1.0F || this.ambientMusic == null && this.timeUntilNextMusic-- <= 0)
					{
						this.playMusic(tracktype);
					}
				}
			});
		}
		else
		{
			this.stopMusic();
			this.stopDungeonMusic();
			this.stopBossMusic();
		}
	}

	/**
	 * Only the ambient mode counts, so boss or dungeon music playing alone still gives false.
	 */
	public boolean playingMusic()
	{
		return this.ambientMusic != null;
	}

	public boolean playingRecord()
	{
		return this.playingRecord != null;
	}

	/**
	 * In everbright, water always gives WHISTLESHELL; otherwise one of five tracks is drawn with
	 * equal chance. Any other key, including everdawn, draws from the other five.
	 */
	public TrackType getRandomAmbientTrack(RegistryKey<World> dimType, boolean inWater)
	{
		if (dimType == SkiesDimensions.everbrightKey())
		{
			if (inWater)
			{
				return TrackType.WHISTLESHELL;
			}

			int num = this.rand.nextInt(5);
			switch (num)
			{
				case 0:
					return TrackType.BRISEGEL;
				case 1:
					return TrackType.TURQUOISE;
				case 2:
					return TrackType.BRIGHTLANDS;
				case 3:
					return TrackType.BRITTLEBUSH;
				default:
					return TrackType.SNOWCAP;
			}

		}

		int num = this.rand.nextInt(5);
		switch (num)
		{
			case 0:
				return TrackType.MOONLIT_BLOOM;
			case 1:
				return TrackType.BANEFUL;
			case 2:
				return TrackType.CRYSTAL_DUNES;
			case 3:
				return TrackType.GATEKEEPERS_TALE;
			default:
				return TrackType.MARS;
		}

	}

	public TrackType getBossTrack(SkiesDungeonType bossType)
	{
		// GENERIC_BOSS also covers every type other than BLINDING, NATURE and POISON.
		if (bossType == null)
		{
			return TrackType.GENERIC_BOSS;
		}

		switch (bossType)
		{
			case BLINDING:
				return TrackType.BLINDING_BOSS;
			case NATURE:
				return TrackType.NATURE_BOSS;
			case POISON:
				return TrackType.POISON_BOSS;
			default:
				return TrackType.GENERIC_BOSS;
		}
	}

	public TrackType getDungeonTrack(SkiesDungeonType dungeonType)
	{
		switch (dungeonType)
		{
			case BLINDING:
				return TrackType.BLINDING_AMBIENCE;
			case NATURE:
				return TrackType.NATURE_AMBIENCE;
			case POISON:
				return TrackType.POISON_AMBIENCE;
			default:
				return TrackType.BLINDING_AMBIENCE;
		}
	}

	/**
	 * Ambient tracks are FadingMusicSound with the third flag false, volume 1 and ticksPlayed
	 * preset to 40; stopMusic later clears shouldNotFade on this instance.
	 */
	public void playMusic(TrackType requestedMusicType)
	{
		this.ambientMusic = new FadingMusicSound(requestedMusicType.getMusicLocation(), SoundCategory.MUSIC, false);
		((FadingMusicSound) this.ambientMusic).setVolume(1.0F);
		((FadingMusicSound) this.ambientMusic).ticksPlayed = 40;
		this.mc.func_147118_V().func_147682_a(this.ambientMusic);
		// Parks the countdown so no new track starts until the tick's clamp or a stop method
		// lowers it; the other play methods do the same.
		this.timeUntilNextMusic = Integer.MAX_VALUE;
	}

	public void playDungeonMusic(TrackType requestedMusicType)
	{
		this.dungeonMusic = new FadingMusicSound(requestedMusicType.getMusicLocation(), SoundCategory.MUSIC, true);
		this.mc.func_147118_V().func_147682_a(this.dungeonMusic);
		this.timeUntilNextMusic = Integer.MAX_VALUE;
	}

	public void playBossMusic(TrackType requestedMusicType)
	{
		// Boss music is a TickableMusicSound, never a FadingMusicSound, so only stopBossMusic
		// handles it.
		this.bossMusic = new TickableMusicSound(requestedMusicType.getMusicLocation(), SoundCategory.MUSIC, true);
		this.mc.func_147118_V().func_147682_a(this.bossMusic);
		this.timeUntilNextMusic = Integer.MAX_VALUE;
	}

	public void playBossFanfare(SkiesDungeonType bossType)
	{
		// When no boss type is stored, field_187674_a plays; a type other than the three listed
		// plays the generic defeat sound.
		SoundEvent sound = SoundEvents.field_187674_a;
		if (bossType != null)
		{
			switch (bossType)
			{
				case BLINDING:
					sound = SkiesSounds.MUSIC_BLINDING_DEFEAT;
					break;
				case NATURE:
					sound = SkiesSounds.MUSIC_NATURE_DEFEAT;
					break;
				case POISON:
					sound = SkiesSounds.MUSIC_POISON_DEFEAT;
					break;
				default:
					sound = SkiesSounds.MUSIC_GENERIC_DEFEAT;
			}
		}

		this.stopBossMusic();
		// Leaves a 200-tick pause before the tick may start the next track.
		this.timeUntilNextMusic = 200;
		this.mc.func_147118_V().func_147682_a(SimpleSound.func_184370_a(sound));
	}

	/**
	 * Boss music is removed at once through func_147683_b, whereas stopMusic and stopDungeonMusic
	 * only clear shouldNotFade. Those two leave their field set until the tick sees its
	 * func_147653_e value reach 0.
	 */
	public void stopBossMusic()
	{
		if (this.bossMusic != null)
		{
			this.mc.func_147118_V().func_147683_b(this.bossMusic);
			this.bossMusic = null;
			this.timeUntilNextMusic = 0;
		}
	}

	public void stopMusic()
	{
		if (this.ambientMusic != null)
		{
			((FadingMusicSound) this.ambientMusic).shouldNotFade = false;
			this.timeUntilNextMusic = 0;
		}
	}

	public void stopDungeonMusic()
	{
		if (this.dungeonMusic != null)
		{
			((FadingMusicSound) this.dungeonMusic).shouldNotFade = false;
			this.timeUntilNextMusic = 0;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static enum TrackType
	{
		MARS(SkiesSounds.MUSIC_MARS, 1200, 1500),

		MOONLIT_BLOOM(SkiesSounds.MUSIC_MOONLIT_BLOOM, 1200, 1500),

		BRISEGEL(SkiesSounds.MUSIC_BRISEGEL, 1200, 1500),

		TURQUOISE(SkiesSounds.MUSIC_TURQUOISE, 1200, 1500),

		SNOWCAP(SkiesSounds.MUSIC_SNOWCAP, 1200, 1500),

		BANEFUL(SkiesSounds.MUSIC_BANEFUL, 1200, 1500),

		BRIGHTLANDS(SkiesSounds.MUSIC_BRIGHTLANDS, 1200, 1500),

		CRYSTAL_DUNES(SkiesSounds.MUSIC_CRYSTAL_DUNES, 1200, 1500),

		GATEKEEPERS_TALE(SkiesSounds.MUSIC_GATEKEEPERS_TALE, 1200, 1500),

		WHISTLESHELL(SkiesSounds.MUSIC_WHISTLESHELL, 1200, 1500),

		BRITTLEBUSH(SkiesSounds.MUSIC_BRITTLEBUSH, 1200, 1500),

		BLINDING_AMBIENCE(SkiesSounds.MUSIC_BLINDING_AMBIENCE, 0, 200),

		NATURE_AMBIENCE(SkiesSounds.MUSIC_NATURE_AMBIENCE, 0, 200),

		POISON_AMBIENCE(SkiesSounds.MUSIC_POISON_AMBIENCE, 0, 200),

		BLINDING_BOSS(SkiesSounds.MUSIC_BLINDING_BOSS, 0, 0),

		NATURE_BOSS(SkiesSounds.MUSIC_NATURE_BOSS, 0, 0),

		POISON_BOSS(SkiesSounds.MUSIC_POISON_BOSS, 0, 0),

		GENERIC_BOSS(SkiesSounds.MUSIC_GENERIC_BOSS, 0, 0),

		LOOP_TEST(SkiesSounds.MUSIC_GENERIC_BOSS, 1200, 1500);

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
}
