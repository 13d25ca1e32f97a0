// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition
{
}
