/*
 * A music disc whose sound is fixed when it is built, and whose description is made from an artist
 * and song name rather than the item's own key. Every disc returns the same translation key from
 * func_77667_c.
 */
package com.zalrovia.blue_skies.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkiesMusicDiscItem extends MusicDiscItem
{

	public final String artistName;
	public final String songName;

	public SkiesMusicDiscItem(SoundEvent soundIn, String artist, String song, Item.Properties builder)
	{
		// Every disc passes the same value, 7, and the sound is wrapped in a supplier that returns
		// the constructor argument.
		super(7, () -> soundIn, builder);
		this.artistName = artist;
		this.songName = song;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return String.format("item.blue_skies.sky_music_disc");
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public IFormattableTextComponent func_234801_g_()
	{
		// The joined "artist - song" text is passed as a translation key, so it shows as written
		// unless a translation exists for it.
		return new TranslationTextComponent(artistName + " - " + songName);
	}
}
