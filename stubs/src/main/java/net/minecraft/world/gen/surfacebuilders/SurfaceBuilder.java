// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder<T>
{
}
