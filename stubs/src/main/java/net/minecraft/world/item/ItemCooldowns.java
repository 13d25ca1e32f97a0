// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

public class ItemCooldowns
{
	protected final java.util.Map<Item, Integer> cooldowns = new java.util.HashMap<>();

	public void m_41524_(Item item, int ticks)
	{
		this.cooldowns.put(item, ticks);
	}

}
