// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.components;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class BossHealthOverlay
{
	private final Minecraft minecraft;
	private final Map<UUID, LerpingBossEvent> events = new LinkedHashMap<>();

	public BossHealthOverlay(Minecraft minecraft)
	{
		this.minecraft = minecraft;
	}

	/**
	 * Draws no boss bars, unlike Minecraft.
	 */
	public void render(GuiGraphics graphics)
	{
	}
}
