/*
 * Draws a self-textured glow particle at half opacity with a fixed half-size of 0.5, moving on the
 * motion the caller passes. The constructor sets that motion and a lifetime. The draw method binds
 * the texture, blends the position across the tick by partialTicks, and pushes four vertices that
 * share one colour and alpha.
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
import net.minecraft.world.World;

public class ParticleWispGlow extends Particle
{
	private final ResourceLocation texture = new ResourceLocation("blue_skies", "textures/particles/wisp_glow.png");

	public ParticleWispGlow(World worldIn, double posXIn, double posYIn, double posZIn, double motionXIn, double motionYIn, double motionZIn)
	{
		super(worldIn, posXIn, posYIn, posZIn);
		// Motion is taken exactly as given. This class adds no damping and no randomisation.
		this.field_187130_j = motionYIn;
		this.field_187129_i = motionXIn;
		this.field_187131_k = motionZIn;
		this.field_190017_n = false;
		// Lifetime. The denominator lies in [0.6, 1.4), so 18 divided by it truncates to 12..30
		// ticks, with nothing added. For example, a random value of 0.5 gives 18.
		this.field_70547_e = (int) (18.0D / (Math.random() * 0.8D + 0.6D));
	}

	public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
	{
		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.texture);
		double d0 = this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an;
		double d1 = this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao;
		double d2 = this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap;
		// The packed value is split into a high and a low 16-bit half, and both are passed to
		// func_187314_a on each vertex.
		int i = this.func_189214_a(partialTicks);
		int j = i >> 16 & 65535;
		int k = i & 65535;
		// Alpha is fixed at 0.5. Under the source-alpha blending set below, it holds at that level
		// for the particle's whole life.
		float f = 0.5F;
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
		// Corners sit 0.5 times the rotation arguments from the centre. UVs run (0,1), (0,0),
		// (1,0), (1,1), so the whole PNG covers the quad once.
		buffer.func_181662_b((double) (d0 - rotationX * 0.5F - rotationXY * 0.5F), (double) (d1 - rotationZ * 0.5F), (double) (d2 - rotationYZ * 0.5F - rotationXZ * 0.5F)).func_187315_a(0.0D, 1.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		buffer.func_181662_b((double) (d0 - rotationX * 0.5F + rotationXY * 0.5F), (double) (d1 + rotationZ * 0.5F), (double) (d2 - rotationYZ * 0.5F + rotationXZ * 0.5F)).func_187315_a(0.0D, 0.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		buffer.func_181662_b((double) (d0 + rotationX * 0.5F + rotationXY * 0.5F), (double) (d1 + rotationZ * 0.5F), (double) (d2 + rotationYZ * 0.5F + rotationXZ * 0.5F)).func_187315_a(1.0D, 0.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		buffer.func_181662_b((double) (d0 + rotationX * 0.5F - rotationXY * 0.5F), (double) (d1 - rotationZ * 0.5F), (double) (d2 + rotationYZ * 0.5F - rotationXZ * 0.5F)).func_187315_a(1.0D, 1.0D).func_181666_a(field_70552_h, field_70553_i, field_70551_j, f).func_187314_a(j, k).func_181675_d();
		Tessellator.func_178181_a().func_78381_a();
	}

	public int func_70537_b()
	{
		return 3;
	}
}
