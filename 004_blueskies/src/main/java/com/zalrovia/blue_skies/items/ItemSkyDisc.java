/*
 * Record item that keeps an artist and a song string and returns them from func_150927_i joined by
 * " - ", so artist "A" and song "B" give "A - B".
 */
package com.zalrovia.blue_skies.items;

import net.minecraft.item.ItemRecord;
import net.minecraft.util.SoundEvent;

public class ItemSkyDisc extends ItemRecord
{
	public String artistName;

	public String songName;

	public ItemSkyDisc(String s, SoundEvent event, String artist, String song)
	{
		super(s, event);
		this.artistName = artist;
		this.songName = song;

	}

	public String func_150927_i()
	{
		return artistName + " - " + songName;
	}
}
