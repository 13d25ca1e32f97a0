// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.NarratorStatus;

public class GameSettings
{
	public String field_74363_ab = "en_us";
	public NarratorStatus field_192571_R = NarratorStatus.OFF;
	// The inventory key is E (key code 69).
	public final KeyBinding field_151445_Q = new KeyBinding("key.inventory", 69, "key.categories.inventory");
}
