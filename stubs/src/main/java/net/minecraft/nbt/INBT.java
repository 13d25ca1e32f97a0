// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.nbt;

public interface INBT
{
	default String func_150285_a_()
	{
		return this.toString();
	}
}
