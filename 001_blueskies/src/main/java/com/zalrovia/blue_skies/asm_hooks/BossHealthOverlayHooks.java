/*
 * Draws an extra frame texture over boss bars whose name contains a star character and whose
 * colour is purple, red, green or pink. Bars are walked in map order using the overlay's row
 * spacing, and the walk stops once the next row would reach a third of the screen height.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.google.common.collect.Sets;
import com.zalrovia.blue_skies.BlueSkies;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.BossEvent.BossBarColor;

public class BossHealthOverlayHooks
{
	private static final Set<BossBarColor> COLORED_INFO_FRAMES = Sets.newHashSet(BossBarColor.PURPLE, BossBarColor.RED, BossBarColor.GREEN, BossBarColor.PINK);

	private static final ResourceLocation BOSSBAR_FRAMES = BlueSkies.locate("textures/gui/bossbar_frames.png");

	public static void render(Minecraft mc, Map<UUID, LerpingBossEvent> mapBossInfos, GuiGraphics gui)
	{
		if (!mapBossInfos.isEmpty())
		{
			int i = mc.getWindow().getGuiScaledWidth();
			int j = 12;

			for (LerpingBossEvent info : mapBossInfos.values())
			{
				int k = i / 2 - 91;

				if (BossHealthOverlayHooks.shouldDisplayFrame(info))
					gui.blit(BOSSBAR_FRAMES, k - 7, j - 2, -4.0F, BossHealthOverlayHooks.offsetForEntity(info) * 9, 192, 9, 256, 256);

				j += 10 + mc.font.lineHeight;

				if (j >= mc.getWindow().getGuiScaledHeight() / 3)
					break;
			}
		}
	}

	private static boolean shouldDisplayFrame(LerpingBossEvent info)
	{
		return info.getName().getString().contains("\u2B50") && COLORED_INFO_FRAMES.contains(info.getColor());
	}

	/**
	 * Purple, the only framed colour left, maps to row 0 through the default.
	 */
	private static int offsetForEntity(LerpingBossEvent info)
	{
		if (info.getColor() == BossBarColor.RED)
			return 1;

		if (info.getColor() == BossBarColor.GREEN)
			return 2;

		if (info.getColor() == BossBarColor.PINK)
			return 3;

		return 0;
	}
}
