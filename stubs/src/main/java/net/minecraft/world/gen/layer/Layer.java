// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

// The last layer of a stack: turns its number at a position into the biome registered under it.
public class Layer
{
	private final LazyArea field_215742_b;

	public Layer(IAreaFactory<LazyArea> factory)
	{
		this.field_215742_b = factory.make();
	}

	public Biome func_242936_a(Registry<Biome> registry, int x, int z)
	{
		return registry.func_148745_a(this.field_215742_b.func_202678_a(x, z));
	}
}
