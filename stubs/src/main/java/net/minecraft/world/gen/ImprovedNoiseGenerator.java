// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import java.util.Random;

// Plain improved Perlin noise over a permutation shuffled by the given random.
public final class ImprovedNoiseGenerator
{
	private final byte[] permutations = new byte[256];
	public final double field_215459_a;
	public final double field_215460_b;
	public final double field_215461_c;

	public ImprovedNoiseGenerator(Random random)
	{
		this.field_215459_a = random.nextDouble() * 256.0D;
		this.field_215460_b = random.nextDouble() * 256.0D;
		this.field_215461_c = random.nextDouble() * 256.0D;
		for (int i = 0; i < 256; ++i)
			this.permutations[i] = (byte) i;
		for (int i = 0; i < 256; ++i)
		{
			int j = random.nextInt(256 - i);
			byte b = this.permutations[i];
			this.permutations[i] = this.permutations[i + j];
			this.permutations[i + j] = b;
		}
	}

	private int p(int i)
	{
		return this.permutations[i & 255] & 255;
	}

	private static double grad(int hash, double x, double y, double z)
	{
		int h = hash & 15;
		double u = h < 8 ? x : y;
		double v = h < 4 ? y : h == 12 || h == 14 ? x : z;
		return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
	}

	private static double fade(double t)
	{
		return t * t * t * (t * (t * 6 - 15) + 10);
	}

	private static double lerp(double t, double a, double b)
	{
		return a + t * (b - a);
	}

	// The noise at a point; the y scale and limit snap y onto a coarser grid when both are set.
	public double func_215456_a(double x, double y, double z, double yScale, double yMax)
	{
		x += this.field_215459_a;
		y += this.field_215460_b;
		z += this.field_215461_c;
		int xi = (int) Math.floor(x), yi = (int) Math.floor(y), zi = (int) Math.floor(z);
		double xf = x - xi, yf = y - yi, zf = z - zi;
		// Unlike Minecraft, the snapped y also feeds the fade below, where Minecraft fades the
		// unsnapped y, and the quotient is floored without Minecraft's small 1e-7 nudge, so
		// results can differ.
		if (yScale != 0.0D)
			yf -= Math.floor(Math.min(yMax >= 0.0D ? yMax : yf, yf) / yScale) * yScale;
		double u = fade(xf), v = fade(yf), w = fade(zf);
		int a = this.p(xi) + yi, aa = this.p(a) + zi, ab = this.p(a + 1) + zi;
		int b = this.p(xi + 1) + yi, ba = this.p(b) + zi, bb = this.p(b + 1) + zi;
		return lerp(w, lerp(v, lerp(u, grad(this.p(aa), xf, yf, zf), grad(this.p(ba), xf - 1, yf, zf)), lerp(u, grad(this.p(ab), xf, yf - 1, zf), grad(this.p(bb), xf - 1, yf - 1, zf))),
				lerp(v, lerp(u, grad(this.p(aa + 1), xf, yf, zf - 1), grad(this.p(ba + 1), xf - 1, yf, zf - 1)), lerp(u, grad(this.p(ab + 1), xf, yf - 1, zf - 1), grad(this.p(bb + 1), xf - 1, yf - 1, zf - 1))));
	}
}
