// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.data;

public class BiomeProvider implements IDataProvider
{
	private final DataGenerator field_218431_d;

	public BiomeProvider(DataGenerator generator)
	{
		this.field_218431_d = generator;
	}

	@Override
	public void func_200398_a(DirectoryCache cache)
	{
	}

	@Override
	public String func_200397_b()
	{
		return "Biomes";
	}
}
