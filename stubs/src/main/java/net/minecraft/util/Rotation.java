// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public enum Rotation
{
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction func_185831_a(Direction facing)
	{
		if (facing.func_176740_k() == Direction.Axis.Y)
			return facing;
		switch (this)
		{
			case CLOCKWISE_90:
				return facing.func_176746_e();
			case CLOCKWISE_180:
				return facing.func_176734_d();
			case COUNTERCLOCKWISE_90:
				return facing.func_176735_f();
			default:
				return facing;
		}
	}

	public Rotation func_185830_a(Rotation rotation)
	{
		return values()[(this.ordinal() + rotation.ordinal()) % 4];
	}

	public static Rotation func_222466_a(java.util.Random rand)
	{
		return values()[rand.nextInt(values().length)];
	}
}
