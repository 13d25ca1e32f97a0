// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public interface IStringSerializable
{
	String func_176610_l();
}
