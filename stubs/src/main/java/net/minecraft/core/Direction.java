// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

public enum Direction
{
	DOWN(-1, "down", 0, -1, 0),
	UP(-1, "up", 0, 1, 0),
	NORTH(2, "north", 0, 0, -1),
	SOUTH(0, "south", 0, 0, 1),
	WEST(1, "west", -1, 0, 0),
	EAST(3, "east", 1, 0, 0);

	private final int data2d;
	private final String name;
	private final int stepX, stepY, stepZ;

	Direction(int data2d, String name, int stepX, int stepY, int stepZ)
	{
		this.data2d = data2d;
		this.name = name;
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public int getStepX()
	{
		return this.stepX;
	}

	public int getStepY()
	{
		return this.stepY;
	}

	public int getStepZ()
	{
		return this.stepZ;
	}

	public Direction getOpposite()
	{
		return values()[this.ordinal() ^ 1];
	}

	public Direction m_122424_()
	{
		return this.getOpposite();
	}

	public Direction.Axis getAxis()
	{
		return this.stepX != 0 ? Axis.X : this.stepY != 0 ? Axis.Y : Axis.Z;
	}

	public static Direction byName(String name)
	{
		for (Direction d : values())
			if (d.name.equals(name))
				return d;
		return null;
	}

	public enum Axis
	{
		X, Y, Z;
	}
}
