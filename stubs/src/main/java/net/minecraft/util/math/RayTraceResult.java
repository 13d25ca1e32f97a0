// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.vector.Vector3d;

// One hit result for both eras: 1.16 reads it through methods, 1.12 through its fields.
public class RayTraceResult
{
	public RayTraceResult.Type field_72313_a;
	public EnumFacing field_178784_b;
	public Vector3d field_72307_f;
	protected BlockPos blockPos;

	public RayTraceResult(RayTraceResult.Type type, Vector3d hitVec, EnumFacing side, BlockPos pos)
	{
		this.field_72313_a = type;
		this.field_72307_f = hitVec;
		this.field_178784_b = side;
		this.blockPos = pos;
	}

	public RayTraceResult.Type func_216346_c()
	{
		return this.field_72313_a;
	}

	public Vector3d func_216347_e()
	{
		return this.field_72307_f;
	}

	public BlockPos func_178782_a()
	{
		return this.blockPos;
	}

	public enum Type
	{
		MISS, BLOCK, ENTITY;
	}
}
