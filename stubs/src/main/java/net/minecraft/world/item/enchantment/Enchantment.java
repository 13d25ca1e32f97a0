// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** The game's enchantment, a registry entry; the 1.16 class is this one under its older name. */
public class Enchantment extends ForgeRegistryEntry<net.minecraft.enchantment.Enchantment>
{
}
