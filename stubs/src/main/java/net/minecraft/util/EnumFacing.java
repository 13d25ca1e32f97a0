// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import java.util.Iterator;
import java.util.Random;
import com.google.common.collect.Iterators;

public enum EnumFacing implements IStringSerializable
{
	DOWN(0, 1, -1, "down", AxisDirection.NEGATIVE, Axis.Y, 0, -1, 0),
	UP(1, 0, -1, "up", AxisDirection.POSITIVE, Axis.Y, 0, 1, 0),
	NORTH(2, 3, 2, "north", AxisDirection.NEGATIVE, Axis.Z, 0, 0, -1),
	SOUTH(3, 2, 0, "south", AxisDirection.POSITIVE, Axis.Z, 0, 0, 1),
	WEST(4, 5, 1, "west", AxisDirection.NEGATIVE, Axis.X, -1, 0, 0),
	EAST(5, 4, 3, "east", AxisDirection.POSITIVE, Axis.X, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();
	public static final EnumFacing[] field_176754_o = new EnumFacing[] {SOUTH, WEST, NORTH, EAST};
	private final int index, opposite, horizontalIndex;
	private final String name;
	private final AxisDirection axisDirection;
	private final Axis axis;
	private final int x, y, z;

	private EnumFacing(int indexIn, int oppositeIn, int horizontalIndexIn, String nameIn, AxisDirection axisDirectionIn, Axis axisIn, int x, int y, int z)
	{
		this.index = indexIn;
		this.opposite = oppositeIn;
		this.horizontalIndex = horizontalIndexIn;
		this.name = nameIn;
		this.axisDirection = axisDirectionIn;
		this.axis = axisIn;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_176736_b() { return this.horizontalIndex; }
	public EnumFacing func_176734_d() { return field_82609_l[this.opposite]; }
	/**
	 * Up and down come back unchanged in this stub, unlike Minecraft, which throws
	 * IllegalStateException for a vertical facing.
	 */
	public EnumFacing func_176746_e() { return this == NORTH ? EAST : this == EAST ? SOUTH : this == SOUTH ? WEST : this == WEST ? NORTH : this; }
	public int func_82601_c() { return this.x; }
	public int func_96559_d() { return this.y; }
	public int func_82599_e() { return this.z; }
	public Axis func_176740_k() { return this.axis; }
	public String func_176610_l() { return this.name; }
	public static EnumFacing func_176731_b(int horizontalIndexIn) { return field_176754_o[Math.abs(horizontalIndexIn % field_176754_o.length)]; }
	public static EnumFacing func_176733_a(double angle) { return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3); }

	public static enum Axis implements com.google.common.base.Predicate<EnumFacing>, IStringSerializable
	{
		X("x", Plane.HORIZONTAL), Y("y", Plane.VERTICAL), Z("z", Plane.HORIZONTAL);

		private final String name;
		private final Plane plane;

		private Axis(String name, Plane plane)
		{
			this.name = name;
			this.plane = plane;
		}

		public boolean apply(EnumFacing facing) { return facing != null && facing.func_176740_k() == this; }
		public String func_176610_l() { return this.name; }
	}

	public static enum AxisDirection
	{
		POSITIVE(1), NEGATIVE(-1);

		private final int offset;

		private AxisDirection(int offset)
		{
			this.offset = offset;
		}

	}

	public static enum Plane implements com.google.common.base.Predicate<EnumFacing>, Iterable<EnumFacing>
	{
		HORIZONTAL, VERTICAL;

		public EnumFacing[] func_179516_a() { return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN}; }
		public EnumFacing func_179518_a(Random rand) { EnumFacing[] f = this.func_179516_a(); return f[rand.nextInt(f.length)]; }
		public boolean apply(EnumFacing facing) { return facing != null && facing.func_176740_k().plane == this; }
		public Iterator<EnumFacing> iterator() { return Iterators.forArray(this.func_179516_a()); }
	}
}
