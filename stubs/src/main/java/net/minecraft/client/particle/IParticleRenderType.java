// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.particle;

public interface IParticleRenderType
{
	IParticleRenderType field_217602_b = new IParticleRenderType()
	{
		@Override
		public String toString()
		{
			return "PARTICLE_SHEET_OPAQUE";
		}
	};
	IParticleRenderType field_217603_c = new IParticleRenderType()
	{
		@Override
		public String toString()
		{
			return "PARTICLE_SHEET_TRANSLUCENT";
		}
	};
}
