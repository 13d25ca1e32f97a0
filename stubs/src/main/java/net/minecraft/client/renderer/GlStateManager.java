// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

/**
 * Every method here does nothing, unlike Minecraft's, which set OpenGL state such as blending,
 * colour, fog and the matrix stack.
 */
public class GlStateManager
{
	public static void func_179147_l() {}
	public static void func_179084_k() {}
	public static void func_179131_c(float red, float green, float blue, float alpha) {}
	public static void func_179094_E() {}
	public static void func_179121_F() {}
	public static void func_179152_a(float x, float y, float z) {}
	public static void func_179109_b(float x, float y, float z) {}
	public static void func_179137_b(double x, double y, double z) {}
	public static void func_179114_b(float angle, float x, float y, float z) {}
	public static void func_179118_c() {}
	public static void func_179141_d() {}
	public static void func_179132_a(boolean flagIn) {}
	public static void func_179140_f() {}
	public static void func_179127_m() {}
	public static void func_179095_a(float density) {}
	public static void func_187401_a(SourceFactor srcFactor, DestFactor dstFactor) {}
	public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha) {}
	public static void func_187430_a(FogMode fogMode) {}

	public static enum SourceFactor
	{
		CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR, ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_ALPHA_SATURATE, SRC_COLOR, ZERO;
	}

	public static enum DestFactor
	{
		CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR, ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_COLOR, ZERO;
	}

	public static enum FogMode
	{
		LINEAR, EXP, EXP2;
	}
}
