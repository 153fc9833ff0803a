// Stand-in for Mojang's MatrixStack (1.16): a real stack of entries; the matrices are not computed.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack
{
	private final Deque<Entry> stack = new ArrayDeque<>();

	public MatrixStack()
	{
		stack.push(new Entry());
	}

	public void func_227861_a_(double x, double y, double z) {}

	public void func_227863_a_(Quaternion q) {}

	/**
	 * Pushes a new blank Entry, whereas the real push copies the current top entry's matrices.
	 */
	public void func_227860_a_()
	{
		stack.push(new Entry());
	}

	public void func_227865_b_()
	{
		stack.pop();
	}

	public Entry func_227866_c_()
	{
		return stack.peek();
	}

	public static final class Entry
	{
		private final Matrix4f matrix = new Matrix4f();
		private final Matrix3f normal = new Matrix3f();

		public Matrix4f func_227870_a_()
		{
			return matrix;
		}

		public Matrix3f func_227872_b_()
		{
			return normal;
		}
	}
}
