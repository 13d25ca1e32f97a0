/*
 * Creates the harmful deadly venom effect and registers it under "deadly_venom" when the effect
 * registry event fires.
 */
package com.zalrovia.blue_skies.registries;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class SkiesEffects
{
	public static final Effect DEADLY_VENOM = new DeadlyVenomEffect();

	public static void init(RegistryEvent.Register<Effect> event)
	{
		IForgeRegistry<Effect> r = event.getRegistry();

		SkiesRegistry.register(r, "deadly_venom", DEADLY_VENOM);
	}

	// Effect's constructor is protected, so a subclass is needed to create one
	private static class DeadlyVenomEffect extends Effect
	{
		public DeadlyVenomEffect()
		{
			// Only the harmful category and a colour integer are set here; no per-tick behaviour
			// is overridden in this class.
			super(EffectType.HARMFUL, 9481987);
		}
	}

}
