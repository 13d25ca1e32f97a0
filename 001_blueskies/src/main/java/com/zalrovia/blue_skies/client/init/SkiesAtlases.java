/*
 * Registers each of the seven mod wood types with the vanilla Sheets class, so that signs made
 * from them get their atlas materials.
 */
package com.zalrovia.blue_skies.client.init;

import com.zalrovia.blue_skies.registries.SkiesWoodTypes;

import net.minecraft.client.renderer.Sheets;

public class SkiesAtlases
{
	public static void initWoodTypes()
	{
		Sheets.addWoodType(SkiesWoodTypes.BLUEBRIGHT);
		Sheets.addWoodType(SkiesWoodTypes.STARLIT);
		Sheets.addWoodType(SkiesWoodTypes.FROSTBRIGHT);
		Sheets.addWoodType(SkiesWoodTypes.LUNAR);
		Sheets.addWoodType(SkiesWoodTypes.DUSK);
		Sheets.addWoodType(SkiesWoodTypes.MAPLE);
		Sheets.addWoodType(SkiesWoodTypes.COMET);
	}
}
