// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding
{
	private final String keyDescription;
	private final InputMappings.Input key;
	private final String keyCategory;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.keyDescription = description;
		this.key = InputMappings.Type.KEYSYM.func_197944_a(keyCode);
		this.keyCategory = category;
	}

	/**
	 * Compares the key only; Forge also checks conflict context and modifier.
	 */
	public boolean isActiveAndMatches(InputMappings.Input keyCode)
	{
		return keyCode != null && keyCode.equals(this.key);
	}

	public int func_151463_i()
	{
		return this.key.func_197937_c();
	}
}
