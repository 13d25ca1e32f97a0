// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType extends net.minecraft.block.SoundType
{
	/**
	 * Unlike Minecraft's sound types, both constants here hold null sound events.
	 */
	public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);
	public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound)
	{
		super(volume, pitch, breakSound, stepSound, placeSound, hitSound, fallSound);
	}
}
