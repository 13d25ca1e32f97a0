// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.villager;

public final class VillagerType
{
	public static final VillagerType field_221175_c = new VillagerType("plains");
	private final String field_221180_h;

	public VillagerType(String name)
	{
		this.field_221180_h = name;
	}

	public static VillagerType func_242371_a(java.util.Optional<net.minecraft.util.RegistryKey<net.minecraft.world.biome.Biome>> biome)
	{
		return field_221175_c;
	}

	public String toString()
	{
		return this.field_221180_h;
	}
}
