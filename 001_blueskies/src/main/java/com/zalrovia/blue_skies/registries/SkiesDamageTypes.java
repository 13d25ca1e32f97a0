/*
 * Declares the mod's custom damage types as pointers in one registrar handler under "blue_skies",
 * each with a supplier that builds its DamageType later. Every entry below goes through the
 * one-argument create, so all of them share an exhaustion of 0.1. The ".mob" entries pair with a
 * base entry, and SkiesDamageSources chooses between the two.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.structure_gel.api.registry.registrar.Registrar;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageType;

public class SkiesDamageTypes
{
	/**
	 * Static fields initialize in textual order, so this handler must stay above the pointers,
	 * because create reads HANDLER while each one is being built.
	 */
	public static final RegistrarHandler<DamageType> HANDLER = RegistrarHandler.getOrCreate(Registries.f_268580_, "blue_skies");

	public static final Registrar.Pointer<DamageType> CRUSHER_ROOT = create("root");

	public static final Registrar.Pointer<DamageType> FALLING_SPIKE = create("rock_stab");
	/**
	 * Used instead of FALLING_SPIKE when a dropping entity is known.
	 */
	public static final Registrar.Pointer<DamageType> FALLING_SPIKE_INDIRECT = create("rock_stab.mob");

	public static final Registrar.Pointer<DamageType> SUMMON = create("summon");

	public static final Registrar.Pointer<DamageType> EMBER = create("ember");

	public static final Registrar.Pointer<DamageType> BITE = create("bite");

	public static final Registrar.Pointer<DamageType> STRANGE_LIGHTNING = create("summoned_lightning");

	public static final Registrar.Pointer<DamageType> FLUCTUANT_SPHERE = create("fluctuant_sphere");

	public static final Registrar.Pointer<DamageType> VENOM_SPIT = create("venom_spit");
	public static final Registrar.Pointer<DamageType> VENOM_SPIT_INDIRECT = create("venom_spit.mob");

	public static final Registrar.Pointer<DamageType> SLAM = create("slam");

	private static Registrar.Pointer<DamageType> create(String name)
	{
		// Default exhaustion for every type declared here.
		return create(name, 0.1F);
	}

	private static Registrar.Pointer<DamageType> create(String name, float exhaustion)
	{
		// The name serves both as the pointer's registry name and as the argument to
		// BlueSkies.find, and the lambda captures both values for later construction.
		return HANDLER.createPointer(name, () -> new DamageType(BlueSkies.find(name), exhaustion));
	}

}
