// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math.shapes;

public interface IBooleanFunction
{
	IBooleanFunction field_223234_e_ = (a, b) -> b;
	IBooleanFunction field_223232_c_ = (a, b) -> b && !a;

	boolean apply(boolean a, boolean b);
}
