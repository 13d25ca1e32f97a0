// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.IFormattableTextComponent;

public class MusicDiscItem extends Item
{
	private final int field_195977_c;
	private final Supplier<SoundEvent> soundSupplier;

	public MusicDiscItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Item.Properties properties)
	{
		super(properties);
		this.field_195977_c = comparatorValue;
		this.soundSupplier = soundSupplier;
	}

	public IFormattableTextComponent func_234801_g_()
	{
		// This stub gives null, while the game gives the disc's description text.
		return null;
	}
}
