package com.zalrovia.blue_skies.world.everdawn;

import com.zalrovia.blue_skies.client.events.SkiesClientEvents;
import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.util.BiomeUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.client.IWeatherRenderHandler;

/**
 * The Everdawn's weather is a sandstorm: while it blows, sheets of warm dust sweep sideways
 * through the open columns around the camera that lie in a biome it blows in
 * (SkiesBiomes.SANDSTORM_APPLICABLE), as thick as the storm's strength that SkiesClientEvents
 * builds up and lets die down. The wind turns slowly over time; onUpdate, called each client tick,
 * moves the dust and the wind along.
 */
public class DawnWeatherRenderer implements IWeatherRenderHandler
{
	public static final DawnWeatherRenderer INSTANCE = new DawnWeatherRenderer();

	private static final int RADIUS = 12;

	private int updates;

	public void onUpdate()
	{
		this.updates++;
	}

	/**
	 * The direction the wind blows towards, in radians. It makes a full turn every 24000 ticks.
	 */
	public double windAngle(float partialTicks)
	{
		return (this.updates + partialTicks) / 24000.0D * Math.PI * 2.0D;
	}

	@Override
	public void render(int ticks, float partialTicks, ClientWorld world, Minecraft mc, LightTexture lightmap, double x, double y, double z)
	{
		// The storm's strength runs up to 200 while the camera is in the dunes.
		float strength = world.func_72867_j(partialTicks) * Math.min(SkiesClientEvents.sandstormStrength / 200.0F, 1.0F);

		if (strength <= 0.0F)
			return;

		double wind = this.windAngle(partialTicks);
		double windX = Math.cos(wind), windZ = Math.sin(wind);
		// The dust races along the wind, much faster than snow falls
		float drift = (this.updates + partialTicks) / 16.0F;
		drift -= (float) Math.floor(drift);

		int camX = (int) Math.floor(x), camY = (int) Math.floor(y), camZ = (int) Math.floor(z);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		// 7 is GL_QUADS
		buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);

		for (int columnZ = camZ - RADIUS; columnZ <= camZ + RADIUS; ++columnZ)
		{
			for (int columnX = camX - RADIUS; columnX <= camX + RADIUS; ++columnX)
			{
				double dx = columnX + 0.5D - x, dz = columnZ + 0.5D - z;
				double distance = Math.sqrt(dx * dx + dz * dz) / RADIUS;

				if (distance > 1.0D)
					continue;

				BlockPos column = new BlockPos(columnX, 0, columnZ);
				if (!SkiesBiomes.SANDSTORM_APPLICABLE.contains(BiomeUtil.getKeyFromBiome(world, world.func_226691_t_(column))))
					continue;

				// The dust blows only above the highest block that stops it in the column.
				int ground = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, columnX, columnZ);
				int bottom = Math.max(camY - RADIUS / 2, ground), top = Math.max(camY + RADIUS / 2, ground);

				if (bottom == top)
					continue;

				float alpha = (float) (1.0D - distance) * 0.6F * strength;
				// Sheets stand across the wind, so the dust blows through them
				double offX = -windZ * 0.5D, offZ = windX * 0.5D;
				double u = (columnX * windX + columnZ * windZ) * 0.25D + drift;

				buffer.func_181662_b(columnX + 0.5D - offX - x, bottom - y, columnZ + 0.5D - offZ - z).func_187315_a(u, 0.0D).func_181666_a(0.95F, 0.7F, 0.45F, alpha);
				buffer.func_181675_d();
				buffer.func_181662_b(columnX + 0.5D + offX - x, bottom - y, columnZ + 0.5D + offZ - z).func_187315_a(u + 1.0D, 0.0D).func_181666_a(0.95F, 0.7F, 0.45F, alpha);
				buffer.func_181675_d();
				buffer.func_181662_b(columnX + 0.5D + offX - x, top - y, columnZ + 0.5D + offZ - z).func_187315_a(u + 1.0D, 1.0D).func_181666_a(0.95F, 0.7F, 0.45F, alpha);
				buffer.func_181675_d();
				buffer.func_181662_b(columnX + 0.5D - offX - x, top - y, columnZ + 0.5D - offZ - z).func_187315_a(u, 1.0D).func_181666_a(0.95F, 0.7F, 0.45F, alpha);
				buffer.func_181675_d();
			}
		}

		tessellator.func_78381_a();
	}
}
