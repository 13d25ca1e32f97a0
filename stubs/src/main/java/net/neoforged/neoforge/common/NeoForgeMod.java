// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.common;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * The attributes and fluid types NeoForge adds.
 */
public class NeoForgeMod
{
	public static final Holder<Attribute> STEP_HEIGHT = Holder.direct(new Attribute("neoforge.step_height", 0.0D)
	{
	});
	public static final Holder<FluidType> WATER_TYPE = Holder.direct(new FluidType());
}
