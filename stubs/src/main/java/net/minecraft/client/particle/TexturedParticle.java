// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class TexturedParticle extends Particle
{
	protected TexturedParticle(ClientWorld world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	protected TexturedParticle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	public float func_217561_b(float scaleFactor)
	{
		return this.field_70544_f;
	}

	@Override
	public Particle func_70541_f(float scale)
	{
		this.field_70544_f *= scale;
		// Skips the parent's box resize, which Minecraft's version also runs.
		return this;
	}
}
