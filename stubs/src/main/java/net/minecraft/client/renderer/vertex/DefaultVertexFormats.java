// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
}
