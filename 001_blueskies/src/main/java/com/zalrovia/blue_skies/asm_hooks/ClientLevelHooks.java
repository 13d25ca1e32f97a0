/*
 * Tells the client whether to drop a particle: brisk petals are cancelled wherever the block has
 * no sky view, searing smoke is cancelled above Y 55, and any other particle returns false.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.structure_gel.api.util.Positions;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

public class ClientLevelHooks
{

	public static boolean shouldCancelParticle(ParticleOptions particleData, double x, double y, double z, ClientLevel level)
	{
		if (particleData.equals(SkiesParticles.BRISK_PETAL) && !level.canSeeSky(Positions.blockPos(x, y, z)))
			return true;

		if (particleData.equals(SkiesParticles.SEARING_SMOKE) && y > 55)
			return true;

		return false;
	}

}
