// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.nbt;

public interface Tag extends INBT
{
	int TAG_BYTE = 1;
	int TAG_INT = 3;
	int TAG_STRING = 8;
	int TAG_LIST = 9;
	int TAG_COMPOUND = 10;

	default String getAsString()
	{
		return String.valueOf(this);
	}
}
