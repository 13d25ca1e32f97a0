// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V>
{
	private ResourceLocation registryName;
	@SuppressWarnings("unchecked")
	public final IRegistryDelegate<V> delegate = () -> (V) this;

	@SuppressWarnings("unchecked")
	@Override
	public V setRegistryName(ResourceLocation name)
	{
		// Unlike Forge, setting a name twice does not throw.
		this.registryName = name;
		return (V) this;
	}

	@Override
	public ResourceLocation getRegistryName()
	{
		return this.registryName;
	}
}
