// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.WoodType;

public class Sheets
{
	private static final Map<WoodType, String> SIGN_MATERIALS = new HashMap<>();

	public static void addWoodType(WoodType woodType)
	{
		SIGN_MATERIALS.put(woodType, woodType.func_227048_b_());
	}
}
