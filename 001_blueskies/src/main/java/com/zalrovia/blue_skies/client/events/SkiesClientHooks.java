/*
 * Holds a fixed set of four boss bar colors (purple, red, green, pink) that client code can test
 * membership against.
 */
package com.zalrovia.blue_skies.client.events;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.world.BossInfo;

public class SkiesClientHooks
{
	public static final Set<BossInfo.Color> COLORED_INFO_FRAMES = Sets.newHashSet(BossInfo.Color.PURPLE, BossInfo.Color.RED, BossInfo.Color.GREEN, BossInfo.Color.PINK);
}
