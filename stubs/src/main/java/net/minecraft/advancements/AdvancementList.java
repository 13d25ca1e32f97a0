// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementList
{
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement func_192084_a(ResourceLocation id)
	{
		return this.advancements.get(id);
	}
}
