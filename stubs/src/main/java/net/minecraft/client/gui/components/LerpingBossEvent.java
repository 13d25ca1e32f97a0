// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class LerpingBossEvent extends BossEvent
{
	public LerpingBossEvent(Component name, BossBarColor color)
	{
		super(name, color);
	}
}
