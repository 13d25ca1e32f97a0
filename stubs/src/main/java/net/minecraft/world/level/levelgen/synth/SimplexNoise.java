// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.synth;

import net.minecraft.util.RandomSource;

// Plain simplex noise (2D and 3D) over a permutation shuffled by the given random.
public class SimplexNoise
{
	private static final int[][] GRADIENT = { { 1, 1, 0 }, { -1, 1, 0 }, { 1, -1, 0 }, { -1, -1, 0 }, { 1, 0, 1 }, { -1, 0, 1 }, { 1, 0, -1 }, { -1, 0, -1 }, { 0, 1, 1 }, { 0, -1, 1 }, { 0, 1, -1 }, { 0, -1, -1 } };
	private static final double SQRT_3 = Math.sqrt(3.0D);
	private static final double F2 = 0.5D * (SQRT_3 - 1.0D);
	private static final double G2 = (3.0D - SQRT_3) / 6.0D;
	private final int[] p = new int[512];
	public final double xo;
	public final double yo;
	public final double zo;

	public SimplexNoise(RandomSource random)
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
			this.p[i] = this.p[j + i];
			this.p[j + i] = k;
		}
		for (int i = 0; i < 256; i++)
			this.p[i + 256] = this.p[i];
	}

	private int p(int i)
	{
		return this.p[i & 255];
	}

	private static double dot(int[] g, double x, double y, double z)
	{
		return g[0] * x + g[1] * y + g[2] * z;
	}

	private double corner(int gradient, double x, double y, double z, double base)
	{
		double t = base - x * x - y * y - z * z;
		if (t < 0.0D)
			return 0.0D;
		t *= t;
		return t * t * dot(GRADIENT[gradient], x, y, z);
	}

	public double getValue(double x, double y)
	{
		double s = (x + y) * F2;
		int i = (int) Math.floor(x + s);
		int j = (int) Math.floor(y + s);
		double t = (i + j) * G2;
		double x0 = x - (i - t);
		double y0 = y - (j - t);
		int i1 = x0 > y0 ? 1 : 0;
		int j1 = x0 > y0 ? 0 : 1;
		double x1 = x0 - i1 + G2, y1 = y0 - j1 + G2;
		double x2 = x0 - 1.0D + 2.0D * G2, y2 = y0 - 1.0D + 2.0D * G2;
		int ii = i & 255, jj = j & 255;
		int g0 = this.p(ii + this.p(jj)) % 12;
		int g1 = this.p(ii + i1 + this.p(jj + j1)) % 12;
		int g2 = this.p(ii + 1 + this.p(jj + 1)) % 12;
		return 70.0D * (this.corner(g0, x0, y0, 0.0D, 0.5D) + this.corner(g1, x1, y1, 0.0D, 0.5D) + this.corner(g2, x2, y2, 0.0D, 0.5D));
	}

	public double getValue(double x, double y, double z)
	{
		final double f3 = 1.0D / 3.0D, g3 = 1.0D / 6.0D;
		double s = (x + y + z) * f3;
		int i = (int) Math.floor(x + s), j = (int) Math.floor(y + s), k = (int) Math.floor(z + s);
		double t = (i + j + k) * g3;
		double x0 = x - (i - t), y0 = y - (j - t), z0 = z - (k - t);
		int i1, j1, k1, i2, j2, k2;
		if (x0 >= y0)
		{
			if (y0 >= z0) { i1 = 1; j1 = 0; k1 = 0; i2 = 1; j2 = 1; k2 = 0; }
			else if (x0 >= z0) { i1 = 1; j1 = 0; k1 = 0; i2 = 1; j2 = 0; k2 = 1; }
			else { i1 = 0; j1 = 0; k1 = 1; i2 = 1; j2 = 0; k2 = 1; }
		}
		else
		{
			if (y0 < z0) { i1 = 0; j1 = 0; k1 = 1; i2 = 0; j2 = 1; k2 = 1; }
			else if (x0 < z0) { i1 = 0; j1 = 1; k1 = 0; i2 = 0; j2 = 1; k2 = 1; }
			else { i1 = 0; j1 = 1; k1 = 0; i2 = 1; j2 = 1; k2 = 0; }
		}
		double x1 = x0 - i1 + g3, y1 = y0 - j1 + g3, z1 = z0 - k1 + g3;
		double x2 = x0 - i2 + 2.0D * g3, y2 = y0 - j2 + 2.0D * g3, z2 = z0 - k2 + 2.0D * g3;
		double x3 = x0 - 1.0D + 0.5D, y3 = y0 - 1.0D + 0.5D, z3 = z0 - 1.0D + 0.5D;
		int ii = i & 255, jj = j & 255, kk = k & 255;
		int g0 = this.p(ii + this.p(jj + this.p(kk))) % 12;
		int g1 = this.p(ii + i1 + this.p(jj + j1 + this.p(kk + k1))) % 12;
		int g2 = this.p(ii + i2 + this.p(jj + j2 + this.p(kk + k2))) % 12;
		int g3i = this.p(ii + 1 + this.p(jj + 1 + this.p(kk + 1))) % 12;
		return 32.0D * (this.corner(g0, x0, y0, z0, 0.6D) + this.corner(g1, x1, y1, z1, 0.6D) + this.corner(g2, x2, y2, z2, 0.6D) + this.corner(g3i, x3, y3, z3, 0.6D));
	}
}
