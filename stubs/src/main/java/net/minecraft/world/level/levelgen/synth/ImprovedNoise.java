// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.synth;

import net.minecraft.util.RandomSource;

// Plain improved Perlin noise over a permutation shuffled by the given random.
public class ImprovedNoise
{
	private final int[] p = new int[256];
	public final double xo;
	public final double yo;
	public final double zo;

	public ImprovedNoise(RandomSource random)
	{
		this.xo = random.nextDouble() * 256.0D;
		this.yo = random.nextDouble() * 256.0D;
		this.zo = random.nextDouble() * 256.0D;
		for (int i = 0; i < 256; i++)
			this.p[i] = i;
		for (int i = 0; i < 256; i++)
		{
			int j = random.nextInt(256 - i);
			int k = this.p[i];
			this.p[i] = this.p[i + j];
			this.p[i + j] = k;
		}
	}

	private int p(int i)
	{
		return this.p[i & 255];
	}

	private static double fade(double t)
	{
		return t * t * t * (t * (t * 6 - 15) + 10);
	}

	private static double lerp(double t, double a, double b)
	{
		return a + t * (b - a);
	}

	private static double grad(int hash, double x, double y, double z)
	{
		int h = hash & 15;
		double u = h < 8 ? x : y;
		double v = h < 4 ? y : h == 12 || h == 14 ? x : z;
		return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
	}

	public double noise(double x, double y, double z)
	{
		x += this.xo;
		y += this.yo;
		z += this.zo;
		int xi = (int) Math.floor(x), yi = (int) Math.floor(y), zi = (int) Math.floor(z);
		x -= xi;
		y -= yi;
		z -= zi;
		double u = fade(x), v = fade(y), w = fade(z);
		int a = this.p(xi) + yi, aa = this.p(a) + zi, ab = this.p(a + 1) + zi;
		int b = this.p(xi + 1) + yi, ba = this.p(b) + zi, bb = this.p(b + 1) + zi;
		return lerp(w, lerp(v, lerp(u, grad(this.p(aa), x, y, z), grad(this.p(ba), x - 1, y, z)), lerp(u, grad(this.p(ab), x, y - 1, z), grad(this.p(bb), x - 1, y - 1, z))),
				lerp(v, lerp(u, grad(this.p(aa + 1), x, y, z - 1), grad(this.p(ba + 1), x - 1, y, z - 1)), lerp(u, grad(this.p(ab + 1), x, y - 1, z - 1), grad(this.p(bb + 1), x - 1, y - 1, z - 1))));
	}
}
