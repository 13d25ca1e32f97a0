// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math.vector;

public class Vector3f
{
	public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
	public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
	public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);
	private final float x;
	private final float y;
	private final float z;

	public Vector3f(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float func_195899_a()
	{
		return this.x;
	}

	public float func_195900_b()
	{
		return this.y;
	}

	public float func_195902_c()
	{
		return this.z;
	}

	public Quaternion func_229187_a_(float degrees)
	{
		return new Quaternion(this, degrees, true);
	}
}
