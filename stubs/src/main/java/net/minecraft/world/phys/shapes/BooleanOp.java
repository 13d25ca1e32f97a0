// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.phys.shapes;

public interface BooleanOp
{
	BooleanOp FALSE = (a, b) -> false;
	BooleanOp ONLY_SECOND = (a, b) -> b;
	BooleanOp OR = (a, b) -> a || b;
	BooleanOp AND = (a, b) -> a && b;

	boolean apply(boolean a, boolean b);
}
