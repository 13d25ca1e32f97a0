// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core.particles;

public class ParticleTypes
{
	/**
	 * None is registered here, so none has a name; the game registers each.
	 */
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<BlockParticleOption>(false)
	{
	};
	public static final SimpleParticleType f_123761_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123764_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123811_ = new SimpleParticleType(false);
	public static final SimpleParticleType BUBBLE = new SimpleParticleType(false);
	public static final SimpleParticleType POOF = new SimpleParticleType(false);
	public static final SimpleParticleType SNOWFLAKE = new SimpleParticleType(false);
	public static final SimpleParticleType SPLASH = new SimpleParticleType(false);
}
