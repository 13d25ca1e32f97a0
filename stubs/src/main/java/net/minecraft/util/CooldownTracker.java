// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import net.minecraft.item.Item;

/** The cooldowns of the 1.12 and 1.16 names; the later {@code ItemCooldowns} it extends keeps them. */
public class CooldownTracker extends net.minecraft.world.item.ItemCooldowns
{
	public boolean func_185141_a(Item itemIn) { return this.cooldowns.containsKey(itemIn); }
	public void func_185145_a(Item itemIn, int ticksIn) { this.m_41524_(itemIn, ticksIn); }
}
