// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

public class ReplaceBlockConfig implements IFeatureConfig
{
}
