package com.zalrovia.blue_skies.world;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.OptionalLong;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.client.ISkyRenderHandler;

/**
 * The night sky of both dimensions: a dome of stars that turns with the time of day and fades out
 * while the sun is up. The Everbright's stars are a cold blue and more numerous, the Everdawn's a
 * warm gold. The stars are laid out once, from a fixed seed, so they keep their places. Each sky
 * keeps the time its dimension is fixed at (SkiesDimensions), so the day clock does not turn it,
 * and its stars shine as in the dead of night whatever that time is.
 */
public class StarrySkyRenderer implements ISkyRenderHandler
{
	public static final StarrySkyRenderer BRIGHT_INSTANCE = new StarrySkyRenderer(2000, 10842L, 0.75F, 0.85F, 1.0F, OptionalLong.of(6000L));
	public static final StarrySkyRenderer DAWN_INSTANCE = new StarrySkyRenderer(1500, 10843L, 1.0F, 0.85F, 0.6F, OptionalLong.of(23200L));

	// Each star is a quad: four corners of three coordinates
	private final float[][] stars;
	private final float red;
	private final float green;
	private final float blue;
	/** The dimension's fixed time of day, as its dimension type sets it; empty for a turning sky. */
	private final OptionalLong fixedTime;

	public StarrySkyRenderer(int starCount, long seed, float red, float green, float blue, OptionalLong fixedTime)
	{
		this.fixedTime = fixedTime;
		this.stars = generateStars(starCount, seed);
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * Scatters stars evenly over a sphere of radius 100, each a small square facing the centre and
	 * turned by a random angle.
	 */
	private static float[][] generateStars(int starCount, long seed)
	{
		Random rand = new Random(seed);
		float[][] stars = new float[starCount][];
		int made = 0;

		while (made < starCount)
		{
			double x = rand.nextFloat() * 2.0F - 1.0F;
			double y = rand.nextFloat() * 2.0F - 1.0F;
			double z = rand.nextFloat() * 2.0F - 1.0F;
			double size = 0.15F + rand.nextFloat() * 0.1F;
			double lengthSq = x * x + y * y + z * z;

			// Only points inside the unit ball, away from its centre, give an even spread
			if (lengthSq >= 1.0D || lengthSq <= 0.01D)
				continue;

			double length = Math.sqrt(lengthSq);
			x = x / length * 100.0D;
			y = y / length * 100.0D;
			z = z / length * 100.0D;

			double yaw = Math.atan2(x, z);
			double sinYaw = Math.sin(yaw), cosYaw = Math.cos(yaw);
			double pitch = Math.atan2(Math.sqrt(x * x + z * z), y);
			double sinPitch = Math.sin(pitch), cosPitch = Math.cos(pitch);
			double roll = rand.nextDouble() * Math.PI * 2.0D;
			double sinRoll = Math.sin(roll), cosRoll = Math.cos(roll);

			float[] quad = new float[12];
			for (int corner = 0; corner < 4; ++corner)
			{
				double a = ((corner & 2) - 1) * size;
				double b = ((corner + 1 & 2) - 1) * size;
				double c = a * cosRoll - b * sinRoll;
				double d = b * cosRoll + a * sinRoll;
				double e = c * sinPitch;
				double f = -c * cosPitch;
				quad[corner * 3] = (float) (x + f * sinYaw - d * cosYaw);
				quad[corner * 3 + 1] = (float) (y + e);
				quad[corner * 3 + 2] = (float) (z + d * sinYaw + f * cosYaw);
			}

			stars[made++] = quad;
		}

		return stars;
	}

	/**
	 * How far through the day the sun is, from 0 to 1, with 0.5 at midnight.
	 */
	public static float celestialAngle(long dayTime, float partialTicks)
	{
		double fraction = ((dayTime % 24000L) + partialTicks) / 24000.0D - 0.25D;
		fraction -= Math.floor(fraction);
		// Eases the sun's pace so mornings and evenings pass a little quicker, as the sun does
		double eased = 0.5D - Math.cos(fraction * Math.PI) / 2.0D;
		return (float) ((fraction * 2.0D + eased) / 3.0D);
	}

	/**
	 * From 0 while the sun is up to 0.5 in the dead of night.
	 */
	public static float starBrightness(float celestialAngle)
	{
		float f = 1.0F - ((float) Math.cos(celestialAngle * Math.PI * 2.0D) * 2.0F + 0.25F);
		f = Math.max(0.0F, Math.min(f, 1.0F));
		return f * f * 0.5F;
	}

	@Override
	public void render(int ticks, float partialTicks, MatrixStack matrixStack, ClientWorld world, Minecraft mc)
	{
		float angle = this.fixedTime.isPresent() ? celestialAngle(this.fixedTime.getAsLong(), 0.0F) : celestialAngle(world.func_72820_D(), partialTicks);
		// Rain dims the stars along with the rest of the sky
		float brightness = starBrightness(this.fixedTime.isPresent() ? 0.5F : angle) * (1.0F - world.func_72867_j(partialTicks));

		if (brightness <= 0.0F)
			return;

		matrixStack.func_227860_a_();
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90.0F));
		matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(angle * 360.0F));

		// The stars are placed through the turned matrix, so they turn with the sky.
		Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_();
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		// 7 is GL_QUADS
		buffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);

		for (float[] star : this.stars)
			for (int corner = 0; corner < 4; ++corner)
			{
				buffer.func_227888_a_(matrix, star[corner * 3], star[corner * 3 + 1], star[corner * 3 + 2]).func_227885_a_(this.red * brightness, this.green * brightness, this.blue * brightness, brightness).func_181675_d();
			}

		tessellator.func_78381_a();
		matrixStack.func_227865_b_();
	}
}
