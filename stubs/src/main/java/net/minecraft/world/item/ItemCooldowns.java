// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

public class ItemCooldowns
{
	protected final java.util.Map<Item, Integer> cooldowns = new java.util.HashMap<>();

	public void m_41524_(Item item, int ticks)
	{
		this.cooldowns.put(item, ticks);
	}

	// A cooldown lasts its ticks: each tick of its player counts every cooldown down by one, and one at 0 is over.
	public void tick()
	{
		this.cooldowns.replaceAll((item, ticks) -> ticks - 1);
		this.cooldowns.values().removeIf(ticks -> ticks <= 0);
	}

}
