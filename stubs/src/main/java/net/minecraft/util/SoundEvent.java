// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent>
{
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name)
	{
		this.name = name;
	}

	public ResourceLocation func_187503_a()
	{
		return this.name;
	}

	@Override
	public String toString()
	{
		return "SoundEvent[" + this.name + "]";
	}
}
