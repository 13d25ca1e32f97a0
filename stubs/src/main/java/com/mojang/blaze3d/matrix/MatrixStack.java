// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack
{
	private final Deque<MatrixStack.Entry> stack = new ArrayDeque<>();

	public MatrixStack()
	{
		this.stack.add(new MatrixStack.Entry(new Matrix4f(), new Matrix3f()));
	}

	/**
	 * Translate, scale and rotate do nothing in this stub, and push reuses the top entry's
	 * matrices, whereas Minecraft changes the top matrices and pushes copies.
	 */
	public void func_227861_a_(double x, double y, double z)
	{
	}

	public void func_227862_a_(float x, float y, float z)
	{
	}

	public void func_227863_a_(Quaternion rotation)
	{
	}

	public void func_227860_a_()
	{
		MatrixStack.Entry last = this.stack.getLast();
		this.stack.addLast(new MatrixStack.Entry(last.func_227870_a_(), last.func_227872_b_()));
	}

	public void func_227865_b_()
	{
		this.stack.removeLast();
	}

	public MatrixStack.Entry func_227866_c_()
	{
		return this.stack.getLast();
	}

	public static final class Entry
	{
		private final Matrix4f matrix;
		private final Matrix3f normal;

		Entry(Matrix4f matrix, Matrix3f normal)
		{
			this.matrix = matrix;
			this.normal = normal;
		}

		public Matrix4f func_227870_a_()
		{
			return this.matrix;
		}

		public Matrix3f func_227872_b_()
		{
			return this.normal;
		}
	}
}
