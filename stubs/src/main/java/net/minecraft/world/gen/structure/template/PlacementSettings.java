// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.structure.template;

public class PlacementSettings
{
}
