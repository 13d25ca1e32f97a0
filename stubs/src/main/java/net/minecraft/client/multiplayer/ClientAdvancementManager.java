// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementList;
import net.minecraft.advancements.AdvancementProgress;

public class ClientAdvancementManager
{
	private final AdvancementList advancementList = new AdvancementList();
	/**
	 * Empty here; the game fills it from server packets.
	 */
	public final Map<Advancement, AdvancementProgress> field_192803_d = new HashMap<>();

	public AdvancementList func_194229_a()
	{
		return this.advancementList;
	}
}
