// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion)
{
}
