/*
 * Behaves the same as the black flame particle and differs only in the texture it binds. The
 * constructor fixes the starting size and a random lifetime. Ticking ages, moves and damps the
 * particle. Each draw sizes the quad and chooses its packed light value from age over lifetime
 * plus partialTicks, then writes the shrunken size back into field_70544_f for the next frame.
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

public class ParticleBlueFlame extends Particle
{
	private final ResourceLocation texture = new ResourceLocation("blue_skies", "textures/particles/blue_flame.png");
	/**
	 * Reference size taken once in the constructor. The draw method's half-width is 0.5 ×
	 * field_70544_f / flameScale, so this value must stay unchanged.
	 */
	private float flameScale;

	public ParticleBlueFlame(World worldIn, double posXIn, double posYIn, double posZIn, double motionXIn, double motionYIn, double motionZIn)
	{
		super(worldIn, posXIn, posYIn, posZIn);
		this.field_187130_j = motionYIn;
		this.field_187129_i = motionXIn;
		this.field_187131_k = motionZIn;
		this.field_190017_n = false;
		this.flameScale = this.field_70544_f;
		// The denominator lies in [0.2, 1.0), giving lifetimes of 12..44 ticks. A random value of
		// 0.8 gives 8/0.84 = 9.52, which becomes 9 + 4 = 13.
		this.field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D)) + 4;
	}

	public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
	{
		// The position is interpolated across the current tick with partialTicks. It works because
		// the tick method copies the current position into the previous one before moving.
		double d0 = this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an;
		double d1 = this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao;
		double d2 = this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap;
		int i = this.func_189214_a(partialTicks);
		int j = i >> 16 & 65535;
		int k = i & 65535;
		float f = 1.0F;
		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.texture);
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
		// Shrinks from 0.5 toward 0.25 as age approaches lifetime. For example, at age 6 of 12
		// with partialTicks 0, f1 = 0.5, the next size factor is 1 - 0.125 = 0.875, and the
		// half-width becomes 0.4375.
		float f4 = 0.5F * this.field_70544_f / this.flameScale;
		buffer.func_181662_b((double) (d0 - rotationX * f4 - rotationXY * f4), (double) (d1 - rotationZ * f4), (double) (d2 - rotationYZ * f4 - rotationXZ * f4)).func_187315_a(0.0D, 1.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		buffer.func_181662_b((double) (d0 - rotationX * f4 + rotationXY * f4), (double) (d1 + rotationZ * f4), (double) (d2 - rotationYZ * f4 + rotationXZ * f4)).func_187315_a(0.0D, 0.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		buffer.func_181662_b((double) (d0 + rotationX * f4 + rotationXY * f4), (double) (d1 + rotationZ * f4), (double) (d2 + rotationYZ * f4 + rotationXZ * f4)).func_187315_a(1.0D, 0.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		buffer.func_181662_b((double) (d0 + rotationX * f4 - rotationXY * f4), (double) (d1 - rotationZ * f4), (double) (d2 + rotationYZ * f4 - rotationXZ * f4)).func_187315_a(1.0D, 1.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		float f1 = ((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e;
		// Updated after the four vertices, so each frame draws the size computed on the frame
		// before.
		this.field_70544_f = this.flameScale * (1.0F - f1 * f1 * 0.5F);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179084_k();
	}

	public int func_189214_a(float partialTicks)
	{
		float f = ((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e;
		// Same age fraction as the draw method, but clamped to [0, 1] so the added amount never
		// goes past 240.
		f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
		int i = super.func_189214_a(partialTicks);
		int j = i & 255;
		// j keeps the low byte and k keeps bits 16 to 23 of the base value. All other bits are
		// dropped before repacking.
		int k = i >> 16 & 255;
		j = j + (int) (f * 15.0F * 16.0F);

		// Caps the low part at 240. For example, 100 plus a late-life bonus of 216 is cut to 240.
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

		// Post-increment means a lifetime of 12 requests removal on the tick where age was already
		// 12. Motion is still applied afterwards on that tick.
		if (this.field_70546_d++ >= this.field_70547_e)
		{
			this.func_187112_i();
		}

		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		this.field_187129_i *= 0.9599999785423279D;
		this.field_187130_j *= 0.9599999785423279D;
		this.field_187131_k *= 0.9599999785423279D;

		// While field_187132_l is set, x and z speed lose a further 30% per tick. Vertical speed
		// keeps only the 0.96 damping.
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
