// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.potion;

import java.util.List;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Potion extends ForgeRegistryEntry<Potion>
{
	private final List<EffectInstance> field_185181_e;

	public Potion(EffectInstance... effects)
	{
		this.field_185181_e = List.of(effects);
	}

	public List<EffectInstance> func_185170_a()
	{
		return this.field_185181_e;
	}

}
