/*
 * Draws a self-textured flame that moves on the motion it is given, slows each tick, shrinks, and
 * takes a rising packed light value as it ages. The constructor stores the starting size and picks
 * a lifetime. The tick method advances age and position. The draw method turns age over lifetime
 * plus partialTicks into the quad's size and light, then writes the next size back into
 * field_70544_f.
 */
package com.zalrovia.blue_skies.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ParticleBlackFlame extends Particle
{
	private final ResourceLocation texture = new ResourceLocation("blue_skies", "textures/particles/black_flame.png");
	/**
	 * Starting size, captured once in the constructor. The draw method divides by it and rescales
	 * from it, so it must stay fixed for the particle's life.
	 */
	private float flameScale;

	public ParticleBlackFlame(World worldIn, double posXIn, double posYIn, double posZIn, double motionXIn, double motionYIn, double motionZIn)
	{
		super(worldIn, posXIn, posYIn, posZIn);
		this.field_187130_j = motionYIn;
		this.field_187129_i = motionXIn;
		this.field_187131_k = motionZIn;
		this.field_190017_n = false;
		this.flameScale = this.field_70544_f;
		// Lifetime in ticks. The denominator lies in [0.2, 1.0), so 8 divided by it truncates to
		// 8..40 and the result is 12..44. For example, a random value of 0.5 gives 8/0.6 = 13.33,
		// which truncates to 13, plus 4 = 17.
		this.field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D)) + 4;
	}

	public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
	{
		// Blends the previous-tick position toward the current one by partialTicks, then subtracts
		// field_70556_an/ao/ap. The tick method saves the previous position before each move, so
		// the blend covers exactly one tick's step.
		double d0 = this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an;
		double d1 = this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao;
		double d2 = this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap;
		// The override below returns two 16-bit halves. j takes the high half and k the low half,
		// and both are passed to func_187314_a on every vertex.
		int i = this.func_189214_a(partialTicks);
		int j = i >> 16 & 65535;
		int k = i & 65535;
		float f = 1.0F;
		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.texture);
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
		// Half-width of the quad. It is 0.5 at birth, while field_70544_f still equals flameScale,
		// and falls to 0.25 at the end of life, because field_70544_f becomes flameScale × (1 -
		// f1² × 0.5).
		float f4 = 0.5F * this.field_70544_f / this.flameScale;
		buffer.func_181662_b((double) (d0 - rotationX * f4 - rotationXY * f4), (double) (d1 - rotationZ * f4), (double) (d2 - rotationYZ * f4 - rotationXZ * f4)).func_187315_a(0.0D, 1.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		buffer.func_181662_b((double) (d0 - rotationX * f4 + rotationXY * f4), (double) (d1 + rotationZ * f4), (double) (d2 - rotationYZ * f4 + rotationXZ * f4)).func_187315_a(0.0D, 0.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		buffer.func_181662_b((double) (d0 + rotationX * f4 + rotationXY * f4), (double) (d1 + rotationZ * f4), (double) (d2 + rotationYZ * f4 + rotationXZ * f4)).func_187315_a(1.0D, 0.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		buffer.func_181662_b((double) (d0 + rotationX * f4 - rotationXY * f4), (double) (d1 - rotationZ * f4), (double) (d2 + rotationYZ * f4 - rotationXZ * f4)).func_187315_a(1.0D, 1.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		float f1 = ((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e;
		// This is written after the vertices, so the new size first shows on the next draw call.
		this.field_70544_f = this.flameScale * (1.0F - f1 * f1 * 0.5F);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179084_k();
	}

	public int func_189214_a(float partialTicks)
	{
		float f = ((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e;
		f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
		int i = super.func_189214_a(partialTicks);
		int j = i & 255;
		int k = i >> 16 & 255;
		// Adds up to 240 over the particle's life. Halfway through, f = 0.5 adds 120, so a base
		// low byte of 0 becomes 120. The cap below then cuts a sum such as 200 + 120 down to 240.
		j = j + (int) (f * 15.0F * 16.0F);

		if (j > 240)
		{
			j = 240;
		}

		return j | k << 16;
	}

	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;

		// The test reads age before the increment, so removal is requested once age has reached
		// lifetime. The call does not return, so the move below still runs on this tick.
		if (this.field_70546_d++ >= this.field_70547_e)
		{
			this.func_187112_i();
		}

		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		// Each axis keeps 96% of its speed per tick, which leaves about 0.665 of the starting
		// speed after 10 ticks.
		this.field_187129_i *= 0.9599999785423279D;
		this.field_187130_j *= 0.9599999785423279D;
		this.field_187131_k *= 0.9599999785423279D;

		if (this.field_187132_l)
		{
			this.field_187129_i *= 0.699999988079071D;
			this.field_187131_k *= 0.699999988079071D;
		}
	}

	public int func_70537_b()
	{
		return 3;
	}
}
