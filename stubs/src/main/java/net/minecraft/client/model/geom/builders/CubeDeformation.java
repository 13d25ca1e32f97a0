// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation
{
	public static final CubeDeformation NONE = new CubeDeformation(0.0F);
	final float growX;
	final float growY;
	final float growZ;

	public CubeDeformation(float grow)
	{
		this(grow, grow, grow);
	}

	public CubeDeformation(float growX, float growY, float growZ)
	{
		this.growX = growX;
		this.growY = growY;
		this.growZ = growZ;
	}

}
