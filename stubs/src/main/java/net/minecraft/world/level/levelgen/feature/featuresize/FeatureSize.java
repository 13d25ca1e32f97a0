// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize
{
}
