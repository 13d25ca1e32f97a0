// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.enchantment;

/**
 * Each constant is a bare instance, unlike the game's, which are built with rarity and equipment
 * slots.
 */
public class Enchantments
{
	public static final DamageEnchantment field_185302_k = new DamageEnchantment();
	public static final DamageEnchantment field_185303_l = new DamageEnchantment();
	public static final DamageEnchantment field_180312_n = new DamageEnchantment();
	public static final Enchantment field_185304_p = new Enchantment();
	public static final Enchantment field_185306_r = new Enchantment();
	public static final Enchantment field_185308_t = new Enchantment();
	public static final PiercingEnchantment field_222194_I = new PiercingEnchantment();

	static
	{
		net.minecraftforge.registries.IForgeRegistryEntry.nameConstants(Enchantments.class, net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS);
	}
}
