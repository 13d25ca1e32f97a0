// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

public class ILootSerializer<T>
{
}
