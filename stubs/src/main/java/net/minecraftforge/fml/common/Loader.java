// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader
{
	private static final Set<String> LOADED = new HashSet<>();

	public static boolean isModLoaded(String modname) { return LOADED.contains(modname); }
}
