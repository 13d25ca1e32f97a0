// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.resources;

public class I18n
{
	public static String func_135052_a(String translateKey, Object... parameters)
	{
		return parameters.length == 0 ? translateKey : translateKey + " " + java.util.Arrays.toString(parameters);
	}

	// No language is loaded here, so no key is known.
	public static boolean func_188566_a(String key)
	{
		return false;
	}
}
