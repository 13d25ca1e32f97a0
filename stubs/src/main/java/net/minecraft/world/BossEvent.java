// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent
{
	protected Component name;
	protected BossBarColor color;

	public BossEvent(Component name, BossBarColor color)
	{
		this.name = name;
		this.color = color;
	}

	public Component getName()
	{
		return this.name;
	}

	public BossBarColor getColor()
	{
		return this.color;
	}

	/**
	 * Lacks the game's blue, yellow and white.
	 */
	public static enum BossBarColor
	{
		PINK,
		RED,
		GREEN,
		PURPLE;
	}
}
