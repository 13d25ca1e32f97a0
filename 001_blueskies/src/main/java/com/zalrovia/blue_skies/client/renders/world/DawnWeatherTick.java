/*
 * Spawns weather particles on surfaces around the camera each client tick, plays rain sounds at
 * one of those spots, and starts a sandstorm ambient sound for the local player. tick first calls
 * tickLoops, so the sandstorm check runs even when there is no rain. It then scatters particles
 * over random columns and plays a sound at the last accepted column. The shared INSTANCE keeps
 * rainSoundTime and desertWind from one tick to the next.
 */
package com.zalrovia.blue_skies.client.renders.world;

import com.zalrovia.blue_skies.client.audio.ambient.SkiesWeatherAmbientSounds;
import com.zalrovia.blue_skies.data.objects.tags.SkiesBiomeTags;
import com.zalrovia.blue_skies.registries.SkiesSounds;

import java.util.Random;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DawnWeatherTick
{
	public static final DawnWeatherTick INSTANCE = new DawnWeatherTick();

	/**
	 * Counts sound chances since the last rain sound; it is reset to 0 each time one plays.
	 */
	private int rainSoundTime;
	/**
	 * Last sandstorm sound started; tickLoops checks it so a new one is not started while it still
	 * plays.
	 */
	private SoundInstance desertWind;

	public void tick(int ticks, ClientLevel level, Minecraft mc, Camera camera)
	{
		this.tickLoops(mc.m_91106_(), level, ticks, camera);

		// The level value is halved unless the static Minecraft check returns true; at 0 or below
		// nothing past tickLoops runs.
		float rainStrength = level.m_46722_(1.0F) / (Minecraft.m_91405_() ? 1.0F : 2.0F);

		if (rainStrength <= 0.0F)
			return;

		Options options = mc.f_91066_;
		// The seed comes from ticks, so the same tick always gives the same offsets; the long
		// factor makes the multiply run in long arithmetic.
		Random random = new Random(ticks * 312987231L);
		BlockPos pos = camera.m_90588_();
		BlockPos soundPos = null;
		// The cast happens before the division: strength 0.5 gives (int)25.0 = 25, or 12 on
		// DECREASED particles.
		int particleCount = (int) (100.0F * rainStrength * rainStrength) / (options.m_231929_().m_231551_() == ParticleStatus.DECREASED ? 2 : 1);

		for (int particleIndex = 0; particleIndex < particleCount; ++particleIndex)
		{
			// Each offset falls in -10..10, so columns come from a 21 by 21 area around the
			// camera.
			int offsetX = random.nextInt(21) - 10;
			int offsetZ = random.nextInt(21) - 10;
			BlockPos particlePos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING, pos.m_7918_(offsetX, 0, offsetZ)).m_7495_();
			Biome biome = level.m_204166_(particlePos).m_203334_();

			// Columns are kept only above y 0, within 10 blocks of the camera's y, and where both
			// biome checks pass.
			if (particlePos.m_123342_() > 0 && particlePos.m_123342_() <= pos.m_123342_() + 10 && particlePos.m_123342_() >= pos.m_123342_() - 10 && biome.m_264600_(particlePos) == Biome.Precipitation.RAIN && biome.m_198906_(particlePos))
			{
				soundPos = particlePos;

				// On MINIMAL the loop stops at the first accepted column, so only the sound
				// position is set and no particle spawns.
				if (options.m_231929_().m_231551_() == ParticleStatus.MINIMAL)
				{
					break;
				}

				double randX = random.nextDouble();
				double randZ = random.nextDouble();
				BlockState blockState = level.m_8055_(particlePos);
				FluidState fluidState = level.m_6425_(particlePos);
				VoxelShape voxelShape = blockState.m_60812_(level, particlePos);
				double shapeY = voxelShape.m_83290_(Direction.Axis.Y, randX, randZ);
				double fluidHeight = fluidState.m_76155_(level, particlePos);
				// The particle sits on whichever is higher, the block shape or the fluid surface,
				// at the random x and z.
				double particleY = Math.max(shapeY, fluidHeight);
				ParticleOptions particleOptions = !fluidState.m_205070_(FluidTags.f_13132_) && !blockState.m_60713_(Blocks.f_50450_) && !CampfireBlock.m_51319_(blockState) ? ParticleTypes.f_123761_ : ParticleTypes.f_123762_;
				level.m_7106_(particleOptions, particlePos.m_123341_() + randX, particlePos.m_123342_() + particleY, particlePos.m_123343_() + randZ, 0.0D, 0.0D, 0.0D);
			}
		}

		// The post-increment compares the old count with 0..2, so a sound never plays on the first
		// chance and always plays by the fourth.
		if (soundPos != null && random.nextInt(3) < this.rainSoundTime++)
		{
			this.rainSoundTime = 0;

			// This branch plays at volume 0.1 and pitch 0.5; the other plays at 0.2 and 1.0.
			// Either way the drizzle sound replaces the vanilla one while the level field is 0 or
			// below.
			if (soundPos.m_123342_() > pos.m_123342_() + 1 && level.m_5452_(Heightmap.Types.MOTION_BLOCKING, pos).m_123342_() > Mth.m_14143_(pos.m_123342_()))
			{
				level.m_245747_(soundPos, level.f_46440_ <= 0.0F ? SkiesSounds.AMBIENT_RAIN_DRIZZLE : SoundEvents.f_12542_, SoundSource.WEATHER, 0.1F, 0.5F, false);
			}
			else
			{
				level.m_245747_(soundPos, level.f_46440_ <= 0.0F ? SkiesSounds.AMBIENT_RAIN_DRIZZLE : SoundEvents.f_12541_, SoundSource.WEATHER, 0.2F, 1.0F, false);
			}
		}
	}

	private void tickLoops(SoundManager soundManager, ClientLevel level, int ticks, Camera camera)
	{
		BlockPos pos = camera.m_90588_();

		// No sandstorm sound starts when the camera position has no sky light.
		if (level.m_45517_(LightLayer.SKY, pos) <= 0)
		{
			return;
		}

		if (level.m_46471_() && !soundManager.m_120403_(this.desertWind) && level.m_9598_().m_175515_(Registries.f_256952_).m_203561_(SkiesBiomeTags.HAS_SANDSTORMS).m_203333_(level.m_204166_(pos)))
		{
			if (this.desertWind != null && !soundManager.m_120403_(this.desertWind) || this.desertWind == null && !soundManager.m_120403_(this.desertWind))
			{
				// Only a LocalPlayer camera entity starts the sound, and it is stored in
				// desertWind for the next tick's check.
				if (camera.m_90592_() instanceof LocalPlayer player)
				soundManager.m_120367_(this.desertWind = new SkiesWeatherAmbientSounds.SandstormSound(player));
			}
		}
	}

}
