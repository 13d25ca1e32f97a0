// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.text;

public interface ITextProperties
{
	String getString();
}
