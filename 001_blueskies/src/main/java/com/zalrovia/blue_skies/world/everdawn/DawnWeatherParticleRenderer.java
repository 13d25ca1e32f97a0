package com.zalrovia.blue_skies.world.everdawn;

import com.zalrovia.blue_skies.client.events.SkiesClientEvents;
import com.zalrovia.blue_skies.client.renders.world.DawnWeatherTick;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.IWeatherParticleRenderHandler;

/**
 * Kicks up puffs of dust around the camera during an Everdawn sandstorm. The stronger the storm,
 * the more puffs each tick, blown along the same wind the DawnWeatherRenderer draws. The rain's
 * splashes and sounds come first, from DawnWeatherTick.
 */
public class DawnWeatherParticleRenderer implements IWeatherParticleRenderHandler
{
	public static final DawnWeatherParticleRenderer INSTANCE = new DawnWeatherParticleRenderer();

	private static final int MAX_PUFFS = 40;
	private static final double RANGE = 10.0D;

	private final Random rand = new Random();

	@Override
	public void render(int ticks, ClientWorld world, Minecraft mc, ActiveRenderInfo activeRenderInfo)
	{
		DawnWeatherTick.INSTANCE.tick(ticks, world, mc, activeRenderInfo);
		// As thick as the sandstorm SkiesClientEvents builds up in the dunes.
		float strength = world.func_72867_j(1.0F) * Math.min(SkiesClientEvents.sandstormStrength / 200.0F, 1.0F);

		if (strength <= 0.0F)
			return;

		Vector3d camera = activeRenderInfo.func_216785_c();
		double wind = DawnWeatherRenderer.INSTANCE.windAngle(0.0F);
		double windX = Math.cos(wind) * 0.3D, windZ = Math.sin(wind) * 0.3D;
		int puffs = (int) (MAX_PUFFS * strength * strength);

		for (int i = 0; i < puffs; ++i)
		{
			double x = camera.field_72450_a + (this.rand.nextDouble() * 2.0D - 1.0D) * RANGE;
			double y = camera.field_72448_b + (this.rand.nextDouble() * 2.0D - 1.0D) * RANGE / 2.0D;
			double z = camera.field_72449_c + (this.rand.nextDouble() * 2.0D - 1.0D) * RANGE;

			world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, windX, 0.0D, windZ);
		}
	}
}
