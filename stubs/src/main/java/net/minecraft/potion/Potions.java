// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.potion;

public class Potions
{
	public static final Potion field_185218_A = new Potion();
	// Harming gives instant damage; poison gives poison for 900 ticks.
	public static final Potion field_185252_x = new Potion(new EffectInstance(Effects.field_76433_i, 1));
	public static final Potion field_185254_z = new Potion(new EffectInstance(Effects.field_76436_u, 900));

	static
	{
		net.minecraftforge.registries.IForgeRegistryEntry.nameConstants(Potions.class);
	}
}
