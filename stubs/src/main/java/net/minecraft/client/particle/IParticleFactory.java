// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.IParticleData;

// One name in both eras: a 1.16 factory makes its particle from the particle data, a 1.12 one from
// the particle id; each factory gives the one its era calls, and the other makes none.
public interface IParticleFactory<T extends IParticleData>
{
	default Particle func_199234_a(T typeIn, ClientWorld worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		return null;
	}

	default Particle func_178902_a(int particleID, net.minecraft.world.World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... extraData)
	{
		return null;
	}
}
