// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

public class DeserializationContext extends net.minecraft.loot.ConditionArrayParser
{
}
