// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.audio;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

/** The sound of the 1.12 and 1.16 names, a 1.17+ sound too. */
public interface ISound extends SoundInstance
{
	/**
	 * Minecraft gives these no bodies; a sound that doesn't override them has no location or
	 * category, so both later-name getters return null.
	 */
	default ResourceLocation func_147650_b()
	{
		return null;
	}

	default SoundCategory func_184365_d()
	{
		return null;
	}

	// The later names read the same sound.
	@Override
	default net.minecraft.resources.ResourceLocation getLocation()
	{
		ResourceLocation location = this.func_147650_b();
		return location == null ? null : new net.minecraft.resources.ResourceLocation(location.func_110624_b(), location.func_110623_a());
	}

	@Override
	default net.minecraft.sounds.SoundSource getSource()
	{
		SoundCategory category = this.func_184365_d();
		return category == null ? null : net.minecraft.sounds.SoundSource.valueOf(category.name());
	}

	default boolean func_147657_c()
	{
		return false;
	}

	default int func_147652_d()
	{
		return 0;
	}

	default float func_147653_e()
	{
		return 1.0F;
	}

	default float func_147655_f()
	{
		return 1.0F;
	}

	default double func_147649_g()
	{
		return 0.0D;
	}

	default double func_147654_h()
	{
		return 0.0D;
	}

	default double func_147651_i()
	{
		return 0.0D;
	}

	public enum AttenuationType
	{
		NONE, LINEAR;
	}
}
