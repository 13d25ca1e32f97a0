package com.zalrovia.blue_skies.world.everbright;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.client.IWeatherRenderHandler;

/**
 * The Everbright's weather is snow: while it snows, sheets of falling flakes hang in every open
 * column around the camera, from whatever covers it up, drifting down a little each tick and
 * fading towards the edge of the radius.
 * onUpdate, called each client tick, moves the flakes along.
 */
public class BrightWeatherRenderer implements IWeatherRenderHandler
{
	public static final BrightWeatherRenderer INSTANCE = new BrightWeatherRenderer();

	private static final int RADIUS = 10;

	private int updates;

	public void onUpdate()
	{
		this.updates++;
	}

	/**
	 * How far the flakes in a column have fallen, from 0 to 1; each column falls at its own pace.
	 */
	protected float fallOffset(int x, int z, float partialTicks)
	{
		int columnSeed = x * x * 3121 + x * 45238971 ^ z * z * 418711 + z * 13761;
		float speed = 0.5F + (columnSeed & 31) / 64.0F;
		float fall = (this.updates + partialTicks) * speed / 64.0F;
		return fall - (float) Math.floor(fall);
	}

	@Override
	public void render(int ticks, float partialTicks, ClientWorld world, Minecraft mc, LightTexture lightmap, double x, double y, double z)
	{
		float strength = world.func_72867_j(partialTicks);

		if (strength <= 0.0F)
			return;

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

				float alpha = (float) ((1.0D - distance * distance) * 0.5D + 0.5D) * strength;
				float v = this.fallOffset(columnX, columnZ, partialTicks);
				// A sheet across the column, turned to face the camera's side of it
				double offX = dz / (distance * RADIUS + 1.0E-4D) * 0.5D, offZ = -dx / (distance * RADIUS + 1.0E-4D) * 0.5D;
				// Snow falls only down to the highest block that stops it in the column.
				int ground = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, columnX, columnZ);
				int bottom = Math.max(camY - RADIUS, ground), top = Math.max(camY + RADIUS, ground);

				if (bottom == top)
					continue;

				buffer.func_181662_b(columnX + 0.5D - offX - x, bottom - y, columnZ + 0.5D - offZ - z).func_187315_a(0.0D, bottom * 0.25D + v).func_181666_a(1.0F, 1.0F, 1.0F, alpha);
				buffer.func_181675_d();
				buffer.func_181662_b(columnX + 0.5D + offX - x, bottom - y, columnZ + 0.5D + offZ - z).func_187315_a(1.0D, bottom * 0.25D + v).func_181666_a(1.0F, 1.0F, 1.0F, alpha);
				buffer.func_181675_d();
				buffer.func_181662_b(columnX + 0.5D + offX - x, top - y, columnZ + 0.5D + offZ - z).func_187315_a(1.0D, top * 0.25D + v).func_181666_a(1.0F, 1.0F, 1.0F, alpha);
				buffer.func_181675_d();
				buffer.func_181662_b(columnX + 0.5D - offX - x, top - y, columnZ + 0.5D - offZ - z).func_187315_a(0.0D, top * 0.25D + v).func_181666_a(1.0F, 1.0F, 1.0F, alpha);
				buffer.func_181675_d();
			}
		}

		tessellator.func_78381_a();
	}
}
