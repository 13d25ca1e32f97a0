// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public abstract class FluidRegistry
{
	public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow"));
	public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow"));
	/**
	 * Only water and lava here; Forge lets mods register more.
	 */
	private static final Map<String, Fluid> FLUIDS = new HashMap<>();

	static
	{
		FLUIDS.put("water", WATER);
		FLUIDS.put("lava", LAVA);
	}

}
