// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

/**
 * Unlike Minecraft's class, this stub has no fixed() factory or scale method.
 */
public class EntityDimensions
{
	public final float f_20377_;
	public final float f_20378_;
	public final boolean f_20379_;
	public final float width;
	public final float height;

	public EntityDimensions(float width, float height, boolean fixed)
	{
		this.f_20377_ = this.width = width;
		this.f_20378_ = this.height = height;
		this.f_20379_ = fixed;
	}

	public static EntityDimensions m_20395_(float width, float height)
	{
		return new EntityDimensions(width, height, false);
	}

	public static EntityDimensions scalable(float width, float height)
	{
		return m_20395_(width, height);
	}

}
