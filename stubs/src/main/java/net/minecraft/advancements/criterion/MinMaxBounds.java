// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import javax.annotation.Nullable;

public abstract class MinMaxBounds<T extends Number>
{
	@Nullable
	protected final T field_211348_a;
	@Nullable
	protected final T field_211349_b;

	protected MinMaxBounds(@Nullable T min, @Nullable T max)
	{
		this.field_211348_a = min;
		this.field_211349_b = max;
	}

	public static class IntBound extends MinMaxBounds<Integer>
	{
		private IntBound(@Nullable Integer min, @Nullable Integer max)
		{
			super(min, max);
		}

		// Whether the value lies within the bounds that are set.
		public boolean func_211339_d(int value)
		{
			return (this.field_211348_a == null || this.field_211348_a <= value) && (this.field_211349_b == null || value <= this.field_211349_b);
		}

		public static IntBound func_211340_b(int min)
		{
			return new IntBound(min, null);
		}
	}
}
