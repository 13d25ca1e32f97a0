// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootParameter<T>
{
	private final ResourceLocation id;

	public LootParameter(ResourceLocation id)
	{
		this.id = id;
	}

}
