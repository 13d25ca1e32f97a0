// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math.vector;

public class Matrix3f
{
}
