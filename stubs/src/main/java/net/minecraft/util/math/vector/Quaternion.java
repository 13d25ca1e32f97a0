// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math.vector;

public class Quaternion
{
	private final float x;
	private final float y;
	private final float z;
	private final float w;

	public Quaternion(float x, float y, float z, float w)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	public Quaternion(Vector3f axis, float angle, boolean degrees)
	{
		this(axis, degrees ? (float) Math.toRadians(angle) : angle);
	}

	private Quaternion(Vector3f axis, float radians)
	{
		this(axis.func_195899_a() * (float) Math.sin(radians / 2), axis.func_195900_b() * (float) Math.sin(radians / 2), axis.func_195902_c() * (float) Math.sin(radians / 2), (float) Math.cos(radians / 2));
	}
}
