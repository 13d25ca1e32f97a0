// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

/**
 * Unlike the game's class, this stub keeps no last value and has no dirty check.
 */
public abstract class IntReferenceHolder
{
	public abstract int func_221495_b();

	public abstract void func_221494_a(int value);

	public static IntReferenceHolder func_221492_a()
	{
		return new IntReferenceHolder()
		{
			private int value;

			@Override
			public int func_221495_b()
			{
				return this.value;
			}

			@Override
			public void func_221494_a(int value)
			{
				this.value = value;
			}
		};
	}

	public static IntReferenceHolder func_221493_a(IIntArray array, int index)
	{
		return new IntReferenceHolder()
		{
			@Override
			public int func_221495_b()
			{
				return array.func_221476_a(index);
			}

			@Override
			public void func_221494_a(int value)
			{
				array.func_221477_a(index, value);
			}
		};
	}
}
