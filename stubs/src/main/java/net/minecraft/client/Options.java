// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client;

public class Options
{
	private final OptionInstance<ParticleStatus> particles = new OptionInstance<>(ParticleStatus.ALL);

	public OptionInstance<ParticleStatus> m_231929_()
	{
		return this.particles;
	}
}
