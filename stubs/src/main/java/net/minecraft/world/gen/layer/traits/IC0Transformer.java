// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer.traits;

public interface IC0Transformer
{
}
