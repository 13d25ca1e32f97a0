// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.resources.model;

public interface BakedModel
{
}
