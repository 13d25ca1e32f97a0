package com.zalrovia.blue_skies.client.particle;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The green puff a baneful mushroom gives off: it drifts with the motion it was given, slows
 * down and fades away after one to two seconds.
 */
@SideOnly(Side.CLIENT)
public class ParticleToxin extends Particle
{
	public ParticleToxin(World worldIn, double posXIn, double posYIn, double posZIn, double motionXIn, double motionYIn, double motionZIn)
	{
		super(worldIn, posXIn, posYIn, posZIn);
		this.field_187129_i = motionXIn;
		this.field_187130_j = motionYIn;
		this.field_187131_k = motionZIn;
		this.field_70552_h = 0.35F;
		this.field_70553_i = 0.75F + (float) (Math.random() * 0.2D);
		this.field_70551_j = 0.25F;
		this.field_70547_e = 20 + (int) (Math.random() * 20.0D);
	}

	@Override
	public void func_189213_a()
	{
		super.func_189213_a();
		this.field_187129_i *= 0.9D;
		this.field_187130_j *= 0.9D;
		this.field_187131_k *= 0.9D;
	}
}
