// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.util.SoundEvent;

public class ItemRecord extends Item
{
	private final SoundEvent sound;
	private final String displayName;

	protected ItemRecord(String name, SoundEvent soundIn)
	{
		this.displayName = "item.record." + name + ".desc";
		this.sound = soundIn;
	}
}
