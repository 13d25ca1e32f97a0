// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.enchantment;

/** The 1.16 name of the game's enchantment: the later class under its older name, one object. */
public class Enchantment extends net.minecraft.world.item.enchantment.Enchantment
{
	protected Enchantment()
	{
	}
}
