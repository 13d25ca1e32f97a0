// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

public class AdvancementProgress
{
	public boolean func_192105_a()
	{
		return false;
	}
}
