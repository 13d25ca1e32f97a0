// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public enum Direction
{
	DOWN(-1, "down", 0, -1, 0),
	UP(-1, "up", 0, 1, 0),
	NORTH(2, "north", 0, 0, -1),
	SOUTH(0, "south", 0, 0, 1),
	WEST(1, "west", -1, 0, 0),
	EAST(3, "east", 1, 0, 0);

	private final int horizontalIndex;
	private final String name;
	private final int offsetX, offsetY, offsetZ;

	Direction(int horizontalIndex, String name, int offsetX, int offsetY, int offsetZ)
	{
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public int func_82601_c()
	{
		return this.offsetX;
	}

	public int func_96559_d()
	{
		return this.offsetY;
	}

	public int func_82599_e()
	{
		return this.offsetZ;
	}

	public Direction func_176734_d()
	{
		return values()[this.ordinal() ^ 1];
	}

	/**
	 * Up and down come back unchanged in this stub, unlike Minecraft, which throws
	 * IllegalStateException when asked to turn a vertical direction.
	 */
	public Direction func_176746_e()
	{
		return this.horizontalIndex < 0 ? this : func_176731_b(this.horizontalIndex + 1);
	}

	/**
	 * As above, up and down come back unchanged here, where Minecraft throws IllegalStateException
	 * for them.
	 */
	public Direction func_176735_f()
	{
		return this.horizontalIndex < 0 ? this : func_176731_b(this.horizontalIndex + 3);
	}

	public Direction.Axis func_176740_k()
	{
		return this.offsetX != 0 ? Axis.X : this.offsetY != 0 ? Axis.Y : Axis.Z;
	}

	public Direction.AxisDirection func_176743_c()
	{
		return this.offsetX + this.offsetY + this.offsetZ > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
	}

	public float func_185119_l()
	{
		return (this.horizontalIndex & 3) * 90;
	}

	public static Direction func_176731_b(int index)
	{
		for (Direction d : values())
			if (d.horizontalIndex == (Math.abs(index) & 3))
				return d;
		return NORTH;
	}

	/** The six directions, those most along (x, y, z) first. */
	public static Direction[] alongFirst(double x, double y, double z)
	{
		Direction[] directions = values();
		java.util.Arrays.sort(directions, java.util.Comparator.comparingDouble(d -> -(d.offsetX * x + d.offsetY * y + d.offsetZ * z)));
		return directions;
	}

	public static Direction func_176739_a(String name)
	{
		for (Direction d : values())
			if (d.name.equals(name))
				return d;
		return null;
	}

	public enum Axis
	{
		X, Y, Z;

		public boolean func_176722_c()
		{
			return this != Y;
		}
	}

	public enum AxisDirection
	{
		POSITIVE(1), NEGATIVE(-1);

		private final int offset;

		AxisDirection(int offset)
		{
			this.offset = offset;
		}

		public int func_179524_a()
		{
			return this.offset;
		}
	}
}
