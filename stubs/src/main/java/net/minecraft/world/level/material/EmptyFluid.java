// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.material;

public class EmptyFluid extends net.minecraft.fluid.EmptyFluid
{
}
