/*
 * Draws a self-textured dusk particle with a fixed half-size of 0.5. It starts with a small random
 * drift and fades as it ages. The constructor picks the drift and a lifetime. The draw method
 * binds the texture, derives opacity from age, and pushes four vertices that all use that opacity.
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

public class ParticleDusk extends Particle
{
	private final ResourceLocation texture = new ResourceLocation("blue_skies", "textures/particles/dusk.png");

	public ParticleDusk(World worldIn, double posXIn, double posYIn, double posZIn)
	{
		super(worldIn, posXIn, posYIn, posZIn);
		// Each axis gets a speed in [-0.05, 0.05): nextDouble falls in [0, 1), is shifted down by
		// 0.5, and is divided by 10.
		this.field_187130_j = (field_187136_p.nextDouble() - 0.5D) / 10.0D;
		this.field_187129_i = (field_187136_p.nextDouble() - 0.5D) / 10.0D;
		this.field_187131_k = (field_187136_p.nextDouble() - 0.5D) / 10.0D;
		this.field_190017_n = true;
		// Lifetime. The denominator lies in [0.6, 1.4), so 18 divided by it truncates to 12..30,
		// giving 32..50 ticks. For example, a random value of 0.5 gives 18/1.0 = 18, so 38.
		this.field_70547_e = (int) (18.0D / (Math.random() * 0.8D + 0.6D)) + 20;
	}

	public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
	{
		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.texture);
		double d0 = this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an;
		double d1 = this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao;
		double d2 = this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap;
		int i = this.func_189214_a(partialTicks);
		int j = i >> 16 & 65535;
		int k = i & 65535;
		// Opacity stays 0 while age is 0. The guard keeps that frame out of the formula below,
		// which would otherwise give 0.5.
		float f = 0.0F;

		if (this.field_70546_d > 0)
		{
			// 0.5 / (age / 10) equals 5 / age. Opacity therefore holds at 0.5 through age 10, then
			// falls: 0.25 at age 20 and 0.1 at age 50.
			f = Math.min(0.5F / ((float) this.field_70546_d / 10.0f), 0.5f);
		}

		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
		// Corner offsets are a fixed 0.5 times the rotation arguments. Unlike the flame particles,
		// no size field scales this quad.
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
