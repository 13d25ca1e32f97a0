/*
 * Registers the shared journal language manager as a reload listener on the client's resource
 * manager, so its data loads whenever client resources reload.
 */
package com.zalrovia.blue_skies.assets;

import com.zalrovia.blue_skies.assets.managers.JournalLangManager;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.IReloadableResourceManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BlueSkiesAssets
{
	public static final JournalLangManager JOURNAL_LANG = new JournalLangManager();

	public static void init()
	{
		// When no client instance exists, nothing is registered and JOURNAL_LANG never receives
		// data.
		if (Minecraft.func_71410_x() != null)
		{
			((IReloadableResourceManager) Minecraft.func_71410_x().func_195551_G()).func_219534_a(JOURNAL_LANG);
		}
	}
}
