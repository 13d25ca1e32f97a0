// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack
{
	private final Deque<PoseStack.Pose> poses = new ArrayDeque<>();

	public PoseStack()
	{
		this.poses.add(new PoseStack.Pose(new Matrix4f(), new Matrix3f()));
	}

	public void translate(double x, double y, double z)
	{
		this.translate((float) x, (float) y, (float) z);
	}

	public void translate(float x, float y, float z)
	{
		this.last().pose().translate(x, y, z);
	}

	public void m_252880_(float x, float y, float z)
	{
		this.translate(x, y, z);
	}

	/**
	 * Only the pose matrix is scaled here, whereas Minecraft also adjusts the normal matrix when
	 * the scale is non-uniform or negative.
	 */
	public void scale(float x, float y, float z)
	{
		this.last().pose().scale(x, y, z);
	}

	public void mulPose(Quaternionf rotation)
	{
		this.last().pose().rotate(rotation);
		this.last().normal().rotate(rotation);
	}

	public void pushPose()
	{
		PoseStack.Pose last = this.last();
		this.poses.addLast(new PoseStack.Pose(new Matrix4f(last.pose()), new Matrix3f(last.normal())));
	}

	public void m_85836_()
	{
		this.pushPose();
	}

	public void popPose()
	{
		this.poses.removeLast();
	}

	public void m_85849_()
	{
		this.popPose();
	}

	public PoseStack.Pose last()
	{
		return this.poses.getLast();
	}

	public PoseStack.Pose m_85850_()
	{
		return this.last();
	}

	public static final class Pose
	{
		private final Matrix4f pose;
		private final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal)
		{
			this.pose = pose;
			this.normal = normal;
		}

		public Matrix4f pose()
		{
			return this.pose;
		}

		public Matrix4f m_252922_()
		{
			return this.pose;
		}

		public Matrix3f normal()
		{
			return this.normal;
		}
	}
}
