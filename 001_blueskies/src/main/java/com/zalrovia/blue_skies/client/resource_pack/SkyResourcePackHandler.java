/*
 * Adds a resource pack that the mod ships inside its own assets folder to the client's list of
 * packs. init registers the legacy pack, whose files sit under the given subfolder. Any failure is
 * caught, and the stack trace is printed only outside data generation.
 */
package com.zalrovia.blue_skies.client.resource_pack;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourcePackInfo;
import net.minecraft.util.ResourceLocation;

public class SkyResourcePackHandler
{
	public static void init()
	{
		registerResourcePack(BlueSkies.locate("legacy_pack"), "assets/blue_skies/legacy_pack/");
	}

	private static void registerResourcePack(ResourceLocation packId, String subFolder)
	{
		try
		{
			Minecraft mc = Minecraft.func_71410_x();
			// The pack finder offers one pack named by the id string and backed by a
			// SkiesResourcePack over the subfolder. It is not forced on (false), is placed at TOP
			// priority, and passes its title through unchanged.
			mc.func_195548_H().addPackFinder((consumer, factory) -> consumer.accept(ResourcePackInfo.func_195793_a(packId.toString(), false, () -> new SkiesResourcePack(subFolder), factory, ResourcePackInfo.Priority.TOP, (name) -> name)));
		}
		catch (Exception e)
		{
			// Errors are expected during data generation, so they are only printed in normal runs.
			if (!net.minecraftforge.fml.DatagenModLoader.isRunningDataGen())
			{
				e.printStackTrace();
			}
		}
	}
}
