// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.phys;

public abstract class HitResult
{
	protected final Vec3 location;

	protected HitResult(Vec3 location)
	{
		this.location = location;
	}

	public abstract HitResult.Type getType();

	public enum Type
	{
		MISS, BLOCK, ENTITY;
	}

	public HitResult.Type m_6662_()
	{
		return this.getType();
	}
}
