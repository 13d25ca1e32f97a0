// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.potion;

public class Potions
{
	public static final Potion field_185218_A = new Potion();
	public static final Potion field_185252_x = new Potion();
	public static final Potion field_185254_z = new Potion();

	static
	{
		net.minecraftforge.registries.IForgeRegistryEntry.nameConstants(Potions.class);
	}
}
